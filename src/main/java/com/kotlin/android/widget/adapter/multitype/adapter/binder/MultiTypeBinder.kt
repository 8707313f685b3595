/*
 * Describes one item layout for a multi-type RecyclerView adapter and drives its data binding. The
 * view holder calls bind with a binding and a position. bind then publishes this binder as a
 * layout variable, attaches a lifecycle owner, runs the pre and post hooks and flushes pending
 * bindings. A version tag stored on the root view lets repeated binds to the same view skip that
 * work. An optional adapter reference lets the binder request its own refresh or removal.
 */
package com.kotlin.android.widget.adapter.multitype.adapter.binder

import android.view.View
import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import com.cyverio.dfen.BR
import com.kotlin.android.widget.R
import com.kotlin.android.widget.adapter.multitype.MultiTypeAdapter

/**
 * 此Binder约束：
 * 描述一种布局样式，其中 [bind] 为更新 UI 的入口，
 * [isSameItem] 和 [areContentsSame] 处理 diff 比对（供 DiffUtil.ItemCallback 使用），
 * [getLayoutRes] 用于获取布局id
 *
 * @ Param：
 * [isSameItem] 是否为同一个Item
 * [areContentsSame] Item内容是否相同
 * */
abstract class MultiTypeBinder<V : ViewDataBinding> {

    /**
     * Set by withAdapter; while it is null, notifyChanged and removeAdapter do nothing.
     */
    protected var adapter: MultiTypeAdapter? = null

    /**
     * Null until the first bind, replaced on each full bind and cleared by unbind; onUnbind
     * receives the previous value.
     */
    open var binding: V? = null

    /**
     * 绑定到布局中的变量 id
     * */
    open val variableId = BR.data


    /**
     * Stays -1 until bind runs, so notifyChanged before any bind passes -1 to the adapter.
     */
    open var position: Int = -1

    /**
     * Starts at a random value so a new binder rarely matches a tag left on a recycled view by
     * another binder.
     */
    private var version: Long = (0L until Long.MAX_VALUE).random()

    /**
     * 对应的布局
     * @return layout_id，对应布局的资源文件id
     * */

    @LayoutRes
    abstract fun getLayoutRes(): Int

    /**
     * 判断Item是否相同，默认比较 hashCode
     * @return 如果为同一个Item（例如：id相同）返回true
     * */
    open fun isSameItem(other: MultiTypeBinder<*>): Boolean {
        // Unless a subclass overrides hashCode, this compares identity hashes, so two binders
        // built for the same data count as different items.
        return hashCode() == other.hashCode()
    }

    /**
     * 判断相同Item的内容是否相同（比较View相关内容是否相同）
     * @return 如果内容相同返回true
     * */
    abstract fun areContentsSame(onNew: MultiTypeBinder<*>): Boolean

    /**
     * Runs on every bind call, including the ones that return early because nothing changed.
     */
    open fun onPreBind(binding: V, position: Int) {}

    fun bind(binding: V, position: Int) {
        this.position = position
        onPreBind(binding, position)
        // 同一个 binding 且版本一致时无需重新绑定
        if (this.binding === binding && binding.root.getTag(R.id.bindingVersion) == version) return
        // Example: the view holds tag 41 and the version becomes 42 and is stored. Binding the
        // same view again finds 42 == 42 and returns early. If another binder binds the view in
        // between, it overwrites the tag and forces a full rebind.
        version++
        binding.root.setTag(R.id.bindingVersion, version);
        // The old binding is released before the new one is stored; on the first bind the hook
        // receives null.
        onUnbind(this.binding)
        this.binding = binding

        // Layout expressions read their data from this binder through variableId.
        binding.setVariable(variableId, this)
        if (binding.root.context is LifecycleOwner) {
            // 为 binding 绑定对应界面的生命周期组件
            binding.lifecycleOwner = binding.root.context as LifecycleOwner
        } else {
            // Used when the view's context is not a LifecycleOwner; the owner reports RESUMED, so
            // observers in the layout stay active.
            binding.lifecycleOwner = AlwaysActiveLifecycleOwner()
        }
        // Runs after the variable and lifecycle owner are set and before executePendingBindings,
        // so changes it makes are applied in the same pass.
        onPostBind(binding, position)
        onBindViewHolder(binding, position)
        // 立即执行挂起的绑定
        binding.executePendingBindings()
    }

    open fun onPostBind(binding: V, position: Int) {}

    /**
     * Fills the item's views; runs on each full bind, after onPostBind.
     */
    open fun onBindViewHolder(binding: V, position: Int) {}

    /**
     * A second call does nothing, because the binding is already null.
     */
    fun unbind() {
        if (binding != null) {
            onUnbind(binding)
            binding = null
        }
    }

    open fun onUnbind(binding: V?) {}

    fun onAttachedToWindow(binding: V, position: Int) {
        onAttached(binding, position)
    }

    open fun onAttached(binding: V, position: Int) {}

    fun onDetachedFromWindow(binding: V, position: Int) {
        onDetached(binding, position)
    }

    open fun onDetached(binding: V, position: Int) {}

    fun getAttachListener() = attachListener

    /**
     * The attach listener is exposed through getAttachListener; neither listener is invoked by
     * this class.
     */
    private var attachListener: ((View, MultiTypeBinder<*>) -> Unit)? = null
    private var detachListener: ((View, MultiTypeBinder<*>) -> Unit)? = null

    fun setAttachListener(attachListener: (View, MultiTypeBinder<*>) -> Unit) {
        this.attachListener = attachListener
    }

    fun setDetachListener(detachListener: (View, MultiTypeBinder<*>) -> Unit) {
        this.detachListener = detachListener
    }

    /**
     * Returns this so the call can be chained while building the binder list.
     */
    fun withAdapter(adapter: MultiTypeAdapter): MultiTypeBinder<V> {
        this.adapter = adapter
        return this
    }

    /**
     * The adapter is notified first, while the reference is still set, and is then dropped.
     */
    fun removeAdapter() {
        adapter?.notifyAdapterRemoved(this)
        this.adapter = null
    }

    fun notifyChanged() {
        adapter?.notifyItemChanged(position)
    }


    /**
     * 始终处于 RESUMED 状态的 LifecycleOwner
     * */
    internal class AlwaysActiveLifecycleOwner : LifecycleOwner {
        override val lifecycle: Lifecycle
            // Each call builds a new registry that is moved straight to RESUMED.
            get() = object : LifecycleRegistry(this@AlwaysActiveLifecycleOwner) {
                init {
                    handleLifecycleEvent(Lifecycle.Event.ON_RESUME)
                }
            }
    }
}
