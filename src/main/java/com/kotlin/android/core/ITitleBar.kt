package com.kotlin.android.core

import android.view.View

/**
 * A title bar that a screen puts above its content.
 */
interface ITitleBar {

    /**
     * Places the bar over [content] and returns the view that holds both.
     */
    fun wrap(content: View): View
}
