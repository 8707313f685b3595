/*
 * Caches system service handles from BaseApplication's context in a singleton, filled in when the
 * object is first accessed, so the context must be set by then. Each lookup except vibrator casts
 * with as and throws if the service comes back null. vibrator uses the typed getSystemService
 * extension and may be null.
 */
package app.device

import android.app.KeyguardManager
import android.content.Context
import android.location.LocationManager
import android.media.AudioManager
import android.net.ConnectivityManager
import android.os.PowerManager
import android.os.Vibrator
import android.telephony.TelephonyManager
import android.view.WindowManager
import androidx.core.content.getSystemService
import app.base.BaseApplication

object SystemServices {
    private val contextHolder get() = BaseApplication
    val windowManager = contextHolder.context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
    val audioManager = contextHolder.context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
    val telephonyManager = contextHolder.context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
    val connectivityManager = contextHolder.context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    /**
     * Exposed to Java as a static field rather than through a getter.
     */
    @JvmField
    val locationManager = contextHolder.context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    val powerManager = contextHolder.context.getSystemService(Context.POWER_SERVICE) as PowerManager
    val keyguardManager = contextHolder.context.getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager
    val vibrator = contextHolder.context.getSystemService<Vibrator>()

    @JvmStatic
    fun vibrateBriefly() {
        contextHolder.context.getSystemService<Vibrator>()?.vibrate(60L)
    }
}
