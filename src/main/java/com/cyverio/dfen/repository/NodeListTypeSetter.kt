/*
 * Works as a reusable mapper that writes one fixed type into a result's list.
 */
package com.cyverio.dfen.repository

import com.kotlin.android.app.data.BizResult
import com.kotlin.android.app.data.mine.NodeList

/**
 * Tags the node list carried by a result with the requested list type.
 */
class NodeListTypeSetter(
    private val type: Int
) : (BizResult<NodeList>) -> BizResult<NodeList> {

    override fun invoke(it: BizResult<NodeList>): BizResult<NodeList> {
        // The safe call skips a null busData, and the same result object comes back with its list
        // changed in place.
        it.busData?.type = type
        return it
    }

}
