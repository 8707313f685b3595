/*
 * Each call returns a fresh user-list UI model, with pageSize set to 10.
 */
package com.cyverio.dfen.viewmodel

import com.kotlin.android.app.data.BizResult
import com.kotlin.android.app.data.login.User
import com.kotlin.android.retrofit.base.BaseUIModel

val SearchUserUIModelProvider = { BaseUIModel<BizResult<List<User>>>().apply { pageSize = 10 } }
