/*
 * Device facts the login requests send: the device id (equipmentNo) and the current network type.
 */
package device

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.provider.Settings
import com.kotlin.android.core.AppContextProvider

/** The device's ANDROID_ID, or "" when there is none. */
fun getDeviceId(): String =
    Settings.Secure.getString(AppContextProvider.getContext().contentResolver, Settings.Secure.ANDROID_ID) ?: ""

/** "WIFI", "MOBILE", "ETHERNET" or "NONE" for the active network. */
fun getNetworkType(): String {
    val manager = AppContextProvider.getContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
    val capabilities = manager?.getNetworkCapabilities(manager.activeNetwork) ?: return "NONE"
    return when {
        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> "WIFI"
        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> "MOBILE"
        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> "ETHERNET"
        else -> "NONE"
    }
}
