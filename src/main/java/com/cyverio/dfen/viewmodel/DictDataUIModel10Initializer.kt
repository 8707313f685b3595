/*
 * Every call produces a new BaseUIModel for a DictData list and sets nothing beyond its defaults.
 */
package com.cyverio.dfen.viewmodel

import com.kotlin.android.app.data.BizResult
import com.kotlin.android.app.data.common.DictData
import com.kotlin.android.retrofit.base.BaseUIModel

internal object DictDataUIModel10Initializer: () -> BaseUIModel<BizResult<List<DictData>>> {
    override fun invoke(): BaseUIModel<BizResult<List<DictData>>> {
        return BaseUIModel()
    }
}
