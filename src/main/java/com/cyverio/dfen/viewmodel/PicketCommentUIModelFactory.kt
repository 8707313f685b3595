package com.cyverio.dfen.viewmodel

import com.kotlin.android.app.data.BizResult
import com.kotlin.android.app.data.common.Comment
import com.kotlin.android.retrofit.base.BaseUIModel

/**
 * 摘取评论-UIModel
 */
object PicketCommentUIModelFactory :
    () -> BaseUIModel<BizResult<Comment>> by { BaseUIModel() }
