/*
 * Invoking the singleton returns a fresh BaseUIModel for a list of DictData, and no field is
 * configured.
 */
package com.cyverio.dfen.viewmodel

import com.kotlin.android.app.data.BizResult
import com.kotlin.android.app.data.common.DictData
import com.kotlin.android.retrofit.base.BaseUIModel

internal object DictDataUIModel11Initializer: () -> BaseUIModel<BizResult<List<DictData>>> {
    override fun invoke(): BaseUIModel<BizResult<List<DictData>>> {
        return BaseUIModel()
    }
}
