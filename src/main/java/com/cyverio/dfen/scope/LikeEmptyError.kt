/*
 * Reports a fixed empty-data message to the optional error callback, if there is one.
 */
package com.cyverio.dfen.scope

class LikeEmptyError(
    private val error : ((String) -> Unit)?
) : (() -> Unit){

    override fun invoke() = notifyEmpty()

    private fun notifyEmpty(){
        error?.invoke("数据为空")
    }
}
