/*
 * Hands out increasing request codes starting at 1000 and keeps each code's callback until
 * PermissionFragment removes it on the result.
 */
package app.permissions

import java.util.concurrent.atomic.AtomicInteger

object PermissionRequests {

    private val requestCodeCounter = AtomicInteger(1000)

    val callbacks = linkedMapOf<Int, PermissionCallback>()

    /** 注册权限回调，返回权限请求号 */
    fun register(callback: PermissionCallback): Int {
        val requestCode = requestCodeCounter.getAndIncrement()
        callbacks[requestCode] = callback
        return requestCode
    }
}
