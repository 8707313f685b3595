/*
 * Holds one certification result keyed by certifyId; isOK passes only when passed is exactly T.
 */
package com.kotlin.android.app.data.common

import com.kotlin.android.app.data.ProguardRule

data class FaceVerifyResult(
    val certifyId: String,
    val certifyUrl: String? = null,
    val subCode: String? = null,
    val materialInfo: String? = null,
    val passed: String? = null
) : ProguardRule {
    fun isOK() = passed == "T"
}
