/*
 * Holds one inflated binding and forwards bind, attach and detach calls to whichever binder the
 * adapter supplies, passing the current adapterPosition. It remembers the last binder it bound, so
 * switching to a different binder unbinds the old one first; close unbinds as well.
 */
package com.kotlin.android.widget.adapter.multitype.adapter.holder

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.kotlin.android.widget.adapter.multitype.adapter.binder.MultiTypeBinder

/**
 * 通用 [RecyclerView.ViewHolder]，
 * databinding 以及 binder 的绑定过程统一在此处理
 * */
class MultiTypeViewHolder(private val binding: ViewDataBinding) :
        RecyclerView.ViewHolder(binding.root),
        AutoCloseable {

    /**
     * 当前已绑定的 Binder
     * */
    private var mAlreadyBinding: MultiTypeBinder<ViewDataBinding>? = null

    fun onBindViewHolder(items: MultiTypeBinder<ViewDataBinding>) {
        mAlreadyBinding?.run {
            // When the same binder instance is bound again, it is not unbound, so its version
            // check can skip the rebind.
            if (items !== this) {
                close()
            }
        }
        items.bind(binding, adapterPosition)
        mAlreadyBinding = items
    }

    fun onViewAttachedToWindow(items: MultiTypeBinder<ViewDataBinding>) {
        items.onAttachedToWindow(binding, adapterPosition)
    }

    fun onViewDetachedFromWindow(items: MultiTypeBinder<ViewDataBinding>) {
        items.onDetachedFromWindow(binding, adapterPosition)
    }

    override fun close() {
        mAlreadyBinding?.unbind()
        mAlreadyBinding = null
    }
}
