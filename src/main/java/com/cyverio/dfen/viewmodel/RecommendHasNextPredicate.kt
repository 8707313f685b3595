/*
 * Returns a binder batch's hasNext flag unchanged, as a function value accepted wherever a
 * MoreData-to-Boolean function is expected.
 */
package com.cyverio.dfen.viewmodel

import com.kotlin.android.app.data.mine.MoreData
import com.kotlin.android.widget.adapter.multitype.adapter.binder.MultiTypeBinder

internal object RecommendHasNextPredicate: (MoreData<MultiTypeBinder<*>>) -> Boolean {
        override fun invoke(it: MoreData<MultiTypeBinder<*>>): Boolean {
            return it.hasNext
        }
    }
