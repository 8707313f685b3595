package com.cyverio.dfen.home.binder

import android.widget.TextView
import androidx.databinding.ViewDataBinding
import com.cyverio.dfen.R
import com.kotlin.android.widget.adapter.multitype.adapter.binder.MultiTypeBinder

/**
 * List row with a [tip] text; [type] tells the tap handler what the tip asks for.
 */
class TipBinder(val type: Int, val tip: String) : MultiTypeBinder<ViewDataBinding>() {

    override fun getLayoutRes(): Int = R.layout.view_need_location_page

    override fun areContentsSame(onNew: MultiTypeBinder<*>): Boolean =
        onNew is TipBinder && onNew.type == type && onNew.tip == tip

    override fun onPostBind(binding: ViewDataBinding, position: Int) {
        binding.root.findViewById<TextView>(R.id.titleView)?.text = tip
    }
}
