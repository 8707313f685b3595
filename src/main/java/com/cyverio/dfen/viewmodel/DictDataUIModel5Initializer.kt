/*
 * Creates a new BaseUIModel for a DictData list on each call and leaves every default of
 * BaseUIModel unchanged.
 */
package com.cyverio.dfen.viewmodel

import com.kotlin.android.app.data.BizResult
import com.kotlin.android.app.data.common.DictData
import com.kotlin.android.retrofit.base.BaseUIModel

internal object DictDataUIModel5Initializer: () -> BaseUIModel<BizResult<List<DictData>>> {
    override fun invoke(): BaseUIModel<BizResult<List<DictData>>> {
        return BaseUIModel()
    }
}
