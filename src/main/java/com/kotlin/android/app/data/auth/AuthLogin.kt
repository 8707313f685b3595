/*
 * Holds nullable login fields: access token, code and platform id.
 */
package com.kotlin.android.app.data.auth

import com.kotlin.android.app.data.ProguardRule

data class AuthLogin(
    var accessToken: String? = null,
    var code: String? = null,
    var platformId: Int? = null
) : ProguardRule
