package com.cyverio.dfen.home.binder

import androidx.databinding.ViewDataBinding
import com.cyverio.dfen.R
import com.kotlin.android.widget.adapter.multitype.adapter.binder.MultiTypeBinder

/**
 * List row shown when the network is down; tapping it retries.
 */
class RetryBinder : MultiTypeBinder<ViewDataBinding>() {

    override fun getLayoutRes(): Int = R.layout.view_net_error_page

    override fun areContentsSame(onNew: MultiTypeBinder<*>): Boolean = onNew is RetryBinder
}
