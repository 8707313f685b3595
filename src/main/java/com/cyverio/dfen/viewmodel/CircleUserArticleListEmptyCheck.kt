/*
 * Reports whether a circle user article list result succeeded yet carries a null or empty list.
 */
package com.cyverio.dfen.viewmodel

import com.kotlin.android.app.data.BizResult
import com.kotlin.android.app.data.common.Article

internal object CircleUserArticleListEmptyCheck : (BizResult<List<Article>>) -> Boolean {

    override operator fun invoke(it: BizResult<List<Article>>): Boolean {
        return if (it.isSuccessful) {
            it.busData == null || it.busData?.isEmpty() == true
        } else {
            // A failed result always counts as not empty, whatever its busData holds.
            false
        }
    }
}
