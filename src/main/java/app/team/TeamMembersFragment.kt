/*
 * A fragment listing one level of team members with pull-to-refresh and load-more. initViews reads
 * the "type" and "teamId" arguments and builds the adapter. initListeners then observes the
 * view-model list state chosen by type, through an observer object built with this fragment.
 * onResultReceived takes each list state and updates the refresh layout. It replaces the rows on a
 * refresh or appends them on load-more, and shows empty, error or network-error pages only for
 * refreshes. onResume and onReload both start an automatic refresh.
 */
package app.team

import refresh.updateRefreshState

import app.adapter.showEmpty
import app.adapter.showError
import app.adapter.showNetError
import com.kotlin.android.widget.adapter.multitype.createMultiTypeAdapter
import android.view.View
import com.kotlin.android.widget.adapter.multitype.MultiTypeAdapter
import app.base.BaseVMFragment
import app.circle.callback.ClickDispatcher2
import app.feed.ErrorPageItem
import app.feed.NetErrorItem
import app.follow.TeamUserItem
import app.main.observe.ObserverDispatcher
import app.main.observe.ResultObserver
import app.ui.CallbackObserver
import app.ui.RefreshListener
import com.cyverio.dfen.databinding.ListMoreBinding
import app.util2.showFragmentToast
import app.viewmodel.MainViewModel
import app.viewmodel.state.UiState
import com.kotlin.android.app.data.BizResult
import com.kotlin.android.app.data.mine.TeamList
import com.kotlin.android.widget.adapter.multitype.adapter.binder.MultiTypeBinder

/**
 * 团队成员列表
 */
class TeamMembersFragment : BaseVMFragment<MainViewModel, ListMoreBinding>() {
    /**
     * Assigned only in initViews when the binding exists; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mAdapter: MultiTypeAdapter
    var type = 1
    var groupId = 0L
    /** The list binding (= [binding]). */
    val mViewBinding get() = binding

    override fun loadData() {
    }

    override fun onRefresh() {
        mViewBinding?.smartRefreshLayout?.autoRefresh()
    }

    override fun initViews() {
        groupId = arguments?.getLong("teamId") ?: 0L
        // Bundle.getInt returns 0 for a missing key, so the fallback 1 applies only when there are
        // no arguments at all. A bundle without "type" gives 0, and initListeners then observes
        // nothing.
        type = arguments?.getInt("type") ?: 1
        mViewBinding?.apply {
            val rv = recyclerView
            mAdapter = createMultiTypeAdapter(rv)
            mAdapter.onClickListener = ::onBinderClick
            smartRefreshLayout.setOnRefreshListener(ClickDispatcher2(this@TeamMembersFragment, 2))
            smartRefreshLayout.setOnLoadMoreListener(RefreshListener(this@TeamMembersFragment, 6))
        }
    }

    override fun initListeners() {
        when (type) {
            1 -> {
                viewModel?.firstTeamListState?.observe(this, ResultObserver(10, this))
            }
            2 -> {
                viewModel?.secondTeamListState?.observe(this, ObserverDispatcher(this, 9))
            }
            3 -> {
                viewModel?.thirdTeamListState?.observe(this, CallbackObserver(this, 7))
            }
        }
    }

    fun onResultReceived(ui: UiState<BizResult<TeamList>>?) {
        if (ui == null) {
            return
        }
        mViewBinding?.apply {
            smartRefreshLayout.updateRefreshState(ui)
        }
        val result = ui.success
        if (result != null) {
            // On a refresh, the first two callbacks show the empty page, and the first also toasts
            // bizMsg; on a load-more they leave the list as it is.
            result.fetchData({
                showFragmentToast(this@TeamMembersFragment, result.bizMsg)
                if (ui.isRefresh) mAdapter.showEmpty()
            }, {
                if (ui.isRefresh) mAdapter.showEmpty()
            }) {
                val members = mutableListOf<TeamUserItem>()
                // Null rows give an empty list, so a refresh passes an empty list to
                // notifyAdapterDataSetChanged and a load-more adds nothing.
                val data = it.rows
                data?.forEach { member ->
                    members.add(TeamUserItem(member))
                }
                if (ui.isRefresh) {
                    mAdapter.notifyAdapterDataSetChanged(members)
                } else {
                    // Appended rows are posted to the refresh layout to run 390 ms later; nothing
                    // is posted if the binding is gone.
                    mViewBinding?.smartRefreshLayout?.postDelayed({
                        mAdapter.notifyAdapterAdded(members)
                    }, 390L)
                }
            }
        }

        // These checks run after fetchData and independently of each other, so when several hold,
        // showEmpty, showError and showNetError are called in that order.
        if (ui.isRefresh && ui.isEmpty) {
            mAdapter.showEmpty()
        }
        if (ui.error != null && ui.isRefresh) {
            mAdapter.showError()
        }
        ui.netError?.let {
            if (ui.isRefresh) mAdapter.showNetError()
        }
    }

    /**
     * 列表点击事件
     */
    private fun onBinderClick(view: View, binder: MultiTypeBinder<*>) {
        when (binder) {
            is ErrorPageItem -> {}
            is NetErrorItem -> {}
        }
    }

    override fun onReload(obj: Any?) {
        onRefresh()
    }

    override fun onResume() {
        super.onResume()
        onRefresh()
    }
}
