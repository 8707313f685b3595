/*
 * Passes a non-null join failure message to the optional error callback.
 */
package com.cyverio.dfen.scope

/**
 * 加入圈子请求失败
 */
private class CircleMemberAddFailCallback(private val error: ((String?) -> Unit)?) : (String) -> Unit {
    override fun invoke(err: String) {
        error?.invoke(err)
    }
}
