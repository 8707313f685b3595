/*
 * Tells whether the device has a usable network by checking the transports of the active network,
 * falling back to the deprecated NetworkInfo when capabilities cannot be read.
 */
package com.kotlin.android.core

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

object NetworkUtils {

    /**
     * 当前网络是否可用：WIFI、蜂窝或以太网任一可用即可
     */
    @Suppress("DEPRECATION")
    fun isNetworkAvailable(): Boolean {
        val manager = AppContextProvider.getContext()
            .getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return false
        // Null capabilities (no active network, or none reported) fall back to activeNetworkInfo;
        // when that is missing as well, the result is false.
        val capabilities = manager.getNetworkCapabilities(manager.activeNetwork)
            ?: return manager.activeNetworkInfo?.isConnected == true
        return capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
    }
}
