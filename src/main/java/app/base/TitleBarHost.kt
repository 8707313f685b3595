/*
 * Exposes a title bar; BaseVMFragment calls reset whenever the fragment is unhidden.
 */
package app.base

import app.dialog2.TitleBar

/**
 * 持有标题栏的视图宿主
 */
interface TitleBarHost {

    val titleBar: TitleBar
    fun reset()
}
