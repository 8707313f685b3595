/*
 * Upload result record whose name and url both default to null.
 */
package com.kotlin.android.app.data.common

import com.kotlin.android.app.data.ProguardRule

data class UploadResult(val name: String? = null, val url: String? = null) : ProguardRule
