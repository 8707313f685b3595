/*
 * Binds the points-store header, choosing all label texts by isRedPacketMode and filling three
 * value fields from an optional StoredValue. The action button gets an ActionClickListener3 built
 * from this header and the number 7.
 */
package app.points.store

import androidx.databinding.ViewDataBinding
import app.adapter.BaseItem
import app.circle.adapter.ActionClickListener3
import com.cyverio.dfen.databinding.ItemPointsStoreHeaderBinding
import com.cyverio.dfen.R
import com.kotlin.android.app.data.mine.StoredValue

/**
 * 积分商店头部
 */
class PointsStoreHeader(private val storedValue : StoredValue? ,private val isRedPacketMode: Boolean) : BaseItem(){

    /**
     * A header built without a StoredValue sets the three value fields to null, so only the labels
     * show text.
     */
    constructor(isRedPacketMode: Boolean) : this(null,isRedPacketMode)

    /** Red-packet (DF) mode: the header's store click opens the DF store, else the DFen store. */
    @JvmField
    val active = isRedPacketMode

    override fun onBindViewHolder(binding: ViewDataBinding, position: Int) {
        (binding as ItemPointsStoreHeaderBinding).apply {
            // One flag switches the three label texts together, so the labels never mix modes.
            val tag = if (isRedPacketMode) "DFen分红" else "DFen福利"
            val stockTitle = if (isRedPacketMode) "总分红分" else "总能量值"
            val dateName = if (isRedPacketMode) "储能DF" else "储能DFen"
            labelView11.text = tag
            labelView12.text = stockTitle
            labelView22.text = dateName
            itemView11.text = storedValue?.pointsDesc
            itemView12.text = storedValue?.totalDesc
            itemView22.text = storedValue?.storeDesc
            actionView.setOnClickListener(ActionClickListener3(this@PointsStoreHeader, 7))
        }
    }

    override fun getLayoutRes(): Int = R.layout.item_points_store_header

    /**
     * Any PointsStoreHeader counts as the same item, whatever its mode or values.
     */
    override fun isSameItem(item: BaseItem): Boolean {
        return item is PointsStoreHeader
    }
}
