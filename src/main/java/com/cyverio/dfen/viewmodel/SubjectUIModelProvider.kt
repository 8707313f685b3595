/*
 * Each call returns a new UI model for a Subject list, without setting pageSize.
 */
package com.cyverio.dfen.viewmodel

import com.kotlin.android.app.data.BizResult
import com.kotlin.android.app.data.community.Subject
import com.kotlin.android.retrofit.base.BaseUIModel

val SubjectUIModelProvider = { BaseUIModel<BizResult<List<Subject>>>() }
