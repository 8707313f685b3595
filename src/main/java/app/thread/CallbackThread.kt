/*
 * A Thread whose run method invokes the supplied callback once.
 */
package app.thread

class CallbackThread(private val callback: () -> Unit) : Thread() {
    override fun run() {
        callback.invoke()
    }
}
