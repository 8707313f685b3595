/*
 * Returns true when the user-list result's busData is null or empty.
 */
package com.cyverio.dfen.viewmodel

import com.kotlin.android.app.data.BizResult
import com.kotlin.android.app.data.login.User

val QueryUserFilter: (BizResult<List<User>>) -> Boolean =
    { it.busData.isNullOrEmpty() }
