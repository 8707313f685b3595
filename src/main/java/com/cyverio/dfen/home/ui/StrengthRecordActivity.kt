package com.cyverio.dfen.home.ui

import android.view.View
import app.base.BaseVMActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.cyverio.dfen.R
import com.kotlin.android.widget.adapter.multitype.adapter.binder.MultiTypeBinder
import app.ui.binding2.ActStrengthRecordBinding
import app.feed.ErrorPageItem
import app.feed.NetErrorItem
import com.kotlin.android.widget.adapter.multitype.MultiTypeAdapter
import com.kotlin.android.widget.adapter.multitype.createMultiTypeAdapter
import app.dialog2.DialogHost
import app.dialog2.Direction
import app.dialog2.UiMode
import app.viewmodel.MainViewModel

@Route(path = "/main/strengthRecord")
class StrengthRecordActivity : BaseVMActivity<MainViewModel, ActStrengthRecordBinding>() {
    companion object {
        const val DEFAULT_VALUE = 0
    }

    var adapter: MultiTypeAdapter? = null

    override fun bindViews() {
        // White title bar with a divider under it; back closes the screen.
        val titleBar = DialogHost.create(this, UiMode.STANDARD)
        titleBar.setBackgroundColorRes(R.color.white)
        titleBar.setDirection(Direction.NORMAL)
        titleBar.setTitle("体力值记录")
        titleBar.back { finish() }
    }

    override fun initParams() {
        viewModel?.myNodeData?.observe(this) {
        }
    }

    override fun initData() {
        binding?.run {
            // The adapter is kept in a field, and every item click is routed to onBinderClick.
            val multiTypeAdapter = createMultiTypeAdapter(recyclerView)
            adapter = multiTypeAdapter
            multiTypeAdapter.onClickListener = this@StrengthRecordActivity::onBinderClick
            refreshLayout.setOnRefreshListener {
            }
            refreshLayout.setOnLoadMoreListener {
            }
        }
    }

    override fun setupObservers() {
        // The first load starts through the refresh layout, the same path error items use to
        // reload.
        binding?.refreshLayout?.autoRefresh()
    }

    // Error items reload the list
    private fun onBinderClick(view: View, binder: MultiTypeBinder<*>) {
        // Clicks on any other binder type are ignored.
        when (binder) {
            is ErrorPageItem, is NetErrorItem -> binding?.refreshLayout?.autoRefresh()
        }
    }

}
