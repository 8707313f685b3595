package com.kotlin.android.app.data.community

import com.kotlin.android.app.data.ProguardRule

/**
 * desc   : 社区 : 圈子 - 专题
 */
data class Subject(
    var subjectId: Long? = null,
    var subjectName: String? = null
) : ProguardRule
