package app.feed

import androidx.core.view.isVisible
import androidx.databinding.ViewDataBinding
import app.adapter.BaseItem
import app.circle.adapter.ActionClickListener3
import app.dict.SwitchClickListener
import app.dimen.applyDimension
import app.image.loadImageInto
import app.like.LikeClickListener
import app.ui.binding2.FeedCommentItemBinding
import app.util2.stateListDrawableBuilder
import com.cyverio.dfen.R
import com.kotlin.android.app.data.common.Comment

/**
 * Row for one Comment. A null comment makes bind set nothing, so every view keeps what it showed
 * before.
 */
class CommentItem(val comment: Comment? = null) : BaseItem() {

    /**
     * Any two CommentItems count as the same item; the comments themselves are not compared.
     */
    override fun isSameItem(other: BaseItem): Boolean = other is CommentItem

    override fun layoutId(): Int = R.layout.item_feed_detail_comment

    override fun bind(binding: ViewDataBinding, itemId: Int) {
        binding as FeedCommentItemBinding
        comment?.apply item@{
            binding.apply {
                likeView.text = userName.orEmpty()
                contentView.text = durationTime.orEmpty()
                nicknameView.text = commentContent
                avatarLayout.avatarView.loadImageInto(imageUrl.toString(), defRes = R.drawable.ic_default_avatar)
                avatarLayout.vipView.isVisible = isShowVIP
                avatarLayout.avatarView.setOnClickListener(ActionClickListener3(this@CommentItem, 3))
                likeView.setOnClickListener(SwitchClickListener(this@CommentItem, 2))
                dateView.setCompoundDrawables(
                    null, dateView.stateListDrawableBuilder(R.drawable.ic_icon_20_like, R.drawable.ic_icon_20_like, checkedName = R.drawable.ic_icon_20_like_highlight).apply {
                        // 20 in unit 1 (dip)
                        val size = applyDimension(1, 20F).toInt()
                        // setCompoundDrawables uses the drawable's own bounds, so without these it
                        // would draw at zero size.
                        setBounds(0, 0, size, size)
                    }, null, null
                )
                dateView.isActivated = isLike
                dateView.text = likeDesc
                // This listener and the long-click one get the Comment itself (this@item); the
                // avatar and likeView listeners get the CommentItem.
                dateView.setOnClickListener(LikeClickListener(this@item, dateView, 1))
                commentView.setOnLongClickListener(CommentLongClickListener(this@item))
            }
        }
    }

}
