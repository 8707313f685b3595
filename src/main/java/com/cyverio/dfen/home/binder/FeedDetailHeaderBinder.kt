/*
 * Fills the header row of a feed detail list from one Article: author line, title, body, counters,
 * category and subject tags, a follow button and a media area. onBindViewHolder splits the
 * article's comma-separated urlList and passes the pieces to handleImages. handleImages picks one
 * of three layouts by count, then wires clicks that open a photo preview or pass the first url to
 * loadImageUrl. The follow button calls addFollow on the shared AppScope instance. On success it
 * marks the article followed, hides the button and posts an EventFollowSate with the user id and
 * true.
 */
package com.cyverio.dfen.home.binder

import com.kotlin.android.router.bus.LiveEventBusManager
import android.view.View
import android.widget.TextView
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.cyverio.dfen.R
import com.cyverio.dfen.bus.EventFollowSate
import com.cyverio.dfen.databinding.ItemFeedDetailHeaderBinding
import com.cyverio.dfen.scope.AppScope
import com.kotlin.android.app.data.common.Article
import com.kotlin.android.media.coil.ext.loadImage
import com.kotlin.android.media.photo.ext.showPhotoPreview
import com.kotlin.android.router.ext.mainProvider
import com.kotlin.android.widget.adapter.multitype.adapter.binder.MultiTypeBinder
import com.kotlin.android.widget.adapter.multitype.createMultiTypeAdapter
import app.util2.showViewToast
import player.playVideo
import app.feed.FeedImageItem as FeedImageBinder

class FeedDetailHeaderBinder(
    val article: Article? = null
) : MultiTypeBinder<ItemFeedDetailHeaderBinding>() {

    override fun onBindViewHolder(binding: ItemFeedDetailHeaderBinding, position: Int) {
        super.onBindViewHolder(binding, position)
        // With no article, nothing past the super call runs, so the views keep whatever a previous
        // bind left in them.
        article?.let { article ->
            val urlList = article.urlList
            // The literal text "null" is handled like a missing list, and the media area is left
            // unchanged.
            if (!urlList.isNullOrEmpty() && urlList != "null") {
                // Drop the trailing separator before splitting
                val list = if (urlList.endsWith(",")) {
                    // For example, "a.jpg,b.jpg," becomes ["a.jpg", "b.jpg"] and gets the
                    // two-image layout. Without the trim, split would add an empty last entry and
                    // send three items to the grid.
                    urlList.substring(0, urlList.length - 1).split(",")
                } else {
                    urlList.split(",")
                }
                if (list.isNotEmpty()) handleImages(binding, list, article.isVideo)
            }

            binding.userAvatarSubTitleView.apply {
                url = article.imageUrl
                showV = article.isShowV
                nickname = article.userName
                level = article.identity
                nodeType = article.nodeType
                desc = article.durationTime
                // Tapping the author line opens that user's home page by userId.
                action = { mainProvider.navigateToUser(article.userId) }
            }

            binding.feedTitle.text = article.title ?: ""
            binding.contentView.text = article.content
            binding.browseView.text = article.browserDetailDesc
            binding.commentLabel.text = article.commentLabelDesc

            // Each tag is hidden when its text is null or empty.
            binding.flagView.isGone = article.articleCategoryName.isNullOrEmpty()
            binding.flagView.text = article.articleCategoryName
            binding.flagView2.isGone = article.subjectName.isNullOrEmpty()
            binding.flagView2.text = article.subjectName

            binding.action.apply {
                // Shown only when the viewer is not the author and follows the author in neither
                // direction.
                isVisible = !article.isSelf && !article.isFollowed && !article.isMutualFollowed
                setOnClickListener {
                    // The button passes itself as the TextView, so messages from addFollow replace
                    // the button's own label.
                    followUser(article, this, binding, it)
                }
            }
        }
    }

    override fun getLayoutRes(): Int {
        return R.layout.item_feed_detail_header
    }

    /**
     * Any two header binders count as the same content, whatever their articles hold.
     */
    override fun areContentsSame(other: MultiTypeBinder<*>): Boolean {
        return other is FeedDetailHeaderBinder
    }

    /**
     * The first callback receives a message string. The second receives a result whose bizMsg is
     * shown in either outcome, and the article is changed only when isSuccessful is true.
     */
    private fun followUser(article: Article, textView: TextView, binding: ItemFeedDetailHeaderBinding, view: View) {
        AppScope.instance.addFollow(article.userId,
            { msg ->
                textView.showViewToast(msg)
            }, {
                textView.showViewToast(it.bizMsg)
                if (it.isSuccessful) {
                    article.isFollowed = true
                    binding.action.isVisible = false
                    LiveEventBusManager.getInstance().post2(EventFollowSate(article.userId, true))
                }
            })
    }

    fun handleImages(binding: ItemFeedDetailHeaderBinding, list: List<String>, video: Boolean) {
        if (list.isEmpty()) return
        // Every branch sets all three containers' visibility, so a reused row never keeps the
        // layout of an earlier bind.
        when (list.size) {
            1 -> {
                binding.feedImage1.feedImageRoot1.isVisible = true
                binding.feedImage2.feedImageRoot2.isVisible = false
                binding.recyclerView.isVisible = false
                binding.feedImage1.playActionView.isVisible = video
                if (video) {
                    binding.feedImage1.image1.isVisible = false
                    binding.feedImage1.video1.isVisible = true
                    val url = list[0]
                    binding.feedImage1.video1.apply {
                        tag = url
                        // The placeholder stays until the thumbnail callback replaces it.
                        setImageResource(R.drawable.core_ic_img_video)
                        // Ignore thumbnails that arrive after the view was bound to another url
                        AppScope.instance.getVideoThumb(url) {
                            if (tag == url) setImageBitmap(it)
                        }
                    }
                } else {
                    binding.feedImage1.image1.isVisible = true
                    binding.feedImage1.video1.isVisible = false
                    // video is always false in this branch, so hasShowLoading is false.
                    binding.feedImage1.image1.loadImage(list[0])
                }
            }
            2 -> {
                binding.feedImage1.feedImageRoot1.isVisible = false
                binding.feedImage2.feedImageRoot2.isVisible = true
                binding.recyclerView.isVisible = false
                binding.feedImage2.image1.loadImage(list[0])
                binding.feedImage2.image2.loadImage(list[1])
            }
            else -> {
                binding.feedImage1.feedImageRoot1.isVisible = false
                binding.feedImage2.feedImageRoot2.isVisible = false
                binding.recyclerView.isVisible = true
                binding.recyclerView.createMultiTypeAdapter().notifyAdapterDataSetChanged(
                    list.map {
                        // Each cell gets its own url and the full list for previewing.
                        FeedImageBinder(it, list)
                    }
                )
            }
        }

        // The listeners are set on every bind, whatever the count, including on views hidden by
        // the branch above.
        binding.feedImage1.video1.setOnClickListener {
            onVideoClick(video, list, it)
        }
        binding.feedImage1.image1.setOnClickListener {
            onImageClick(video, list, it)
        }
        binding.feedImage2.image1.setOnClickListener {
            previewFirstImage(list, it)
        }
        binding.feedImage2.image2.setOnClickListener {
            previewSecondImage(list, it)
        }

    }

    private fun onVideoClick(video: Boolean, list: List<String>, view: View) {
        // For a video, the first url goes to loadImageUrl. Otherwise the preview opens at index 0.
        if (video) {
            view.playVideo(list.first())
        } else {
            view.showPhotoPreview(list, 0)
        }
    }

    private fun onImageClick(
        video: Boolean,
        list: List<String>,
        view: View
    ) {
        // Behaves the same as onVideoClick.
        if (video) {
            view.playVideo(list.first())
        } else {
            view.showPhotoPreview(list, 0)
        }
    }

    private fun previewSecondImage(list: List<String>, view: View) {
        // Index 1 matches the right-hand image of the two-image layout.
        view.showPhotoPreview(list, 1)
    }

    private fun previewFirstImage(list: List<String>, view: View) {
        // Index 0 matches the left-hand image.
        view.showPhotoPreview(list, 0)
    }

}
