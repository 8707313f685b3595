/*
 * Supplies the search row layout, treats a binder holding an equal PoiItem as unchanged, and fills
 * the row's two text views from the PoiItem when bound.
 */
package poi

import android.view.View
import com.amap.api.services.core.PoiItem
import com.cyverio.dfen.R
import com.cyverio.dfen.databinding.ItemSearchLocationBinding
import com.kotlin.android.widget.adapter.multitype.adapter.binder.MultiTypeBinder

/**
 * One place in the location search list: its name and address.
 */
class SearchLocationItem(val poiItem: PoiItem) : MultiTypeBinder<ItemSearchLocationBinding>() {

    @JvmField
    var clickListener: ((View, SearchLocationItem) -> Unit)? = null

    override fun getLayoutRes(): Int = R.layout.item_search_location

    override fun areContentsSame(onNew: MultiTypeBinder<*>): Boolean =
        onNew is SearchLocationItem && onNew.poiItem == poiItem

    override fun onPostBind(binding: ItemSearchLocationBinding, position: Int) {
        // The PoiItem title is the place name, and its snippet is the address line.
        binding.titleView.text = poiItem.title
        binding.subTitleView.text = poiItem.snippet
    }
}
