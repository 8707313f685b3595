/*
 * Forwards a possibly null interface error message to the optional error callback.
 */
package com.cyverio.dfen.scope

/**
 * 解除抵押接口错误
 */
private class CancelPledgeErrorCallback(private val error: ((String?) -> Unit)?) : (String?) -> Unit {
    override fun invoke(msg: String?) {
        error?.invoke(msg)
    }
}
