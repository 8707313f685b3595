package com.kotlin.android.widget.adapter.multitype

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.kotlin.android.widget.adapter.multitype.adapter.binder.MultiTypeBinder
import com.kotlin.android.widget.adapter.multitype.adapter.holder.MultiTypeViewHolder

/**
 * RecyclerView adapter over a list of [MultiTypeBinder]s: each binder's layout is its view type,
 * and a tap on an item reaches [onClickListener] with the view and its binder.
 */
class MultiTypeAdapter : RecyclerView.Adapter<MultiTypeViewHolder>() {

    val mBinderList: MutableList<MultiTypeBinder<*>> = ArrayList()

    @set:JvmName("assignOnClickListener")
    var onClickListener: ((view: View, binder: MultiTypeBinder<*>) -> Unit)? = null

    fun setOnClickListener(listener: (view: View, binder: MultiTypeBinder<*>) -> Unit) {
        onClickListener = listener
    }

    /**
     * Replaces every item with [binders].
     */
    fun notifyAdapterDataSetChanged(binders: List<MultiTypeBinder<*>>) {
        mBinderList.clear()
        mBinderList.addAll(binders)
        binders.forEach { it.withAdapter(this) }
        notifyDataSetChanged()
    }

    /**
     * Appends [binders] after the current items.
     */
    fun notifyAdapterAdded(binders: List<MultiTypeBinder<*>>) {
        val start = mBinderList.size
        mBinderList.addAll(binders)
        binders.forEach { it.withAdapter(this) }
        notifyItemRangeInserted(start, binders.size)
    }

    fun notifyAdapterRemoved(binder: MultiTypeBinder<*>) {
        val index = mBinderList.indexOf(binder)
        if (index >= 0) {
            mBinderList.removeAt(index)
            notifyItemRemoved(index)
        }
    }

    override fun getItemCount(): Int = mBinderList.size

    override fun getItemViewType(position: Int): Int = mBinderList[position].getLayoutRes()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MultiTypeViewHolder {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context), viewType, parent, false
        )
        return MultiTypeViewHolder(binding)
    }

    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: MultiTypeViewHolder, position: Int) {
        val binder = mBinderList[position] as MultiTypeBinder<ViewDataBinding>
        // Set before binding, so a binder that sets its own root listener keeps it.
        holder.itemView.setOnClickListener { view -> onClickListener?.invoke(view, binder) }
        holder.onBindViewHolder(binder)
    }

    @Suppress("UNCHECKED_CAST")
    override fun onViewAttachedToWindow(holder: MultiTypeViewHolder) {
        val position = holder.adapterPosition
        if (position in mBinderList.indices) {
            holder.onViewAttachedToWindow(mBinderList[position] as MultiTypeBinder<ViewDataBinding>)
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun onViewDetachedFromWindow(holder: MultiTypeViewHolder) {
        val position = holder.adapterPosition
        if (position in mBinderList.indices) {
            holder.onViewDetachedFromWindow(mBinderList[position] as MultiTypeBinder<ViewDataBinding>)
        }
    }
}

/**
 * Gives the list a vertical linear layout (unless it has one) and a new [MultiTypeAdapter].
 */
fun RecyclerView.createMultiTypeAdapter(): MultiTypeAdapter {
    if (layoutManager == null) {
        layoutManager = LinearLayoutManager(context)
    }
    return MultiTypeAdapter().also { adapter = it }
}

@JvmName("createMultiTypeAdapterFor")
fun createMultiTypeAdapter(recyclerView: RecyclerView): MultiTypeAdapter = recyclerView.createMultiTypeAdapter()
