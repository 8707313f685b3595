package app.util2

import android.content.Context
import picker.OnItemSelectedListener
import picker.PickerConfig
import pickerview.OptionsPicker

/**
 * A one-column options picker over [items], each shown by [label]; the confirmed item goes to
 * [onSelect].
 */
fun <T> Context.showOptionsDialog(items: List<T>, label: (T) -> CharSequence, onSelect: (T) -> Unit) {
    val config = PickerConfig()
    config.context = this
    config.selectListener = OnItemSelectedListener { first, _ -> items.getOrNull(first)?.let(onSelect) }
    OptionsPicker<CharSequence>(config).apply { setItems(items.map(label), null) }.show()
}
