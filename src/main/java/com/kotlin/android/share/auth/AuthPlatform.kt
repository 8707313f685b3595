/*
 * Lists the platforms usable for authorization, each pairing a numeric id with a title string
 * resource and an icon drawable resource.
 */
package com.kotlin.android.share.auth

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.kotlin.android.share.R

/**
 * id is set by hand rather than taken from ordinal, so reordering the entries keeps each id
 * unchanged.
 */
enum class AuthPlatform(
    /**
     * 标识
     */
    val id: Int,
    @StringRes
    /**
     * 标题
     */
    val title: Int,
    @DrawableRes
    /**
     * 图标
     */
    val icon: Int
) {
    /**
     * 微博
     */
    WEI_BO(1, R.string.wei_bo, R.mipmap.ic_sina),
    /**
     * qq
     */
    QQ(2, R.string.qq, R.mipmap.ic_qq),
    /**
     * 微信
     */
    WE_CHAT(4, R.string.we_chat, R.mipmap.ic_wechat)
}
