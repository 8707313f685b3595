package app.dialog

import android.view.View

/** Shared click listeners of list rows. */
object DialogListeners {
    /** A read-value user rank row: it carries no user id, so a click opens nothing. */
    @JvmField
    val detailListener = View.OnClickListener { }
}
