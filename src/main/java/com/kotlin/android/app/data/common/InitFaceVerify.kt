/*
 * Wraps a response code, message and request id around an optional FaceVerifyResult.
 */
package com.kotlin.android.app.data.common

import com.kotlin.android.app.data.ProguardRule

data class InitFaceVerify(
    val code: Long,
    val message: String? = null,
    val requestId: String? = null,
    val resultObject: FaceVerifyResult? = null
) : ProguardRule
