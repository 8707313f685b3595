/*
 * Turns an empty join result into a fixed message for the optional error callback.
 */
package com.cyverio.dfen.scope

/**
 * 加入圈子数据为空
 */
private class CircleMemberAddEmptyCallback(private val error: ((String?) -> Unit)?) : () -> Unit {
    override fun invoke() {
        error?.invoke("数据为空")
    }
}
