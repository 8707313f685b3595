/*
 * Binds a mutable list of Banner entries into RecyclerView rows, one row per entry, each inflated
 * from BannerItemBinding and held in a BaseBindingHolder. Binding a row does two things in order.
 * First it pushes the Banner into the layout's data-binding variable and flushes it. Then it
 * styles the banner view with a rounded outline, loads its image at the adapter's fixed width and
 * height, and attaches a click handler for that entry. The list is read on every getItemCount and
 * bind call, so changes to banners show up only on the next bind.
 */
package banner

import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.cyverio.dfen.BR
import androidx.recyclerview.widget.RecyclerView
import binding2.BannerItemBinding
import app.circle.callback.ClickHandler
import com.kotlin.android.app.data.common.Banner
import android.view.LayoutInflater
import com.kotlin.android.media.coil.ext.loadImage
import com.kotlin.android.widget.adapter.bindingadapter.BaseBindingHolder
import ui.outline.RoundedOutlineProvider
import app.util.CommonUtils

class BannerAdapter(
    var banners: MutableList<Banner>,
    val width: Int,
    val height: Int
) : RecyclerView.Adapter<BaseBindingHolder<Banner, BannerItemBinding>>() {

    /**
     * Computed once when the adapter is built and shared by the outline provider of every row, so
     * all banners get the same corner radius.
     */
    val cornerRadius = CommonUtils.toPixels(1, 7)

    override fun getItemCount(): Int = banners.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseBindingHolder<Banner, BannerItemBinding> {
        val context = parent.context
        val binding = BannerItemBinding.inflate(LayoutInflater.from(context), parent, false)
        return BaseBindingHolder(context, binding)
    }

    override fun onBindViewHolder(holder: BaseBindingHolder<Banner, BannerItemBinding>, position: Int) {
        // This guard skips any position outside the list, for example when banners shrank before
        // the RecyclerView re-laid out. Such a holder keeps whatever views it had.
        if (position in banners.indices) {
            val data = banners[position]
            val dataBinding = holder.binding
            // The holder's binding is star-projected, so setVariable and executePendingBindings are only called once it is
            // known to be a ViewDataBinding.
            if (dataBinding is ViewDataBinding) {
                dataBinding.setVariable(BR.data, data)
                // Applies the new variable at once rather than on the next frame, so a recycled
                // row does not briefly show the previous banner's bound data.
                dataBinding.executePendingBindings()
            }
            val item = banners[position]
            (holder.binding as BannerItemBinding?)?.banner?.apply {
                // The outline provider alone only shapes the view's outline. Setting clipToOutline
                // next is what actually rounds the drawn image.
                outlineProvider = RoundedOutlineProvider(cornerRadius)
                clipToOutline = true
                // the adapter's size, not the view's own width and height
                loadImage(item.imageUrl, this@BannerAdapter.width, this@BannerAdapter.height)
                // A fresh handler is created on every bind, tied to this position's item, so a
                // recycled view never keeps the click target of the banner it showed before.
                setOnClickListener(ClickHandler(this, item, 3))
            }
        } else {
            itemCount
        }
    }
}
