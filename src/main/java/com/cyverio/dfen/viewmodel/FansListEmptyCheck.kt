/*
 * Reports whether a fan list result succeeded yet carries a null or empty list of users.
 */
package com.cyverio.dfen.viewmodel

import com.kotlin.android.app.data.BizResult
import com.kotlin.android.app.data.login.User

internal object FansListEmptyCheck : (BizResult<List<User>>) -> Boolean {

    override operator fun invoke(it: BizResult<List<User>>): Boolean {
        return if (it.isSuccessful) {
            it.busData == null || it.busData?.isEmpty() == true
        } else {
            // A failed result always counts as not empty, whatever its busData holds.
            false
        }
    }
}
