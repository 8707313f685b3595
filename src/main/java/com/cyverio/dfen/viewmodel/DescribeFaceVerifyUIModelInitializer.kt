/*
 * Each call to the singleton creates a new BaseUIModel whose result carries an InitFaceVerify
 * value; no field is changed from its defaults.
 */
package com.cyverio.dfen.viewmodel

import com.kotlin.android.app.data.BizResult
import com.kotlin.android.app.data.common.InitFaceVerify
import com.kotlin.android.retrofit.base.BaseUIModel

/**
 * 人脸识别查询
 */
internal object DescribeFaceVerifyUIModelInitializer: () -> BaseUIModel<BizResult<InitFaceVerify>> {
    override fun invoke(): BaseUIModel<BizResult<InitFaceVerify>> {
        return BaseUIModel()
    }
}
