/*
 * On each tick it sends end and cancels the timer once no time remains, and otherwise sends the
 * remaining count.
 */
package com.cyverio.dfen.dialog.login

import java.util.TimerTask

/**
 * 每秒计算剩余秒数
 */
class CountdownTask(private val countdown: DateCountdown) : TimerTask() {
    override fun run() {
        // Integer division truncates, so 2500 ms left gives 2, and 999 ms gives 0, which ends the
        // count.
        countdown.second = (countdown.endTime - System.currentTimeMillis()) / 1000
        if (countdown.second <= 0L) {
            countdown.handler.sendEmptyMessage(1)
            countdown.timer.cancel()
        } else {
            countdown.handler.sendEmptyMessage(2)
        }
    }
}
