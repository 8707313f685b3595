/*
 * Counts down to an absolute end time in milliseconds. start sends message 0 and schedules
 * CountdownTask every second on a Timer. CountdownTask and CountdownHandler share this object's
 * second, endTime, timer and handler, so callbacks reach the main thread. running makes any later
 * start call return at once.
 */
package com.cyverio.dfen.dialog.login

import android.os.Looper
import java.util.Timer

/**
 * 倒计时
 */
class DateCountdown(val countdown: (Long) -> Unit, val start: () -> Unit, val end: () -> Unit) {

    // 剩余秒数
    internal var second = 0L

    // 结束时间
    internal var endTime = 0L

    // 是否正在倒计时
    private var running = false

    internal val timer: Timer by lazy {
        Timer()
    }

    private val task: CountdownTask by lazy {
        CountdownTask(this)
    }

    internal val handler: CountdownHandler by lazy {
        CountdownHandler(this, Looper.getMainLooper())
    }

    /**
     * 开启倒计时
     */
    fun start(endTime: Long) {
        if (running) return
        running = true
        this.endTime = endTime
        // 0：开始
        handler.sendEmptyMessage(0)
        timer.schedule(task, 0, 1000)
    }
}
