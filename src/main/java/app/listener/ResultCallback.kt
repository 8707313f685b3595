/*
 * A callback with two outcomes: cancel, or a titled result.
 */
package app.listener

interface ResultCallback {
    fun cancel()
    fun onResult(title: String, result: String)
}
