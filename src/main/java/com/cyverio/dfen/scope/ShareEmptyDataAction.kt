/*
 * Wraps an optional error callback and reports one fixed message when invoked.
 */
package com.cyverio.dfen.scope

class ShareEmptyDataAction(private val error: ((String?) -> Unit)?) : Function0<Unit> {

    override fun invoke() {
        error?.invoke("数据为空")
    }

}
