package app.base

import android.view.View

/**
 * Hosts use the returned view as their root; a null result falls back to the binding root.
 */
interface ViewWrapper {


    /**
     * 返回 rootView　使用的View
     */
    fun wrapContent(mainView: View?): View?
}
