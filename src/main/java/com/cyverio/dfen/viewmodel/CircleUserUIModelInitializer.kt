/*
 * Supplies a fresh BaseUIModel for BizResult<User> each time it is invoked, with every default
 * constructor value kept as is.
 */
package com.cyverio.dfen.viewmodel

import com.kotlin.android.app.data.BizResult
import com.kotlin.android.app.data.login.User
import com.kotlin.android.retrofit.base.BaseUIModel

object CircleUserUIModelInitializer : () -> BaseUIModel<BizResult<User>> {
    override fun invoke() = BaseUIModel<BizResult<User>>()
}
