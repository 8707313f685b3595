/*
 * Calling the object returns a new BaseUIModel for a list of DictData; the generic type is taken
 * from the declared return type.
 */
package com.cyverio.dfen.viewmodel

import com.kotlin.android.app.data.BizResult
import com.kotlin.android.app.data.common.DictData
import com.kotlin.android.retrofit.base.BaseUIModel

/**
 * 获取字典值
 */
internal object DictDataUIModel1Initializer: () -> BaseUIModel<BizResult<List<DictData>>> {
    override fun invoke(): BaseUIModel<BizResult<List<DictData>>> {
        return BaseUIModel()
    }
}
