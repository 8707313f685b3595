/*
 * Returns the nextStamp of a page of recommended binders, or null when the page carries none, as a
 * reusable function object.
 */
package com.cyverio.dfen.viewmodel

import com.kotlin.android.app.data.mine.MoreData
import com.kotlin.android.widget.adapter.multitype.adapter.binder.MultiTypeBinder

internal object RecommendMoreStampSelector : (MoreData<MultiTypeBinder<*>>) -> String? {
    override fun invoke(it: MoreData<MultiTypeBinder<*>>): String? = it.nextStamp
}
