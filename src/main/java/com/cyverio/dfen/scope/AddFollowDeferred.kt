/*
 * Suspends on repository.postAddFollow, pairing fansUserId with the UserManager userId read at
 * call time.
 */
package com.cyverio.dfen.scope

import com.kotlin.android.api.user.UserManager

internal suspend fun addFollowDeferred(
    appScope: AppScope,
    fansUserId: Long
) = appScope.repo.postAddFollow(
    followUserId = UserManager.instance.userId,
    fansUserId = fansUserId
)
