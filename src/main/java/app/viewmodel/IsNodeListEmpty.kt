/*
 * Reports whether a successful result carries a NodeList whose all list is null or empty.
 */
package app.viewmodel

import com.kotlin.android.app.data.BizResult
import com.kotlin.android.app.data.mine.NodeList

@Suppress("UNCHECKED_CAST")
object IsNodeListEmpty : Function1<BizResult<*>, Boolean> {
    override fun invoke(bizResult: BizResult<*>): Boolean {
        return bizResult.run {
            // A failed result yields false, so an error is never treated as an empty list.
            if (isSuccessful) {
                busData.let {
                    val all = (it as NodeList?)?.all
                    all == null || all.isEmpty()
                }
            } else false
        }
    }
}
