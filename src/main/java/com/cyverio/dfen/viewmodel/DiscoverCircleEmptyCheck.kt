/*
 * Reports whether a discover circle result succeeded yet carries a null or empty list of circles.
 */
package com.cyverio.dfen.viewmodel

import com.kotlin.android.app.data.BizResult
import com.kotlin.android.app.data.circle.Circle

internal object DiscoverCircleEmptyCheck : (BizResult<List<Circle>>) -> Boolean {

    override operator fun invoke(it: BizResult<List<Circle>>): Boolean {
        return if (it.isSuccessful) {
            it.busData == null || it.busData?.isEmpty() == true
        } else {
            // A failed result always counts as not empty, so errors never give true.
            false
        }
    }
}
