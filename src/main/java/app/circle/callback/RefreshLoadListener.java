/*
 * Listener that turns list gestures into reload requests on several screens. Load-more asks the
 * view model for the verify list of the screen's circleId. Refresh either reloads the fans or
 * follow list, reruns the circle user query for a profile, or reloads a video list. Branches that
 * go through a view model do nothing when it is null, and no branch finishes the layout's refresh
 * or load state itself.
 */
package app.circle.callback;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import kotlin.coroutines.Continuation;
import app.viewmodel.state.ViewModelCallJobKt;
import com.cyverio.dfen.circle.ui.CircleVerifyActivity;
import com.cyverio.dfen.mine.ui.FollowActivity;
import com.cyverio.dfen.mine.ui.ProfileActivity;

import app.videopicker.VideoListFragment;
import app.viewmodel.CircleUserSuspendKt;
import app.viewmodel.MainViewModel;
import app.viewmodel.state.UiState;

import kotlin.jvm.internal.Intrinsics;

/**
 * onLoadMore() always treats the target as CircleVerifyActivity, whatever the type. onRefresh() switches on type: 1
 * is FollowActivity, 2 is ProfileActivity, and any other value is VideoListFragment.
 */
public final class RefreshLoadListener implements OnLoadMoreListener, OnRefreshListener {

    /**
     * Held untyped; a wrong pairing with type or method surfaces as ClassCastException only when
     * the gesture fires.
     */
    public final Object target;
    public final int type;

    @Override
    public final void onLoadMore(RefreshLayout it) {
        CircleVerifyActivity circleVerifyActivity = (CircleVerifyActivity) this.target;
        int flag = CircleVerifyActivity.DEFAULT_FLAG;
        Intrinsics.checkNotNullParameter(circleVerifyActivity, "this$0");
        Intrinsics.checkNotNullParameter(it, "it");
        MainViewModel mainViewModel = circleVerifyActivity.viewModel;
        if (mainViewModel != null) {
            // Only circleId is passed; nothing here tells the layout that loading has ended.
            mainViewModel.getVerifyList(circleVerifyActivity.circleId);
        }
    }

    @Override
    public final void onRefresh(RefreshLayout it) {
        switch (this.type) {
            case 1:
                FollowActivity followActivity = (FollowActivity) this.target;
                int followFlag = FollowActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(followActivity, "this$0");
                Intrinsics.checkNotNullParameter(it, "it");
                // isFansPage is read on each refresh, so the flag's current value decides between
                // getFansList and getFollowList, both called with true.
                if (followActivity.isFansPage) {
                    MainViewModel fansViewModel = followActivity.viewModel;
                    if (fansViewModel != null) {
                        fansViewModel.getFansList(true);
                        return;
                    }
                    return;
                }
                MainViewModel followViewModel = followActivity.viewModel;
                if (followViewModel != null) {
                    followViewModel.getFollowList(true);
                    return;
                }
                return;
            case 2:
                ProfileActivity profileActivity = (ProfileActivity) this.target;
                int profileFlag = ProfileActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(profileActivity, "this$0");
                Intrinsics.checkNotNullParameter(it, "it");
                MainViewModel profileViewModel = profileActivity.viewModel;
                if (profileViewModel != null) {
                    // userId is copied into a local before the lambda is built, so the query uses
                    // the value at refresh time.
                    long userId = profileActivity.userId;
                    // The current circleUserState value and the flags false and true go to call;
                    // the lambda runs circleUserSuspend for this user.
                    ViewModelCallJobKt.call(profileViewModel, (UiState) profileViewModel.circleUserState.getValue(), false, true, null, null, null, (scope, stamp, cont) -> CircleUserSuspendKt.circleUserSuspend(profileViewModel, userId, (Continuation) cont));
                    return;
                }
                return;
            default:
                VideoListFragment videoListFragment = (VideoListFragment) this.target;
                int videoMode = VideoListFragment.defaultMode;
                Intrinsics.checkNotNullParameter(videoListFragment, "this$0");
                Intrinsics.checkNotNullParameter(it, "it");
                // Not gated on any view model; the fragment's loadVideos is called directly with
                // true.
                videoListFragment.loadVideos(true);
                return;
        }
    }

    public RefreshLoadListener(Object value, int type) {
        this.type = type;
        this.target = value;
    }
}
