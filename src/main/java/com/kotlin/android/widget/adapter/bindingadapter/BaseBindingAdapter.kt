/*
 * Keeps the item list for a RecyclerView: onCreateViewHolder wraps an inflated VB in a
 * BaseBindingHolder, and onBindViewHolder passes each in-range item to holder.bind and then to the
 * subclass's onBinding.
 */
package com.kotlin.android.widget.adapter.bindingadapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.kotlin.android.ktx.ext.log.e
import view.binding.inflateBinding

/**
 * RecyclerView BaseAdapter封装
 *
 * @param items 与 setData 效果相同
 */
abstract class BaseBindingAdapter<T, VB : ViewBinding>(var items: List<T> = emptyList()) :
    RecyclerView.Adapter<BaseBindingHolder<T, VB>>() {

    open fun getData(): List<T> {
        return items
    }

    open fun setData(list: List<T>?): BaseBindingAdapter<T, VB> {
        // A null list becomes an empty one, so getItemCount returns 0. The whole list is redrawn,
        // and returning this allows chained calls.
        items = list ?: emptyList()
        notifyDataSetChanged()
        return this
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: BaseBindingHolder<T, VB>, position: Int) {
        // Guards against positions outside the current list. These are logged instead of bound.
        if (position >= 0 && items.size > position) {
            holder.bind(items[position])
            holder.binding.onBinding(items[position], position)
        } else {
            e("越界 position:$position size:$itemCount")
        }
    }

    /**
     * 更新holder绑定的数据
     */
    abstract fun VB.onBinding(data: T, position: Int)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseBindingHolder<T, VB> {
        return BaseBindingHolder(
            parent.context,
            inflateBinding(parent) as VB
        )
    }
}
