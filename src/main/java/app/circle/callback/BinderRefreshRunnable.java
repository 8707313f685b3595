/*
 * Hands a prepared list of binders to one screen's MultiTypeAdapter when run, with the int type
 * deciding which screen class the target is cast to. Type 0 is CircleListFragment, 1 RankFragment,
 * 3 EnergyDetailActivity, 4 NodeListFragment and 5 NodeRankFragment; any other value falls out of
 * the switch and does nothing. Every case checks target and list for null, then calls
 * notifyAdapterDataSetChanged with the stored list. If the screen's adapter is not yet assigned,
 * it throws UninitializedPropertyAccessException naming mAdapter.
 */
package app.circle.callback;

import kotlin.jvm.internal.Intrinsics;
import com.cyverio.dfen.mine.ui.node.EnergyDetailActivity;

import com.kotlin.android.widget.adapter.multitype.MultiTypeAdapter;
import app.home.rank.RankFragment;
import app.node.NodeListFragment;
import app.rank.ui.NodeRankFragment;

import java.util.ArrayList;

public final class BinderRefreshRunnable implements Runnable {
    /**
     * Stored by reference, so whatever the list holds when run executes, including changes made
     * after construction, is what the adapter receives.
     */
    public final ArrayList binders;
    public final Object target;
    /**
     * Must match the runtime class of target; a mismatch throws ClassCastException at the cast in
     * run, not at construction.
     */
    public final int type;

    public BinderRefreshRunnable(Object target, ArrayList binders, int type) {
        this.type = type;
        this.target = target;
        this.binders = binders;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Each case has the same shape, so a new screen needs its own case and type number.
        switch (this.type) {
            // Each case returns right after notifying, so one run updates at most one adapter and
            // no case falls through into the next.
            case 0:
                CircleListFragment circleListFragment = (CircleListFragment) this.target;
                ArrayList circleBinders = this.binders;
                Intrinsics.checkNotNullParameter(circleListFragment, "this$0");
                Intrinsics.checkNotNullParameter(circleBinders, "$binders");
                MultiTypeAdapter circleAdapter = circleListFragment.mAdapter;
                if (circleAdapter != null) {
                    circleAdapter.notifyAdapterDataSetChanged(circleBinders);
                    return;
                } else {
                    // The Kotlin helper always throws, so the throw null after it is never
                    // reached; the same pattern repeats in each case.
                    Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                    throw null;
                }
            case 1:
                RankFragment rankFragment = (RankFragment) this.target;
                ArrayList rankBinders = this.binders;
                Intrinsics.checkNotNullParameter(rankFragment, "this$0");
                Intrinsics.checkNotNullParameter(rankBinders, "$binders");
                MultiTypeAdapter rankAdapter = rankFragment.mAdapter;
                if (rankAdapter != null) {
                    rankAdapter.notifyAdapterDataSetChanged(rankBinders);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                    throw null;
                }
            case 3:
                EnergyDetailActivity energyDetailActivity = (EnergyDetailActivity) this.target;
                ArrayList energyBinders = this.binders;
                Intrinsics.checkNotNullParameter(energyDetailActivity, "this$0");
                Intrinsics.checkNotNullParameter(energyBinders, "$binders");
                // Unlike the other cases, the adapter comes from getAdapter() rather than a field,
                // but a null result still ends in the exception that names mAdapter.
                MultiTypeAdapter energyAdapter = energyDetailActivity.getAdapter();
                if (energyAdapter != null) {
                    energyAdapter.notifyAdapterDataSetChanged(energyBinders);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                    throw null;
                }
            case 4:
                NodeListFragment nodeListFragment = (NodeListFragment) this.target;
                ArrayList nodeBinders = this.binders;
                Intrinsics.checkNotNullParameter(nodeListFragment, "this$0");
                Intrinsics.checkNotNullParameter(nodeBinders, "$binders");
                MultiTypeAdapter nodeAdapter = nodeListFragment.mAdapter;
                if (nodeAdapter != null) {
                    nodeAdapter.notifyAdapterDataSetChanged(nodeBinders);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                    throw null;
                }
            case 5:
                NodeRankFragment nodeRankFragment = (NodeRankFragment) this.target;
                ArrayList nodeRankBinders = this.binders;
                Intrinsics.checkNotNullParameter(nodeRankFragment, "this$0");
                Intrinsics.checkNotNullParameter(nodeRankBinders, "$binders");
                MultiTypeAdapter nodeRankAdapter = nodeRankFragment.mAdapter;
                if (nodeRankAdapter != null) {
                    nodeRankAdapter.notifyAdapterDataSetChanged(nodeRankBinders);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                    throw null;
                }
        }
    }
}
