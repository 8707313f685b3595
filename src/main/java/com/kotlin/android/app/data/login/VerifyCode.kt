/*
 * Immutable wrapper around a single non-null code string.
 */
package com.kotlin.android.app.data.login

import com.kotlin.android.app.data.ProguardRule

data class VerifyCode(
        val code: String
) : ProguardRule
