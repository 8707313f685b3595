/*
 * Shows one personal ranking list, either read-value or energy, chosen by the integer "type"
 * argument, with a header card for the current user and a pull-to-refresh list below it. initData
 * starts an automatic refresh, and the refresh listener asks MainViewModel for the matching rank.
 * The one LiveData that startObserve subscribes to then fills the header through updateUI and the
 * list through mAdapter. Each successful load also stores the server's update date and pushes it
 * to the hosting PersonalRankActivity, which onResume repeats.
 */
package com.cyverio.dfen.mine.ui.rank

import refresh.updateRefreshState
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
import com.kotlin.android.app.data.mine.EnergyRank
import com.kotlin.android.app.data.mine.ReadValueRank
import com.kotlin.android.core.BaseVMFragment
import com.kotlin.android.router.ext.mainProvider
import com.kotlin.android.widget.adapter.multitype.MultiTypeAdapter
import com.kotlin.android.widget.adapter.multitype.adapter.binder.MultiTypeBinder
import com.kotlin.android.widget.adapter.multitype.createMultiTypeAdapter
import binder.RankItemBinder

class RankListPersonalFragment : BaseVMFragment<MainViewModel, FragRankListBinding>() {

    /**
     * Assigned in initView only when the binding exists; the observers and click handling use it
     * without checks, so they rely on initView having run first.
     */
    lateinit var mAdapter: MultiTypeAdapter
    /**
     * 1 selects the read-value ranking; any other value, including 0 when the argument is missing,
     * selects the energy ranking.
     */
    private var type = 0

    var readValueRank: ReadValueRank? = null
    var energyRank: EnergyRank? = null

    /**
     * Stays empty until the first successful load copies updateDate from the response, so
     * updateDate can send an empty string to the activity before then.
     */
    var date = ""
        private set

    private fun isReadValue(): Boolean = type == 1

    /**
     * autoRefresh fires the refresh listener set in initView, so this call is what starts every
     * load, including retries from onBinderClick.
     */
    override fun initData() {
        mBinding?.smartRefreshLayout?.autoRefresh()
    }

    override fun initView() {
        type = arguments?.getInt("type") ?: 0
        val binding = mBinding ?: return
        // The adapter replaces the RecyclerView's content as a whole list of binders, so empty,
        // error and retry pages are shown as single-binder lists rather than separate views.
        mAdapter = binding.recyclerView.createMultiTypeAdapter()
        mAdapter.setOnClickListener { view: View, binder: MultiTypeBinder<*> ->
            onBinderClick(view, binder)
        }

        binding.smartRefreshLayout.apply {
            // Load-more is switched off here, so the listener below only runs if it is enabled
            // elsewhere; it passes refresh = false so that results are appended instead of
            // replacing the list.
            setEnableLoadMore(false)
            setOnRefreshListener {
                if (isReadValue()) {
                    mViewModel?.getReadValueRank()
                } else {
                    mViewModel?.getEnergyRank()
                }
            }
            setOnLoadMoreListener {
                if (isReadValue()) {
                    mViewModel?.getReadValueRank(refresh = false)
                } else {
                    mViewModel?.getEnergyRank(refresh = false)
                }
            }
        }

        // Only the header and tab labels change with type; the same views later receive either
        // monthConfig and yearConfig or configNl and totalConfigNl.
        if (type == 1) {
            binding.todayLabel.text = "月分配量"
            binding.todayTotalLabel.text = "年度总量"
            binding.valueLabel.text = "活跃度"
            binding.valueTab.text = "活跃度"
            binding.avatarLabel.isVisible = false
        } else  {
            binding.todayLabel.text = "昨日分配量"
            binding.todayTotalLabel.text = "昨日总能量值"
            binding.valueLabel.text = "能量值"
            binding.valueTab.text = "能量值"
            binding.avatarLabel.isVisible = false
        }

    }

    /**
     * 将数据更新日期同步给所在的 PersonalRankActivity
     */
    fun updateDate() {
        (context as? PersonalRankActivity)?.binding?.titleView?.text = date
    }

    /**
     * 根据查询数据更新上方用户排行信息
     */
    fun updateUI() {
        val binding = mBinding ?: return

        // Each block runs only when its rank field is set, and each observer sets only its own
        // field, so one fragment normally fills the header from a single source.
        readValueRank?.let { rank ->
            val rankText = if (rank.ranking <= 0) "未上榜" else "第${rank.ranking}名"
            binding.circleLayout.isVisible = true
            binding.userAvatarSubTitleView.apply {
                url = rank.imageUrl
                showV = UserManager.instance.isVShown
                // Converts 6 dp to pixels with the system display metrics, for example 12 px at a
                // density of 2.0; toInt truncates any fraction.
                nicknameMarginTop = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, 6f, Resources.getSystem().displayMetrics
                ).toInt()
                descMarginBottom = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, 6f, Resources.getSystem().displayMetrics
                ).toInt()
                nicknameIsBold = true
                nickname = rank.userName
                level = UserManager.instance.identity
                nodeType = UserManager.instance.nodeType
                descTextColor = R.color.common_colorTextSecondary
                descTextSize = 13f
                desc = rankText
                // Opens the home page of the logged-in user from UserManager, not of a user taken
                // from the rank data.
                action = { mainProvider.navigateToUser(UserManager.instance.userId) }
            }

            binding.energyView.text = rank.userYdz.toString()
            binding.todayView.text = rank.monthConfig.toString()
            binding.todayTotalView.text = rank.yearConfig.toString()
            binding.energyLayout.isVisible = true
        }

        // Same header layout as above; a ranking of 0 or less gives the not-ranked text, while a
        // ranking of 3 gives the third-place text.
        energyRank?.let { rank ->
            val rankText = if (rank.ranking <= 0) "未上榜" else "第${rank.ranking}名"
            binding.circleLayout.isVisible = true
            binding.userAvatarSubTitleView.apply {
                url = rank.imageUrl
                showV = UserManager.instance.isVShown
                nicknameMarginTop = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, 6f, Resources.getSystem().displayMetrics
                ).toInt()
                descMarginBottom = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, 6f, Resources.getSystem().displayMetrics
                ).toInt()
                nicknameIsBold = true
                nickname = rank.userName
                level = UserManager.instance.identity
                nodeType = UserManager.instance.nodeType
                descTextColor = R.color.common_colorTextSecondary
                descTextSize = 13f
                desc = rankText
                action = { mainProvider.navigateToUser(UserManager.instance.userId) }
            }

            binding.energyView.text = rank.userNlz.toString()
            binding.todayView.text = rank.configNl.toString()
            binding.todayTotalView.text = rank.totalConfigNl.toString()
            binding.energyLayout.isVisible = true
        }
    }

    /**
     * Only error and retry rows react to a tap, by restarting the refresh; taps on any other
     * binder are ignored.
     */
    private fun onBinderClick(view: View, binder: MultiTypeBinder<*>) = when (binder) {
        is ErrorBinder, is RetryBinder -> initData()
        else -> {}
    }

    override fun onResume() {
        super.onResume()
        show()
    }

    /**
     * Resends the stored date each time the fragment is shown, so the activity shows this
     * fragment's date after a switch back to it.
     */
    override fun show() {
        super.show()
        updateDate()
    }

    /**
     * isReadValue reads type, so the LiveData observed here depends on the value type holds at the
     * moment this runs.
     */
    override fun startObserve() {
        //观察排行
        if (isReadValue()) {
            mViewModel?.readValueRankUIState?.observe(this) { model ->
                model ?: return@observe
                mBinding?.let {
                    // Updates the refresh layout's state from the model before any list change,
                    // whatever the outcome.
                    it.smartRefreshLayout.updateRefreshState(model)
                }
                model.success?.fetchData(isEmpty = {
                    //空数据页面
                    if (model.isRefresh) {
                        mAdapter.notifyAdapterDataSetChanged(mutableListOf(EmptyBinder()))
                    }
                }, isError = {
                    //自定义错误页面
                    if (model.isRefresh) {
                        mAdapter.notifyAdapterDataSetChanged(mutableListOf(EmptyBinder()))
                    }
                }) { newRank ->
                    readValueRank = newRank
                    // Date and header are updated before the list is rebuilt, so they follow the
                    // newest response even on an append.
                    date = newRank.updateDate
                    updateDate()
                    updateUI()
                    val list = mutableListOf<MultiTypeBinder<*>>()
                    if (model.isRefresh) {
                        // On a refresh with null or empty rows the list becomes a single
                        // EmptyBinder; on an append nothing is added, so the current rows stay.
                        if (newRank.list?.rows.isNullOrEmpty()) {
                            list.add(EmptyBinder())
                        }
                    }
                    //处理排行数据
                    newRank.list?.rows?.forEach {
                        list.add(RankItemBinder(readValueRank = it))
                    }

                    if (model.isRefresh) {
                        mAdapter.notifyAdapterDataSetChanged(list)
                    } else {
                        // Appending is delayed by 390 ms and posted on the refresh layout; if the
                        // layout is gone, the append never runs.
                        mBinding?.smartRefreshLayout?.postDelayed({
                            mAdapter.notifyAdapterAdded(list)
                        }, 390)
                    }
                }

                // These checks come after fetchData, and each replaces the whole list, so on a
                // refresh a network error wins over an error, which wins over an empty page.
                if (model.isRefresh && model.isEmpty) {
                    mAdapter.notifyAdapterDataSetChanged(mutableListOf(EmptyBinder()))
                }

                if (model.error != null && model.isRefresh) {
                    //自定义错误页面
                    mAdapter.notifyAdapterDataSetChanged(mutableListOf(ErrorBinder()))
                }

                // A RetryBinder is used here so that a tap reloads through onBinderClick; appends
                // with errors leave the list unchanged.
                if (model.netError != null && model.isRefresh) {
                    //网络错误页面
                    mAdapter.notifyAdapterDataSetChanged(mutableListOf(RetryBinder()))
                }
            }
        } else {
            // Mirrors the read-value observer; it only differs in filling energyRank and building
            // items with the rankItem parameter.
            mViewModel?.energyRankUIState?.observe(this) { model ->
                model ?: return@observe
                mBinding?.let {
                    it.smartRefreshLayout.updateRefreshState(model)
                }
                model.success?.fetchData(isEmpty = {
                    //空数据页面
                    if (model.isRefresh) {
                        mAdapter.notifyAdapterDataSetChanged(mutableListOf(EmptyBinder()))
                    }
                }, isError = {
                    //自定义错误页面
                    if (model.isRefresh) {
                        mAdapter.notifyAdapterDataSetChanged(mutableListOf(EmptyBinder()))
                    }
                }) { newRank ->
                    energyRank = newRank
                    date = newRank.updateDate
                    updateDate()
                    updateUI()
                    val list = mutableListOf<MultiTypeBinder<*>>()
                    if (model.isRefresh) {
                        if (newRank.list?.rows.isNullOrEmpty()) {
                            list.add(EmptyBinder())
                        }
                    }
                    //处理排行数据
                    newRank.list?.rows?.forEach {
                        // Each row becomes one RankItemBinder, in the order the server returned
                        // the rows.
                        list.add(RankItemBinder(rankItem = it))
                    }

                    if (model.isRefresh) {
                        mAdapter.notifyAdapterDataSetChanged(list)
                    } else {
                        mBinding?.smartRefreshLayout?.postDelayed({
                            mAdapter.notifyAdapterAdded(list)
                        }, 390)
                    }
                }

                if (model.isRefresh && model.isEmpty) {
                    mAdapter.notifyAdapterDataSetChanged(mutableListOf(EmptyBinder()))
                }

                if (model.error != null && model.isRefresh) {
                    //自定义错误页面
                    mAdapter.notifyAdapterDataSetChanged(mutableListOf(ErrorBinder()))
                }

                if (model.netError != null && model.isRefresh) {
                    //网络错误页面
                    mAdapter.notifyAdapterDataSetChanged(mutableListOf(RetryBinder()))
                }
            }
        }
    }

}
