package app.circle.callback;

import com.cyverio.dfen.circle.ui.CircleManagerActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.adapter.BinderAdapter;
import app.follow.UserManagerItem;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

/**
 * Load-more counterpart of RefreshCertCallback.a(). It builds the same item list but submits it
 * through submitList$default and then calls r() on the layout.
 */
public final class CircleLoadMoreListener implements g9.f_2 {

    public final CircleManagerActivity activity;
    public final SmartRefreshLayout refreshLayout;

    @Override
    public final void b(d9.e_2 it) {
        CircleManagerActivity circleManagerActivity = this.activity;
        SmartRefreshLayout smartRefreshLayout = this.refreshLayout;
        int flag = CircleManagerActivity.DEFAULT_FLAG;
        Intrinsics.checkNotNullParameter(circleManagerActivity, "this$0");
        Intrinsics.checkNotNullParameter(smartRefreshLayout, "$this_apply");
        Intrinsics.checkNotNullParameter(it, "it");
        // Each call produces a new list rather than extending the current one.
        ArrayList arrayList = new ArrayList();
        m9.s_2 iterator = new ea.h_2(0, 9).iterator();
        while (((ea.g_2) iterator).e) {
            iterator.b();
            arrayList.add(new UserManagerItem(circleManagerActivity.isAddAdmin));
        }
        BinderAdapter binderAdapter = circleManagerActivity.adapter;
        if (binderAdapter != null) {
            BinderAdapter.submitList$default(binderAdapter, arrayList, 4);
            smartRefreshLayout.r();
            return;
        }
        // An adapter that was never set always ends here with
        // UninitializedPropertyAccessException.
        Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
        throw null;
    }

    public CircleLoadMoreListener(CircleManagerActivity circleManagerActivity, SmartRefreshLayout smartRefreshLayout) {
        this.activity = circleManagerActivity;
        this.refreshLayout = smartRefreshLayout;
    }
}
