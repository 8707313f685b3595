/*
 * Holds a process-wide stack of weak Activity references and reports whether any still-live
 * entry's class is simply named LoginActivity.
 */
package app.activitystack

import android.app.Activity
import java.lang.ref.WeakReference
import java.util.Stack

object ActivityStack {
    // 初始化 Activity 堆栈
    val activityStack = Stack<WeakReference<Activity>>()

    // 检查栈中是否已存在 LoginActivity
    fun isLoginActivityPresent(): Boolean {
        return activityStack.any { it.get()?.javaClass?.simpleName == "LoginActivity" }
    }
}
