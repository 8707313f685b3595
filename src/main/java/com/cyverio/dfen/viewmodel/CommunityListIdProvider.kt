/*
 * Turns a community list result into the articleId of its first article, as a string.
 */
package com.cyverio.dfen.viewmodel

import com.kotlin.android.app.data.BizResult
import com.kotlin.android.app.data.common.Article

internal object CommunityListIdProvider :
    (BizResult<List<Article>>) -> String {
    override fun invoke(it: BizResult<List<Article>>): String {
        // Kotlin's toString on null gives the text "null", so an empty list, null busData or a
        // null articleId all yield "null".
        return it.busData?.firstOrNull()?.articleId.toString()
    }
}
