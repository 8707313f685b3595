/*
 * Routes SmartRefreshLayout refresh and load-more events to the list loaders of several screens.
 * Refresh ignores the type and always reloads the circle verify list. Load-more uses the type to
 * pick the screen: 1 rank, 2 energy detail, 3 node rank, 4 task list, and any other value the
 * video list. All but the video branch go through the screen's view model and skip the event when
 * it is unset; the video list branch calls the fragment directly.
 */
package app.circle.callback;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import kotlin.jvm.internal.Intrinsics;
import com.cyverio.dfen.circle.ui.CircleVerifyActivity;
import com.cyverio.dfen.mine.ui.node.EnergyDetailActivity;

import app.home.rank.RankFragment;
import app.rank.ui.NodeRankFragment;
import app.task.ui.TaskListFragment;
import app.user.UserSession;
import app.videopicker.VideoListFragment;
import app.viewmodel.MainViewModel;

public final class DispatchCallbacks implements OnRefreshListener, OnLoadMoreListener {
    public final Object target;
    public final int type;

    public DispatchCallbacks(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    /**
     * Casts target to CircleVerifyActivity whatever the type, so this object may be registered as
     * a refresh listener only when its target is that activity; any other target throws
     * ClassCastException on refresh.
     */
    @Override
    public final void onRefresh(RefreshLayout refreshLayout) {
        CircleVerifyActivity circleVerifyActivity = (CircleVerifyActivity) this.target;
        int flag = CircleVerifyActivity.DEFAULT_FLAG;
        Intrinsics.checkNotNullParameter(circleVerifyActivity, "this$0");
        Intrinsics.checkNotNullParameter(refreshLayout, "it");
        MainViewModel mainViewModel = circleVerifyActivity.viewModel;
        if (mainViewModel != null) {
            // Takes no paging flag and passes the activity's circleId as read at refresh time.
            mainViewModel.loadCircleVerifyList(circleVerifyActivity.circleId);
        }
    }

    @Override
    public final void onLoadMore(RefreshLayout refreshLayout) {
        int callbackType = this.type;
        int staticValue = 0;
        if (callbackType == 1) {
            RankFragment rankFragment = (RankFragment) this.target;
            int flag = RankFragment.defaultType;
            Intrinsics.checkNotNullParameter(rankFragment, "this$0");
            Intrinsics.checkNotNullParameter(refreshLayout, "it");
            // Both branches pass false and differ only in the loader: isUserType() true calls
            // getCircleReadValueRank, false calls getUserReadValueRank.
            if (rankFragment.isUserType()) {
                MainViewModel mainViewModel = rankFragment.viewModel;
                if (mainViewModel != null) {
                    mainViewModel.getCircleReadValueRank(false);
                    return;
                }
                return;
            }
            MainViewModel mainViewModel = rankFragment.viewModel;
            if (mainViewModel != null) {
                mainViewModel.getUserReadValueRank(false);
                return;
            }
            return;
        }
        if (callbackType == 2) {
            EnergyDetailActivity energyDetailActivity = (EnergyDetailActivity) this.target;
            staticValue = EnergyDetailActivity.NONE;
            Intrinsics.checkNotNullParameter(energyDetailActivity, "this$0");
            Intrinsics.checkNotNullParameter(refreshLayout, "it");
            MainViewModel mainViewModel = energyDetailActivity.viewModel;
            if (mainViewModel != null) {
                // nodeId is read from the activity when the event fires, not fixed at
                // construction.
                mainViewModel.getNodeTradeDetails(false, energyDetailActivity.nodeId);
                return;
            }
            return;
        }
        if (callbackType == 3) {
            NodeRankFragment nodeRankFragment = (NodeRankFragment) this.target;
            int flag = NodeRankFragment.DEFAULT_INDEX;
            Intrinsics.checkNotNullParameter(nodeRankFragment, "this$0");
            Intrinsics.checkNotNullParameter(refreshLayout, "it");
            MainViewModel mainViewModel = nodeRankFragment.viewModel;
            if (mainViewModel != null) {
                // Passes the fragment's own type field, which is separate from this listener's
                // type.
                mainViewModel.getNodeRank(false, nodeRankFragment.type);
                return;
            }
            return;
        }
        // Any type other than 1 to 4, including 0, reaches the video branch, which needs no view
        // model.
        if (callbackType != 4) {
            VideoListFragment videoListFragment = (VideoListFragment) this.target;
            staticValue = VideoListFragment.defaultMode;
            Intrinsics.checkNotNullParameter(videoListFragment, "this$0");
            Intrinsics.checkNotNullParameter(refreshLayout, "it");
            videoListFragment.loadVideos(false);
            return;
        }
        TaskListFragment taskListFragment = (TaskListFragment) this.target;
        int flag = TaskListFragment.DEFAULT_TYPE;
        Intrinsics.checkNotNullParameter(taskListFragment, "this$0");
        Intrinsics.checkNotNullParameter(refreshLayout, "it");
        // When isNotSpecialType() is true, the default task list is loaded with a null argument.
        // Otherwise getTaskList receives false and the current user's id from the UserSession
        // singleton.
        if (taskListFragment.isNotSpecialType()) {
            MainViewModel mainViewModel = taskListFragment.viewModel;
            if (mainViewModel != null) {
                mainViewModel.loadDefaultTaskList(null);
                return;
            }
            return;
        }
        MainViewModel mainViewModel = taskListFragment.viewModel;
        if (mainViewModel != null) {
            mainViewModel.getTaskList(false, UserSession.AccountInstance.getInstance().getUserId());
        }
    }
}
