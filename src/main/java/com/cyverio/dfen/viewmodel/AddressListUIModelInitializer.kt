/*
 * Serves as a function object whose invoke constructs a new BaseUIModel for
 * BizResult<AddressList>, with no settings changed, so each caller owns its copy.
 */
package com.cyverio.dfen.viewmodel

import com.kotlin.android.app.data.BizResult
import com.kotlin.android.app.data.mine.AddressList
import com.kotlin.android.retrofit.base.BaseUIModel

object AddressListUIModelInitializer : () -> BaseUIModel<BizResult<AddressList>> {
    override fun invoke() = BaseUIModel<BizResult<AddressList>>()
}
