/*
 * Each invoke constructs a separate BaseUIModel for BizResult<Upgrade> and changes nothing in the
 * empty apply block, so its defaults are kept.
 */
package com.cyverio.dfen.viewmodel

import com.kotlin.android.app.data.BizResult
import com.kotlin.android.app.data.common.Upgrade
import com.kotlin.android.retrofit.base.BaseUIModel

internal object MainViewModelUpgradeUIModelProvider : () -> BaseUIModel<BizResult<Upgrade>> {
    override fun invoke(): BaseUIModel<BizResult<Upgrade>> {
        return BaseUIModel<BizResult<Upgrade>>().apply { }
    }
}
