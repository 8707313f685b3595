package app.adapter

import android.view.View
import androidx.databinding.ViewDataBinding
import com.kotlin.android.widget.adapter.multitype.adapter.binder.MultiTypeBinder

/**
 * App-family list row: a [MultiTypeBinder] over any binding. Rows fill their views in
 * onBindViewHolder; a tap a row handles itself goes on to the adapter's click listener through
 * [clickListener].
 */
abstract class BaseItem : MultiTypeBinder<ViewDataBinding>() {

    val clickListener: ((View, MultiTypeBinder<*>) -> Unit)?
        get() = adapter?.onClickListener

    abstract fun isSameItem(other: BaseItem): Boolean

    override fun isSameItem(other: MultiTypeBinder<*>): Boolean = other is BaseItem && isSameItem(other)

    override fun areContentsSame(onNew: MultiTypeBinder<*>): Boolean = false
}
