package app.feed;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.scope.AppScope;
import com.cyverio.dfen.databinding.ItemFeedNightBinding;
import com.cyverio.dfen.databinding.ItemFeedDetailHeaderBinding;
import com.kotlin.android.app.data.common.Article;

import kotlin.jvm.internal.Intrinsics;

/**
 * Follow button handler. $flag must match the binding's real type.
 */
public final class ArticleCountClickListener implements View.OnClickListener {

    public final Article $this_apply;
    public final TextView $this_apply$1;
    public final ViewDataBinding $this_apply$2;
    public final int $flag;

    public ArticleCountClickListener(final Article $this_apply, final TextView $this_apply$1, final ViewDataBinding $this_apply$2, final int flag) {
        this.$this_apply = $this_apply;
        this.$this_apply$1 = $this_apply$1;
        this.$this_apply$2 = $this_apply$2;
        this.$flag = flag;
    }

    @Override
    public final void onClick(final View it) {
        // Flag 0 expects an ItemFeedDetailHeaderBinding and every other flag a
        // ItemFeedNightBinding. A mismatch throws ClassCastException before any follow request.
        switch ($flag) {
            case 0: {
                final ItemFeedDetailHeaderBinding headerBinding = (ItemFeedDetailHeaderBinding) $this_apply$2;
                Intrinsics.checkNotNullParameter($this_apply, "$this_apply");
                Intrinsics.checkNotNullParameter($this_apply$1, "$this_apply$1");
                Intrinsics.checkNotNullParameter(headerBinding, "$this_apply$2");
                // Follows the article's author. The text view and header binding go to the follow
                // call's handlers.
                AppScope.Companion.getInstance().addFollow($this_apply.getUserId(), new TextBinder($this_apply$1), new FollowResultHandler2($this_apply$1, $this_apply, headerBinding));
                break;
            }
            default: {
                final ItemFeedNightBinding nightBinding = (ItemFeedNightBinding) $this_apply$2;
                Intrinsics.checkNotNullParameter($this_apply, "$this_apply");
                Intrinsics.checkNotNullParameter($this_apply$1, "$this_apply$1");
                Intrinsics.checkNotNullParameter(nightBinding, "$this_apply$2");
                // Same follow by user id, but with the night-item handlers.
                AppScope.Companion.getInstance().addFollow($this_apply.getUserId(), new TextViewSetter($this_apply$1), new FollowResultHandler($this_apply$1, $this_apply, nightBinding));
                break;
            }
        }
    }
}
