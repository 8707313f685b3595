/*
 * Carries an auth result: state, platform, optional login and code.
 */
package com.kotlin.android.share.entity

import com.kotlin.android.app.data.ProguardRule
import com.kotlin.android.app.data.auth.AuthLogin
import com.kotlin.android.share.auth.AuthState
import share4.SharePlatform

/**
 * Only authLogin is mutable, so it can be set after construction.
 */
data class AuthEntity(
    val state: AuthState,
    val platform: SharePlatform,
    var authLogin: AuthLogin? = null,
    val wxCode: String? = null) : ProguardRule
