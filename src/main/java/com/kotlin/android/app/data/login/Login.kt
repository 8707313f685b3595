/*
 * Immutable login data: the token, expiry, phone number and username are nullable, while userId
 * defaults to 0.
 */
package com.kotlin.android.app.data.login

import com.kotlin.android.app.data.ProguardRule

data class Login(
        val access_token: String? = null,
        val expires_in: Long? = null,
        val phoneNum: String? = null,
        val userId: Long = 0,
        val username: String? = null
) : ProguardRule
