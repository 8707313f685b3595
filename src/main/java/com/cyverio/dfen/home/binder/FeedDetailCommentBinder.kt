/*
 * Binds one comment or reply into a feed-detail list row, filling the author header, content, like
 * and reply counters, and wiring clicks to liking, reply-list navigation and a long-press report
 * menu. onPostBind first subscribes the row to EventCommentSate events, then paints the row from
 * comment. The like and reply-count callbacks later change that same comment object, so labels
 * rebuilt from it stay current. Whether parentComment is null decides both the styling and whether
 * taps may open the reply list, and enableJump can also turn that navigation off.
 */
package com.cyverio.dfen.home.binder

import app.util2.getColorValue
import app.util2.createStateListDrawableFromView
import app.util2.showToast
import app.util2.showViewToast
import android.content.res.Resources
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import com.cyverio.dfen.R
import com.cyverio.dfen.bus.EventCommentSate
import com.cyverio.dfen.databinding.ItemFeedDetailCommentBinding
import com.cyverio.dfen.scope.AppScope
import com.kotlin.android.api.api.DictType
import com.kotlin.android.api.user.UserManager
import com.kotlin.android.app.data.common.Comment
import com.kotlin.android.core.AppContextProvider
import com.kotlin.android.ktx.ext.core.getActivity
import com.kotlin.android.ktx.ext.log.e
import com.kotlin.android.router.bus.LiveEventBusManager
import com.kotlin.android.router.ext.mainProvider
import com.kotlin.android.widget.adapter.multitype.adapter.binder.MultiTypeBinder
import app.util2.showOptionsDialog
import androidx.lifecycle.LifecycleOwner

/**
 * comment is the item shown, a non-null parentComment marks the row as a reply, and enableJump
 * gates navigation to the reply list.
 */
class FeedDetailCommentBinder(
    val comment: Comment? = null,
    val parentComment: Comment? = null,
    val enableJump: Boolean = true
) : MultiTypeBinder<ItemFeedDetailCommentBinding>() {

    override fun getLayoutRes(): Int = R.layout.item_feed_detail_comment

    override fun onPostBind(binding: ItemFeedDetailCommentBinding, position: Int) {
        super.onPostBind(binding, position)
        // Subscription happens before the null check on comment, so even a binder without a
        // comment is attached to the row's observer, whose handler then returns early.
        observeCommentState(binding)
        // With no comment, the row keeps whatever the layout shows and gets no click listeners.
        comment ?: return
        // Top-level comments get a filled background with a color_bg_0 divider, while replies drop
        // the background and use color_bg_5 for the divider.
        if (null == parentComment) {
            binding.rootLayout.setBackgroundColor(getColorValue(R.color.color_bg_5))
            binding.divideView.setBackgroundColor(getColorValue(R.color.color_bg_0))
        } else {
            binding.rootLayout.background = null
            binding.divideView.setBackgroundColor(getColorValue(R.color.color_bg_5))
        }
        with(binding.userAvatarSubTitleView) {
            url = comment.imageUrl
            showV = comment.isShowV
            nickname = comment.userName
            level = comment.identity
            nodeType = comment.nodeType
            desc = comment.durationTime
            // Tapping the header opens the author's home page by userId.
            action = {
                mainProvider.navigateToUser(comment.userId)
            }
        }
        // The content text is built from both the comment and parentComment.
        binding.contentView.text = comment.commentContentDesc(parentComment)
        with(binding.praiseView) {
            // The activated state swaps in the filled like icon, so toggling isActivated on the
            // view is what switches the icon.
            val drawable = createStateListDrawableFromView(
                R.drawable.v_like_icon,
                R.drawable.v_like_icon,
                activated = R.drawable.v_like_icon_activated
            )
            // Converts 20 dp to pixels with the system display metrics; at density 2.0 this gives
            // 40, so the icon is bounded to 40 by 40 px. setCompoundDrawables uses the bounds the
            // drawable already has, so setBounds must come first.
            val dpValue = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                20f,
                Resources.getSystem().displayMetrics
            ).toInt()
            drawable.setBounds(0, 0, dpValue, dpValue)
            setCompoundDrawables(null, drawable, null, null)
            // The initial activated state mirrors the stored like flag.
            isActivated = comment.isLike
            text = comment.likeDesc
            setOnClickListener {
                onLikeClick(comment, this, it)
            }
        }
        with(binding.commentView) {
            val drawable = createStateListDrawableFromView(
                R.drawable.v_comment_icon,
                R.drawable.v_comment_icon,
                activated = R.drawable.v_comment_icon
            )
            val dpValue = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                20f,
                Resources.getSystem().displayMetrics
            ).toInt()
            drawable.setBounds(0, 0, dpValue, dpValue)
            setCompoundDrawables(null, drawable, null, null)
            text = comment.commentDesc
            setOnClickListener {
                onReplyClick(comment, it)
            }
        }
        binding.root.setOnClickListener {
            onRootClick(comment, it)
        }
        binding.root.setOnLongClickListener {
            onLongClick(comment, it)
        }
    }

    /**
     * Any other FeedDetailCommentBinder counts as having the same contents, whichever comment it
     * holds.
     */
    override fun areContentsSame(other: MultiTypeBinder<*>): Boolean {
        return other is FeedDetailCommentBinder
    }

    private fun observeCommentState(binding: ItemFeedDetailCommentBinding) {
        // Observes only when the view belongs to an activity, and the observer is tied to that
        // activity's lifecycle. Each row registers once and forwards to the binder bound to it now.
        val observed = binding.commentView.tag != null
        (binding.root.getActivity() as? LifecycleOwner)?.let {
            binding.commentView.tag = this
            if (observed) return
            LiveEventBusManager.getInstance().observe(EventCommentSate::class.java, it) { eventCommentSate ->
                (binding.commentView.tag as? FeedDetailCommentBinder)
                    ?.onCommentStateChanged(binding, eventCommentSate)
            }
        }
    }

    private fun onCommentStateChanged(
        binding: ItemFeedDetailCommentBinding,
        eventCommentSate: EventCommentSate?
    ) {
        eventCommentSate ?: return
        comment ?: return
        // Only the row whose comment id matches the event reacts.
        if (comment.commentId == eventCommentSate.commentId) {
            // A null count is treated as 0, so null becomes 1 and 4 becomes 5, and the label is
            // then rebuilt from the updated count.
            comment.commentNum = (comment.commentNum ?: 0L) + 1L
            with(binding.commentView) {
                text = comment.commentDesc
            }
        }
    }

    /**
     * 事件回调--点赞
     */
    private fun onLikeClick(comment: Comment, textView: TextView, view: View) {
        // If articleId is null, the return leaves onLikeClick before any request is made.
        AppScope.instance.like(
            giveType = 2,
            articleId = comment.articleId?.toLong() ?: return,
            targetId = comment.commentId,
            error = { err ->
                e(err)
                with(textView) {
                    // Request errors are shown as a snackbar on the like view.
                    this.showViewToast(err)
                }
            },
            success = {
                e(it)
                if (it.isSuccessful) {
                    with(textView) {
                        // The flip happens only after a successful response, so the icon,
                        // comment.isLike and the count label change together; for example, isLike
                        // false becomes true and the activated icon shows.
                        isActivated = !this.isActivated
                        comment.isLike = isActivated
                        text = comment.likeDesc
                    }
                } else {
                    // A failed business response leaves the like state unchanged and shows its
                    // bizMsg.
                    with(textView) {
                        this.showViewToast(it.bizMsg)
                    }
                }
            })
    }

    /**
     * 事件回调--回复
     */
    private fun onReplyClick(comment: Comment, view: View) {
        // Top-level rows with jumping enabled open the reply list. Otherwise, when attachListener
        // is set, it receives the view and this binder, and with neither, the tap does nothing.
        when {
            // articleId falls back to 0 when it is null.
            parentComment == null && enableJump -> {
                // 跳转到 回复列表页面
                mainProvider.navigateToSecondCommentList(
                    articleId = comment.articleId ?: 0L,
                    commentId = comment.commentId,
                    comment = this.comment
                )
            }
            getAttachListener() != null -> {
                getAttachListener()?.invoke(view, this)
            }
        }
    }

    /**
     * 事件回调--根布局
     */
    private fun onRootClick(comment: Comment, view: View) {
        // Unlike reply taps, a root tap has no listener fallback, so replies and rows with
        // enableJump false ignore it.
        when {
            parentComment == null && enableJump -> {
                // 跳转到 回复列表页面
                mainProvider.navigateToSecondCommentList(
                    articleId = comment.articleId ?: 0L,
                    commentId = comment.commentId,
                    comment = this.comment
                )
            }
        }
    }

    /**
     * 事件回调--长按
     */
    private fun onLongClick(comment: Comment, view: View): Boolean {
        // 登录用户才可以举报
        if (UserManager.instance.isPicket) {
            // Fetches the report-reason dictionary, shows each entry's dictLabel as a menu item,
            // and sends the chosen entry's dictValue as the report type for this comment. Errors
            // at any stage are only toasted.
            AppScope.instance.getDictData(
                dictType = DictType.REPORT_REMARK_TYPE,
                error = { err ->
                    AppContextProvider.application().showToast(err, 0)
                },
                success = {
                    it.fetchData(
                        onFailure = {
                            AppContextProvider.application().showToast(it.bizMsg, 0)
                        },
                        success = { data ->
                            view.context.showOptionsDialog(data,
                                label = { dictData ->
                                    dictData.dictLabel
                                },
                                onSelect = { selected ->
                                    AppScope.instance.addReport(
                                        reportId = comment.commentId,
                                        reportType = 2,
                                        reportRemark = selected.dictValue,
                                        error = { err ->
                                            AppContextProvider.application().showToast(err, 0)
                                        },
                                        success = { resp ->
                                            AppContextProvider.application()
                                                .showToast(resp.bizMsg, 0)
                                        }
                                    )
                                }
                            )
                        }
                    )
                }
            )
            // Returns true as soon as the request starts, consuming the long press before the menu
            // appears.
            return true
        }
        // Otherwise false leaves the long press unconsumed.
        return false
    }
}
