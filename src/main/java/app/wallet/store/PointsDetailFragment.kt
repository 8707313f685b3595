/*
 * Shows a refreshable list of points or diamond income or expense records. initViews reads
 * currency and type from the arguments and sets up mAdapter and the refresh layout with load-more
 * off. initListeners then observes one of four view-model streams picked from those values, so it
 * must run after initViews. onDataLoaded takes a load state, closes the refresh indicators and
 * passes the result to the success, failure and list callbacks. On a refresh, it then overlays the
 * empty, error or network-error view.
 */
package app.wallet.store

import app.adapter.showEmpty
import app.adapter.showError
import app.adapter.showNetError
import com.kotlin.android.widget.adapter.multitype.createMultiTypeAdapter
import com.kotlin.android.widget.adapter.multitype.MultiTypeAdapter
import app.base.BaseVMFragment
import app.circle.callback.LiveDataObserver2
import app.circle.callback.ResultObserver
import app.circle.callback.ResultObserver2
import app.home2.PointsDetailRefreshListener
import app.ime.CompositeHandler
import app.main.observe.DetailsObserver
import com.cyverio.dfen.databinding.ListMorePaddingTb10Binding
import refresh.updateRefreshState as closeHeaderOrFooter
import app.viewmodel.MainViewModel
import app.viewmodel.state.UiState
import com.kotlin.android.app.data.BizResult
import com.kotlin.android.app.data.mine.PointDetails

class PointsDetailFragment : BaseVMFragment<MainViewModel, ListMorePaddingTb10Binding>() {
    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * Set only in initViews when binding exists. The callbacks read it, so they fail if it was
     * never assigned.
     */
    lateinit var mAdapter: MultiTypeAdapter
    var currency: Int = DEFAULT_VALUE // 货币
    var type: Int = DEFAULT_VALUE

    public override fun loadData() {
        binding?.smartRefreshLayout?.autoRefresh()
    }

    override fun initViews() {
        // Bundle.getInt returns 0 for a missing key, so the fallback of 1 applies only when
        // arguments is null.
        currency = arguments?.getInt("currency") ?: 1
        type = arguments?.getInt("type") ?: 1

        binding?.let {
            mAdapter = createMultiTypeAdapter(it.recyclerView).apply {
                onClickListener = PointsDetailBinderClickHandler(this@PointsDetailFragment)
            }

            it.smartRefreshLayout.apply {
                setEnableLoadMore(false)
                setOnRefreshListener(PointsDetailRefreshListener(this@PointsDetailFragment, 4))
                setOnLoadMoreListener(CompositeHandler(this@PointsDetailFragment, 4))
            }
        }
    }

    override fun initListeners() {
        // Currency 2 with type 2 observes diamondIncomeDetails; currency 1 with type 2 observes
        // pointsIncomeDetails; any currency other than 2 uses the points streams.
        if (currency == 2) {
            if (type == 2) {
                viewModel?.diamondIncomeDetails?.observe(this, ResultObserver2(this, 11))
            } else {
                viewModel?.diamondExpenseDetails?.observe(this, ResultObserver(this, 13))
            }
        } else if (type == 2) {
            viewModel?.pointsIncomeDetails?.observe(this, LiveDataObserver2(this, 13))
        } else {
            viewModel?.pointsExpenseDetails?.observe(this, DetailsObserver(this, 11))
        }
    }

    fun onDataLoaded(loadState: UiState<BizResult<PointDetails>>?) {
        loadState?.let {
            // 关闭下拉刷新和上拉加载状态
            binding?.smartRefreshLayout?.closeHeaderOrFooter(it)

            // 处理通用结果实体
            it.success?.fetchData(PointsDetailSuccessCallback(it, this@PointsDetailFragment), PointsDetailFailureCallback(it, this@PointsDetailFragment), PointsDetailListLambda(it, this@PointsDetailFragment))

            // These checks run after fetchData and one after another, with the network error check
            // last.
            if (it.isRefresh && it.isEmpty) {
                mAdapter.showEmpty()
            }

            // 刷新错误
            if (it.error != null && it.isRefresh) {
                mAdapter.showError()
            }

            // 刷新超时无网络等错误
            if (it.netError != null && it.isRefresh) {
                mAdapter.showNetError()
            }
        }
    }
}
