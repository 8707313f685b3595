/*
 * Each call builds a new UI model over MoreData of MultiTypeBinder items, with pageSize set to 20
 * and no BizResult wrapper.
 */
package com.cyverio.dfen.viewmodel

import com.kotlin.android.app.data.mine.MoreData
import com.kotlin.android.retrofit.base.BaseUIModel
import com.kotlin.android.widget.adapter.multitype.adapter.binder.MultiTypeBinder

val RecommendUIModelProvider =
    { BaseUIModel<MoreData<MultiTypeBinder<*>>>().apply { pageSize = 20 } }
