/*
 * Binds the circle header. A title click calls navigateToMyCircle, and on each bind the inner
 * recycler view gets a new list made of one placeholder entry followed by one CircleItem per
 * circle.
 */
package app.circle.adapter

import com.kotlin.android.widget.adapter.multitype.createMultiTypeAdapter
import androidx.databinding.ViewDataBinding
import app.adapter.BaseItem
import app.ui.binding2.ItemCircleHeaderBinding
import app.provider.ProviderLocator
import com.cyverio.dfen.R
import com.kotlin.android.app.data.circle.Circle

class CircleHeaderItem2(val circles: List<Circle>? = null) : BaseItem(){

    override fun getLayoutRes() = R.layout.item_circle_header

    override fun onBindViewHolder(binding: ViewDataBinding, position: Int) {
        binding as ItemCircleHeaderBinding
        binding.titleView.setOnClickListener { ProviderLocator.mainProvider.navigateToMyCircle() }
        // The first entry is the "discover circles" item, followed by one item per circle.
        binding.recyclerView.createMultiTypeAdapter().notifyAdapterDataSetChanged(mutableListOf<BaseItem>().apply {
            add(CircleItem())
            // A null or empty circles list leaves only the placeholder entry; three circles give
            // four entries.
            circles?.forEach { circle -> add(CircleItem(circle)) }
        })
    }

    override fun isSameItem(other: BaseItem) = other is CircleHeaderItem2
}
