/*
 * True only for a successful article result whose list is null or empty; a failed result always
 * gives false.
 */
package com.cyverio.dfen.viewmodel

import com.kotlin.android.app.data.BizResult
import com.kotlin.android.app.data.common.Article

internal object RecommendArticleListEmptyPredicate : (BizResult<List<Article>?>) -> Boolean {
    override fun invoke(response: BizResult<List<Article>?>): Boolean {
        return response.isSuccessful && response.busData.isNullOrEmpty()
    }
}
