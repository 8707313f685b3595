package app.base

import app.dialog2.ThemeDialog

/**
 * 持有标题栏的视图宿主
 */
interface TitleBarHost {

    val titleBar: ThemeDialog
    /**
     * Called when a fragment is shown again after being hidden.
     */
    fun reset()
}
