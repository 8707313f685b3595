/*
 * Pushes a stored binder list into a fragment's MultiTypeAdapter when run, choosing the fragment
 * class by the int type: 0 is CircleListFragment, 1 is RankFragment, and every other value is
 * treated as SearchResultFragment. The target is typed as BaseVMFragment, so only fragments are
 * accepted at construction, but a wrong subclass for the type still throws ClassCastException in
 * run. An unassigned adapter throws UninitializedPropertyAccessException naming mAdapter.
 */
package app.circle.callback;

import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;

import com.kotlin.android.widget.adapter.multitype.MultiTypeAdapter;
import app.base.BaseVMFragment;
import app.home.rank.RankFragment;
import app.ui.list.SearchResultFragment;

public final class BinderRefreshTask implements Runnable {

    public final BaseVMFragment target;

    /**
     * Held by reference and passed as is to notifyAdapterDataSetChanged when run executes.
     */
    public final ArrayList binders;

    public final int type;

    public BinderRefreshTask(BaseVMFragment baseVMFragment, ArrayList binders, int type) {
        this.type = type;
        this.target = baseVMFragment;
        this.binders = binders;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.type) {
            case 0:
                CircleListFragment circleListFragment = (CircleListFragment) this.target;
                ArrayList circleBinders = this.binders;
                Intrinsics.checkNotNullParameter(circleListFragment, "this$0");
                Intrinsics.checkNotNullParameter(circleBinders, "$binders");
                MultiTypeAdapter circleAdapter = circleListFragment.mAdapter;
                if (circleAdapter != null) {
                    circleAdapter.notifyAdapterDataSetChanged(circleBinders);
                    // break ends the switch, and since nothing follows it, run returns right after
                    // notifying.
                    break;
                } else {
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
                    break;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                    throw null;
                }
            // Catches every type except 0 and 1, negative values included, so any unlisted type is
            // cast to SearchResultFragment.
            default:
                ArrayList searchBinders = this.binders;
                BaseVMFragment fragment = this.target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(searchBinders, "$binders");
                MultiTypeAdapter searchAdapter = ((SearchResultFragment) fragment).mAdapter;
                if (searchAdapter != null) {
                    searchAdapter.notifyAdapterDataSetChanged(searchBinders);
                    break;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                    throw null;
                }
        }
    }
}
