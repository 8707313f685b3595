package com.kotlin.android.share.auth

/**
 * Lists the three outcomes an authorization attempt reports to callers.
 */
enum class AuthState {
    /**
     * 授权成功
     */
    SUCCESS,
    /**
     * 授权失败
     */
    FAILURE,
    /**
     * 取消授权
     */
    CANCEL
}
