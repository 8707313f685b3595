/*
 * Favorites list screen. bindViews sets up a white title bar with back navigation. initData
 * creates a multi-type adapter on recyclerView that uses FavoritesBinderClick, plus refresh and
 * load-more listeners. initParams observes getMyArticleFavoritesLiveData. setupObservers calls
 * autoRefresh, so the first load depends on the refresh listener already attached in initData.
 */
package com.cyverio.dfen.mine.ui

import com.kotlin.android.widget.adapter.multitype.createMultiTypeAdapter
import com.kotlin.android.widget.adapter.multitype.MultiTypeAdapter
import app.base.BaseVMActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.cyverio.dfen.R
import com.cyverio.dfen.databinding.ListMorePaddingTb10Binding
import app.ui.PageEventObserver
import app.ui.CallbackAdapter
import app.ui.RefreshListener
import app.viewmodel.MainViewModel
import app.dialog2.Direction
import app.dialog2.DialogHost
import app.dialog2.UiMode

/**
 * 我的收藏
 */
@Route(path = "/main/favorites")
class MyFavoritesActivity : BaseVMActivity<MainViewModel, ListMorePaddingTb10Binding>() {
    override fun setupObservers() {
        // autoRefresh goes through the listener set in initData, so it loads nothing if that
        // listener is not yet attached.
        binding?.smartRefreshLayout?.autoRefresh()
    }

    /**
     * 绑定视图
     */
    override fun bindViews() {
        DialogHost.create(this, UiMode.STANDARD).apply {
            setBackgroundColorRes(R.color.white)
            setDirection(Direction.NORMAL)
            setTitle("我的收藏")
            back {
                finish()
            }
        }
    }

    @JvmField
    var adapter: MultiTypeAdapter? = null

    /**
     * 初始化列表与刷新控件
     */
    override fun initData() {
        binding?.apply {
            adapter = createMultiTypeAdapter(
                recyclerView
            ).apply {
                onClickListener = FavoritesBinderClick(
                    this@MyFavoritesActivity
                )
            }
            smartRefreshLayout.apply {
                // Refresh and load-more use different listener classes, each built from this
                // activity and its own fixed integer.
                setOnRefreshListener(RefreshListener(
                    this@MyFavoritesActivity, 4
                ))
                setOnLoadMoreListener(
                    CallbackAdapter(
                        this@MyFavoritesActivity, 2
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
            // The LiveData reference is nullable. If it is null, no observer is attached and the
            // list receives no data.
            getMyArticleFavoritesLiveData?.observe(
                this@MyFavoritesActivity, PageEventObserver(this@MyFavoritesActivity, 5)
            )
        }
    }
}
