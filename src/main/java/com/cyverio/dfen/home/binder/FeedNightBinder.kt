/*
 * Renders one article in a night-styled multi-type feed list. onBindViewHolder parses the
 * article's comma-separated media URLs and picks one of three image layouts or a video thumbnail.
 * It then fills the author header, counters, category tags, like button and follow button. Like
 * and follow requests go through AppScope; on success they post EventLikeSate or EventFollowSate,
 * and every FeedNightBinder observes both events in its init block, so all items sharing the same
 * article or author update together. The article object is shared mutable state: observers and
 * callbacks set its flags, and later binds read them back.
 */
package com.cyverio.dfen.home.binder

import app.util2.createStateListDrawableFromView
import app.util2.showViewToast
import android.content.res.Resources
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.LifecycleOwner
import com.cyverio.dfen.R
import com.cyverio.dfen.bus.EventFollowSate
import com.cyverio.dfen.bus.EventLikeSate
import com.cyverio.dfen.databinding.ItemFeedNightBinding
import com.cyverio.dfen.scope.AppScope
import com.kotlin.android.app.data.common.Article
import com.kotlin.android.core.AppContextProvider
import com.kotlin.android.ktx.ext.log.e
import com.kotlin.android.media.coil.ext.loadImage
import com.kotlin.android.media.photo.ext.showPhotoPreview
import com.kotlin.android.router.bus.LiveEventBusManager
import com.kotlin.android.router.ext.getMainProvider
import com.kotlin.android.widget.adapter.multitype.adapter.binder.MultiTypeBinder
import app.util3.AppUtils
import player.playVideo
import app.util2.showToast

/**
 * Binds an article item of the night-style feed.
 */
class FeedNightBinder(private val article: Article?, owner: LifecycleOwner) :
    MultiTypeBinder<ItemFeedNightBinding>() {

    /**
     * Both observers are registered once per binder and tied to the owner's lifecycle. They reach
     * the views through the nullable binding property, so an event that arrives before the item is
     * bound only updates the article flags.
     */
    init {
        // Only a positive follow event for this article's author applies. The flag is kept on the
        // article, so a later rebind also keeps the follow button hidden through the visibility
        // check in onBindViewHolder.
        LiveEventBusManager.getInstance().observe(EventFollowSate::class.java, owner) { sate ->
            if (sate?.id == article?.userId && sate?.isState == true) {
                article?.isFollowed = true
                binding?.action?.visibility = View.GONE
            }
        }
        LiveEventBusManager.getInstance().observe(EventLikeSate::class.java, owner) { sate ->
            e("FeedNightBinder $sate")
            // Liking is one-way here: only a positive event for this article's id marks it liked,
            // and activating the praise view switches its selector drawable. The text is taken
            // from likeDesc, which this code never changes, so it shows whatever count the article
            // already holds.
            if (sate?.id == article?.articleId && sate?.isState == true) {
                article?.isLike= true
                binding?.praiseView?.isActivated = article?.isLike == true
                binding?.praiseView?.text = article?.likeDesc
            }
        }
    }

    override fun getLayoutRes(): Int = R.layout.item_feed_night

    override fun areContentsSame(other: MultiTypeBinder<*>): Boolean = other is FeedNightBinder

    override fun onBindViewHolder(binding: ItemFeedNightBinding, position: Int) {
        super.onBindViewHolder(binding, position)
        article?.run {
            // A null urlList, an empty one, or the literal text null all mean no media. Example:
            // "a.jpg,b.jpg," loses its trailing comma and splits into [a.jpg, b.jpg], so two
            // images are shown instead of three slots with a blank last one.
            val urls = urlList
            val list = if (urls != null && urls != "null" && urls.isNotEmpty()) {
                // drop a trailing separator before splitting
                if (urls.endsWith(",")) {
                    urls.substring(0, urls.length - 1).split(",")
                } else {
                    urls.split(",")
                }
            } else {
                null
            }
            // A missing or empty list collapses all three image layouts; otherwise handleImages
            // chooses one by list size.
            if (list.isNullOrEmpty()) {
                hideImages(binding)
            } else {
                handleImages(binding, list, isVideo)
            }

            with(binding.userAvatarSubTitleView) {
                url = imageUrl
                showV = isShowV
                isLight = true
                nickname = userName
                level = identity
                nodeType = this@run.nodeType
                desc = durationTime
                // Tapping the author header opens that user's home page.
                action = {
                    getMainProvider().navigateToUser(userId)
                }
            }

            binding.contentView.text = content
            with(binding) {
                browseView.text = browserDesc
                // Each tag is hidden when its text is null or empty, so the row never shows an
                // empty label.
                flagView.visibility =
                    if (articleCategoryName.isNullOrEmpty()) View.GONE else View.VISIBLE
                flagView.text = articleCategoryName
                flagView2.visibility =
                    if (subjectName.isNullOrEmpty()) View.GONE else View.VISIBLE
                flagView2.text = subjectName
                commentView.text = commentDesc
                with(praiseView) {
                    val drawable = createStateListDrawableFromView(
                        R.drawable.ic_like_night,
                        R.drawable.ic_like_night,
                        null,
                        R.drawable.ic_like_night_selected
                    )
                    // icon size of 20dp
                    val size = 20f
                    // The size is 20dp converted with the system display metrics, so density 3.0
                    // gives 60px. The bounds must be set by hand because setCompoundDrawables
                    // draws the drawable with its existing bounds.
                    drawable.setBounds(
                        0,
                        0,
                        TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP,
                            size,
                            Resources.getSystem().displayMetrics
                        ).toInt(),
                        TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP,
                            size,
                            Resources.getSystem().displayMetrics
                        ).toInt()
                    )
                    setCompoundDrawables(drawable, null, null, null)
                    isActivated = this@run.isLike
                    text = likeDesc
                    // clickLike does not change isActivated itself. The view only updates when the
                    // like event comes back to the observer in init.
                    setOnClickListener {
                        clickLike(this, this@run)
                    }
                }

                // The follow button is hidden for the user's own articles and for authors already
                // followed in either direction.
                action.visibility =
                    if (isSelf || isFollowed || isMutualFollowed) View.GONE else View.VISIBLE
                action.setOnClickListener {
                    // The first callback receives an error message and only toasts it. The second
                    // gets a response whose message is always toasted, and only a successful one
                    // sets the flag, hides the button and broadcasts the follow so other items by
                    // this author update too.
                    AppScope.instance.addFollow(userId, {
                        action.showViewToast(it)
                    }, {
                        action.showViewToast(it.bizMsg)
                        if (it.isSuccessful) {
                            isFollowed = true
                            action.visibility = View.GONE
                            LiveEventBusManager.getInstance().post2(EventFollowSate(userId, true))
                        }
                    })
                }
                // Tapping anywhere else on the item opens the article; a null category name is
                // passed as an empty string.
                binding.root.setOnClickListener {
                    getMainProvider().navigateToFeedDetail(articleId, articleCategoryName.orEmpty())
                }
            }
        }
    }

    /**
     * An already activated view only shows a toast, and no request is sent, so a like cannot be
     * undone from here. Otherwise likeArticle is called with the article's id, and any error text
     * is logged and toasted.
     */
    fun clickLike(view: TextView, articleBean: Article) {
        if (view.isActivated) {
            AppContextProvider.getContext().showToast("不能取消点赞", Toast.LENGTH_SHORT)
            return
        }
        AppScope.instance.like(
            1,
            articleBean.articleId,
            error = {
                e(it)
                AppContextProvider.getContext().showToast(it, Toast.LENGTH_SHORT)
            },
            success = {
                e(it)
                if (it.bizCode == 211) {
                    // A response with bizCode 211 opens a dialog whose positive button starts the
                    // reward video; every other response shows its bizMsg as a toast.
                    AppUtils.showDialog(
                        view.context,
                        title = "体力值不足",
                        message = "看视频可获得体力值",
                        positiveText = "去查看",
                        negativeText = "取消",
                        positiveClickListener = {
                            getMainProvider().startRewardVideo()
                        }
                    )
                } else {
                    AppContextProvider.getContext().showToast(it.bizMsg, Toast.LENGTH_SHORT)
                }
                if (it.isSuccessful) {
                    // Success is checked apart from the message handling, so the event is posted
                    // whenever isSuccessful is true. That includes the bizCode 211 case if it
                    // reports success.
                    LiveEventBusManager.getInstance().post2(EventLikeSate(articleBean.articleId, true))
                }
            })
    }

    /**
     * Chooses a layout by URL count: feedImage1 for one item, which may be an image or a video,
     * feedImage2 for two, and feedImage3 for three or more. The other layouts are hidden so a
     * recycled view never shows two at once.
     */
    fun handleImages(binding: ItemFeedNightBinding, list: List<String>, isVideo: Boolean) {
        if (list.isEmpty()) {
            return
        }
        when (list.size) {
            1 -> {
                binding.feedImage1.feedImageRoot1.visibility = View.VISIBLE
                binding.feedImage2.feedImageRoot2.visibility = View.GONE
                binding.feedImage3.feedImageRoot3.visibility = View.GONE
                binding.feedImage3.cover.visibility = View.GONE

                binding.feedImage1.playActionView.visibility = if (isVideo) View.VISIBLE else View.GONE

                if (isVideo) {
                    binding.feedImage1.run {
                        image1.visibility = View.GONE
                        video1.visibility = View.VISIBLE
                        val videoUrl = list[0]
                        video1.run {
                            // The tag records which URL this recycled view currently stands for.
                            // The default banner stays visible until the thumbnail arrives from
                            // the asynchronous load.
                            tag = videoUrl
                            setImageResource(R.drawable.bg_default_banner)
                            // only apply the thumbnail if the view still shows this video
                            AppScope.instance.getVideoThumb(videoUrl) { bitmap ->
                                if (this.tag == videoUrl) {this.setImageBitmap(bitmap)}
                            }
                        }
                    }
                } else {
                    binding.feedImage1.run {
                        image1.visibility = View.VISIBLE
                        video1.visibility = View.GONE
                        image1.loadImage(list[0], isVideo = isVideo)
                    }
                }
            }
            2 -> {
                binding.feedImage1.feedImageRoot1.visibility = View.GONE
                binding.feedImage2.feedImageRoot2.visibility = View.VISIBLE
                binding.feedImage3.feedImageRoot3.visibility = View.GONE
                binding.feedImage3.cover.visibility = View.GONE
                binding.feedImage2.image1.loadImage(list[0])
                binding.feedImage2.image2.loadImage(list[1])
            }
            3 -> {
                binding.feedImage1.feedImageRoot1.visibility = View.GONE
                binding.feedImage2.feedImageRoot2.visibility = View.GONE
                binding.feedImage3.feedImageRoot3.visibility = View.VISIBLE
                binding.feedImage3.cover.visibility = View.GONE
                binding.feedImage3.image1.loadImage(list[0])
                binding.feedImage3.image2.loadImage(list[1])
                binding.feedImage3.image3.loadImage(list[2])
            }
            else -> {
                // Four or more items still show only three thumbnails, with the cover label
                // counting the rest: five URLs give +2.
                binding.feedImage1.feedImageRoot1.visibility = View.GONE
                binding.feedImage2.feedImageRoot2.visibility = View.GONE
                binding.feedImage3.feedImageRoot3.visibility = View.VISIBLE
                binding.feedImage3.cover.visibility = View.VISIBLE
                binding.feedImage3.image1.loadImage(list[0])
                binding.feedImage3.image2.loadImage(list[1])
                binding.feedImage3.image3.loadImage(list[2])
                binding.feedImage3.cover.text = "+${list.size - 3}"
            }
        }
        // Listeners are set on every image view even when its layout is hidden, and each captures
        // this bind's list, so rebinding replaces them. In the single-item case a video plays the
        // first URL and a photo opens the preview at index 0.
        binding.feedImage1.video1.setOnClickListener {
            if (isVideo) {
                it.playVideo(list.first())
            } else {
                it.showPhotoPreview(list, 0)
            }
        }
        binding.feedImage1.image1.setOnClickListener {
            if (isVideo) {
                it.playVideo(list.first())
            } else {
                it.showPhotoPreview(list, 0)
            }
        }
        // Each preview index matches its slot position, so the whole list can be browsed starting
        // from whichever thumbnail was tapped.
        binding.feedImage2.image1.setOnClickListener { it.showPhotoPreview(list, 0) }
        binding.feedImage2.image2.setOnClickListener { it.showPhotoPreview(list, 1) }
        binding.feedImage3.image1.setOnClickListener { it.showPhotoPreview(list, 0) }
        binding.feedImage3.image2.setOnClickListener { it.showPhotoPreview(list, 1) }
        binding.feedImage3.image3.setOnClickListener { it.showPhotoPreview(list, 2) }
    }

    /**
     * Hides all three layouts when there is no media. handleImages shows the needed one again on
     * the next bind that has media.
     */
    fun hideImages(binding: ItemFeedNightBinding) {
        binding.feedImage1.feedImageRoot1.visibility = View.GONE
        binding.feedImage2.feedImageRoot2.visibility = View.GONE
        binding.feedImage3.feedImageRoot3.visibility = View.GONE
    }
}
