/*
 * Returns a binder batch's nextStamp unchanged, null included, as a function value accepted
 * wherever a MoreData-to-String function is expected.
 */
package com.cyverio.dfen.viewmodel

import com.kotlin.android.app.data.mine.MoreData
import com.kotlin.android.widget.adapter.multitype.adapter.binder.MultiTypeBinder

internal object RecommendNextStampSelector: (MoreData<MultiTypeBinder<*>>) -> String? {
        override fun invoke(it: MoreData<MultiTypeBinder<*>>): String? {
            return it.nextStamp
        }
    }
