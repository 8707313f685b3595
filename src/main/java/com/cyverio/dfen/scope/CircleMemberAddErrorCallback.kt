/*
 * Forwards a possibly null join error message to the optional error callback.
 */
package com.cyverio.dfen.scope

/**
 * 加入圈子接口错误
 */
private class CircleMemberAddErrorCallback(private val error: ((String?) -> Unit)?) : (String?) -> Unit {
    override fun invoke(msg: String?) {
        error?.invoke(msg)
    }
}
