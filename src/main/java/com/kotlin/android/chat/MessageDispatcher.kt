package com.kotlin.android.chat

import com.hyphenate.chat.EMMessage
import com.hyphenate.easeui.avatar.ext.putIMUser
import com.kotlin.android.api.user.UserManager

/**
 * Carries the sender's user id, nickname and avatar on each outgoing message, and files them in
 * the IM user cache for every message shown, so chat rows can name and picture their sender.
 */
object MessageDispatcher {
    private const val KEY_USER_ID = "userId"
    private const val KEY_NICKNAME = "nickname"
    private const val KEY_AVATAR = "avatar"

    fun addAttributes(message: EMMessage?) {
        message ?: return
        val user = UserManager.instance
        message.setAttribute(KEY_USER_ID, user.userId.toString())
        message.setAttribute(KEY_NICKNAME, user.userName)
        message.setAttribute(KEY_AVATAR, user.avatarUrlOrNull)
    }

    fun dispatch(message: EMMessage) {
        val nickname = message.getStringAttribute(KEY_NICKNAME, null) ?: return
        putIMUser(
            userId = message.getStringAttribute(KEY_USER_ID, null),
            imId = message.from ?: return,
            imUserName = nickname,
            imUserAvatar = message.getStringAttribute(KEY_AVATAR, null)
        )
    }
}
