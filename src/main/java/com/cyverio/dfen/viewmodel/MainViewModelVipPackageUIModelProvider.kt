/*
 * Returns a freshly constructed BaseUIModel whose result is a BizResult wrapping a
 * List<VIPPackage>, and the empty apply keeps all of its defaults.
 */
package com.cyverio.dfen.viewmodel

import com.kotlin.android.app.data.BizResult
import com.kotlin.android.app.data.mine.VIPPackage
import com.kotlin.android.retrofit.base.BaseUIModel

internal object MainViewModelVipPackageUIModelProvider : () -> BaseUIModel<BizResult<List<VIPPackage>>> {
    override fun invoke(): BaseUIModel<BizResult<List<VIPPackage>>> {
        return BaseUIModel<BizResult<List<VIPPackage>>>().apply { }
    }
}
