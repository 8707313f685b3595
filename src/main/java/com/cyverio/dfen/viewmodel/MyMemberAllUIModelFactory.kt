package com.cyverio.dfen.viewmodel

import com.kotlin.android.app.data.BizResult
import com.kotlin.android.app.data.im.IMUserMapping
import com.kotlin.android.retrofit.base.BaseUIModel

/**
 * 全部用户成员网络请求
 */
internal val MyMemberAllUIModelFactory : () -> BaseUIModel<BizResult<List<IMUserMapping>>> = { BaseUIModel() }
