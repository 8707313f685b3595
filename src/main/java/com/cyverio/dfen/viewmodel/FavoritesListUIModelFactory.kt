/*
 * Each call builds a new BaseUIModel with default settings for favorites list results holding
 * Article items, so no instance is shared.
 */
package com.cyverio.dfen.viewmodel

import com.kotlin.android.app.data.BizResult
import com.kotlin.android.app.data.common.Article
import com.kotlin.android.retrofit.base.BaseUIModel

internal object FavoritesListUIModelFactory : () -> BaseUIModel<BizResult<List<Article>>> {
    override fun invoke(): BaseUIModel<BizResult<List<Article>>> {
        return BaseUIModel()
    }
}
