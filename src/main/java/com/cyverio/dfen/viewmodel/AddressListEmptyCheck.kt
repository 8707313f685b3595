/*
 * Reports whether an address list result is a successful response with no rows to show.
 */
package com.cyverio.dfen.viewmodel

import com.kotlin.android.app.data.BizResult
import com.kotlin.android.app.data.mine.AddressList

internal object AddressListEmptyCheck : (BizResult<AddressList>) -> Boolean {

    override operator fun invoke(it: BizResult<AddressList>): Boolean {
        return if (it.isSuccessful) {
            // True when busData is null, when its rows are null, or when the rows list has no
            // entries.
            it.busData?.rows == null || it.busData?.rows?.isEmpty() == true
        } else {
            // A failed result always counts as not empty.
            false
        }
    }
}
