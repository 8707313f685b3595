/*
 * Turns an empty-data signal into a fixed message for the optional error callback.
 */
package com.cyverio.dfen.scope

class TopNoDataCallback(private val error: ((String?) -> Unit)?) :
    () -> Unit {
    override fun invoke() {
        error?.invoke("数据为空")
    }
}
