package app.ime;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.cyverio.dfen.circle.ui.CircleMemberActivity;

import app.rank.ui.PersonalRankFragment;
import app.wallet.store.PointsDetailFragment;
import app.viewmodel.MainViewModel;

/**
 * Handles callbacks for several screens. The type of target must match kind, or the casts below
 * throw ClassCastException.
 */
public final class CompositeHandler implements OnRefreshListener, OnLoadMoreListener {
    public final int kind; // chooses the target type handled in onLoadMore()
    public final Object target;

    public CompositeHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onLoadMore(RefreshLayout layout) {
        // Kind 2 expects a PersonalRankFragment. Every other value, including
        // 0 and negatives, expects a PointsDetailFragment.
        switch (kind) {
            case 2 -> ((PersonalRankFragment) target).loadMoreData();
            default -> {
                PointsDetailFragment fragment = (PointsDetailFragment) target;
                MainViewModel viewModel = fragment.viewModel;
                if (viewModel != null) viewModel.loadRecords(false, fragment.getCurrency(), fragment.getType());
            }
        }
    }

    @Override
    public final void onRefresh(RefreshLayout layout) {
        // Casts to CircleMemberActivity whatever kind holds, so onRefresh() only works for handlers built
        // with such a target.
        CircleMemberActivity activity = (CircleMemberActivity) target;
        MainViewModel viewModel = activity.viewModel;
        if (viewModel != null) {
            viewModel.loadMembers(activity.circleId, "");
        }
    }
}
