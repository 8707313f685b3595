/*
 * True only for a successful result whose busData collection is null or empty.
 */
package app.viewmodel

import com.kotlin.android.app.data.BizResult

@Suppress("UNCHECKED_CAST")
object IsSuccessfulAndEmpty : Function1<BizResult<*>, Boolean> {
    override fun invoke(bizResult: BizResult<*>): Boolean {
        return bizResult.run {
            // Unsuccessful results return false without touching busData, so the cast never runs
            // on them.
            if (isSuccessful) {
                busData.let {
                    val collection = it as Collection<*>?
                    collection == null || collection.isEmpty()
                }
            } else false
        }
    }
}
