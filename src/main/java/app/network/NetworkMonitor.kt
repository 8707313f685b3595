/*
 * Contract for querying internet access, stopping monitoring and receiving connectivity changes.
 */
package app.network

interface NetworkMonitor {
    fun hasInternet(): Boolean
    fun shutdown()
    interface Callback {
        fun onConnectivityChanged(hasInternet: Boolean)
    }
}
