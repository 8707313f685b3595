/*
 * Forwards pull-to-refresh and load-more events from a refresh layout to one of several screens,
 * chosen by the kind code fixed at construction. Each branch casts owner to the screen type it
 * expects, so owner and kind must be paired consistently or a ClassCastException follows. Every
 * branch calls the screen's view model only when it is non-null, so events that arrive before it
 * exists are ignored.
 */
package app.refresh;

import com.cyverio.dfen.circle.ui.CircleDetailActivity;
import com.cyverio.dfen.mine.ui.FollowActivity;
import com.cyverio.dfen.mine.ui.ProfileActivity;
import com.cyverio.dfen.mine.ui.node.MyNodeActivity;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import app.user.UserSession;
import app.viewmodel.MainViewModel;

public final class RefreshDispatcher implements OnRefreshListener, OnLoadMoreListener {

    /** Selects which screen's logic the callbacks run. */
    public final int kind;

    /** The screen instance the callbacks act on. */
    public final Object owner;

    public RefreshDispatcher(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onRefresh(RefreshLayout layoutProvider) {
        // Kind 1 reloads circle info for the owner's circleId; every other kind, including 3, is
        // handled as MyNodeActivity and reloads the node data.
        switch (this.kind) {
            default:
                MyNodeActivity myNodeActivity = (MyNodeActivity) this.owner;
                int none = MyNodeActivity.NONE;
                MainViewModel mainViewModel = (MainViewModel) myNodeActivity.viewModel;
                if (mainViewModel != null) {
                    mainViewModel.getMyNode(true);
                }
                break;
            case 1:
                CircleDetailActivity circleDetailActivity = (CircleDetailActivity) this.owner;
                int circleFlag = CircleDetailActivity.DEFAULT_FLAG;
                MainViewModel mainViewModel2 = circleDetailActivity.viewModel;
                if (mainViewModel2 != null) {
                    mainViewModel2.getCircleInfo(circleDetailActivity.circleId);
                }
                break;
        }
    }

    @Override
    public final void onLoadMore(RefreshLayout layoutProvider) {
        // Kind 3 loads more items for the follow screen. Every other kind is handled as a
        // ProfileActivity; for example, kind 1 here casts owner to ProfileActivity rather than
        // CircleDetailActivity.
        switch (this.kind) {
            case 3:
                FollowActivity followActivity = (FollowActivity) this.owner;
                int followFlag = FollowActivity.DEFAULT_FLAG;
                // The isFansPage flag decides whether the fans list or the follow list is
                // extended.
                if (followActivity.isFansPage) {
                    MainViewModel mainViewModel = followActivity.viewModel;
                    if (mainViewModel != null) {
                        mainViewModel.getFansList(false);
                        break;
                    }
                } else {
                    MainViewModel mainViewModel2 = followActivity.viewModel;
                    if (mainViewModel2 != null) {
                        mainViewModel2.getFollowList(false);
                        break;
                    }
                }
                break;
            default:
                ProfileActivity profileActivity = (ProfileActivity) this.owner;
                int profileFlag = ProfileActivity.DEFAULT_FLAG;
                MainViewModel mainViewModel3 = profileActivity.viewModel;
                if (mainViewModel3 != null) {
                    // Passes the profile's userId so that the extra articles belong to the user
                    // being viewed.
                    mainViewModel3.getCircleUserArticleList(false, profileActivity.userId);
                    break;
                }
                break;
        }
    }
}
