/*
 * Watches the device's networks for internet access and reports an overall online or offline flag
 * to a listener. The constructor registers a callback for internet-capable networks. Each
 * available or lost event triggers a fresh check across all networks, with the changed network's
 * state taken from the event, and the result is pushed to the listener. hasInternet answers the
 * same question on demand, and shutdown unregisters the callback.
 */
package app.network

import android.annotation.SuppressLint
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest

/**
 * Lint's permission check is suppressed, so the app must hold the network-state permission that
 * these ConnectivityManager calls need.
 */
@SuppressLint("MissingPermission")
class ConnectivityMonitor(
    @JvmField val connectivityManager: ConnectivityManager,
    @JvmField val listener: NetworkMonitor.Callback
) : NetworkMonitor {

    @JvmField
    val networkCallback: ConnectivityManager.NetworkCallback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            dispatchState(this@ConnectivityMonitor, network, hasInternet = true)
        }

        override fun onLost(network: Network) {
            dispatchState(this@ConnectivityMonitor, network, hasInternet = false)
        }
    }

    /**
     * Registration runs in the constructor, so the listener may be called as soon as construction
     * finishes.
     */
    init {
        connectivityManager.registerNetworkCallback(
            NetworkRequest.Builder()
                .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                .build(), networkCallback
        )
    }

    override fun hasInternet(): Boolean {
        // If no network is known, the list is empty and this returns false.
        return connectivityManager.allNetworks.any { network ->
            connectivityManager.getNetworkCapabilities(network)
                ?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true
        }
    }

    override fun shutdown() {
        connectivityManager.unregisterNetworkCallback(networkCallback)
    }

    companion object {
        // Tells the listener whether any network has internet, taking the changed network's new state as given.
        @JvmStatic
        fun dispatchState(monitor: ConnectivityMonitor, network: Network, hasInternet: Boolean) {
            val anyOnline = monitor.connectivityManager.allNetworks.any { candidate ->
                if (candidate == network) {
                    hasInternet
                } else {
                    monitor.connectivityManager.getNetworkCapabilities(candidate)
                        ?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true
                }
            }
            monitor.listener.onConnectivityChanged(anyOnline)
        }
    }
}
