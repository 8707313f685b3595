/*
 * Runs on the given looper and maps message codes to DateCountdown callbacks: 0 start, 1 end, 2
 * countdown with the current second value. The timer thread never calls them directly, and any
 * other code is ignored.
 */
package com.cyverio.dfen.dialog.login

import android.os.Handler
import android.os.Looper
import android.os.Message

/**
 * 在主线程分发倒计时回调
 */
class CountdownHandler(private val countdown: DateCountdown, looper: Looper) : Handler(looper) {

    override fun handleMessage(msg: Message) {
        super.handleMessage(msg)
        when (msg.what) {
            // 开始
            0 -> {
                countdown.start.invoke()
            }
            // 结束
            1 -> {
                countdown.end.invoke()
            }
            // 计时中
            2 -> {
                countdown.countdown.invoke(countdown.second)
            }
        }
    }
}
