/*
 * Builds IMUser entries from raw fields or from user and group mappings, and files them in
 * IMUserManager under their IM id. Also supplies a fallback that swaps blank avatar URLs for a
 * default image.
 */
package com.hyphenate.easeui.avatar.ext

import com.hyphenate.easeui.avatar.IMUserManager
import com.hyphenate.easeui.avatar.user.IMUser
import com.kotlin.android.app.data.im.IMGroupMapping
import com.kotlin.android.app.data.im.IMUserMapping

const val defaultAvatarUrl = "http://cdn.example/images/userImage.png"

/**
 * 获取IM用户或群头像，为空时使用默认头像
 */
fun String?.getIMAvatar(): String {
    // For example, null, "" and "  " all return defaultAvatarUrl, while " a.png" is returned
    // unchanged and untrimmed.
    return if (isNullOrEmpty() || trim().isEmpty()) defaultAvatarUrl else this
}

/**
 * 设置缓存 IM 用户头像，昵称
 */
fun putIMUser(
    userId: String? = null,
    imId: String,
    imUserName: String?,
    imUserAvatar: String?
) {
    // Each put replaces any earlier entry stored under the same key.
    IMUserManager.instance.put(
        imId,
        IMUser.obtain(userId, imId, imUserName, imUserAvatar)
    )
}

/**
 * 缓存 IM 用户信息
 */
fun IMUserMapping.putIMUser() {
    IMUserManager.instance.put(imId ?: "", IMUser.obtain(this))
}

/**
 * 缓存 IM 群信息
 */
fun IMGroupMapping.putIMUser() {
    IMUserManager.instance.put(
        imGroupId ?: "",
        IMUser.obtain(this)
    )
}
