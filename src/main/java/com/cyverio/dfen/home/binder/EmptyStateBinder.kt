/*
 * A data-free list row for a search that found nothing.
 */
package com.cyverio.dfen.home.binder

import androidx.databinding.ViewDataBinding
import com.cyverio.dfen.R
import com.kotlin.android.widget.adapter.multitype.adapter.binder.MultiTypeBinder

/**
 * List row shown when a search finds nothing.
 */
class EmptyStateBinder : MultiTypeBinder<ViewDataBinding>() {

    /**
     * Differs from EmptyBinder only in this layout.
     */
    override fun getLayoutRes(): Int = R.layout.view_search_data_empty_page

    /**
     * With no data to compare, any two EmptyStateBinder rows count as the same content.
     */
    override fun areContentsSame(onNew: MultiTypeBinder<*>): Boolean = onNew is EmptyStateBinder
}
