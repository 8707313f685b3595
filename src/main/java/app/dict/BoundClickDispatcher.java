package app.dict;

import com.kotlin.android.core.ext.DialogExtKt;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.follow.RejectStateFunction;
import app.follow.ShowToastFunction;
import app.follow.UserVerifyItem;
import com.cyverio.dfen.databinding.ItemFeedBinding;
import app.ui.binding2.PublishBinding;
import com.cyverio.dfen.databinding.ItemUserVerifyBinding;
import app.feed.FollowResultHandlerAlt;
import app.feed.TextViewSetterAlt;
import app.scope.AppScope;
import com.cyverio.dfen.community.ui.PublishActivity;
import com.cyverio.dfen.community.ui.SelectCommunityDialog;
import kotlin.Unit;
import com.kotlin.android.api.api.DictType;
import com.kotlin.android.app.data.common.Article;
import com.kotlin.android.app.data.login.User;

/** Click dispatcher with a bound value and view. */
public final class BoundClickDispatcher implements View.OnClickListener {
    public final ViewDataBinding binding;
    public final Object first;
    public final Object second;
    public final int kind;

    /**
     * Types of first, second and binding must match kind, or the click throws ClassCastException.
     */
    public BoundClickDispatcher(Object a, Object b, ViewDataBinding c, int k) {
        first = a; second = b; binding = c; kind = k;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0 -> {
                TextView tv = (TextView) first;
                PublishActivity t = (PublishActivity) second;
                PublishBinding b = (PublishBinding) binding;
                SelectCommunityDialog dialog = (SelectCommunityDialog) DialogExtKt.showDialogFragment(tv, SelectCommunityDialog.class);
                if (dialog != null) {
                    // Type and title are set before the selection callback so the callback is
                    // never attached to an unconfigured dialog.
                    dialog.setDictType(DictType.COMMUNITY);
                    dialog.setTitle("社区分类");
                    dialog.setAction(dict -> {
                        t.setSelectedCategory(dict);
                        b.circleSelectedView.setText(dict.getDictLabel());
                        return Unit.INSTANCE;
                    });
                }
            }
            case 1 -> {
                Article article = (Article) second;
                TextView tv = (TextView) first;
                ItemFeedBinding b = (ItemFeedBinding) binding;
                // The text view is passed both as the setter target and to the result handler, so
                // both update the same button.
                AppScope.Companion.getInstance().addFollow(article.getUserId(), new TextViewSetterAlt(tv), new FollowResultHandlerAlt(tv, article, b));
            }
            // Any kind other than 0 or 1 is treated as a follower request.
            default -> {
                User user = (User) first;
                UserVerifyItem item = (UserVerifyItem) second;
                ItemUserVerifyBinding b = (ItemUserVerifyBinding) binding;
                AppScope.Companion.getInstance().editMember(user.getUserId(), item.getUserId(), 3, ShowToastFunction.INSTANCE, new RejectStateFunction(b));
            }
        }
    }

    /**
     * Fixes kind to 1; note the argument order differs, with the article stored in second and the
     * text view in first.
     */
    public BoundClickDispatcher(Article article, TextView tv, ItemFeedBinding b) {
        kind = 1;
        second = article;
        first = tv;
        binding = b;
    }
}
