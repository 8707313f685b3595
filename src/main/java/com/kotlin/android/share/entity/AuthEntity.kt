package com.kotlin.android.share.entity

import com.kotlin.android.app.data.ProguardRule
import com.kotlin.android.app.data.auth.AuthLogin
import share4.SharePlatform
import share4.ShareResult

/**
 * authLogin is the only mutable field and may be set after construction.
 */
data class AuthEntity(
    val state: ShareResult,
    val platform: SharePlatform,
    var authLogin: AuthLogin? = null,
    val wxCode: String? = null) : ProguardRule
