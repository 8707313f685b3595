/*
 * Reads the hasNext flag from a page of recommended binders, as a function object that can be
 * passed wherever a paging selector is expected.
 */
package com.cyverio.dfen.viewmodel

import com.kotlin.android.app.data.mine.MoreData
import com.kotlin.android.widget.adapter.multitype.adapter.binder.MultiTypeBinder

internal object RecommendMoreHasNextSelector : (MoreData<MultiTypeBinder<*>>) -> Boolean {
    override fun invoke(it: MoreData<MultiTypeBinder<*>>): Boolean = it.hasNext
}
