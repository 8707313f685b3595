/*
 * Personal profile page for the user whose id arrives in the intent. initViews sets the status
 * bar. bindViews builds an immersive title bar that tracks the recycler view's scrolling and keeps
 * a reference to it. initData attaches the adapter and refresh listeners. initParams observes both
 * circleUserState and articleData, so user and article data feed the same screen. setupObservers
 * calls autoRefresh.
 */
package com.cyverio.dfen.mine.ui

import app.main.observe.ResultObserver
import app.main.observe.ObserverDispatcher
import app.util2.AppUtilsKt
import com.kotlin.android.widget.adapter.multitype.createMultiTypeAdapter
import android.content.Intent
import com.kotlin.android.widget.adapter.multitype.MultiTypeAdapter
import app.base.BaseVMActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.cyverio.dfen.databinding.ListMoreBinding
import app.circle.callback.RefreshLoadListener
import app.refresh.RefreshDispatcher
import statusbar.StatusBarHelper
import app.viewmodel.MainViewModel
import app.dialog2.Direction
import app.dialog2.TitleBar
import app.dialog2.DialogHost
import app.dialog2.UiMode

/**
 * 个人主页
 */
@Route(path = "/main/dynamic")
class ProfileActivity : BaseVMActivity<MainViewModel, ListMoreBinding>() {

    companion object {
        const val DEFAULT_FLAG = 0
    }

    /**
     * Defaults to 0L. It also stays 0L when the intent is null or has no "userId" extra.
     */
    @JvmField
    var userId: Long = 0L
    /**
     * Filled in by bindViews. The assignment compiles only because the object DialogHost.create
     * returns is a TitleBar.
     */
    var titleBar:TitleBar? = null

    override fun handleIntent(it: Intent?) {
        if (it != null) {
            userId = it.getLongExtra("userId", 0L)
        }
    }

    override fun setupObservers() {
        binding?.smartRefreshLayout?.autoRefresh()
    }

    /**
     * 设置状态栏
     */
    override fun initViews() {
        AppUtilsKt.getActivityPermissionRequester(this).apply {
            // Inside apply, this refers to the object getActivityPermissionRequester returned, not
            // to the activity.
            applyDefaultBars(this)
            statusBarDarkFont(false)
        }
    }

    override fun bindViews() {
        DialogHost.create(
            this, UiMode.IMMERSIVE
        ).apply {
            setDirection(
                Direction.REVERSE
            )
            // binding is accessed null-safely here, so a null binding passes null as the scroll
            // view.
            attachScrollView(binding?.recyclerView)
            setTitle("个人主页")
            back {
                finish()
            }
            // this here is the host from create, which is kept so other code can reach the title
            // bar later.
            this@ProfileActivity.titleBar = this
        }
    }

    var adapter: MultiTypeAdapter? = null

    /**
     * 初始化列表与刷新控件
     */
    override fun initData() {
        binding?.apply {
            adapter = createMultiTypeAdapter(
                recyclerView
            ).apply {
                onClickListener = ProfileBinderClick(
                    this@ProfileActivity
                )
            }
            smartRefreshLayout.apply {
                // The refresh and load-more listeners are built from this activity with the
                // integers 2 and 4.
                setOnRefreshListener(RefreshLoadListener(this@ProfileActivity, 2))
                setOnLoadMoreListener(RefreshDispatcher(this@ProfileActivity, 4))
            }
        }
    }

    /**
     * 观察数据变化
     */
    override fun initParams() {
        viewModel?.apply {
            // Both LiveData are observed, unlike FollowActivity, where only one of two is chosen.
            circleUserState.observe(this@ProfileActivity, ResultObserver(6, this@ProfileActivity))
            articleData.observe(this@ProfileActivity, ObserverDispatcher(this@ProfileActivity, 7))
        }
    }
}
