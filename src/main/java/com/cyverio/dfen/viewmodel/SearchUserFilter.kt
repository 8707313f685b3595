/*
 * Returns true only for a successful result whose busData is null or empty, and false for any
 * failure.
 */
package com.cyverio.dfen.viewmodel

import com.kotlin.android.app.data.BizResult
import com.kotlin.android.app.data.login.User

val SearchUserFilter: (BizResult<List<User>>) -> Boolean =
    { it.isSuccessful && it.busData.isNullOrEmpty() }
