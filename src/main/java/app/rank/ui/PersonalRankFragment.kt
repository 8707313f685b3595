/*
 * Shows a personal ranking list with a header for the current user: the read-value ranking when
 * type is 1, and the energy ranking for any other type. The type argument decides the header
 * labels in initViews, the single LiveData that initListeners observes and the MainViewModel
 * loader that load calls, so all three must agree. Each successful result is stored in energyRank
 * or readValueRank, drives the header through bindHeader, copies its update date to the host
 * activity's title and becomes RankItemBinder rows. Refresh results replace the list and load-more
 * results are appended, while error items trigger a fresh first-page load.
 */
package app.rank.ui

import app.adapter.showEmpty
import com.kotlin.android.widget.adapter.multitype.createMultiTypeAdapter
import com.kotlin.android.widget.adapter.multitype.MultiTypeAdapter
import android.view.View
import androidx.core.view.isVisible
import app.base.BaseVMFragment
import app.rank.RankItemBinder
import com.cyverio.dfen.R
import com.cyverio.dfen.mine.ui.rank.PersonalRankActivity
import com.kotlin.android.app.data.mine.EnergyRank
import com.kotlin.android.app.data.mine.ReadValueRank
import com.kotlin.android.widget.adapter.multitype.adapter.binder.MultiTypeBinder
import com.cyverio.dfen.databinding.FragRankListBinding
import app.feed.EmptyDataItem
import app.feed.ErrorPageItem
import app.feed.NetErrorItem
import app.viewmodel.MainViewModel
import app.user.UserSession
import app.viewmodel.state.fetchData

/**
 * 能量榜、阅值榜
 */
@Suppress("MemberVisibilityCanBePrivate")
class PersonalRankFragment : BaseVMFragment<MainViewModel, FragRankListBinding>() {

    lateinit var mAdapter: MultiTypeAdapter

    var energyRank: EnergyRank? = null
    var readValueRank: ReadValueRank? = null
    var date = ""
    var type = DEFAULT_TYPE

    override fun loadData() {
        binding?.smartRefreshLayout?.autoRefresh()
    }

    override fun initViews() {
        // Bundle.getInt returns 0 for a missing key, which equals DEFAULT_TYPE, so both paths give
        // the energy list.
        type = arguments?.getInt("type") ?: DEFAULT_TYPE
        binding?.let {
            mAdapter = createMultiTypeAdapter(it.recyclerView)
            mAdapter.onClickListener = ::onBinderClick
            it.smartRefreshLayout.setOnRefreshListener { refreshData() }
            it.smartRefreshLayout.setOnLoadMoreListener { loadMoreData() }

            // Both branches set the same total label and hide avatarLabel. Only the value column
            // label and the tab text differ between the read-value and energy lists.
            if (type == 1) {
                it.todayTotalLabel.text = "昨日总能量值"
                it.valueLabel.text = "活跃度"
                it.valueTab.text = "活跃度"
                it.avatarLabel.isVisible = false
            } else {
                it.todayTotalLabel.text = "昨日总能量值"
                it.valueLabel.text = "能量值"
                it.valueTab.text = "能量值"
                it.avatarLabel.isVisible = false
            }
        }
    }

    override fun initListeners() {
        when {
            // Type 1 (活跃度) observes the read-value list, every other type, including DEFAULT_TYPE 0
            // (能量值), the energy list. Each instance registers only one of the two observers.
            isActiveType() -> onObserveReadValue()
            else -> onObserveEnergy()
        }
    }

    private fun onObserveEnergy() {
        // This success block is the only place energyRank is assigned, so the header shows energy
        // data only after the first successful energy result.
        viewModel?.energyLiveData?.observe(viewLifecycleOwner) { result ->
            fetchData<EnergyRank>(
                result,
                false,
                success = {
                    energyRank = this
                    date = updateDate

                    updateDateText()
                    bindHeader()

                    val newList = ArrayList<MultiTypeBinder<*>>()
                    if (result.isRefresh) { // 处理第一页空数据的情况
                        // A successful but empty first page shows an EmptyDataItem as the only
                        // row, unlike the empty callback, which calls showEmpty. An empty
                        // load-more page appends nothing.
                        if (list?.rows.isNullOrEmpty()) {
                            newList.add(EmptyDataItem())
                        }
                    }
                    list?.rows?.let { rows ->
                        for (item in rows) {
                            newList.add(RankItemBinder(energyItem = item))
                        }
                    }
                    if (result.isRefresh) {
                        mAdapter.notifyAdapterDataSetChanged(newList)
                    } else {
                        // Appended pages reach the adapter 390 ms later through the refresh
                        // layout's post queue, not at once.
                        binding?.smartRefreshLayout?.postDelayed({ mAdapter.notifyAdapterAdded(newList) }, 390)
                    }
                },
                empty = {
                    if (result.isRefresh) {
                        mAdapter.showEmpty()
                    }
                },
                retry = {
                    if (result.isRefresh) {
                        mAdapter.showEmpty()
                    }
                },
            )
        }
    }

    private fun onObserveReadValue() {
        viewModel?.personalReadValueLiveData?.observe(viewLifecycleOwner) { result ->
            fetchData<ReadValueRank>(
                result,
                false,
                success = {
                    readValueRank = this
                    date = updateDate

                    updateDateText()
                    bindHeader()

                    val newList = ArrayList<MultiTypeBinder<*>>()
                    if (result.isRefresh) { // 处理第一页空数据的情况
                        if (list?.rows.isNullOrEmpty()) {
                            newList.add(EmptyDataItem())
                        }
                    }
                    list?.rows?.let { rows ->
                        for (item in rows) {
                            // This follows the same flow as onObserveEnergy, but each row carries
                            // readValueItem instead of energyItem.
                            newList.add(RankItemBinder(readValueItem = item))
                        }
                    }
                    if (result.isRefresh) {
                        mAdapter.notifyAdapterDataSetChanged(newList)
                    } else {
                        binding?.smartRefreshLayout?.postDelayed({ mAdapter.notifyAdapterAdded(newList) }, 390)
                    }
                },
                empty = {
                    if (result.isRefresh) {
                        mAdapter.showEmpty()
                    }
                },
                retry = {
                    if (result.isRefresh) {
                        mAdapter.showEmpty()
                    }
                },
            )
        }
    }

    /**
     * Fills the header from whichever ranking result is stored, and returns early when the view
     * binding is gone. The read-value block runs first and the energy block second, so if both
     * fields were set, the energy values would overwrite the shared views. Each instance observes
     * only one list, so normally only one block runs.
     */
    fun bindHeader() {
        val headerBinding = binding ?: return
        var ranking = "未上榜"

        val readData = readValueRank
        if (readData != null) {
            // A positive ranking of 3 gives "第3名", while 0 or a negative value gives "未上榜", the
            // same as the starting value.
            ranking = if (readData.ranking > 0) "第${readData.ranking}名" else "未上榜"
            headerBinding.userAvatarSubTitleView.url = readData.imageUrl.orEmpty()
            headerBinding.userAvatarSubTitleView.isVip = UserSession.instance.isVip()

            headerBinding.userAvatarSubTitleView.nickname = readData.userName  //昵称
            headerBinding.userAvatarSubTitleView.desc = ranking  //当前排名
            // The read-value header blanks the two daily totals and hides energyLayout, whereas
            // the energy header fills them and shows it.
            headerBinding.energyView.text = readData.userYdz.toString()
            headerBinding.todayView.text = ""
            headerBinding.todayTotalView.text = ""

            headerBinding.energyLayout.isVisible = false
        }

        val energyData = energyRank
        if (energyData != null) {
            ranking = if (energyData.ranking > 0) "第${energyData.ranking}名" else "未上榜"
            headerBinding.userAvatarSubTitleView.url = energyData.imageUrl.orEmpty()
            headerBinding.userAvatarSubTitleView.isVip = UserSession.instance.isVip()
            headerBinding.userAvatarSubTitleView.nickname = energyData.userName
            headerBinding.userAvatarSubTitleView.desc = ranking
            headerBinding.energyView.text = energyData.userNlz.toString()
            headerBinding.todayView.text = energyData.configNl.toString()
            headerBinding.todayTotalView.text = energyData.totalConfigNl.toString()

            headerBinding.energyLayout.isVisible = true
        }
    }

    fun updateDateText() {
        // The title view belongs to the host activity and can be shared by several fragments, so
        // each one rewrites it with its own date on success, resume and refresh. Outside a
        // PersonalRankActivity nothing happens.
        val personalRankActivity = context as? PersonalRankActivity ?: return
        personalRankActivity.binding?.titleView?.text = date
    }

    override fun onResume() {
        super.onResume()
        updateDateText()
    }

    override fun onRefresh() {
        updateDateText()
    }

    private fun onBinderClick(view: View, binder: MultiTypeBinder<*>) {
        when (binder) {
            is ErrorPageItem, is NetErrorItem -> {
                // loadData starts autoRefresh, whose listener calls refreshData, so a retry
                // reloads the first page.
                loadData()
            }
        }
    }

    /**
     * initListeners and load both use this single test of the type rule, which keeps the observed
     * LiveData matched to the data that is requested.
     */
    fun isActiveType(): Boolean = type == 1

    /** The list adapter once the views exist (LiveDataObserver2 kind 7 reads it). */
    val adapter: MultiTypeAdapter?
        get() = if (::mAdapter.isInitialized) mAdapter else null

    /** Pull-to-refresh: the first page of the read-value list (type 1) or the energy list. */
    fun refreshData() = load(true)

    fun loadMoreData() = load(false)

    private fun load(isRefresh: Boolean) {
        // isRefresh true asks for the first page and false for the next one. Results arrive
        // through the LiveData registered in initListeners.
        if (isActiveType()) viewModel?.getPersonalReadValueRank(isRefresh) else viewModel?.getPersonalEnergyRank(isRefresh)
    }

    companion object {

        private const val DEFAULT_TYPE = 0
    }
}
