/*
 * Handles pull-to-refresh on the circle manager screen by replacing the adapter contents with ten
 * new UserManagerItem entries, then ending the refresh on the layout captured at construction.
 */
package app.circle.callback;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.cyverio.dfen.circle.ui.CircleManagerActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.kotlin.android.widget.adapter.multitype.MultiTypeAdapter;
import app.follow.UserManagerItem;

import java.util.ArrayList;

import kotlin.collections.IntIterator;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntRange;

/**
 * Refresh counterpart of RefreshCertCallback.onLoadMore(). It builds the same item list but submits it
 * through submitList$default and then calls finishRefresh() on the layout.
 */
public final class CircleLoadMoreListener implements OnRefreshListener {

    public final CircleManagerActivity activity;
    /**
     * Layout whose refresh is ended; the RefreshLayout argument of onRefresh is only null-checked
     * and never used for this.
     */
    public final SmartRefreshLayout refreshLayout;

    @Override
    public final void onRefresh(RefreshLayout it) {
        CircleManagerActivity circleManagerActivity = this.activity;
        SmartRefreshLayout smartRefreshLayout = this.refreshLayout;
        int flag = CircleManagerActivity.DEFAULT_FLAG;
        Intrinsics.checkNotNullParameter(circleManagerActivity, "this$0");
        Intrinsics.checkNotNullParameter(smartRefreshLayout, "$this_apply");
        Intrinsics.checkNotNullParameter(it, "it");
        ArrayList arrayList = new ArrayList();
        // IntRange(0, 9) is inclusive at both ends, so the loop runs ten times; the index is
        // discarded and each item carries only the activity's isAddAdmin flag as it is now.
        IntIterator iterator = new IntRange(0, 9).iterator();
        while (iterator.hasNext()) {
            iterator.nextInt();
            arrayList.add(new UserManagerItem(circleManagerActivity.isAddAdmin));
        }
        MultiTypeAdapter binderAdapter = circleManagerActivity.adapter;
        if (binderAdapter != null) {
            binderAdapter.notifyAdapterDataSetChanged(arrayList);
            // finishRefresh() follows the adapter update; when the adapter is null, the exception
            // below is thrown first and the layout is never told the refresh ended.
            smartRefreshLayout.finishRefresh();
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
        throw null;
    }

    public CircleLoadMoreListener(CircleManagerActivity circleManagerActivity, SmartRefreshLayout smartRefreshLayout) {
        this.activity = circleManagerActivity;
        this.refreshLayout = smartRefreshLayout;
    }
}
