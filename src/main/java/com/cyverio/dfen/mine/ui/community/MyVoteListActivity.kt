/*
 * Shows the current user's published votes as a paged list with pull-to-refresh and load-more. The
 * refresh and load-more listeners ask the view model for the user's votes. Results come back
 * through voteListUIState, and the observer turns them into VoteBinder rows, or into an empty,
 * error or retry row on the first page. initData only starts an auto refresh, so every reload goes
 * through the refresh listener. mAdapter is lateinit, so initView must run before the observer
 * delivers data or a click arrives.
 */
package com.cyverio.dfen.mine.ui.community

import refresh.updateRefreshState
import android.graphics.Color
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.cyverio.dfen.bus.EventPublishVote
import com.cyverio.dfen.databinding.ListMorePaddingTb10Binding
import com.cyverio.dfen.home.binder.EmptyBinder
import com.cyverio.dfen.home.binder.ErrorBinder
import com.cyverio.dfen.home.binder.RetryBinder
import com.cyverio.dfen.mine.ui.community.binder.VoteBinder
import com.cyverio.dfen.viewmodel.MainViewModel
import com.kotlin.android.api.user.UserManager
import com.kotlin.android.app.data.common.Rows
import com.kotlin.android.core.BaseVMActivity
import app.dialog2.Direction
import app.dialog2.UiMode
import app.dialog2.DialogHost
import com.kotlin.android.ktx.ext.immersive.immersive
import com.kotlin.android.router.bus.LiveEventBusManager
import com.kotlin.android.widget.adapter.multitype.MultiTypeAdapter
import com.kotlin.android.widget.adapter.multitype.adapter.binder.MultiTypeBinder
import com.kotlin.android.widget.adapter.multitype.createMultiTypeAdapter

@Route(path = "/main/myVoteList")
class MyVoteListActivity : BaseVMActivity<MainViewModel, ListMorePaddingTb10Binding>() {

    /**
     * Set in initView and used afterwards by the observer and by click handling; touching it
     * before then throws.
     */
    private lateinit var mAdapter: MultiTypeAdapter

    private fun eventObserve() {
        LiveEventBusManager.getInstance().observe(
            EventPublishVote::class.java, this,
            observer = {
                if(it.isSuccess && it.isDelete.not()){
                    initData()
                }
            }
        )
    }

    private fun onBinderClick(view: View, binder: MultiTypeBinder<*>) {
        // Only the error and retry placeholder rows react here; clicks on vote rows fall through
        // the when and do nothing.
        when (binder) {
            is ErrorBinder, is RetryBinder -> initData()
        }
    }

    override fun initData() {
        // Starting an auto refresh fires the refresh listener set in initView, which requests the
        // first page; if the binding is null, nothing happens.
        mBinding?.smartRefreshLayout?.autoRefresh()
    }
    override fun initTheme() {
        super.initTheme()
        immersive().setStatusBarColor(Color.TRANSPARENT).setLightStatusBar(true)
    }

    override fun initTitleView() {
        DialogHost.create(this, UiMode.STANDARD_STATUS_BAR).apply {
            setDirection(Direction.NORMAL)
            setTitle("我发布的")
        }.also {
            it.back {
                finish()
            }
        }

    }

    override fun initView() {
        mBinding?.apply {
            mAdapter = createMultiTypeAdapter(recyclerView)
            mAdapter.setOnClickListener { view, binder ->
                onBinderClick(view, binder)
            }

            smartRefreshLayout.apply {
                setOnRefreshListener {
                    // The first argument is left at its default here, while the load-more call
                    // below passes false explicitly.
                    mViewModel?.getVoteList(userId = UserManager.instance.userId)
                }
                setOnLoadMoreListener {
                    mViewModel?.getVoteList(false, UserManager.instance.userId)
                }
            }
        }
    }

    override fun startObserve() {
        eventObserve()
        mViewModel?.voteListUIState?.observe(this) {
            it?.let { uiModel ->
                mBinding?.smartRefreshLayout?.updateRefreshState(uiModel)
                uiModel.success?.fetchData(onEmpty = {
                    if (uiModel.isRefresh) {
                        mAdapter.notifyAdapterDataSetChanged(listOf(EmptyBinder()))
                    }
                }, onFailure = {
                    if (uiModel.isRefresh) {
                        mAdapter.notifyAdapterDataSetChanged(listOf(EmptyBinder()))
                    }
                }, success = { rows: Rows<com.kotlin.android.app.data.mine.Vote> ->
                    val list = mutableListOf<VoteBinder>()
                    rows.rows?.forEach { vote ->
                        list.add(VoteBinder(vote, true))
                    }
                    if (uiModel.isRefresh) {
                        // A first-page result replaces all rows; a later page is appended instead.
                        mAdapter.notifyAdapterDataSetChanged(list)
                    } else {
                        // Later pages are appended after a 390 ms delay posted on the refresh
                        // layout, not right away.
                        mBinding?.smartRefreshLayout?.postDelayed({
                            mAdapter.notifyAdapterAdded(list)
                        }, 390)
                    }
                })
                //是第一页
                if (uiModel.isRefresh) {
                    // These first-page checks run after fetchData, so a later match wins. For
                    // example, with both error and netError set, the retry row replaces the error
                    // row shown just before it.
                    if (uiModel.isEmpty) {
                        mAdapter.notifyAdapterDataSetChanged(listOf(EmptyBinder()))
                    }
                }

                //是第一页
                if (uiModel.error != null && uiModel.isRefresh) {
                    mAdapter.notifyAdapterDataSetChanged(listOf(ErrorBinder()))
                }

                //重试
                //是第一页
                if (uiModel.netError != null && uiModel.isRefresh) {
                    mAdapter.notifyAdapterDataSetChanged(listOf(RetryBinder()))
                }
            }
        }
    }

}
