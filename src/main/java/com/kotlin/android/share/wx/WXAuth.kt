/*
 * Holds six string fields of an authorization result (tokens, expiry, scope and user ids), with
 * snake_case names kept as they stand.
 */
package com.kotlin.android.share.wx

import com.kotlin.android.app.data.ProguardRule

data class WXAuth(
    val access_token:String,
    val expires_in:String,
    val refresh_token:String,
    val openid:String,
    val scope:String,
    val unionid:String
):ProguardRule
