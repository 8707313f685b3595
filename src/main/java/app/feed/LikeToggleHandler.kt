/*
 * On any result, success or not, flips the view's activated state and shows the comment's like
 * text for that new state.
 */
package app.feed

import android.widget.TextView
import com.kotlin.android.app.data.BizResult
import com.kotlin.android.app.data.common.Comment

class LikeToggleHandler(private val textView:TextView,private val comment: Comment):(BizResult<*>)->Unit{
    override fun invoke(result: BizResult<*>) {
        textView.also {
            it.isActivated = !it.isActivated
            it.text = comment.likeDesc(it.isActivated)
        }
    }
}
