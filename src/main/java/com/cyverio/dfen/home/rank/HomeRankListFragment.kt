/*
 * Shows one ranking list, either users or circles, chosen by the "type" argument, inside a
 * SmartRefreshLayout with a multi-type RecyclerView adapter. initView reads the type and sets up
 * the adapter and refresh listeners. initData starts an automatic refresh, and its listener asks
 * the view model for the matching rank. startObserve subscribes to only the matching UI-state
 * LiveData. A successful result is stored in a field, its update date is sent to the host activity
 * and the header is redrawn. Rows are replaced on refresh or appended after a delay otherwise, and
 * failure states replace the list with one placeholder row.
 */
package com.cyverio.dfen.home.rank

import refresh.updateRefreshState
import android.annotation.SuppressLint
import android.content.res.Resources
import android.util.TypedValue
import android.view.View
import androidx.core.view.isVisible
import com.cyverio.dfen.R
import com.cyverio.dfen.databinding.FragRankListBinding
import com.cyverio.dfen.home.binder.EmptyBinder
import com.cyverio.dfen.home.binder.ErrorBinder
import com.cyverio.dfen.home.binder.RetryBinder
import com.cyverio.dfen.viewmodel.MainViewModel
import com.kotlin.android.api.user.UserManager
import com.kotlin.android.app.data.common.CircleReadValueRank
import com.kotlin.android.app.data.common.UserReadValueRank
import com.kotlin.android.core.BaseVMFragment
import com.kotlin.android.widget.adapter.multitype.MultiTypeAdapter
import com.kotlin.android.widget.adapter.multitype.adapter.binder.MultiTypeBinder
import com.kotlin.android.widget.adapter.multitype.createMultiTypeAdapter
import rankitem.RankItemBinder

class HomeRankListFragment : BaseVMFragment<MainViewModel, FragRankListBinding>() {

    /**
     * A value of 1 selects the circle ranking. Any other value, including the default 0 when no
     * argument is given, selects the user ranking. isCircle reads this field, so code that runs
     * before initView sets it takes the user branch.
     */
    private var type = 0

    /**
     * Each observer assigns only the field that matches its type. updateUI applies both when they
     * are non-null, with the circle block last, so its values would win on the views the two
     * blocks share.
     */
    var userReadValueRank: UserReadValueRank? = null
    var circleReadValueRank: CircleReadValueRank? = null

    private fun isCircle(): Boolean {
        return type == 1
    }

    /**
     * Copied from the last successful result. Until then it stays empty, and updateDate forwards
     * the empty string.
     */
    var date: String = ""
    /**
     * This only does something when the fragment's context is a HomeRankActivity; any other host
     * ignores the call.
     */
    fun updateDate() {
        (context as? HomeRankActivity)?.updateDate(date)
    }

    @SuppressLint("SetTextI18n")
    fun updateUI() {
        // If the binding is null, nothing in the header is touched.
        mBinding?.apply {
            userReadValueRank?.let { rank ->
                energyLayout.isVisible = true
                circleLayout.isVisible = true

                // Example: a loginUserSort of 3 gives "第3名". A value of 0 or below gives the fixed
                // fallback label.
                val sort = if (rank.loginUserSort > 0) {
                    "第${rank.loginUserSort}名"
                } else {
                    "未上榜"
                }

                val userInfo = userAvatarSubTitleView
                userInfo.url = rank.loginImageUrl
                userInfo.showV = UserManager.instance.isVShown
                // Converts 6dp to pixels using the system display metrics. At a density of 2.0
                // this gives 12px, and toInt truncates any fraction.
                userInfo.nicknameMarginTop = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, 6f, Resources.getSystem().displayMetrics
                ).toInt()
                userInfo.descMarginBottom = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, 6f, Resources.getSystem().displayMetrics
                ).toInt()
                userInfo.nicknameIsBold = true
                userInfo.nickname = rank.loginUserName
                userInfo.level = UserManager.instance.identity
                userInfo.nodeType = UserManager.instance.nodeType
                userInfo.descTextColor = R.color.colorIcon
                userInfo.descTextSize = 13f
                userInfo.desc = sort
                energyView.text = rank.loginUserReadValue.toString()

                // The header shows the logged-in user's own value, and these two views show totals
                // for the whole ranking.
                todayView.text = rank.totalDistributionSum.toString()
                todayTotalView.text = rank.totalReadValueSum.toString()
            }

            circleReadValueRank?.let { rank ->
                energyLayout.isVisible = false
                // On the circle tab the energy block is always hidden. The circle block shows only
                // when hasCircle is true.
                circleLayout.isVisible = rank.hasCircle

                // myCircleSort is nullable, and null is treated as 0. So null or 0 gives the
                // fallback label, and 5 gives "第5名".
                val sort = if ((rank.myCircleSort ?: 0L) > 0L) {
                    "第${rank.myCircleSort}名"
                } else {
                    "未上榜"
                }

                // Unlike the user branch, this one does not set showV, level or nodeType, so the
                // view keeps whatever values it already holds.
                val userInfo = userAvatarSubTitleView
                userInfo.url = rank.myCircleImage
                userInfo.nicknameMarginTop = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, 6f, Resources.getSystem().displayMetrics
                ).toInt()
                userInfo.descMarginBottom = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, 6f, Resources.getSystem().displayMetrics
                ).toInt()
                userInfo.nicknameIsBold = true
                userInfo.nickname = rank.myCircleName
                userInfo.descTextColor = R.color.colorIcon
                userInfo.descTextSize = 13f
                userInfo.desc = sort
                energyView.text = rank.myCircleReadValue.toString()
            }
        }
    }

    /**
     * Assigned in initView. The observers and onBinderClick use it, so touching it before initView
     * throws UninitializedPropertyAccessException.
     */
    lateinit var mAdapter: MultiTypeAdapter

    /**
     * Tapping an error or retry placeholder row starts loading again through initData. Taps on
     * rank rows and empty rows do nothing.
     */
    fun onBinderClick(view: View, binder: MultiTypeBinder<*>) {
        when (binder) {
            is ErrorBinder,
            is RetryBinder -> initData()

            else -> {}
        }
    }

    /**
     * The date is sent to the activity every time the fragment is shown, so the activity shows the
     * date of the visible tab once a result has arrived.
     */
    override fun show() {
        super.show()
        updateDate()
    }

    override fun onResume() {
        super.onResume()
        // show is called again here, so the date is also pushed on every resume.
        show()
    }

    override fun initData() {

        // autoRefresh fires the refresh listener set in initView, and that listener requests the
        // ranking.
        mBinding?.smartRefreshLayout?.autoRefresh()
    }

    override fun initView() {

        type = arguments?.getInt("type") ?: 0
        mBinding?.apply {

            mAdapter = createMultiTypeAdapter(recyclerView)
            mAdapter.setOnClickListener(::onBinderClick)

            // Load-more is turned off, so the user cannot trigger the listener below by scrolling.
            // If it does run, it passes false, and the observers handle that case by appending
            // rows.
            smartRefreshLayout.setEnableLoadMore(false)
            smartRefreshLayout.setOnRefreshListener {
                if (isCircle()) {
                    mViewModel?.getCircleReadValueRank()
                } else {
                    mViewModel?.getUserReadValueRank()
                }
            }
            smartRefreshLayout.setOnLoadMoreListener {
                if (isCircle()) {
                    mViewModel?.getCircleReadValueRank(false)
                } else {
                    mViewModel?.getUserReadValueRank(false)
                }
            }

            // Both branches set the same label texts except nameLabel.
            if (type == 1) {
                todayTotalLabel.text = "昨日总活跃度"
                valueLabel.text = "活跃度"
                valueTab.text = "活跃度"
                nameLabel.text = "圈子"

            } else {
                todayTotalLabel.text = "昨日总活跃度"
                valueLabel.text = "活跃度"
                valueTab.text = "活跃度"
                nameLabel.text = "用户名"
            }
        }
    }

    override fun startObserve() {

        if (isCircle()) {
            // The observer is tied to the fragment's lifecycle, and null states are ignored.
            mViewModel?.circleReadValueUIState?.observe(this) { uiState ->
                uiState ?: return@observe

                // applyState receives the state before any rows change.
                mBinding?.smartRefreshLayout?.let { refreshLayout ->
                    refreshLayout.updateRefreshState(uiState)
                }

                val result = uiState.success
                // fetchData routes to one of three callbacks. Both failure callbacks show an empty
                // row only on refresh, so on a non-refresh load the current list stays as it is.
                result?.fetchData(
                    doOnBizError = {
                        if (uiState.isRefresh) {
                            mAdapter.notifyAdapterDataSetChanged(listOf(EmptyBinder()))
                        }
                    },
                    onFailure = {
                        if (uiState.isRefresh) {
                            mAdapter.notifyAdapterDataSetChanged(listOf(EmptyBinder()))
                        }
                    },
                    success = { rank ->
                        circleReadValueRank = rank
                        date = rank.updateDate
                        updateDate()
                        updateUI()

                        val binderList = mutableListOf<MultiTypeBinder<*>>()

                        if (uiState.isRefresh) {
                            // Example: a refresh with an empty or null circleList gives a list of
                            // one EmptyBinder. A refresh with three circles gives three rank rows
                            // and no empty row.
                            if (rank.circleList.isNullOrEmpty()) {
                                binderList.add(EmptyBinder())
                            }
                        }

                        rank.circleList?.forEach { item ->
                            binderList.add(RankItemBinder(circleListItem = item))
                        }

                        if (uiState.isRefresh) {
                            mAdapter.notifyAdapterDataSetChanged(binderList)
                        } else {
                            // Non-refresh rows are appended 390 ms later through the refresh
                            // layout's handler. If the binding is null, they are dropped.
                            mBinding?.smartRefreshLayout?.postDelayed({
                                mAdapter.notifyAdapterAdded(binderList)
                            }, 390L)
                        }
                    }
                )

                // These checks run after fetchData, and each one replaces the whole list. So on a
                // refresh with both error and netError set, the retry row wins.
                if (uiState.isRefresh && uiState.isEmpty) {
                    mAdapter.notifyAdapterDataSetChanged(listOf(EmptyBinder()))
                }

                if (uiState.error != null && uiState.isRefresh) {
                    mAdapter.notifyAdapterDataSetChanged(listOf(ErrorBinder()))
                }

                if (uiState.netError != null && uiState.isRefresh) {
                    mAdapter.notifyAdapterDataSetChanged(listOf(RetryBinder()))
                }
            }
        } else {
            // Mirrors the circle branch, but uses resultList with userListItem and stores the
            // result in userReadValueRank.
            mViewModel?.userReadValueUIState?.observe(this) { uiState ->
                uiState ?: return@observe

                mBinding?.smartRefreshLayout?.let { refreshLayout ->
                    refreshLayout.updateRefreshState(uiState)
                }

                val result = uiState.success
                result?.fetchData(
                    doOnBizError = {
                        if (uiState.isRefresh) {
                            mAdapter.notifyAdapterDataSetChanged(listOf(EmptyBinder()))
                        }
                    },
                    onFailure = {
                        if (uiState.isRefresh) {
                            mAdapter.notifyAdapterDataSetChanged(listOf(EmptyBinder()))
                        }
                    },
                    success = { rank ->
                        userReadValueRank = rank
                        date = rank.updateDate
                        updateDate()
                        updateUI()

                        val binderList = mutableListOf<MultiTypeBinder<*>>()

                        if (uiState.isRefresh) {
                            // Example: a refresh with no results shows one EmptyBinder. A
                            // non-refresh result with no results appends nothing after the delay.
                            if (rank.resultList.isNullOrEmpty()) {
                                binderList.add(EmptyBinder())
                            }
                        }

                        rank.resultList?.forEach { item ->
                            binderList.add(RankItemBinder(userListItem = item))
                        }

                        if (uiState.isRefresh) {
                            mAdapter.notifyAdapterDataSetChanged(binderList)
                        } else {
                            mBinding?.smartRefreshLayout?.postDelayed({
                                mAdapter.notifyAdapterAdded(binderList)
                            }, 390L)
                        }
                    }
                )

                if (uiState.isRefresh && uiState.isEmpty) {
                    mAdapter.notifyAdapterDataSetChanged(listOf(EmptyBinder()))
                }

                // Like the circle branch, each later check overrides the earlier one, so a network
                // error shows the retry row that leads back to initData.
                if (uiState.error != null && uiState.isRefresh) {
                    mAdapter.notifyAdapterDataSetChanged(listOf(ErrorBinder()))
                }

                if (uiState.netError != null && uiState.isRefresh) {
                    mAdapter.notifyAdapterDataSetChanged(listOf(RetryBinder()))
                }
            }
        }
    }
}
