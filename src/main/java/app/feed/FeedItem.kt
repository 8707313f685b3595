/*
 * Binds one article into a feed row. It splits the article's URL list to pick a one-, two- or
 * three-image layout, then fills the header, text, counters and click handlers. A weak map in the
 * companion records which item each binding currently shows. A weak set makes sure follow, like
 * and top event observers are added at most once per binding, and only when the row sits inside a
 * fragment. Those observers read the map when an event arrives, so a recycled row applies an event
 * only if the article it now shows has the matching id.
 */
package app.feed

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.Fragment
import android.view.View
import androidx.databinding.ViewDataBinding
import app.adapter.BaseItem
import app.dialog3.ActionClickListener
import app.dialog3.SwitchClickListener2
import app.circle.callback.ClickDispatcher
import app.dict.BoundClickDispatcher
import app.image.loadImageInto
import app.main.observe.ViewClickDispatcher
import app.scope.AppScope
import com.cyverio.dfen.databinding.ItemFeedBinding
import app.util.CommonUtils.toPixels
import app.util2.createStateListDrawableFromView
import com.cyverio.dfen.R
import com.cyverio.dfen.bus.EventFollowSate
import com.cyverio.dfen.bus.EventLikeSate
import com.cyverio.dfen.bus.EventTopSate
import com.kotlin.android.app.data.common.Article
import com.kotlin.android.router.bus.LiveEventBusManager
import java.util.Collections
import java.util.WeakHashMap

/**
 * When article is null, a bind only records the item and may add observers; showProfile decides
 * whether the header gets a click action.
 */
class FeedItem(@JvmField val article: Article? = null, val showProfile:Boolean = true) : BaseItem() {

    override fun getLayoutRes(): Int = R.layout.item_feed

    override fun onBindViewHolder(binding: ViewDataBinding, position: Int) {
        val feedItemBinding = binding as ItemFeedBinding
        // This is written on every bind, even with a null article, so the observers below read
        // whichever item was bound last rather than the item that registered them.
        boundItems[feedItemBinding] = this
        // Event observers are registered only when this lookup on the root view returns non-null,
        // and only once per binding. They act on the item the binding currently shows.
        // Otherwise the item never reacts to follow, like or top events.
        val fragment = runCatching { FragmentManager.findFragment<Fragment>(feedItemBinding.root) }.getOrNull()
        // The takeIf runs only when a fragment was found, and Set.add returns false for a binding
        // already present, so a later bind skips registration. A binding first bound outside a
        // fragment can still register on a later bind.
        fragment?.takeIf { observedBindings.add(feedItemBinding) }?.let {
            // A follow event with state true hides the follow button on the row whose article id
            // matches, and state false shows it again.
            LiveEventBusManager.getInstance().observe(EventFollowSate::class.java, fragment) { t ->
                val articleId = boundItems[feedItemBinding]?.article?.articleId
                val articleId2 = t.id.toString()
                // Both ids are compared as strings. An event whose id string is empty is ignored,
                // and a binding with no article puts the string null on its side.
                if ( articleId2.isNotEmpty() && articleId.toString() == (articleId2)) {
                    feedItemBinding.action.visibility = if (t.isState) View.GONE else View.VISIBLE
                }
            }
            // A like event sets the praise view's activated state to the event's state for the
            // matching article.
            LiveEventBusManager.getInstance().observe(EventLikeSate::class.java, fragment) { t ->
                val articleId = boundItems[feedItemBinding]?.article?.articleId
                val articleId2 = t.id.toString()
                if(articleId2.isNotEmpty() && articleId.toString() == (articleId2)){
                    feedItemBinding.praiseView.isActivated = t.isState
                }
            }
            // A top event does the same for the topping view.
            LiveEventBusManager.getInstance().observe(EventTopSate::class.java, fragment) { t ->
                val articleId = boundItems[feedItemBinding]?.article?.articleId
                val articleId2 = t.id.toString()
                if (articleId2.isNotEmpty() && articleId.toString() == (articleId2)){
                    feedItemBinding.toppingView.isActivated = t.isState
                }
            }
        }
        // When article is null nothing below runs, so the views keep whatever the previous bind
        // put in them.
        article?.let {
            // urlList is a comma separated list, possibly with a trailing comma
            val array = article.urlList?.takeIf { url->url !="null" && url.isNotEmpty() }?.let {
                (if(it.endsWith(","))it.substring(0,it.length-1) else it).split(",")
            }
            if(null == array || array.isEmpty()){
                // With no URLs, all three image layouts are hidden.
                hideFeedImages(feedItemBinding)
            }else{
                if(array.isNotEmpty()){
                    val isVideo = article.isVideo
                    if (array.isNotEmpty()){
                        // The size picks the layout: one URL uses the single layout, two use the
                        // pair layout, and three or more use the triple layout. Only four or more
                        // show the count cover.
                        when(array.size){
                            1->{
                                feedItemBinding.apply {
                                    feedImage1.feedImageRoot1.visibility = View.VISIBLE
                                    feedImage2.feedImageRoot2.visibility = View.GONE
                                    feedImage3.feedImageRoot3.visibility = View.GONE
                                    feedImage3.cover.visibility = View.GONE
                                    // Only the single layout handles video: when the article is a
                                    // video, the play marker and the video view replace the plain
                                    // image.
                                    feedImage1.playActionView.visibility = if(isVideo)View.VISIBLE else View.GONE
                                    if(isVideo){
                                        feedImage1.image1.visibility = View.GONE
                                        feedImage1.video1.visibility = View.VISIBLE
                                        val str = array[0]
                                        with(feedImage1.video1){
                                            // The tag is set to the URL before the thumbnail
                                            // request starts, and the default image shows until a
                                            // thumbnail arrives.
                                            tag = str
                                            setImageResource(R.drawable.default_image)
                                        }
                                        // The thumbnail comes back through a callback; a null
                                        // bitmap is skipped, which leaves the default image in
                                        // place.
                                        AppScope.instance.getVideoThumb(str) { it?.let(ImageBitmapSetter(feedImage1.video1, str)) }
                                    }else{
                                        feedImage1.apply {
                                            image1.visibility = View.VISIBLE
                                            video1.visibility = View.GONE
                                            image1.loadImageInto(array[0], isVideo = isVideo)
                                        }
                                    }
                                }
                            }
                            2->{
                                feedItemBinding.apply {
                                    feedImage1.feedImageRoot1.visibility = View.GONE
                                    feedImage2.feedImageRoot2.visibility = View.VISIBLE
                                    feedImage3.feedImageRoot3.visibility = View.GONE
                                    feedImage3.cover.visibility = View.GONE
                                    feedImage2.apply {
                                        image1.loadImageInto(array[0])
                                        image2.loadImageInto(array[1])
                                    }
                                }
                            }
                            3->{
                                feedItemBinding.apply {
                                    feedImage1.feedImageRoot1.visibility = View.GONE
                                    feedImage2.feedImageRoot2.visibility = View.GONE
                                    feedImage3.feedImageRoot3.visibility = View.VISIBLE
                                    feedImage3.cover.visibility = View.GONE
                                    feedImage3.apply {
                                        image1.loadImageInto(array[0])
                                        image2.loadImageInto(array[1])
                                        image3.loadImageInto(array[2])
                                    }
                                }
                            }
                            else->{
                                feedItemBinding.apply {
                                    feedImage1.feedImageRoot1.visibility = View.GONE
                                    feedImage2.feedImageRoot2.visibility = View.GONE
                                    feedImage3.feedImageRoot3.visibility = View.VISIBLE
                                    feedImage3.cover.visibility = View.VISIBLE
                                    feedImage3.apply {
                                        image1.loadImageInto(array[0])
                                        image2.loadImageInto(array[1])
                                        image3.loadImageInto(array[2])
                                        // The cover counts the URLs beyond the three shown; for
                                        // example, five URLs give the text +2.
                                        cover.text = "+${array.size.minus(3)}"
                                    }
                                }
                            }
                        }
                        // Listeners are set on every layout's views whatever the count, each with
                        // the whole URL list and index 0. Views inside a GONE layout receive no
                        // taps, so only the shown layout's listeners act.
                        feedItemBinding.feedImage1.video1.setOnClickListener(
                            PreviewClickListener(isVideo, array, 0)
                        )
                        feedItemBinding.feedImage1.image1.setOnClickListener(
                            ReportPreviewClickListener(isVideo, array, 0)
                        )
                        feedItemBinding.feedImage2.image1.setOnClickListener(
                            ReportImageClickListener(array, 0)
                        )
                        feedItemBinding.feedImage2.image2.setOnClickListener(
                            ReportImageSwitchClickListener(array, 0)
                        )
                        feedItemBinding.feedImage3.image1.setOnClickListener(
                            ImageUrlClickListener(array, 0)
                        )
                        feedItemBinding.feedImage3.image2.setOnClickListener(
                            ReverseImageUrlClickListener(array, 0)
                        )
                        feedItemBinding.feedImage3.image3.setOnClickListener(
                            ImageCropClickListener(array, 0)
                        )
                    }
                }
            }
            // Header fields come straight from the article; only the nickname falls back to an
            // empty string when null.
            feedItemBinding.userAvatarSubTitleView.url = article.imageUrl
            feedItemBinding.userAvatarSubTitleView.isVip = article.isShowVIP
            feedItemBinding.userAvatarSubTitleView.nickname = article.userName.orEmpty()
            feedItemBinding.userAvatarSubTitleView.desc = article.durationTime
            feedItemBinding.contentView.text = article.content
            feedItemBinding.browseView.text = article.browserDesc
            // The category flag shows only when the category name is non-empty.
            feedItemBinding.flagView.visibility = (if(article.articleCategoryName.isNullOrEmpty())View.GONE else View.VISIBLE)
            feedItemBinding.flagView.text = article.articleCategoryName
            feedItemBinding.toppingView.apply {
                // setCompoundDrawables draws with the drawable's own bounds, so the bounds set
                // below give the icon its size; without them it would be drawn at zero size.
                setCompoundDrawables(
                    createStateListDrawableFromView(
                        R.drawable.ic_icon_20_praise,
                        R.drawable.ic_icon_20_praise,
                        selected = R.drawable.ic_icon_20_praise_highlight
                    ).also {
                        // Width and height both use toPixels(1, 20f), so the icon is square.
                        it.setBounds(0, 0, toPixels(1, 20f).toInt(), toPixels(1, 20f).toInt())
                    }, null, null, null
                )
                // The activated state starts from the article, and later top events for this
                // article change it through the observer above.
                this.isActivated = article.isTop
                setOnClickListener(SwitchClickListener2(this@FeedItem, feedItemBinding, 1))
            }
            feedItemBinding.commentView.text = article.commentDesc
            feedItemBinding.praiseView.apply {
                setCompoundDrawables(
                    createStateListDrawableFromView(
                        R.drawable.ic_icon_20_like,
                        R.drawable.ic_icon_20_like,
                        selected = R.drawable.ic_icon_20_like_highlight
                    ).also {
                        it.setBounds(0, 0, toPixels(1, 20f).toInt(), toPixels(1, 20f).toInt())
                    }, null, null, null
                )
                // Like state and text start from the article; later like events update only the
                // activated state, not the text.
                this.isActivated = article.isLike
                this.text = article.likeDesc
                setOnClickListener(ActionClickListener(this@FeedItem, feedItemBinding, 1))
            }
            // When showProfile is false, no header action is assigned on this bind.
            if(showProfile){
                // The header's avatar and nickname share one action.
                feedItemBinding.userAvatarSubTitleView.action = ClickDispatcher(article, 4)::onClick
            }
            feedItemBinding.action.also {
                // The follow button is hidden on self articles and for followed or mutually
                // followed authors; follow events later toggle the same view.
                it.visibility = if(article.isSelf || article.isFollowed || article.isMutualFollowed)View.GONE else View.VISIBLE
                it.setOnClickListener(BoundClickDispatcher(article,it,feedItemBinding))
            }
            // Taps on the row itself, outside child views that have their own listeners, go to
            // ViewClickDispatcher for this article.
            feedItemBinding.root.setOnClickListener(ViewClickDispatcher(article, 6))
        }
    }

    // Hides all three image layouts of the feed item.
    fun hideFeedImages(binding: ItemFeedBinding) {
        binding.feedImage1.feedImageRoot1.visibility = View.GONE
        binding.feedImage2.feedImageRoot2.visibility = View.GONE
        binding.feedImage3.feedImageRoot3.visibility = View.GONE
    }

    /**
     * Any FeedItem counts as the same item as any other FeedItem, whatever its article.
     */
    override fun isSameItem(what: BaseItem): Boolean = what is FeedItem

    companion object {
        // The item each binding currently shows, and the bindings that already carry observers.
        private val boundItems = WeakHashMap<ItemFeedBinding, FeedItem>()
        /**
         * Weak keys let bindings drop out once nothing else holds them, and newSetFromMap gives
         * the set the same weak behavior, so no manual cleanup is done.
         */
        private val observedBindings: MutableSet<ItemFeedBinding> =
            Collections.newSetFromMap(WeakHashMap<ItemFeedBinding, Boolean>())
    }
}
