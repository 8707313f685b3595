/*
 * Runs countdown callbacks on the looper it is given, turning message codes 0, 1 and 2 into the
 * timer's start, finish and tick calls.
 */
package app.dialog3

import android.os.Handler
import android.os.Looper
import android.os.Message

class CountdownHandler(
    private val countdown: CountdownTimer,
    looper: Looper
) : Handler(looper) {
    override fun handleMessage(msg: Message) {
        super.handleMessage(msg)
        when (msg.what) {
            0 -> countdown.onStart()
            1 -> countdown.onFinish()
            2 -> countdown.onTick(countdown.remainingSeconds)
        }
    }
}
