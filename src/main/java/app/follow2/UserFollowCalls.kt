package app.follow2

import com.kotlin.android.app.data.login.User

/*
 * The accessor-call forms of User's follow state and profile fields that the search user row and
 * its follow actions use (isFollow: 1 not followed, 2 followed, 3 mutual, 0 self).
 */

internal fun User.isFollow(): Int = isFollow

internal fun User.setFollow(value: Int) {
    isFollow = value
}

internal fun User.getPreFollow(): Int = preFollow

internal fun User.setPreFollow(value: Int) {
    preFollow = value
}

internal fun User.isNotFollowed(): Boolean = isNotFollowed

internal fun User.setNotFollowed(value: Boolean) {
    isNotFollowed = value
}

internal fun User.isFollowed(): Boolean = isFollowed

internal fun User.isMutualFollowed(): Boolean = isMutualFollowed

internal fun User.isShowVIP(): Boolean = isShowVIP

internal fun User.getImageUrl(): String? = imageUrl

internal fun User.getUserName(): String? = userName
