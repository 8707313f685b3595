/*
 * Each call returns a new BaseUIModel with default settings for fan list results holding User
 * items.
 */
package com.cyverio.dfen.viewmodel

import com.kotlin.android.app.data.BizResult
import com.kotlin.android.app.data.login.User
import com.kotlin.android.retrofit.base.BaseUIModel

internal object FansListUIModelFactory : () -> BaseUIModel<BizResult<List<User>>> {
    override fun invoke(): BaseUIModel<BizResult<List<User>>> {
        return BaseUIModel()
    }
}
