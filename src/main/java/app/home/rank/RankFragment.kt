/*
 * Shows one read-value ranking in a list backed by a multi-type adapter inside a pull-to-refresh
 * layout: circles when the "type" argument is 1, and users otherwise. A pull to refresh, or
 * loadData through autoRefresh, asks MainViewModel.loadRank for data. initListeners observes the
 * matching LiveData and hands each state to the loading, retry and success actions in this
 * package. The success callbacks write userRank or circleRank and date back into this fragment,
 * then call bindHeader and updateDateText. The date itself is shown on the host HomeRankActivity's
 * dateView.
 */
package app.home.rank

import com.kotlin.android.widget.adapter.multitype.createMultiTypeAdapter
import android.view.View
import com.kotlin.android.widget.adapter.multitype.MultiTypeAdapter
import app.base.BaseVMFragment
import com.cyverio.dfen.databinding.FragRankListBinding
import app.user.UserSession
import app.viewmodel.state.fetchData
import com.cyverio.dfen.R
import com.cyverio.dfen.home.rank.HomeRankActivity
import com.kotlin.android.app.data.common.CircleReadValueRank
import com.kotlin.android.app.data.common.UserReadValueRank
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import app.viewmodel.MainViewModel
import app.feed.ErrorPageItem
import app.feed.NetErrorItem

class RankFragment : BaseVMFragment<MainViewModel, FragRankListBinding>() {
    /**
     * 1 selects the circle rank; any other value, including the default 0, selects the user rank.
     */
    private var type = 0
    /**
     * Update date from the last successful load. It is empty until then, so updateDateText blanks
     * the activity's date view before any data arrives.
     */
    var date = ""
    lateinit var mAdapter: MultiTypeAdapter
    /**
     * Set by UserRankCallback and read by bindHeader; it stays null in a circle-type fragment,
     * which never observes the user rank.
     */
    var userRank: UserReadValueRank? = null
    var circleRank: CircleReadValueRank? = null

    override fun initViews() {
        // Bundle.getInt returns 0 when the key is absent, and a missing bundle falls back to
        // defaultType, so both cases give the user rank.
        type = arguments?.getInt("type") ?: defaultType
        binding?.let { binding ->
            mAdapter = createMultiTypeAdapter(binding.recyclerView).also {
                // Tapping an error row reloads through loadData; other item types are ignored
                // here.
                it.onClickListener = { _, item ->
                    if (item is ErrorPageItem || item is NetErrorItem) {
                        loadData()
                    }
                }
            }

            binding.smartRefreshLayout.apply {
                // Load-more starts disabled. The refresh listener passes true to loadRank and the
                // load-more listener passes false.
                setEnableLoadMore(false)
                setOnRefreshListener(OnRefreshListener { viewModel?.loadRank(type, true) })
                setOnLoadMoreListener(OnLoadMoreListener { viewModel?.loadRank(type, false) })
            }
            // Only nameLabel differs between the two types; the other three labels get the same
            // text.
            if (type == 1) {
                binding.todayTotalLabel.text = "昨日总活跃度"
                binding.valueLabel.text = "活跃度"
                binding.valueTab.text = "活跃度"
                binding.nameLabel.text = "圈子"
            } else {
                binding.todayTotalLabel.text = "昨日总活跃度"
                binding.valueLabel.text = "活跃度"
                binding.valueTab.text = "活跃度"
                binding.nameLabel.text = "用户名"
            }
        }
    }

    override fun initListeners() {
        // Depends on type, so initViews must already have read the arguments; otherwise type is
        // still 0 and the user LiveData is observed. Each fragment observes only one LiveData.
        if (isCircleType()) {
            // Tied to viewLifecycleOwner, so updates stop when the fragment's view is destroyed.
            viewModel?.circleRankLiveData?.observe(viewLifecycleOwner) { result ->
                result.fetchData(
                    context = this,
                    doOnLoading = CircleRankRefreshAction(result, this@RankFragment),
                    doOnRetry = CircleRankRetryAction(result, this@RankFragment),
                    doOnSuccess = CircleRankCallback(this@RankFragment, result),
                )
            }
        } else {
            viewModel?.userRankLiveData?.observe(viewLifecycleOwner) { result ->
                result.fetchData(
                    context = this,
                    doOnLoading = UserRankRefreshAction(result, this@RankFragment),
                    doOnRetry = UserRankRetryAction(result, this@RankFragment),
                    doOnSuccess = UserRankCallback(this@RankFragment, result),
                )
            }
        }
    }

    override fun loadData() {
        // autoRefresh shows the refresh header and fires the OnRefreshListener, so loading goes
        // through loadRank(type, true).
        binding?.smartRefreshLayout?.autoRefresh()
    }

    override fun onResume() {
        super.onResume()
        // Re-sends this fragment's date to the host activity when the fragment becomes visible
        // again.
        updateDateText()
    }

    /**
     * Does nothing when the fragment is not attached to a HomeRankActivity or that activity's
     * binding is null.
     */
    fun updateDateText() {
        (context as? HomeRankActivity)?.binding?.dateView?.text = date
    }

    override fun onRefresh() {
        updateDateText()
    }

    /** The circle read-value rank (type 1) rather than the user one; Java dispatchers read it as isUserType(). */
    fun isUserType() = isCircleType()

    private fun isCircleType(): Boolean {
        return type == 1
    }

    companion object {

        const val defaultType = 0

        /**
         * Fills the header from whichever rank data the fragment holds. A fragment observes only
         * one LiveData, so normally just one of userRank and circleRank is non-null. If both were
         * set, the circle block runs last and its values win on the views both blocks write.
         */
        fun bindHeader(fragment: RankFragment) {
            fragment.binding?.let { binding ->
                fragment.userRank?.let { userRank ->
                    binding.energyLayout.visibility = View.VISIBLE
                    binding.circleLayout.visibility = View.VISIBLE
                    val loginUserSort = userRank.loginUserSort
                    // A positive position shows as 第N名, so 3 gives 第3名; 0 or a negative value
                    // shows 未上榜.
                    val sort = if (loginUserSort > 0) {
                        "第${loginUserSort}名"
                    } else {
                        "未上榜"
                    }
                    binding.userAvatarSubTitleView.url = userRank.loginImageUrl.toString()
                    // The VIP flag comes from the logged-in session, not from the rank data.
                    binding.userAvatarSubTitleView.isVip = UserSession.get().isVip()
                    binding.userAvatarSubTitleView.nickname = userRank.loginUserName.toString()
                    binding.userAvatarSubTitleView.desc = sort
                    binding.energyView.text = userRank.loginUserReadValue.toString()
                    binding.todayView.text = userRank.totalDistributionSum.toString()
                    binding.todayTotalView.text = userRank.totalReadValueSum.toString()
                }
                fragment.circleRank?.let { circleRank ->
                    binding.energyLayout.visibility = View.GONE
                    binding.circleLayout.visibility = if (circleRank.hasCircle) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                    val myCircleSort = circleRank.myCircleSort
                    // A null myCircleSort counts as 0, so it shows 未上榜; 5 shows 第5名.
                    val sort = if ((myCircleSort ?: 0L) > 0) {
                        "第${circleRank.myCircleSort}名"
                    } else {
                        "未上榜"
                    }
                    binding.userAvatarSubTitleView.url = circleRank.myCircleImage.toString()
                    binding.userAvatarSubTitleView.isVip = UserSession.get().isVip()
                    binding.userAvatarSubTitleView.nickname = circleRank.myCircleName.toString()
                    binding.userAvatarSubTitleView.desc = sort
                    binding.energyView.text = circleRank.myCircleReadValue.toString()
                }
            }
        }

    }
}
