package app.mine

import android.view.View
import app.util2.showToast

/**
 * The My Node header's node-income history link. No history page exists in the app, so it says
 * so ("施工中"), as the other unbuilt menu entries do.
 */
enum class MineClickListener : View.OnClickListener {
    NODE_HISTORY;

    override fun onClick(v: View) = showToast(v.context, "施工中")
}
