/*
 * Returns an unshared BaseUIModel for a list of DictData each time this singleton is invoked.
 */
package com.cyverio.dfen.viewmodel

import com.kotlin.android.app.data.BizResult
import com.kotlin.android.app.data.common.DictData
import com.kotlin.android.retrofit.base.BaseUIModel

internal object DictDataUIModel9Initializer: () -> BaseUIModel<BizResult<List<DictData>>> {
    override fun invoke(): BaseUIModel<BizResult<List<DictData>>> {
        return BaseUIModel()
    }
}
