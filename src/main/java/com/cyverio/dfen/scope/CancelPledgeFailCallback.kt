/*
 * Passes a non-null failure message to the optional error callback, or does nothing.
 */
package com.cyverio.dfen.scope

/**
 * 解除抵押请求失败
 */
private class CancelPledgeFailCallback(private val error: ((String?) -> Unit)?) : (String) -> Unit {
    override fun invoke(err: String) {
        error?.invoke(err)
    }
}
