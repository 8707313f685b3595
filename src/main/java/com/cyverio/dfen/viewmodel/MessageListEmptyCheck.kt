/*
 * Reports whether a message result has no message rows.
 */
package com.cyverio.dfen.viewmodel

import com.kotlin.android.app.data.BizResult
import com.kotlin.android.app.data.common.Message
import com.kotlin.android.app.data.common.Rows

internal object MessageListEmptyCheck : (BizResult<Rows<Message>>) -> Boolean {

    override operator fun invoke(it: BizResult<Rows<Message>>): Boolean {
        // isSuccessful is checked first; for a successful result, a null busData, null rows or
        // empty rows return true.
        return it.isSuccessful && (it.busData?.rows == null || it.busData?.rows?.isEmpty() == true)
    }
}
