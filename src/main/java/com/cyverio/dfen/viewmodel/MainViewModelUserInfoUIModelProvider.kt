/*
 * Builds a distinct BaseUIModel for BizResult<User> per call, and since nothing is configured in
 * apply the returned model holds its defaults.
 */
package com.cyverio.dfen.viewmodel

import com.kotlin.android.app.data.BizResult
import com.kotlin.android.app.data.login.User
import com.kotlin.android.retrofit.base.BaseUIModel

internal object MainViewModelUserInfoUIModelProvider : () -> BaseUIModel<BizResult<User>> {
    override fun invoke(): BaseUIModel<BizResult<User>> {
        return BaseUIModel<BizResult<User>>().apply { }
    }
}
