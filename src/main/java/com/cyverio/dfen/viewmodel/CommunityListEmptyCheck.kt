/*
 * Reports whether a community list result succeeded yet carries a null or empty article list.
 */
package com.cyverio.dfen.viewmodel

import com.kotlin.android.app.data.BizResult
import com.kotlin.android.app.data.common.Article

internal object CommunityListEmptyCheck : (BizResult<List<Article>>) -> Boolean {

    override operator fun invoke(it: BizResult<List<Article>>): Boolean {
        return if (it.isSuccessful) {
            it.busData == null || it.busData?.isEmpty() == true
        } else {
            // A failed result always counts as not empty, so only successful, empty responses give
            // true.
            false
        }
    }
}
