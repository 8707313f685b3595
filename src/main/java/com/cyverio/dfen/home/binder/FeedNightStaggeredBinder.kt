/*
 * Binds one article card in a staggered home feed: the title, author row, counters and a single
 * image or video preview picked from a comma-separated URL string. The like button calls the like
 * service, and on success it posts an EventLikeSate event instead of changing the view itself.
 * Every binder listens for that event in its init block, so the card for the matching article
 * switches to the liked state when the event arrives. The liked state is only ever turned on; a
 * liked card refuses further clicks.
 */
package com.cyverio.dfen.home.binder

import app.util3.AppUtils
import app.util2.createStateListDrawableFromView
import app.util2.showToast
import android.content.res.Resources
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import com.cyverio.dfen.R
import com.cyverio.dfen.bus.EventLikeSate
import com.cyverio.dfen.databinding.ItemFeedNightStaggeredBinding
import com.cyverio.dfen.scope.AppScope
import com.kotlin.android.app.data.common.Article
import com.kotlin.android.core.AppContextProvider
import com.kotlin.android.ktx.ext.log.e
import com.kotlin.android.media.coil.ext.loadImage
import com.kotlin.android.media.photo.ext.showPhotoPreview
import com.kotlin.android.router.bus.LiveEventBusManager
import com.kotlin.android.router.ext.mainProvider
import com.kotlin.android.widget.adapter.multitype.adapter.binder.MultiTypeBinder
import com.kotlin.android.ktx.ext.core.getDrawable
import player.playVideo

class FeedNightStaggeredBinder(val article: Article?, owner: LifecycleOwner) :
    MultiTypeBinder<ItemFeedNightStaggeredBinding>() {

    /**
     * Pixel size for all of the card's icons, converted from 17dp with the system display metrics.
     * For example, at density 3.0 it is 51 px.
     */
    val iconSize: Int = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        17f,
        Resources.getSystem().displayMetrics
    ).toInt()

    /**
     * The observer is bound to the owner's lifecycle and fires only for a true like state on this
     * article's id. It may run while no view is bound, so binding is accessed with null-safe
     * calls.
     */
    init {
        LiveEventBusManager.getInstance()
            .observe(EventLikeSate::class.java, owner) { state ->
                e("$this $state, articleId:${article?.articleId}, position:$position")
                if (state != null && article != null && state.id == article.articleId && state.isState) {
                    article.isLike = true
                    binding?.praiseView?.isActivated = article.isLike
                    binding?.praiseView?.text = article.likeDesc
                }
            }
    }

    /**
     * An activated view means the article is already liked, so a toast is shown and no request is
     * made. A like request leaves the view as it is. Only the posted event, received in init,
     * flips the icon and text.
     */
    private fun clickLike(view: TextView, article: Article) {
        if (view.isActivated) {
            showToast(AppContextProvider.getInstance(), "不能取消点赞", 0)
            return
        }
        AppScope.instance.like(
            1,
            article.articleId,
            error = { msg ->
                e(msg)
                showToast(AppContextProvider.getInstance(), msg, 0)
            },
            success = { bizResult ->
                e(bizResult)
                if (bizResult.bizCode == 211) {
                    // For bizCode 211 a dialog replaces the toast, and its confirm button starts
                    // the reward video.
                    AppUtils.showDialog(
                        view.context, title = "体力值不足", message = "看视频可获得体力值",
                        positiveText = "去查看", negativeText = "取消",
                        positiveClickListener = {
                            mainProvider.startRewardVideo()
                        })
                } else {
                    showToast(
                        AppContextProvider.getInstance(),
                        bizResult.bizMsg,
                        0
                    )
                }
                if (bizResult.isSuccessful) {
                    // Posted only on success. Every observing binder with the same article id
                    // marks the article liked.
                    LiveEventBusManager.getInstance().post2(
                        EventLikeSate(
                            article.articleId,
                            true
                        )
                    )
                }
            })
    }

    /**
     * Only the first URL is shown in the card; a click still passes the whole list to the photo
     * preview.
     */
    private fun ItemFeedNightStaggeredBinding.bindImages(list: List<String>, isVideo: Boolean) {
        if (list.isNullOrEmpty()) return
        if (list.isNotEmpty()) {
            imageLayout.visibility = View.VISIBLE
            if (isVideo) {
                image1.visibility = View.GONE
                video1.visibility = View.VISIBLE
                playActionView.visibility = View.VISIBLE
                val videoUrl = list[0]
                video1.tag = videoUrl
                // The default placeholder covers the recycled view until this URL's thumbnail
                // arrives.
                video1.setImageResource(R.drawable.bg_video_default)
                AppScope.instance.getVideoThumb(videoUrl) { bitmap ->
                    // The view may have been rebound to another url meanwhile
                    if (video1.tag == videoUrl) {
                        video1.setImageBitmap(bitmap)
                    }
                }
            } else {
                image1.visibility = View.VISIBLE
                video1.visibility = View.GONE
                playActionView.visibility = View.GONE
                image1.loadImage(list[0])
            }
        } else {
            imageLayout.visibility = View.GONE
            image1.visibility = View.GONE
            video1.visibility = View.GONE
            playActionView.visibility = View.GONE
        }
        // Both views get the same handler. A video launches the first URL, and an image opens the
        // preview at index 0.
        video1.setOnClickListener {
            if (isVideo) {
                it.playVideo(list.first())
            } else {
                it.showPhotoPreview(list, 0)
            }
        }
        image1.setOnClickListener {
            if (isVideo) {
                it.playVideo(list.first())
            } else {
                it.showPhotoPreview(list, 0)
            }
        }
    }

    private fun ItemFeedNightStaggeredBinding.hideImageLayout() {
        imageLayout.visibility = View.GONE
    }

    override fun onBindViewHolder(binding: ItemFeedNightStaggeredBinding, position: Int) {
        super.onBindViewHolder(binding, position)
        // With a null article the views keep whatever an earlier bind left in them.
        val article = this.article ?: return
        // Without images the content text is shown instead
        var isTextOnly = false
        val urlList = article.urlList
        // The literal text "null" counts as having no images, the same as null or empty.
        if (urlList.isNullOrEmpty() || urlList == "null") {
            binding.hideImageLayout()
            isTextOnly = true
        } else {
            // One trailing comma is dropped first. For example, "a.jpg,b.jpg," gives ["a.jpg",
            // "b.jpg"] rather than a third, empty entry.
            val list = if (urlList.endsWith(",")) {
                urlList.substring(0, urlList.length - 1).split(",")
            } else {
                urlList.split(",")
            }
            if (list.isNotEmpty()) {
                binding.bindImages(list, article.isVideo)
            } else {
                binding.hideImageLayout()
                isTextOnly = true
            }
        }
        // setCompoundDrawables draws with each drawable's own bounds, which is why the praise
        // drawable below gets setBounds before it is attached.
        binding.browseView.setCompoundDrawables(
            binding.browseView.getDrawable(R.drawable.ic_eyes_white, iconSize, iconSize),
            null,
            null,
            null
        )
        binding.commentView.setCompoundDrawables(
            binding.commentView.getDrawable(R.drawable.ic_message_white, iconSize, iconSize),
            null,
            null,
            null
        )
        binding.userSmallAvatarSubTitleView.apply {
            url = article.imageUrl
            showV = article.isShowV
            light = true
            nickname = article.userName
            level = article.identity
            nodeType = article.nodeType
            desc = article.durationTime
            action = { mainProvider.navigateToUser(article.userId) }
        }
        binding.titleView.text = article.title ?: ""
        // The content text appears only on cards that fell back to text-only above.
        binding.contentView.isVisible = isTextOnly
        binding.contentView.text = article.content
        binding.browseView.text = article.browserDesc
        binding.commentView.text = article.commentDesc
        binding.praiseView.apply {
            // The activated state picks the pressed drawable. isActivated is set from
            // article.isLike, so the icon and clickLike's early return follow the same flag.
            val drawable = this.createStateListDrawableFromView(
                R.drawable.cm_ic_cb_praise_normal,
                R.drawable.cm_ic_cb_praise_normal,
                activated = R.drawable.cm_ic_cb_praise_pressed
            )
            drawable.setBounds(0, 0, iconSize, iconSize)
            this.setCompoundDrawables(drawable, null, null, null)
            this.isActivated = article.isLike
            this.text = article.likeDesc
            // The listener captures this bind's article, so a rebind replaces it along with the
            // text.
            this.setOnClickListener { clickLike(this@apply, article) }
        }
        // A click anywhere on the card opens the article detail, with an empty category name when
        // the article has none.
        binding.root.setOnClickListener {
            mainProvider.navigateToFeedDetail(
                article.articleId,
                article.articleCategoryName ?: ""
            )
        }
    }

    override fun getLayoutRes() = R.layout.item_feed_night_staggered

    override fun areContentsSame(newMultiTypeBinder: MultiTypeBinder<*>): Boolean {
        return newMultiTypeBinder is FeedNightStaggeredBinder
    }

}
