/*
 * Sixty-second countdown that runs a tick task every second on a background Timer. Start, tick and
 * finish are passed through a main-looper handler to the supplied callbacks.
 */
package app.dialog3

import android.os.Looper
import java.util.Timer

class CountdownTimer(
    val onTick: (Int) -> Unit,
    val onStart: () -> Unit,
    val onFinish: () -> Unit
) {
    var remainingSeconds = 60
    var started = false
    val timer by lazy { Timer() }
    private val tickTask by lazy { CountdownTick(this) }
    val handler by lazy { CountdownHandler(this, Looper.getMainLooper()) }

    fun start() {
        // Guards against scheduling the same task twice.
        if (started) return
        started = true
        remainingSeconds = 60
        handler.sendEmptyMessage(0)
        timer.schedule(tickTask, 0L, 1000L)
    }
}
