package app.refresh;

import callback.RefreshAction;
import callback.RefreshConsumer;
import com.cyverio.dfen.circle.ui.CircleDetailActivity;
import com.cyverio.dfen.mine.ui.FollowActivity;
import com.cyverio.dfen.mine.ui.ProfileActivity;
import com.cyverio.dfen.mine.ui.node.MyNodeActivity;
import app.dict.SearchFragment;
import listener.RefreshListener;
import app.refresh2.LayoutProvider;
import app.user.UserSession;
import viewmodel.MainViewModel;

/**
 * Picks one screen's refresh logic by kind. Owner must match the type the chosen branch casts to,
 * or a ClassCastException is thrown.
 */
public final class RefreshDispatcher implements RefreshListener, RefreshConsumer, RefreshAction {

    /** Selects which screen's logic the callbacks run. */
    public final int kind;

    /** The screen instance the callbacks act on. */
    public final Object owner;

    public RefreshDispatcher(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onRefresh(LayoutProvider layoutProvider) {
        // Any kind other than 1 or 2 lands here, so owner must then be a MyNodeActivity.
        switch (this.kind) {
            default:
                MyNodeActivity myNodeActivity = (MyNodeActivity) this.owner;
                int none = MyNodeActivity.NONE;
                MainViewModel mainViewModel = (MainViewModel) myNodeActivity.viewModel;
                // A null view model makes the refresh do nothing instead of failing.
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
            case 2:
                SearchFragment searchFragment = (SearchFragment) this.owner;
                int pageSize = SearchFragment.pageSize;
                String str = searchFragment.keyword;
                // A null keyword skips the request, and a non-numeric keyword makes parseInt throw
                // NumberFormatException.
                if (str != null) {
                    MainViewModel mainViewModel3 = searchFragment.viewModel;
                    if (mainViewModel3 != null) {
                        mainViewModel3.getCommunityList(true, Integer.parseInt(str), UserSession.holder.getInstance().getUserId(), "");
                        break;
                    }
                }
                break;
        }
    }

    @Override
    public final void onRefreshDone(LayoutProvider layoutProvider) {
        // Only kind 3 is a FollowActivity. Every other kind, including 1 and 2, is cast to
        // ProfileActivity here.
        switch (this.kind) {
            case 3:
                FollowActivity followActivity = (FollowActivity) this.owner;
                int followFlag = FollowActivity.DEFAULT_FLAG;
                // isFansPage picks which list loads; both calls pass false, where onRefresh passes
                // true.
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
                    mainViewModel3.getCircleUserArticleList(false, profileActivity.userId);
                    break;
                }
                break;
        }
    }
}
