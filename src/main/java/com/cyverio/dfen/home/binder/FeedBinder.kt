/*
 * Binds one feed article to a recycled list row: it lays out its media, author header, labels and
 * counters, and wires the like, follow, delete and detail actions. onPostBind runs on every bind
 * and sets up the view, choosing the media layout through showImages or hideImages. Like and
 * follow requests post bus events when they succeed. The two observers registered in init pick up
 * those events in every FeedBinder, so all cards for the same article or author change together.
 * The Article instance is shared state: observers change its flags, and the next bind reads them
 * back.
 */
package com.cyverio.dfen.home.binder

import app.util3.AppUtils
import app.util2.createStateListDrawableFromView
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.LifecycleOwner
import com.cyverio.dfen.R
import com.cyverio.dfen.bus.EventFollowSate
import com.cyverio.dfen.bus.EventLikeSate
import com.cyverio.dfen.databinding.ItemFeedBinding
import com.cyverio.dfen.dialog.option.OptionDeleteDialog
import com.cyverio.dfen.scope.AppScope
import com.kotlin.android.app.data.common.Article
import app.base.BaseApplication
import com.kotlin.android.core.ext.showDialogFragment
import com.kotlin.android.ktx.ext.log.e
import com.kotlin.android.media.coil.ext.loadImage
import com.kotlin.android.media.photo.ext.showPhotoPreview
import com.kotlin.android.router.bus.LiveEventBusManager
import com.kotlin.android.router.ext.getMainProvider
import com.kotlin.android.widget.adapter.multitype.adapter.binder.MultiTypeBinder
import android.content.res.Resources
import android.util.TypedValue
import player.playVideo
import app.util2.showToast
import app.util2.showViewToast

/**
 * The owner is used only to scope the two bus observers. showAction decides whether tapping the
 * author header opens the user's home. showDelete swaps the follow button for a delete button.
 */
class FeedBinder(
    val article: Article? = null,
    owner: LifecycleOwner,
    private val showAction: Boolean = true,
    private val showDelete: Boolean = false
) : MultiTypeBinder<ItemFeedBinding>() {

    /**
     * Sends a like request and reports the outcome in a toast or a dialog. It never changes the
     * view itself; the view is refreshed by the EventLikeSate observer in init.
     */
    fun clickLike(view: TextView, article: Article) {
        // The activated state mirrors article.isLike. A like cannot be withdrawn, so tapping an
        // already liked view only shows a toast and sends no request.
        if (view.isActivated) {
            showToast(BaseApplication.instance, "不能取消点赞", Toast.LENGTH_SHORT)
            return
        }
        AppScope.instance.like(1, article.articleId,
            error = { errMsg ->
                errMsg.e()
                showToast(BaseApplication.instance, errMsg, Toast.LENGTH_SHORT)
            }, success = {
                it.e()
                if (it.bizCode == 211) {
                    AppUtils.showDialog(view.context, title = "体力值不足", message = "看视频可获得体力值",
                        positiveText = "去查看", negativeText = "取消", positiveClickListener = {
                        getMainProvider().startRewardVideo()
                    })
                } else {
                    showToast(BaseApplication.instance, it.bizMsg, Toast.LENGTH_SHORT)
                }
                if (it.isSuccessful) {
                    LiveEventBusManager.getInstance().post2(EventLikeSate(id = article.articleId, isState = true))
                }
            })
    }

    /**
     * Hides all three media containers. It is used when the article has no usable URLs.
     */
    fun hideImages(binding: ItemFeedBinding) {
        binding.apply {
            feedImage1.feedImageRoot1.visibility = View.GONE
            feedImage2.feedImageRoot2.visibility = View.GONE
            feedImage3.feedImageRoot3.visibility = View.GONE
        }
    }

    /**
     * Picks one of three container layouts from the URL count: 1 uses the single container, which
     * can also show a video; 2 uses the pair; 3 or more use the triple grid. An empty list returns
     * at once and leaves the containers as they were.
     */
    fun showImages(binding: ItemFeedBinding, list: List<String>, isVideo: Boolean) {
        if (list.isEmpty()) return
        when (list.size) {
            1 -> {
                binding.feedImage1.feedImageRoot1.visibility = View.VISIBLE
                binding.feedImage2.feedImageRoot2.visibility = View.GONE
                binding.feedImage3.feedImageRoot3.visibility = View.GONE
                binding.feedImage3.cover.visibility = View.GONE
                binding.feedImage1.playActionView.visibility = if (isVideo) View.VISIBLE else View.GONE
                if (isVideo) {
                    binding.feedImage1.image1.visibility = View.GONE
                    binding.feedImage1.video1.visibility = View.VISIBLE
                    // The placeholder is set and the URL is stored in the tag before the async
                    // thumbnail load, so a recycled view shows the placeholder until its own
                    // thumbnail arrives.
                    list[0].apply {
                        binding.feedImage1.video1.tag = this
                        binding.feedImage1.video1.setImageResource(2131231074)
                        AppScope.instance
                            .getVideoThumb(this) {
                                // Skip the thumbnail if the view has been rebound to another url meanwhile
                                if (binding.feedImage1.video1.tag == this) {
                                    binding.feedImage1.video1.setImageBitmap(it)
                                }
                            }
                    }
                } else {
                    binding.feedImage1.image1.visibility = View.VISIBLE
                    binding.feedImage1.video1.visibility = View.GONE
                    binding.feedImage1.image1.loadImage(list[0], isVideo = isVideo)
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
                binding.feedImage1.feedImageRoot1.visibility = View.GONE
                binding.feedImage2.feedImageRoot2.visibility = View.GONE
                binding.feedImage3.feedImageRoot3.visibility = View.VISIBLE
                binding.feedImage3.cover.visibility = View.VISIBLE
                binding.feedImage3.image1.loadImage(list[0])
                binding.feedImage3.image2.loadImage(list[1])
                binding.feedImage3.image3.loadImage(list[2])
                binding.feedImage3.cover.text = "+" + (list.size - 3)
            }
        }
        // Listeners are reset on every bind so that they capture the current list. Both views in
        // the single container play the first URL when isVideo is set, and otherwise open the
        // preview at index 0.
        binding.feedImage1.video1.setOnClickListener {
            if (isVideo) it.playVideo(list.first())
            else it.showPhotoPreview(list, 0)
        }
        binding.feedImage1.image1.setOnClickListener {
            if (isVideo) it.playVideo(list.first())
            else it.showPhotoPreview(list, 0)
        }
        // Each preview index matches the image's position, so the gallery opens on the tapped
        // picture.
        binding.feedImage2.image1.setOnClickListener {
            it.showPhotoPreview(list, 0)
        }
        binding.feedImage2.image2.setOnClickListener {
            it.showPhotoPreview(list, 1)
        }
        binding.feedImage3.image1.setOnClickListener {
            it.showPhotoPreview(list, 0)
        }
        binding.feedImage3.image2.setOnClickListener {
            it.showPhotoPreview(list, 1)
        }
        binding.feedImage3.image3.setOnClickListener {
            it.showPhotoPreview(list, 2)
        }
    }

    /**
     * Any other FeedBinder counts as having the same contents, whatever article it holds.
     */
    override fun areContentsSame(other: MultiTypeBinder<*>): Boolean = other is FeedBinder

    /**
     * Both observers stay alive for the owner's lifecycle. binding is nullable here, so an unbound
     * card only updates its article flags, and the next onPostBind shows them.
     */
    init {
        LiveEventBusManager.getInstance().observe(EventFollowSate::class.java, owner) {
            if (it == null) return@observe
            // Follow events match on userId, so every visible card by the same author hides its
            // follow button.
            if (article != null && it.id == article.userId && it.isState) {
                article.isFollowed = true
                binding?.action?.visibility = View.GONE
            }
        }
        LiveEventBusManager.getInstance().observe(EventLikeSate::class.java, owner) {
            "FeedBinder $it".e()
            if (it == null) return@observe
            // Like events match on articleId. Only a true isState is applied, matching the rule
            // that likes are never withdrawn.
            if (article != null && it.id == article.articleId && it.isState) {
                article.isLike = true
                binding?.praiseView?.isActivated = article.isLike
                binding?.praiseView?.text = article.likeDesc
            }
        }
    }

    override fun getLayoutRes(): Int = R.layout.item_feed

    /**
     * Rebuilds the whole row from article on each bind. If article is null, only super.onPostBind
     * runs.
     */
    override fun onPostBind(binding: ItemFeedBinding, position: Int) {
        super.onPostBind(binding, position)
        article?.run {
            // urlList is a comma-separated string. For example, "a.jpg,b.jpg," loses its trailing
            // comma, splits into two entries and gets the two-image layout.
            urlList?.run {
                // The literal text "null" is treated the same as an empty string.
                if (this == "null" || this.isEmpty()) {
                    hideImages(binding)
                } else {
                    // A trailing comma would otherwise yield an empty last entry
                    val list = if (this.endsWith(",")) {
                        this.substring(0, this.length - 1).split(",")
                    } else {
                        this.split(",")
                    }
                    if (list.isNotEmpty()) {
                        showImages(binding, list, isVideo)
                    } else {
                        hideImages(binding)
                    }
                }
            } ?: let {
                hideImages(binding)
            }
            binding.userAvatarSubTitleView.apply {
                url = article.imageUrl
                showV = article.isShowV
                nickname = article.userName
                level = article.identity
                nodeType = article.nodeType
                desc = article.durationTime
                // When showAction is false, no action is assigned here, so tapping the header does
                // nothing set by this binder.
                if (showAction) {
                    action = {
                        getMainProvider().navigateToUser(article.userId)
                    }
                }
            }
            binding.contentView.text = article.content
            binding.browseView.text = article.browserDesc
            // The pinned flag and both labels are shown only when they have content, so a recycled
            // row does not keep the previous article's labels.
            binding.flagTopView.visibility = if (article.isTop) View.VISIBLE else View.GONE
            binding.flagView.visibility =
                if (!article.articleCategoryName.isNullOrEmpty()) View.VISIBLE else View.GONE
            binding.flagView.text = article.articleCategoryName
            binding.flagView2.visibility = if (!article.subjectName.isNullOrEmpty()) View.VISIBLE else View.GONE
            binding.flagView2.text = article.subjectName
            binding.commentView.text = article.commentDesc
            //点赞
            binding.praiseView.run {
                // The selector picks its drawable from the activated state. Setting isActivated
                // below is therefore enough to swap the icon.
                val drawable = createStateListDrawableFromView(2131231381, 2131231381, activated = 2131231382)
                // 20dp x 20dp icon
                drawable.setBounds(
                    0,
                    0,
                    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20f, Resources.getSystem().displayMetrics)
                        .toInt(),
                    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20f, Resources.getSystem().displayMetrics)
                        .toInt()
                )
                // setCompoundDrawables draws using the drawable's existing bounds, so the bounds
                // must be set first. On a display with density 3.0, the 20dp size becomes 60px.
                setCompoundDrawables(drawable, null, null, null)
                isActivated = article.isLike
                text = article.likeDesc
                setOnClickListener {
                    clickLike(this, article)
                }
            }
            binding.action.run {
                // The follow button is hidden for the user's own articles and for authors already
                // followed in either direction.
                visibility = if (article.isSelf || article.isFollowed || article.isMutualFollowed) View.GONE
                else View.VISIBLE
                setOnClickListener {
                    // The first lambda handles an error message and the second the response.
                    // Either way the text is shown as a toast anchored to the button.
                    AppScope.instance.addFollow(
                        article.userId,
                        {
                            this.showViewToast(it)
                        },
                        {
                            this.showViewToast(it.bizMsg)
                            if (it.isSuccessful) {
                                article.isFollowed = true
                                // The button is hidden on this card directly. The event then hides
                                // it on other cards by the same author and sets isFollowed on
                                // their articles.
                                binding.action.visibility = View.GONE
                                LiveEventBusManager.getInstance().post2(EventFollowSate(article.userId, isState = true))
                            }
                        }
                    )
                }
            }

            // This block runs after the follow setup, so its GONE overrides the visibility chosen
            // above.
            if (showDelete) {
                binding.action.visibility = View.GONE
                binding.actionDelete.visibility = View.VISIBLE
                binding.actionDelete.setOnClickListener {
                    // showDialogFragment can return null, and the action is assigned only when a dialog
                    // comes back. Of the dialog's events, only DELETE is handled.
                    it.showDialogFragment(
                        OptionDeleteDialog::class.java
                    )?.apply {
                        action = { event ->
                            when (event) {
                                OptionDeleteDialog.ActionEvent.DELETE -> {
                                    // A second yes/no confirmation must be accepted before the
                                    // delete request is sent.
                                    AppUtils.showDialog(binding.actionDelete.context, message = "是否删除此内容？", positiveText = "是", negativeText = "否", positiveClickListener = {
                                        AppScope.instance.deleteArticle(
                                            article.articleId, {
                                                binding.actionDelete.showViewToast(it)
                                            }) {
                                            if (it.isSuccessful) {
                                                // The row is removed only on success, but bizMsg is
                                                // shown in both cases.
                                                removeAdapter()
                                            }
                                            binding.actionDelete.showViewToast(it.bizMsg)
                                        }
                                    })
                                }
                                else -> {
                                }
                            }
                        }
                    }
                }
            } else {
                binding.actionDelete.visibility = View.GONE
            }
            // Tapping anywhere else on the row opens the article detail screen. A null category
            // name is passed as an empty string.
            binding.root.setOnClickListener {
                getMainProvider().navigateToFeedDetail(article.articleId, article.articleCategoryName ?: "")
            }
        }
    }
}
