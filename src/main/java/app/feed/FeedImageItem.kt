/*
 * One cell of the header's media list: loads its URL into the image view and passes clicks to
 * FeedImageClickListener with this item and the bound position. A null URL binds nothing.
 */
package app.feed

import androidx.databinding.ViewDataBinding
import app.adapter.BaseItem
import app.image.loadImageInto
import com.cyverio.dfen.databinding.ItemFeedImageItemBinding
import com.cyverio.dfen.R

class FeedImageItem(val url: String? = null, val urls: List<String>? = null) : BaseItem() {
     override fun isSameItem(other: BaseItem): Boolean = other is FeedImageItem
     override fun getLayoutRes(): Int = R.layout.item_feed_image_item
     override fun onBindViewHolder(binding: ViewDataBinding,  position: Int) {
        binding as ItemFeedImageItemBinding
        url?.apply {
            binding.imageView.loadImageInto(this)
            binding.imageView.setOnClickListener(FeedImageClickListener(this@FeedImageItem, position))
         }
    }

}
