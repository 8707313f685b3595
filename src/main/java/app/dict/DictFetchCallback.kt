/*
 * Wraps each fetched DictData in a CommunitySelectItem and replaces the whole contents of the
 * activity's adapter with the resulting list.
 */
package app.dict

import app.community.CommunitySelectItem
import com.kotlin.android.app.data.common.DictData

/**
 * fetchData 的数据回调，将字典数据填充到列表
 */
internal class DictFetchCallback(private val fragment: DictListActivity) : (List<DictData>) -> Unit {

    override fun invoke(list: List<DictData>) {
        val items = list.map { CommunitySelectItem(it) }
        fragment.mAdapter.notifyAdapterDataSetChanged(items)
    }
}
