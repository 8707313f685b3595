/*
 * Hands DiffUtil's two questions to the binders themselves: item identity goes to isSameItem and
 * content equality goes to areContentsSame, each called on the old item with the new one.
 */
package com.kotlin.android.widget.adapter.multitype.adapter.callback

import androidx.recyclerview.widget.DiffUtil
import com.kotlin.android.widget.adapter.multitype.adapter.binder.MultiTypeBinder

/**
 * 基于 [MultiTypeBinder] 的 diff 比对回调
 * */
class DiffItemCallback<T : MultiTypeBinder<*>> : DiffUtil.ItemCallback<T>() {
    override fun areItemsTheSame(oldItem: T, newItem: T): Boolean {
        return oldItem.isSameItem(newItem)
    }

    override fun areContentsTheSame(oldItem: T, newItem: T): Boolean {
        return oldItem.areContentsSame(newItem)
    }
}
