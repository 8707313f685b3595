/*
 * Toasts each message it receives using ContextHolder's context.
 */
package app.feed

import app.base.ContextHolder
import app.util2.showToast

object ShowInfoToast:(String)->Unit{
    override fun invoke(msg: String) {
        showToast(ContextHolder.instance.getContext(), msg, 0)
    }
}
