/*
 * Each call builds a new TeamList UI model, with pageSize set to 10.
 */
package com.cyverio.dfen.viewmodel

import com.kotlin.android.app.data.BizResult
import com.kotlin.android.app.data.mine.TeamList
import com.kotlin.android.retrofit.base.BaseUIModel

val TeamListUIModel0Provider =
    { BaseUIModel<BizResult<TeamList>>().apply { pageSize = 10 } }
