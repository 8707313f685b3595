/*
 * Each invocation builds a separate BaseUIModel for BizResult<List<City>>, default-constructed and
 * with pageSize left unchanged.
 */
package com.cyverio.dfen.viewmodel

import com.kotlin.android.app.data.BizResult
import com.kotlin.android.app.data.common.City
import com.kotlin.android.retrofit.base.BaseUIModel

object CitiesUIModelInitializer : () -> BaseUIModel<BizResult<List<City>>> {
    override fun invoke() = BaseUIModel<BizResult<List<City>>>()
}
