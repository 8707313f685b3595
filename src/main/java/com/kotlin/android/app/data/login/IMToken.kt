/*
 * Carries a user's IM credentials: user ID, IM ID, access token and expiry, all nullable.
 */
package com.kotlin.android.app.data.login

import com.kotlin.android.app.data.ProguardRule

/**
 * expires_in is kept as a String, not a number.
 */
data class IMToken(
    val userId: Long? = null, // 用户ID
    val imId: String? = null, // IMID
    val access_token: String? = null, // IM Token
    val expires_in: String? = null
) : ProguardRule
