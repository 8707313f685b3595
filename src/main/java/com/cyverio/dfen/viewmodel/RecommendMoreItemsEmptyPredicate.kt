/*
 * Returns true when a binder batch has null or empty items; hasNext and nextStamp play no part in
 * the answer.
 */
package com.cyverio.dfen.viewmodel

import com.kotlin.android.app.data.mine.MoreData
import com.kotlin.android.widget.adapter.multitype.adapter.binder.MultiTypeBinder

internal object RecommendMoreItemsEmptyPredicate: (MoreData<MultiTypeBinder<*>>) -> Boolean {
        override fun invoke(it: MoreData<MultiTypeBinder<*>>): Boolean {
            return it.items.isNullOrEmpty()
        }
    }
