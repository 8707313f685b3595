/*
 * Contract for an object that accepts a Direction and may expose a View.
 */
package app.dialog2

import android.view.View

interface StatefulView {
    fun setState(state: Direction)

    fun getView(): View?
}
