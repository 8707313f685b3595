/*
 * Binds an Article into the feed-detail header. It splits the comma-separated urlList into URLs
 * and picks a media layout by their count: one image, or a video cover when isVideo is set; two
 * side-by-side images; or a nested list of FeedImageItem rows for three or more. It then fills the
 * title, author header, browse and comment labels, category flag and follow button. A null Article
 * binds nothing.
 */
package app.feed

import com.kotlin.android.widget.adapter.multitype.createMultiTypeAdapter
import androidx.core.view.isVisible
import androidx.databinding.ViewDataBinding
import app.adapter.BaseItem
import app.circle.adapter.ActionClickListener3
import app.image.loadImageInto
import app.scope.AppScope
import com.cyverio.dfen.databinding.ItemFeedDetailHeaderBinding
import com.cyverio.dfen.R
import com.kotlin.android.app.data.common.Article

class FeedHeaderItem(val article: Article? = null) : BaseItem() {

    override fun isSameItem(other: BaseItem): Boolean = other is FeedHeaderItem

    override fun getLayoutRes(): Int = R.layout.item_feed_detail_header

    override fun onBindViewHolder(binding: ViewDataBinding, itemId: Int) {
        binding as ItemFeedDetailHeaderBinding
        article?.apply {
            val urlList = this.urlList
            // A urlList holding the literal text "null" counts as no media, just like null or
            // empty.
            val urls = if (!urlList.isNullOrEmpty() && urlList != "null" && urlList.length > 0) {
                // a trailing comma is dropped before splitting
                val result = if (urlList.endsWith(",")) urlList.substring(0, urlList.length - 1).split(",") else urlList.split(",")
                result
            } else null

            // With no URLs, the media views keep whatever visibility and listeners an earlier bind
            // gave them.
            if (!urls.isNullOrEmpty()) {
                val isVideo = this.isVideo
                urls.apply {
                    when (this.size) {
                        1 -> {
                            binding.feedImage1.feedImageRoot1.isVisible = true
                            binding.feedImage2.feedImageRoot2.isVisible = false
                            binding.recyclerView.isVisible = false
                            binding.feedImage1.playActionView.isVisible = isVideo
                            if (isVideo) {
                                binding.feedImage1.image1.isVisible = false
                                binding.feedImage1.video1.isVisible = true
                                val url = urls[0]
                                // The URL is kept as the view's tag. VideoCoverSetter sets the
                                // thumbnail only if the view still carries this URL, so a row
                                // rebound to another video before the fetch returns keeps its own
                                // cover. The default image shows until then.
                                binding.feedImage1.video1.tag = url
                                binding.feedImage1.video1.setImageResource(R.drawable.default_image)
                                AppScope.instance.getVideoThumb(url) { it?.let(VideoCoverSetter(binding.feedImage1.video1, url)) }
                            } else {
                                binding.feedImage1.image1.isVisible = true
                                binding.feedImage1.video1.isVisible = false
                                binding.feedImage1.image1.loadImageInto(urls[0], isVideo)
                            }
                        }

                        2 -> {
                            binding.feedImage1.feedImageRoot1.isVisible = false
                            binding.feedImage2.feedImageRoot2.isVisible = true
                            binding.recyclerView.isVisible = false
                            binding.feedImage2.image1.loadImageInto(urls[0])
                            binding.feedImage2.image2.loadImageInto(urls[1])
                        }

                        else -> {
                            // Any count of three or more lands here, since an empty list never
                            // reaches the when. Each FeedImageItem gets the full URL list along
                            // with its own URL.
                            binding.feedImage1.feedImageRoot1.isVisible = false
                            binding.feedImage2.feedImageRoot2.isVisible = false
                            binding.recyclerView.isVisible = true
                            val adapter = binding.recyclerView.createMultiTypeAdapter()
                            adapter.notifyAdapterDataSetChanged(urls.map { FeedImageItem(it, urls) })
                        }
                    }
                }
                // These listeners are set whichever layout was chosen, including on views that are
                // hidden for the current count.
                binding.feedImage1.video1.setOnClickListener(SingleImageClickListener(isVideo, urls))
                binding.feedImage1.image1.setOnClickListener(SingleImagePreviewClickListener(isVideo, urls))
                binding.feedImage2.image1.setOnClickListener(ImageUrlClickListener(urls, 0))
                binding.feedImage2.image2.setOnClickListener(ActionClickListener3(urls, 4))
            }

            binding.feedTitle.text = title.orEmpty()
            binding.userAvatarSubTitleView.url = imageUrl
            binding.userAvatarSubTitleView.isVip = isShowVIP
            binding.userAvatarSubTitleView.nickname = userName.orEmpty()
            binding.userAvatarSubTitleView.desc = durationTime
            binding.contentView.text = content
            binding.browseView.text = browserDesc
            binding.commentLabel.text = commentLabelDesc
            binding.flagView.isVisible = !articleCategoryName.isNullOrEmpty()
            binding.flagView.text = articleCategoryName
            // The header's avatar and nickname share one action.
            binding.userAvatarSubTitleView.action = ArticleFollowClickListener(this, 0)::onClick
            // The follow button shows only on another user's article that is neither followed nor
            // mutually followed.
            binding.action.isVisible = !isSelf && !isFollowed && !isMutualFollowed
            binding.action.setOnClickListener(ArticleCountClickListener(this, binding.action, binding, 0))
        }
    }

}
