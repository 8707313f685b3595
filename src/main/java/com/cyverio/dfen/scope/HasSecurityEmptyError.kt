/*
 * Reports a fixed empty-data message to the optional error callback, and does nothing if the
 * callback is null.
 */
package com.cyverio.dfen.scope

class HasSecurityEmptyError(
    private val error : ((String) -> Unit)?
) : (() -> Unit){

    override fun invoke() = notifyEmpty()

    private fun notifyEmpty(){
        error?.invoke("数据为空")
    }
}
