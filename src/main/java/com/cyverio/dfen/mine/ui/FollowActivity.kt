/*
 * Shows either the follow list or the fans list. The choice depends on a PageFlag read from the
 * launch intent. That flag sets the title and selects which view-model LiveData (fansState or
 * followState) is observed. initData builds the multi-type adapter with FollowBinderClick and
 * attaches refresh and load-more listeners. setupObservers starts a refresh on the layout.
 */
package com.cyverio.dfen.mine.ui

import app.main.observe.ResultObserver
import app.main.observe.ObserverDispatcher
import com.kotlin.android.widget.adapter.multitype.createMultiTypeAdapter
import android.content.Intent
import com.kotlin.android.widget.adapter.multitype.MultiTypeAdapter
import app.base.BaseVMActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.cyverio.dfen.R
import com.cyverio.dfen.databinding.ListMoreBinding
import app.circle.callback.RefreshLoadListener
import page.flag.PageFlag
import app.refresh.RefreshDispatcher
import app.viewmodel.MainViewModel
import app.dialog2.Direction
import app.dialog2.DialogHost
import app.dialog2.UiMode

/**
 * 关注、粉丝列表
 */
@Route(path = "/main/follow")
class FollowActivity : BaseVMActivity<MainViewModel, ListMoreBinding>() {

    companion object {
        const val DEFAULT_FLAG = 0
    }
    /**
     * 是否为粉丝列表
     */
    @JvmField
    var isFansPage = false

    /**
     * isFansPage is true only when the "page_flag" extra exists and its position is 1. A missing
     * extra yields null, so the follow list shows. bindViews and initParams read this flag, so it
     * has to be set before they run.
     */
    override fun handleIntent(it: Intent?) {
        if (it != null) {
            isFansPage = it.getParcelableExtra<PageFlag>("page_flag")?.position == 1
        }
    }

    /**
     * 绑定视图
     */
    override fun bindViews() {
        // The title text follows isFansPage, and the back action finishes the activity.
        DialogHost.create(this, UiMode.STANDARD).apply {
            setBackgroundColorRes(R.color.white)
            setDirection(Direction.NORMAL)
            setTitle(
                if (isFansPage) {
                    "我的粉丝"
                } else {
                    "我的关注"
                }
            )
            back {
                finish()
            }
        }
    }

    override fun setupObservers() {
        // autoRefresh on the refresh layout goes through the refresh listener set in initData. If
        // it ran before initData, no listener would be attached to load data.
        binding?.smartRefreshLayout?.autoRefresh()
    }

    /**
     * Stays null until initData creates it from the binding's recyclerView.
     */
    var adapter: MultiTypeAdapter? = null

    /**
     * 初始化列表与刷新控件
     */
    override fun initData() {
        binding?.apply {
            adapter = createMultiTypeAdapter(
                recyclerView
            ).apply {
                onClickListener = FollowBinderClick(
                    this@FollowActivity
                )
            }
            smartRefreshLayout.apply {
                setOnRefreshListener(RefreshLoadListener(
                    this@FollowActivity, 1
                ))
                setOnLoadMoreListener(
                    RefreshDispatcher(
                        this@FollowActivity, 3
                    )
                )
            }
        }
    }

    /**
     * 观察数据变化
     */
    override fun initParams() {
        viewModel?.apply {
            if (isFansPage) {
                // Only one of the two LiveData is observed, chosen by isFansPage, so data arriving
                // on the other one has no effect on this screen.
                fansState.observe(this@FollowActivity, ResultObserver(5, this@FollowActivity))
            } else {
                followState.observe(this@FollowActivity, ObserverDispatcher(this@FollowActivity, 6))
            }
        }
    }
}
