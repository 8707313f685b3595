/*
 * A placeholder row for an empty comment list. Binding only casts, so a binding of another type
 * fails with ClassCastException, and every instance matches every other in isSameItem.
 */
package app.feed

import androidx.databinding.ViewDataBinding
import app.adapter.BaseItem
import com.cyverio.dfen.R
import app.ui.binding2.CommentEmptyPageBinding

class EmptyCommentItem : BaseItem() {
    override fun onBindViewHolder(binding: ViewDataBinding, position: Int) {
        binding as CommentEmptyPageBinding
    }

    override fun isSameItem(other: BaseItem): Boolean {
        return other is EmptyCommentItem
    }

    override fun getLayoutRes(): Int {
        return R.layout.view_comment_empty_page
    }
}
