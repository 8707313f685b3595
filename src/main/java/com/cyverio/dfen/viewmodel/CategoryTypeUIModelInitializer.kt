/*
 * Every invocation builds an independent BaseUIModel for BizResult<List<CategoryType>>, applying
 * no settings beyond what its default constructor gives.
 */
package com.cyverio.dfen.viewmodel

import com.kotlin.android.app.data.BizResult
import com.kotlin.android.app.data.common.CategoryType
import com.kotlin.android.retrofit.base.BaseUIModel

object CategoryTypeUIModelInitializer : () -> BaseUIModel<BizResult<List<CategoryType>>> {
    override fun invoke() = BaseUIModel<BizResult<List<CategoryType>>>()
}
