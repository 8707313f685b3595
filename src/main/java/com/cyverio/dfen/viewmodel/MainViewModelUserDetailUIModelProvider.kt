/*
 * Supplies a fresh BaseUIModel for BizResult<User> on every invoke, left at its constructor
 * defaults because the apply block is empty.
 */
package com.cyverio.dfen.viewmodel

import com.kotlin.android.app.data.BizResult
import com.kotlin.android.app.data.login.User
import com.kotlin.android.retrofit.base.BaseUIModel

internal object MainViewModelUserDetailUIModelProvider : () -> BaseUIModel<BizResult<User>> {
    override fun invoke(): BaseUIModel<BizResult<User>> {
        return BaseUIModel<BizResult<User>>().apply { }
    }
}
