/*
 * Binds one Comment into the feed-detail comment row: the author header, the comment text and a
 * like button with its count. A null comment binds nothing, so a recycled row keeps the previous
 * item's content. Taps on the header and the like button, and long presses on the comment view,
 * each go to their own listener, built around this item or its Comment.
 */
package app.feed

import androidx.core.view.isVisible
import androidx.databinding.ViewDataBinding
import app.adapter.BaseItem
import app.circle.adapter.ActionClickListener3
import app.dict.SwitchClickListener
import app.util.CommonUtils.toPixels
import app.image.loadImageInto
import app.dialog3.SwitchClickListener as LikeClickListener
import com.cyverio.dfen.databinding.ItemFeedDetailCommentBinding
import app.util2.createStateListDrawableFromView
import com.cyverio.dfen.R
import com.kotlin.android.app.data.common.Comment

class CommentItem(val comment: Comment? = null) : BaseItem() {

    /**
     * Any two CommentItems count as the same item, whatever comments they hold.
     */
    override fun isSameItem(other: BaseItem): Boolean = other is CommentItem

    override fun getLayoutRes(): Int = R.layout.item_feed_detail_comment

    override fun onBindViewHolder(binding: ViewDataBinding, itemId: Int) {
        binding as ItemFeedDetailCommentBinding
        comment?.apply item@{
            binding.apply {
                userAvatarSubTitleView.nickname = userName.orEmpty()
                userAvatarSubTitleView.desc = durationTime.orEmpty()
                contentView.text = commentContent
                userAvatarSubTitleView.url = imageUrl
                userAvatarSubTitleView.isVip = isShowVIP()
                // The header's avatar and nickname share one action.
                userAvatarSubTitleView.action = ActionClickListener3(this@CommentItem, 3)::onClick
                // setCompoundDrawables, unlike its WithIntrinsicBounds variant, uses the bounds
                // already on the drawable, so the bounds are set here before it is attached.
                praiseView.setCompoundDrawables(
                    null, praiseView.createStateListDrawableFromView(R.drawable.ic_icon_20_like, R.drawable.ic_icon_20_like, activated = R.drawable.ic_icon_20_like_highlight).apply {
                        // 20 in unit 1 (dip)
                        val size = toPixels(1, 20F).toInt()
                        setBounds(0, 0, size, size)
                    }, null, null
                )
                // isActivated selects the drawable passed as activated, the highlight icon, so it
                // must follow isLike on every bind, or a recycled row would show the wrong like
                // state.
                praiseView.isActivated = isLike
                praiseView.text = likeDesc
                praiseView.setOnClickListener(LikeClickListener(this@item, praiseView, 1))
                commentView.setOnLongClickListener(CommentLongClickListener(this@item))
            }
        }
    }

}
