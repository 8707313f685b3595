/*
 * Suspends on repository.addFavorites for the article, reading userId from UserManager when
 * called.
 */
package com.cyverio.dfen.scope

import com.kotlin.android.api.user.UserManager

internal suspend fun addFavoritesDeferred(
    appScope: AppScope,
    articleId: Long
) = appScope.repo.addFavorites(
    articleId = articleId,
    userId = UserManager.instance.userId
)
