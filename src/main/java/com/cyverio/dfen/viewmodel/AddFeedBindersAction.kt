/*
 * Turns a fetched page of articles into feed binders appended to a list the caller owns, and
 * records in a shared BooleanRef whether another page may follow.
 */
package com.cyverio.dfen.viewmodel

import androidx.lifecycle.LifecycleOwner
import com.cyverio.dfen.home.binder.FeedNightStaggeredBinder
import com.kotlin.android.app.data.common.Article
import com.kotlin.android.widget.adapter.multitype.adapter.binder.MultiTypeBinder
import kotlin.jvm.internal.Ref

internal class AddFeedBindersAction(
    private val hasNext: Ref.BooleanRef,
    private val model: MainViewModel,
    private val binders: MutableList<MultiTypeBinder<*>>,
    private val owner: LifecycleOwner
) : (List<Article>) -> Unit {
    override fun invoke(fetchData: List<Article>) {
        // A full page counts as more to come: with pageSize 20, 20 articles set true and 19 set
        // false, and an empty list sets false and adds nothing.
        hasNext.element = fetchData.size >= model.recommendUIModel.pageSize
        fetchData.mapTo(binders) {
            FeedNightStaggeredBinder(it, owner)
        }
    }
}
