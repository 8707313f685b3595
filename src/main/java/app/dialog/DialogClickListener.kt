package app.dialog

import android.view.View
import app.util2.showToast

/**
 * The My Node header's service-income history link. No history page exists in the app, so it says
 * so ("施工中"), as the other unbuilt menu entries do.
 */
enum class DialogClickListener : View.OnClickListener {
    SERVICE_HISTORY;

    override fun onClick(v: View) = showToast(v.context, "施工中")
}
