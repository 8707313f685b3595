/*
 * Paged list of reports. Pull-to-refresh and load-more both call getReportList with the fragment's
 * type and a refresh flag, and results come back through view-model LiveData. handleReportResult
 * turns each Report into a ReportItem, replacing the rows on refresh and appending them on
 * load-more. Empty, error and net-error pages appear only for refresh results. Tapping an error
 * page calls loadData, which starts a new auto-refresh.
 */
package app.report

import app.adapter.showEmpty
import app.adapter.showError
import app.adapter.showNetError
import com.kotlin.android.widget.adapter.multitype.createMultiTypeAdapter
import android.view.View
import app.base.BaseVMFragment
import app.circle.callback.BinderUpdateTask
import app.feed.ErrorPageItem
import app.feed.NetErrorItem
import app.feed.ReportItem
import com.kotlin.android.widget.adapter.multitype.MultiTypeAdapter
import com.cyverio.dfen.databinding.ListMorePaddingTb10Binding
import refresh.updateRefreshState as successAction
import app.viewmodel.MainViewModel
import app.viewmodel.state.UiState
import com.kotlin.android.app.data.BizResult
import com.kotlin.android.app.data.common.Report
import com.kotlin.android.widget.adapter.multitype.adapter.binder.MultiTypeBinder

class ReportListFragment : BaseVMFragment<MainViewModel, ListMorePaddingTb10Binding>() {

    lateinit var mAdapter: MultiTypeAdapter
    @JvmField
    var type = DEFAULT_TYPE

    override fun initViews() {
        // A null arguments bundle gives DEFAULT_TYPE, and a bundle without the key also yields 0.
        // type must be set here before initListeners runs, or the wrong LiveData is observed.
        type = arguments?.getInt("type") ?: DEFAULT_TYPE

        binding?.run {
            mAdapter = recyclerView.createMultiTypeAdapter()
            mAdapter.onClickListener = this@ReportListFragment::onBinderClick

            smartRefreshLayout.setOnRefreshListener { viewModel?.getReportList(true, type) }
            smartRefreshLayout.setOnLoadMoreListener { viewModel?.getReportList(false, type) }
        }
    }

    override fun loadData() {
        binding?.smartRefreshLayout?.autoRefresh()
    }

    override fun initListeners() {
        // Type 2 observes the picket report list; every other type observes the general report
        // list.
        if (type == 2) {
            viewModel?.picketReportListState?.observe(viewLifecycleOwner) { state ->
                handleReportResult(state)
            }
        } else {
            viewModel?.reportListState?.observe(viewLifecycleOwner) { state ->
                handleReportResult(state)
            }
        }
    }

    fun handleReportResult(state: UiState<BizResult<List<Report>>>?) {
        state?.apply {
            // The refresh layout's state is updated first, whatever the outcome of the result.
            binding?.smartRefreshLayout?.successAction(this)

            // Failure and empty results clear the list to the empty page only on refresh; after a
            // load-more the existing rows stay.
            success?.fetchData(onFailure = {
                if (isRefresh) {
                    mAdapter.showEmpty()
                }
            }, onEmpty = {
                if (isRefresh) {
                    mAdapter.showEmpty()
                }
            }, success = { list ->
                val dataList = mutableListOf<MultiTypeBinder<*>>()
                list.mapTo(dataList) { data ->
                    ReportItem(data)
                }

                if (isRefresh) {
                    mAdapter.notifyAdapterDataSetChanged(dataList)
                } else {
                    // A refresh replaces the rows at once, while a load-more page is appended 390
                    // ms later through a post on the refresh layout.
                    binding?.smartRefreshLayout?.postDelayed({ mAdapter.notifyAdapterAdded(dataList) }, 390)
                }
            })

            // 空请空数据时，要将数据清除，显示空页面
            if (isRefresh && isEmpty) {
                // This runs after fetchData, so an empty refresh always ends on the empty page.
                mAdapter.showEmpty()
            }

            // 错误页面
            if (error != null && isRefresh) {
                mAdapter.showError()
            }
            if (netError != null && isRefresh) {
                // This call comes after showError, so when both error and netError are set, the
                // net-error page is requested last.
                mAdapter.showNetError()
            }
        }
    }

    /**
     * Only the two error-page binders react to taps; any other binder is ignored.
     */
    private fun onBinderClick(view: View, binder: MultiTypeBinder<*>) {
        when(binder) {
            is NetErrorItem -> {
                loadData()
            }
            is ErrorPageItem -> {
                loadData()
            }
        }
    }

    companion object {

        const val DEFAULT_TYPE = 0
    }
}
