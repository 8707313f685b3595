/*
 * Holds the row's context and binding, and bind pushes the item into data-binding layouts.
 */
package com.kotlin.android.widget.adapter.bindingadapter

import android.content.Context
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.cyverio.dfen.BR

class BaseBindingHolder<T, VB : ViewBinding>(
    val context: Context,
    val binding: VB
) : RecyclerView.ViewHolder(
    binding.root
) {

    fun bind(item: T) {
        // Only ViewDataBinding has variables, so a plain ViewBinding is skipped.
        // executePendingBindings applies the item now instead of on the next frame.
        if (binding is ViewDataBinding) {
            binding.setVariable(BR.item, item)
            binding.executePendingBindings()
        }
    }
}
