/*
 * Lists the three outcomes a share attempt reports to callers.
 */
package com.kotlin.android.share

enum class ShareState {
    /**
     * 分享成功
     */
    SUCCESS,
    /**
     * 分享失败
     */
    FAILURE,
    /**
     * 取消分享
     */
    CANCEL
}
