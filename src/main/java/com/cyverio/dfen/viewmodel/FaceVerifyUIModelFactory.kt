/*
 * Builds a new BaseUIModel for face verification results on each call, so no two callers share one
 * instance.
 */
package com.cyverio.dfen.viewmodel

import com.kotlin.android.app.data.BizResult
import com.kotlin.android.app.data.common.InitFaceVerify
import com.kotlin.android.retrofit.base.BaseUIModel

internal object FaceVerifyUIModelFactory : () -> BaseUIModel<BizResult<InitFaceVerify>> {
    override fun invoke(): BaseUIModel<BizResult<InitFaceVerify>> = BaseUIModel()
}
