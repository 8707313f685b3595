/*
 * Holds one cache entry: an EaseUser with the IM id as username, the display name as nickname and
 * an avatar URL that is never blank. People entries also carry userId, and group entries carry
 * circleId. The obtain factories build an entry from raw fields, an IMUserMapping or an
 * IMGroupMapping. Each factory passes the image through getIMAvatar, so a null or blank URL
 * becomes the default one.
 */
package com.hyphenate.easeui.avatar.user

import com.hyphenate.easeui.avatar.ext.getIMAvatar
import com.hyphenate.easeui.domain.EaseUser
import com.kotlin.android.app.data.im.IMGroupMapping
import com.kotlin.android.app.data.im.IMUserMapping

/**
 * IM 用户信息缓存
 */
class IMUser {

    /**
     * Only the group factory sets this field, so user entries leave it null.
     */
    var circleId: Long? = null
    var userId: String? = null
    var user: EaseUser? = null

    companion object {

        fun obtain(
            userId: String?,
            imId: String,
            imUserName: String?,
            imUserAvatar: String?
        ): IMUser {
            return IMUser().apply {
                this.userId = userId
                // username holds the IM id used as the cache key, not the display name, which goes
                // in nickname.
                this.user = EaseUser().also {
                    it.username = imId
                    it.avatar = imUserAvatar.getIMAvatar()
                    it.nickname = imUserName
                }
            }
        }

        fun obtain(imUserMapping: IMUserMapping): IMUser {
            return IMUser().apply {
                this.userId = imUserMapping.userId
                this.user = EaseUser().also {
                    it.username = imUserMapping.imId ?: ""
                    it.avatar = imUserMapping.imageUrl.getIMAvatar()
                    it.nickname = imUserMapping.userName
                }
            }
        }

        fun obtain(imGroupMapping: IMGroupMapping): IMUser {
            return IMUser().apply {
                // Group entries leave userId null and use the group id as username.
                this.circleId = imGroupMapping.circleId
                this.user = EaseUser().also {
                    it.username = imGroupMapping.imGroupId ?: ""
                    it.avatar = imGroupMapping.circleImage.getIMAvatar()
                    it.nickname = imGroupMapping.circleName
                }
            }
        }
    }

}
