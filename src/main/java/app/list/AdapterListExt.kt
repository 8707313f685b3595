package app.list

import com.kotlin.android.widget.adapter.multitype.MultiTypeAdapter

/** Empties the list, then runs [onCleared] if given. */
fun MultiTypeAdapter.clearData(onCleared: (() -> Unit)?) {
    notifyAdapterDataSetChanged(emptyList())
    onCleared?.invoke()
}
