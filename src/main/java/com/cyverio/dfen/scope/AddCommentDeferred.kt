/*
 * Suspends on repository.addComment, taking userId from UserManager at call time; parentId and
 * toUserId pass through unchanged, null included, and the repository's result is returned.
 */
package com.cyverio.dfen.scope

import com.kotlin.android.api.user.UserManager

internal suspend fun addCommentDeferred(
    appScope: AppScope,
    articleId: Long,
    commentType: Long,
    commentContent: String,
    parentId: Long?,
    toUserId: Long?
) = appScope.repo.addComment(
    articleId = articleId,
    userId = UserManager.instance.userId,
    commentType = commentType,
    commentContent = commentContent,
    parentId = parentId,
    toUserId = toUserId
)
