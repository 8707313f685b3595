/*
 * Creates a fresh BaseUIModel for BizResult<List<User>> on every call; apply sets pageSize to 10,
 * and apply returns the receiver itself.
 */
package com.cyverio.dfen.viewmodel

import com.kotlin.android.app.data.BizResult
import com.kotlin.android.app.data.login.User
import com.kotlin.android.retrofit.base.BaseUIModel

object CircleMemberAuditListUIModelInitializer : () -> BaseUIModel<BizResult<List<User>>> {
    override fun invoke() = BaseUIModel<BizResult<List<User>>>().apply {
        pageSize = 10
    }
}
