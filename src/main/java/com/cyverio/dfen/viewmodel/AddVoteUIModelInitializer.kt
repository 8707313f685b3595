/*
 * Unlike the Int-typed factories, each call yields a new BaseUIModel for BizResult<String>.
 */
package com.cyverio.dfen.viewmodel

import com.kotlin.android.app.data.BizResult
import com.kotlin.android.retrofit.base.BaseUIModel

object AddVoteUIModelInitializer : () -> BaseUIModel<BizResult<String>> {
    override fun invoke() = BaseUIModel<BizResult<String>>()
}
