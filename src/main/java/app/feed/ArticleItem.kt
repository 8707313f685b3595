/*
 * Binds one Article into a feed row. The comma-separated urlList becomes an image list that picks
 * a one-, two- or three-image layout, and the one-image layout switches to a video thumbnail when
 * isVideo. The header, category flag, counters, top and like toggles and click listeners are then
 * filled in. Two weak companion maps let the event-bus observers registered for a binding outlive
 * the item that registered them: boundItems names the item the binding was bound to last, and
 * observedBindings limits registration to once per binding.
 */
package app.feed

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.Fragment
import android.view.View
import androidx.databinding.ViewDataBinding
import com.cyverio.dfen.R
import com.cyverio.dfen.bus.EventFollowSate
import com.cyverio.dfen.bus.EventLikeSate
import com.cyverio.dfen.bus.EventTopSate
import com.cyverio.dfen.databinding.ItemFeedNightBinding
import com.kotlin.android.app.data.common.Article
import app.dialog3.SwitchClickListener
import app.circle.adapter.ActionClickListener2
import app.circle.callback.ClickHandler
import com.kotlin.android.router.bus.LiveEventBusManager
import app.image.loadImageInto
import app.scope.AppScope
import app.util.CommonUtils.toPixels
import app.util2.AppUtils2
import app.util2.createStateListDrawableFromView
import app.adapter.BaseItem
import java.util.Collections
import java.util.WeakHashMap

class ArticleItem : BaseItem {
    /**
     * Null only through the no-argument constructor. Such an item still takes over the binding's
     * entry in boundItems and can register observers, but it returns before touching any view, so
     * the row keeps whatever the previous item drew.
     */
    @JvmField val article: Article?

    constructor(article: Article?) {
        this.article = article
    }

    constructor() {
        this.article = null
    }

    override fun onBindViewHolder(binding: ViewDataBinding, position: Int) {
        val itemBinding = binding as ItemFeedNightBinding

        // This is written before the null check and before observer registration. Events arriving
        // after this bind therefore reach this item and not the one the recycled binding showed
        // earlier. Weak keys let a discarded binding drop out of the map.
        boundItems[itemBinding] = this
        // Observers are attached only when the root view lies in a fragment, and only once per
        // binding. They act on the item the binding currently shows.
        runCatching { FragmentManager.findFragment<Fragment>(itemBinding.root) }.getOrNull()
            ?.takeIf { observedBindings.add(itemBinding) }?.let { fragment ->
            LiveEventBusManager.getInstance().run {
                // Each lambda looks the item up when the event arrives rather than capturing this,
                // so one registration per binding keeps working across rebinds. If the entry is
                // gone, the event is ignored. The fragment is the lifecycle owner passed to
                // observe.
                observe(EventFollowSate::class.java, fragment) { e -> boundItems[itemBinding]?.let { LikeStateObserver(it, itemBinding, 1).onChanged(e) } }
                observe(EventLikeSate::class.java, fragment) { e -> boundItems[itemBinding]?.let { TopStateObserver(it, itemBinding, 1).onChanged(e) } }
                observe(EventTopSate::class.java, fragment) { e -> boundItems[itemBinding]?.let { TopStateHandler(it, itemBinding).onChanged(e) } }
            }
        }

        article ?: return

        val urlList = article.urlList

        // A missing or empty value, or the literal text "null", gives no images. One trailing
        // comma is cut before splitting: "a,b," gives ["a","b"], while "a,b,," still gives
        // ["a","b",""], which is three entries.
        val images = if (urlList.isNullOrEmpty() || urlList == "null") {
            listOf<String>()
        } else {
            if (urlList.endsWith(",")) {
                urlList.substring(0, urlList.length - 1).split(",")
            } else {
                urlList.split(",")
            }
        }

        // hideFeedImages does not touch cover, but cover sits inside the third layout, which is
        // hidden along with the others.
        if (images.isEmpty()) {
            hideFeedImages(itemBinding)
        } else {
            val isVideo = article.isVideo
            // Each branch shows exactly one layout and hides the other two. Four or more images
            // use the three-image layout plus the cover: for 5 images, the first three load and
            // the cover reads "+2".
            when (images.size) {// 根据列表长度布局
                1 -> {
                    itemBinding.feedImage1.feedImageRoot1.visibility = View.VISIBLE
                    itemBinding.feedImage2.feedImageRoot2.visibility = View.GONE
                    itemBinding.feedImage3.feedImageRoot3.visibility = View.GONE
                    itemBinding.feedImage3.cover.visibility = View.GONE
                    itemBinding.feedImage1.playActionView.visibility =
                        if (isVideo) View.VISIBLE else View.GONE
                    // The tag is set to the URL before the asynchronous thumbnail request, so the
                    // view carries the URL it was bound for. A null bitmap is dropped by ?.let,
                    // and BitmapLoadHandler receives both the view and that URL.
                    if (isVideo) {
                        itemBinding.feedImage1.image1.visibility = View.GONE
                        itemBinding.feedImage1.video1.visibility = View.VISIBLE
                        val videoUrl = images[0]
                        itemBinding.feedImage1.video1.run {
                            tag = videoUrl
                            // The placeholder replaces the picture, so a reused view does not show
                            // the previous row's thumbnail while the new one loads.
                            setImageResource(R.drawable.default_image)
                            AppScope.instance.getVideoThumb(videoUrl) { it?.let(BitmapLoadHandler(this, videoUrl)) }
                        }
                    } else {
                        itemBinding.feedImage1.image1.visibility = View.VISIBLE
                        itemBinding.feedImage1.video1.visibility = View.GONE
                        itemBinding.feedImage1.image1.loadImageInto(images[0], isVideo = isVideo)
                    }
                }
                2 -> {
                    itemBinding.feedImage1.feedImageRoot1.visibility = View.GONE
                    itemBinding.feedImage2.feedImageRoot2.visibility = View.VISIBLE
                    itemBinding.feedImage3.feedImageRoot3.visibility = View.GONE
                    itemBinding.feedImage3.cover.visibility = View.GONE
                    itemBinding.feedImage2.image1.loadImageInto(images[0])
                    itemBinding.feedImage2.image2.loadImageInto(images[1])
                }
                3 -> {
                    itemBinding.feedImage1.feedImageRoot1.visibility = View.GONE
                    itemBinding.feedImage2.feedImageRoot2.visibility = View.GONE
                    itemBinding.feedImage3.feedImageRoot3.visibility = View.VISIBLE
                    itemBinding.feedImage3.cover.visibility = View.GONE
                    itemBinding.feedImage3.image1.loadImageInto(images[0])
                    itemBinding.feedImage3.image2.loadImageInto(images[1])
                    itemBinding.feedImage3.image3.loadImageInto(images[2])
                }
                else -> {
                    itemBinding.feedImage1.feedImageRoot1.visibility = View.GONE
                    itemBinding.feedImage2.feedImageRoot2.visibility = View.GONE
                    itemBinding.feedImage3.feedImageRoot3.visibility = View.VISIBLE
                    itemBinding.feedImage3.cover.visibility = View.VISIBLE
                    itemBinding.feedImage3.image1.loadImageInto(images[0])
                    itemBinding.feedImage3.image2.loadImageInto(images[1])
                    itemBinding.feedImage3.image3.loadImageInto(images[2])
                    itemBinding.feedImage3.cover.text = "+${images.size - 3}"
                }
            }

            // Listeners are attached to the views of all three layouts whatever the image count,
            // each built from this bind's images list. Hidden views therefore also get their
            // listeners replaced on every bind.
            itemBinding.feedImage1.video1.setOnClickListener(PreviewClickListener(isVideo, images, 1))
            itemBinding.feedImage1.image1.setOnClickListener(SingleImageClickListener(isVideo, images))

            itemBinding.feedImage2.image1.setOnClickListener(ReportImageSwitchClickListener(images, 1))
            itemBinding.feedImage2.image2.setOnClickListener(ImageUrlClickListener(images, 1))

            itemBinding.feedImage3.image1.setOnClickListener(ReverseImageUrlClickListener(images, 1))
            itemBinding.feedImage3.image2.setOnClickListener(ImageCropClickListener(images, 1))
            itemBinding.feedImage3.image3.setOnClickListener(ActionClickListener2(images, 3))
        }

        itemBinding.userAvatarSubTitleView.run {
            url = article.imageUrl
            isVip = article.isShowVIP
        }

        itemBinding.userAvatarSubTitleView.nickname = article.userName.orEmpty()
        itemBinding.contentView.text = article.content
        itemBinding.userAvatarSubTitleView.desc = article.durationTime
        itemBinding.browseView.text = article.browserDesc

        // The flag is hidden when the category is null or empty, and its text is assigned either
        // way.
        itemBinding.flagView.run {
            visibility =
                if (article.articleCategoryName.isNullOrEmpty()) View.GONE else View.VISIBLE
        }
        itemBinding.flagView.text = article.articleCategoryName

        itemBinding.toppingView.run {

            // setCompoundDrawables draws nothing unless the drawable already has bounds, so they
            // are set to toPixels(1, 20) on each side first. praiseView repeats the same
            // construction.
            setCompoundDrawables(
                createStateListDrawableFromView(
                    R.drawable.ic_icon_20_praise_reversed,
                    R.drawable.ic_icon_20_praise_reversed,
                    selected = R.drawable.ic_icon_20_praise_highlight
                ).apply {
                    setBounds(0, 0, toPixels(1, 20).toInt(), toPixels(1, 20).toInt())
                },
                null,
                null,
                null
            )
            // The toggle state is set from the article on every bind; otherwise a reused view
            // would keep the previous article's state.
            isActivated = article.isTop

            // SwitchClickListener, like ClickHandler below, is given this item and the binding
            // rather than the article alone.
            setOnClickListener(SwitchClickListener(this@ArticleItem, itemBinding, 2))
        }

        itemBinding.commentView.text = article.commentDesc

        itemBinding.praiseView.run {
            setCompoundDrawables(
                createStateListDrawableFromView(
                    R.drawable.ic_icon_20_like_reversed,
                    R.drawable.ic_icon_20_like_reversed,
                    selected = R.drawable.ic_icon_20_like_highlight
                ).apply {
                    setBounds(0, 0, toPixels(1, 20).toInt(), toPixels(1, 20).toInt())
                },
                null,
                null,
                null
            )
            isActivated = article.isLike
            text = article.likeDesc

            setOnClickListener(ClickHandler(this@ArticleItem, itemBinding, 1))
        }

        // The header's avatar and nickname share one action.
        itemBinding.userAvatarSubTitleView.action = ArticleFollowClickListener(article, 1)::onClick

        // The follow button shows only for another user who is not followed in either direction.
        // FollowResultHandler sets isFollowed, so a later rebind keeps it hidden.
        itemBinding.action.run {
            visibility =
                if (article.isSelf || article.isFollowed || article.isMutualFollowed) View.GONE else View.VISIBLE

            setOnClickListener(ArticleCountClickListener(article, this, itemBinding, 1))
        }

        itemBinding.root.run {
            setOnClickListener(ArticleClickListener(article, 1))
        }
    }

    /**
     * Used when the URL list yields no images.
     */
    private fun hideFeedImages(itemBinding: ItemFeedNightBinding) {
        itemBinding.feedImage1.feedImageRoot1.visibility = View.GONE
        itemBinding.feedImage2.feedImageRoot2.visibility = View.GONE
        itemBinding.feedImage3.feedImageRoot3.visibility = View.GONE
    }

    /**
     * Any two ArticleItems count as the same item, whatever their articles.
     */
    override fun isSameItem(other: BaseItem): Boolean {
        return other is ArticleItem
    }

    override fun getLayoutRes(): Int {
        return R.layout.item_feed_night
    }

    companion object {
        // The item each binding currently shows, and the bindings that already carry observers.
        private val boundItems = WeakHashMap<ItemFeedNightBinding, ArticleItem>()
        /**
         * add returns true only for a binding not yet present, which the takeIf in
         * onBindViewHolder relies on. Entries vanish once the binding is collected.
         */
        private val observedBindings: MutableSet<ItemFeedNightBinding> =
            Collections.newSetFromMap(WeakHashMap<ItemFeedNightBinding, Boolean>())
    }
}
