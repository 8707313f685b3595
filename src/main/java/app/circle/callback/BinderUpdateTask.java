/*
 * Pushes a prepared list of binders into the list adapter of one of four screens, picked by the
 * type given at construction: 0 is the circle member screen, 1 the feed detail comments, 2 the
 * report list, and anything else the points store. run() casts target to that screen's class and
 * hands the whole list to notifyAdapterDataSetChanged. When the screen's adapter is still null, it
 * throws UninitializedPropertyAccessException rather than skipping the update.
 */
package app.circle.callback;

import com.cyverio.dfen.circle.ui.CircleMemberActivity;
import com.cyverio.dfen.home.ui.FeedDetailActivity;
import com.cyverio.dfen.mine.ui.wallet.PointsStoreActivity;

import com.kotlin.android.widget.adapter.multitype.MultiTypeAdapter;
import app.report.ReportListFragment;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class BinderUpdateTask implements Runnable {

    /**
     * Screen whose adapter receives the list; its class must match type, or run() fails with
     * ClassCastException.
     */
    public final Object target;
    /**
     * Stored by reference, so any changes made to this list before run() executes are what the
     * adapter receives.
     */
    public final ArrayList binders;
    /**
     * 0, 1 and 2 select fixed screens; every other value, negatives included, falls to the points
     * store branch.
     */
    public final int type;

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                CircleMemberActivity circleMemberActivity = (CircleMemberActivity) this.target;
                ArrayList memberBinders = this.binders;
                // A null target or list throws NullPointerException here, before any adapter is
                // touched.
                Intrinsics.checkNotNullParameter(circleMemberActivity, "this$0");
                Intrinsics.checkNotNullParameter(memberBinders, "$binders");
                MultiTypeAdapter memberAdapter = circleMemberActivity.adapter;
                if (memberAdapter != null) {
                    memberAdapter.notifyAdapterDataSetChanged(memberBinders);
                    return;
                }
                // Reached only when the screen's adapter field is still null, for example if the
                // task runs before the screen set it; every branch reports the name mAdapter.
                Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                throw null;
            case 1:
                FeedDetailActivity feedDetailActivity = (FeedDetailActivity) this.target;
                ArrayList feedBinders = this.binders;
                Intrinsics.checkNotNullParameter(feedDetailActivity, "this$0");
                Intrinsics.checkNotNullParameter(feedBinders, "$binders");
                MultiTypeAdapter feedAdapter = feedDetailActivity.commentAdapter;
                if (feedAdapter != null) {
                    feedAdapter.notifyAdapterDataSetChanged(feedBinders);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                throw null;
            case 2:
                ReportListFragment reportListFragment = (ReportListFragment) this.target;
                ArrayList reportBinders = this.binders;
                Intrinsics.checkNotNullParameter(reportListFragment, "this$0");
                Intrinsics.checkNotNullParameter(reportBinders, "$binders");
                MultiTypeAdapter reportAdapter = reportListFragment.mAdapter;
                if (reportAdapter != null) {
                    reportAdapter.notifyAdapterDataSetChanged(reportBinders);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                throw null;
            default:
                PointsStoreActivity pointsStoreActivity = (PointsStoreActivity) this.target;
                ArrayList storeBinders = this.binders;
                Intrinsics.checkNotNullParameter(pointsStoreActivity, "this$0");
                Intrinsics.checkNotNullParameter(storeBinders, "$binders");
                MultiTypeAdapter storeAdapter = pointsStoreActivity.adapter;
                if (storeAdapter != null) {
                    storeAdapter.notifyAdapterDataSetChanged(storeBinders);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                throw null;
        }
    }

    public BinderUpdateTask(Object value, ArrayList arrayList, int type) {
        this.type = type;
        this.target = value;
        this.binders = arrayList;
    }
}
