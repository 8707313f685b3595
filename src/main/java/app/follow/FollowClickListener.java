/*
 * Toggles whether the current user follows one user in a follow list. onClick checks that user's
 * state in a fixed order and sends addFollow or cancelFollow through the shared AppScope instance,
 * each with its own message handler and a callback given the host item, user and row binding.
 * Followed and mutually followed users both get cancelFollow, but with different handlers and
 * callbacks. If none of the three checks is true, the click does nothing.
 */
package app.follow;

import android.view.View;

import com.kotlin.android.app.data.login.User;

import com.cyverio.dfen.databinding.ItemUserFollowBinding;
import app.scope.AppScope;

public final class FollowClickListener implements View.OnClickListener {
    public final User user;
    public final UserFollowItem host;
    public final ItemUserFollowBinding binding;

    public FollowClickListener(User user, UserFollowItem host, ItemUserFollowBinding binding) {
        this.user = user;
        this.host = host;
        this.binding = binding;
    }

    @Override
    public final void onClick(View v) {
        User user = this.user;
        UserFollowItem host = this.host;
        ItemUserFollowBinding binding = this.binding;
        if (user.isNotFollowed()) {
            AppScope.Companion.getInstance().addFollow(user.getUserId(), ToastOnMessage.INSTANCE, new FollowCallback(host, user, binding));
        } else if (user.isFollowed()) {
            AppScope.Companion.getInstance().cancelFollow(user.getUserId(), ShowErrorToast.INSTANCE, new UnfollowCallback(host, user, binding));
        } else if (user.isMutualFollowed()) {
            AppScope.Companion.getInstance().cancelFollow(user.getUserId(), ShowToastMessage.INSTANCE, new FollowResultCallback(host, user, binding));
        }
    }
}
