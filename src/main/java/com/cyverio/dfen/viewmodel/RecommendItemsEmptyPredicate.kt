/*
 * Returns true when a batch of binders has null or empty items, without looking at hasNext or
 * nextStamp at all.
 */
package com.cyverio.dfen.viewmodel

import com.kotlin.android.app.data.mine.MoreData
import com.kotlin.android.widget.adapter.multitype.adapter.binder.MultiTypeBinder

internal object RecommendItemsEmptyPredicate: (MoreData<MultiTypeBinder<*>>) -> Boolean {
        override fun invoke(it: MoreData<MultiTypeBinder<*>>): Boolean {
            return it.items.isNullOrEmpty()
        }
    }
