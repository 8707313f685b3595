package app.home

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.TextView
import app.dialog2.TitleBar

/**
 * Shows [text] after [icon] in the title bar's first end item (the strength count of
 * CategoryTabFragment), with the given spacing; [onClick] becomes its click.
 */
internal fun TitleBar.setAddMessageTitleBarAction(
    text: CharSequence,
    marginEnd: Int,
    iconPadding: Int,
    paddingEnd: Int,
    icon: Drawable?,
    onClick: (View) -> Unit
) {
    update(0, isRight = true, text = text, iconPadding = iconPadding, marginEnd = marginEnd, paddingEnd = paddingEnd, onClick = onClick)
    (getItem(isRight = true) as? TextView)?.setCompoundDrawablesRelativeWithIntrinsicBounds(icon, null, null, null)
}
