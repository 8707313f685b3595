/*
 * Lists the user's messages in a pull-to-refresh list. Refresh calls pageMessage(true) and
 * load-more calls pageMessage(false) on MainViewModel, whose messageListState is observed through
 * CallbackObserver. setupObservers starts an automatic refresh so the first page loads without a
 * pull, and tapping an error or network-error item refreshes again.
 */
package com.cyverio.dfen.mine.ui.message

import com.kotlin.android.widget.adapter.multitype.createMultiTypeAdapter
import app.dialog2.Direction
import com.kotlin.android.widget.adapter.multitype.MultiTypeAdapter
import app.ui.CallbackObserver
import android.view.View
import app.base.BaseVMActivity
import app.feed.ErrorPageItem
import app.feed.NetErrorItem
import com.alibaba.android.arouter.facade.annotation.Route
import com.cyverio.dfen.R
import com.kotlin.android.widget.adapter.multitype.adapter.binder.MultiTypeBinder
import com.cyverio.dfen.databinding.ListMorePaddingTb10Binding
import app.dialog2.UiMode
import app.dialog2.DialogHost
import app.viewmodel.MainViewModel

@Route(path = "/main/messageCenter")
class MessageCenterActivity : BaseVMActivity<MainViewModel, ListMorePaddingTb10Binding>() {

    companion object {
        const val initialPage = 0
    }

    /**
     * Assigned in initData; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var messageAdapter: MultiTypeAdapter

    override fun initParams() {
        viewModel?.messageListState?.observe(this, CallbackObserver(this, 4))
    }

    override fun setupObservers() {
        // autoRefresh triggers the refresh listener registered in initData, which requests the
        // first page.
        binding?.smartRefreshLayout?.autoRefresh()
    }

    override fun bindViews() {
        val titleBar = DialogHost.create(this, UiMode.STANDARD)
        titleBar.setBackgroundColorRes(R.color.white)
        titleBar.setDirection(Direction.NORMAL)
        titleBar.setTitle("消息中心")
        titleBar.back {
            finish()
        }
    }

    override fun initData() {
        binding?.apply {
            messageAdapter = recyclerView.createMultiTypeAdapter()
            // Every item click in the list goes through onBinderClick.
            messageAdapter.onClickListener = this@MessageCenterActivity::onBinderClick
            smartRefreshLayout.setOnRefreshListener {
                viewModel?.pageMessage(true)
            }
            smartRefreshLayout.setOnLoadMoreListener {
                viewModel?.pageMessage(false)
            }
        }
    }

    // 点击错误页或网络错误页时重新刷新
    private fun onBinderClick(view: View, binder: MultiTypeBinder<*>) {
        // Other binder types match no branch, so clicks on ordinary message items do nothing here.
        when (binder) {
            is ErrorPageItem, is NetErrorItem -> binding?.smartRefreshLayout?.autoRefresh()
        }
    }
}
