/*
 * Runs a verification-code countdown: start() posts a start message and schedules a task every
 * 1000 ms on a Timer thread. The task lowers secondsLeft and posts tick or end messages.
 * MessageHandler turns those messages into the callbacks on the main looper.
 */
package com.cyverio.dfen.dialog.login

import android.os.Handler
import android.os.Looper
import android.os.Message
import java.util.Timer
import java.util.TimerTask

/**
 * Counts down once per second on a background timer and reports start, each tick and end on the main thread.
 */
class VerifyCodeCountdown(
    val countdown: (Int) -> Unit,
    val start: () -> Unit,
    val end: () -> Unit,
) {

    private var secondsLeft = 60
    private var running = false

    private val timer: Timer by lazy { Timer() }

    private val task: VerifyCodeCountdown.CountdownTask by lazy { CountdownTask() }

    private val handler: VerifyCodeCountdown.MessageHandler by lazy { MessageHandler(Looper.getMainLooper()) }

    fun start(seconds: Int = 60) {
        // A call made while a run is active is ignored.
        if (running) return

        running = true
        secondsLeft = seconds
        handler.sendEmptyMessage(HANDLE_MSG_ON_START)
        // The first run has no delay. With seconds = 3, ticks post at 0, 1 and 2 s while
        // secondsLeft drops from 3 to 0. At 3 s the end message posts and the timer is cancelled.
        timer.schedule(task, 0, 1000)
    }

    inner class CountdownTask : TimerTask() {
        override fun run() {
            if (secondsLeft == 0) {
                handler.sendEmptyMessage(HANDLE_MSG_ON_END)
                timer.cancel()
            } else {
                handler.obtainMessage(HANDLE_MSG_ON_COUNT_DOWN, secondsLeft, 0).sendToTarget()
                secondsLeft--
            }
        }
    }

    inner class MessageHandler(looper: Looper) : Handler(looper) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                HANDLE_MSG_ON_START -> start.invoke()
                HANDLE_MSG_ON_END -> end.invoke()
                // The value is the one the task carried in the message when it posted it.
                HANDLE_MSG_ON_COUNT_DOWN -> countdown.invoke(msg.arg1)
            }
        }
    }

    companion object {
        private const val HANDLE_MSG_ON_START = 0
        private const val HANDLE_MSG_ON_END = 1
        private const val HANDLE_MSG_ON_COUNT_DOWN = 2
    }
}
