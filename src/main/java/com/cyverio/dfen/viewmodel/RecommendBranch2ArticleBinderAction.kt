/*
 * Turns one page of articles into binders for the shared list and sets the shared hasNext flag by
 * comparing the page size.
 */
package com.cyverio.dfen.viewmodel

import androidx.lifecycle.LifecycleOwner

import com.cyverio.dfen.home.binder.EmptyBinder
import com.cyverio.dfen.home.binder.FeedNightStaggeredBinder
import com.kotlin.android.app.data.common.Article
import com.kotlin.android.widget.adapter.multitype.adapter.binder.MultiTypeBinder

import kotlin.jvm.internal.Ref

internal class RecommendBranch2ArticleBinderAction(
    private val hasNext: Ref.BooleanRef,
    private val viewModel: MainViewModel,
    private val binders: MutableList<MultiTypeBinder<*>>,
    private val owner: LifecycleOwner
) : (List<Article>) -> Unit {
    override fun invoke(articles: List<Article>) {
        // A full page means more articles may follow
        hasNext.element = articles.size >= viewModel.recommendUIModel.pageSize
        // An empty page still adds one EmptyBinder; with page size 10, zero articles also leaves
        // hasNext false.
        if (articles.isEmpty()) binders.add(EmptyBinder())
        else articles.forEach {
            binders.add(FeedNightStaggeredBinder(it, owner))
        }
    }
}
