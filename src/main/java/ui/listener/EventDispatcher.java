/*
 * Routes refresh and download events through one listener object to the object held in target,
 * with type choosing how target is cast on refresh. A refresh asks the target's MainViewModel to
 * reload its data, and load-more does nothing. A web view download start opens the URL with a VIEW
 * intent through the view's Activity.
 */
package ui.listener;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.cyverio.dfen.mine.ui.node.EnergyDetailActivity;
import com.tencent.smtt.sdk.DownloadListener;
import com.cyverio.dfen.h5.webview.X5WebView;


import app.task.ui.TaskListFragment;
import app.user.UserSession;
import app.viewmodel.MainViewModel;

public final class EventDispatcher implements OnRefreshListener, OnLoadMoreListener, DownloadListener {
    /**
     * Only 2 is tested, so every other value sends refresh to the TaskListFragment branch.
     */
    public final int type;
    /**
     * Must be an EnergyDetailActivity when type is 2, a TaskListFragment for any other refresh,
     * and an X5WebView for downloads. A mismatch throws ClassCastException at the cast.
     */
    public final Object target;

    public EventDispatcher(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onLoadMore(RefreshLayout layoutProvider) {
        // Its only target was the team rank page, now RankListTeamFragment, which sets its own
        // listeners.
    }

    @Override
    public final void onRefresh(RefreshLayout layoutProvider) {
        // type picks the target class: 2 EnergyDetailActivity, any other value TaskListFragment
        // (RankFragment and NodeRankFragment set their own refresh listeners).
        switch (type) {
            case 2:
                EnergyDetailActivity c2 = (EnergyDetailActivity) this.target;
                MainViewModel viewModel3 = c2.viewModel;
                // A null viewModel skips the reload without any error.
                if (viewModel3 != null) {
                    viewModel3.getNodeTradeDetails(true, c2.nodeId);
                }
                return;
            default:
                TaskListFragment c4 = (TaskListFragment) this.target;
                int defaultType2 = TaskListFragment.DEFAULT_TYPE;
                // Non-special lists load with a null user id, while the special type loads pages
                // for the current account's user id.
                if (c4.isNotSpecialType()) {
                    MainViewModel viewModel5 = c4.viewModel;
                    if (viewModel5 != null) {
                        viewModel5.loadPage(null);
                    }
                } else {
                    MainViewModel viewModel6 = c4.viewModel;
                    if (viewModel6 != null) {
                        viewModel6.loadPage(UserSession.AccountInstance.getInstance().getUserId());
                    }
                }
                return;
        }
    }

    @Override
    public final void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
        X5WebView c = (X5WebView) target;
        Uri uri = Uri.parse(url);
        Intent intent = new Intent("android.intent.action.VIEW", uri);
        Context context = c.getContext();
        // When the view's context is not an Activity, the intent is never started and the download
        // start has no effect.
        Activity activity = (context instanceof Activity) ? (Activity) context : null;
        if (activity != null) {
            activity.startActivity(intent);
        }
    }
}
