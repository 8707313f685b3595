/*
 * Watches the comment input. After each edit it sets the activity's commentAllowed to whether the
 * text is null or empty, then asks the activity to refresh its input state.
 */
package app.feeddetail

import android.text.Editable
import android.text.TextWatcher
import com.cyverio.dfen.home.ui.FeedDetailActivity

/**
 * 评论输入框文本变化监听
 */
class CommentInputWatcher(
    private val activity: FeedDetailActivity
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
    override fun afterTextChanged(s: Editable?) {
        activity.commentAllowed = s.isNullOrEmpty()
        activity.refreshInputState()
    }
}
