/*
 * Carries a user's profile fields, keyed by a required userId, with every other field nullable and
 * defaulting to null, so it can be built with only the fields at hand.
 */
package com.kotlin.android.app.data.mine

data class PostUserInfo(
    val userId: Long,
    /**
     * 用户名称
     */
    val userName: String? = null,
    /**
     * 性别
     */
    val sex: String? = null,
    /**
     * 生日
     */
    val birthday: String? = null,
    /**
     * 头像地址
     */
    val imageUrl: String? = null,
    /**
     * 目前座驾
     */
    val car: String? = null,
    /**
     * 您的爱好
     */
    val interest: String? = null,
    /**
     * 您的年收入
     */
    val income: String? = null,
)
