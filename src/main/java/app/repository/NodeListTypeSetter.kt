/*
 * Stamps a fixed type onto a node-list result's busData in place and returns that same result
 * object, while a null busData passes through untouched.
 */
package app.repository

import com.kotlin.android.app.data.BizResult
import com.kotlin.android.app.data.mine.NodeList

/**
 * 设置节点列表的类型 (type)
 */
class NodeListTypeSetter(private val type: Int) : (BizResult<NodeList>) -> BizResult<NodeList> {
    override fun invoke(result: BizResult<NodeList>): BizResult<NodeList> {
        result.busData?.type = type
        return result
    }
}
