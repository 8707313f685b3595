/*
 * Forwards SmartRefreshLayout load-more and pull-to-refresh events to the view model of the screen
 * given as target. The int type chooses which screen class the target is cast to and which loader
 * runs. One instance serves one screen, so the creator must pair target and type consistently or
 * the cast throws ClassCastException. Every branch checks target and layout with Intrinsics, which
 * throws NullPointerException on null. It then calls the loader only if the screen's view model is
 * set; with no view model the event is dropped.
 */
package app.circle.callback;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import kotlin.jvm.internal.Intrinsics;
import com.cyverio.dfen.circle.ui.CircleDetailActivity;
import com.cyverio.dfen.home.ui.StrengthRecordActivity;
import com.cyverio.dfen.mine.ui.message.MessageCenterActivity;
import com.cyverio.dfen.mine.ui.node.MyNodeActivity;

import app.user.UserSession;
import app.viewmodel.MainViewModel;

public final class ActivityCallbacks implements OnLoadMoreListener, OnRefreshListener {
    public final Object target;
    /**
     * In onLoadMore, 0 means CircleDetailActivity and any value other than 0 or 1 means
     * MyNodeActivity; in onRefresh, 2 means StrengthRecordActivity and every other value means
     * MessageCenterActivity.
     */
    public final int type;

    public ActivityCallbacks(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onLoadMore(RefreshLayout refreshLayout) {
        int callbackType = this.type;
        if (callbackType == 0) {
            CircleDetailActivity circleDetailActivity = (CircleDetailActivity) this.target;
            int flag = CircleDetailActivity.DEFAULT_FLAG;
            Intrinsics.checkNotNullParameter(circleDetailActivity, "this$0");
            Intrinsics.checkNotNullParameter(refreshLayout, "it");
            MainViewModel mainViewModel = circleDetailActivity.viewModel;
            if (mainViewModel != null) {
                // Load-more paths pass false while the refresh paths below pass true; the circle
                // id is read from the activity when the event fires, not captured at construction.
                mainViewModel.getCircleArticleList(false, circleDetailActivity.circleId);
                return;
            }
            return;
        }
        if (callbackType != 1) {
            MyNodeActivity myNodeActivity = (MyNodeActivity) this.target;
            int flag = MyNodeActivity.NONE;
            Intrinsics.checkNotNullParameter(myNodeActivity, "this$0");
            Intrinsics.checkNotNullParameter(refreshLayout, "it");
            MainViewModel mainViewModel = (MainViewModel) myNodeActivity.viewModel;
            if (mainViewModel != null) {
                mainViewModel.getMyNode(false);
                return;
            }
            return;
        }
    }

    @Override
    public final void onRefresh(RefreshLayout refreshLayout) {
        int callbackType = this.type;
        if (callbackType == 2) {
            StrengthRecordActivity strengthRecordActivity = (StrengthRecordActivity) this.target;
            int flag = StrengthRecordActivity.DEFAULT_VALUE;
            Intrinsics.checkNotNullParameter(strengthRecordActivity, "this$0");
            Intrinsics.checkNotNullParameter(refreshLayout, "it");
            MainViewModel mainViewModel = (MainViewModel) strengthRecordActivity.viewModel;
            if (mainViewModel != null) {
                mainViewModel.getStrengthList(true);
                return;
            }
            return;
        }
        MessageCenterActivity messageCenterActivity = (MessageCenterActivity) this.target;
        int flag = MessageCenterActivity.initialPage;
        Intrinsics.checkNotNullParameter(messageCenterActivity, "this$0");
        Intrinsics.checkNotNullParameter(refreshLayout, "it");
        MainViewModel mainViewModel = (MainViewModel) messageCenterActivity.viewModel;
        if (mainViewModel != null) {
            mainViewModel.getNoticeList(true);
        }
    }
}
