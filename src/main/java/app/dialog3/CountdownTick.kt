/*
 * Runs once per timer period: at zero it posts finish and cancels the timer; otherwise it posts a
 * tick, then decrements the count.
 */
package app.dialog3

import java.util.TimerTask

class CountdownTick(private val owner: CountdownTimer) : TimerTask() {
    override fun run() {
        if (owner.remainingSeconds == 0) {
            owner.handler.sendEmptyMessage(1)
            owner.timer.cancel()
        } else {
            owner.handler.sendEmptyMessage(2)
            owner.remainingSeconds--
        }
    }
}
