/*
 * Each call returns a fresh UI model that holds a single Vote result.
 */
package com.cyverio.dfen.viewmodel

import com.kotlin.android.app.data.BizResult
import com.kotlin.android.app.data.mine.Vote
import com.kotlin.android.retrofit.base.BaseUIModel

val QueryVoteUIModelProvider = { BaseUIModel<BizResult<Vote>>() }
