/*
 * Paged list of strength records. initData puts a multi-type adapter on the recycler view, wires
 * pull-to-refresh to getStrengthList(true) and wires load-more to getStrengthList(false).
 * setupObservers starts the first automatic refresh. Each strengthListData update sets the refresh
 * state, then replaces or appends StrengthRecordItems, and tapping an error item refreshes again.
 */
package com.cyverio.dfen.home.ui

import android.view.View
import app.base.BaseVMActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.cyverio.dfen.R
import com.kotlin.android.widget.adapter.multitype.adapter.binder.MultiTypeBinder
import app.ui.binding2.ActStrengthRecordBinding
import app.feed.ErrorPageItem
import app.feed.NetErrorItem
import app.feed.StrengthRecordItem
import app.adapter.showEmpty
import app.adapter.showError
import refresh.updateRefreshState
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

    /**
     * Null until initData creates it; list updates before then change only the refresh state,
     * since every adapter call is null-safe.
     */
    var adapter: MultiTypeAdapter? = null

    override fun bindViews() {
        val titleBar = DialogHost.create(this, UiMode.STANDARD)
        titleBar.setBackgroundColorRes(R.color.white)
        titleBar.setDirection(Direction.NORMAL)
        titleBar.setTitle("体力值记录")
        titleBar.back { finish() }
    }

    override fun initParams() {
        viewModel?.strengthListData?.observe(this) {
            // StrengthListFragment's used list: items, or the empty / error page on a refresh.
            binding?.refreshLayout?.updateRefreshState(it)
            val items = it.success?.busData?.map { item -> StrengthRecordItem(item, false) }
            // A refresh with 3 records replaces the list with those 3 items, while a load-more
            // with 3 appends them. When success or busData is null, the list is left as it was.
            if (items != null) { if (it.isRefresh) adapter?.notifyAdapterDataSetChanged(items) else adapter?.notifyAdapterAdded(items) }
            // These checks run after the item update; if a refresh is both empty and in error,
            // showError runs last.
            if (it.isRefresh && it.isEmpty) adapter?.showEmpty()
            if (it.isRefresh && (it.error != null || it.netError != null)) adapter?.showError()
        }
    }

    override fun initData() {
        binding?.run {
            val multiTypeAdapter = createMultiTypeAdapter(recyclerView)
            adapter = multiTypeAdapter
            multiTypeAdapter.onClickListener = this@StrengthRecordActivity::onBinderClick
            refreshLayout.setOnRefreshListener {
                viewModel?.getStrengthList(true)
            }
            refreshLayout.setOnLoadMoreListener {
                viewModel?.getStrengthList(false)
            }
        }
    }

    override fun setupObservers() {
        // Loading starts through autoRefresh instead of a direct request, so the refresh listener
        // set in initData issues getStrengthList(true).
        binding?.refreshLayout?.autoRefresh()
    }

    // Error items reload the list
    private fun onBinderClick(view: View, binder: MultiTypeBinder<*>) {
        // Other binder types match no branch, so tapping them does nothing.
        when (binder) {
            is ErrorPageItem, is NetErrorItem -> binding?.refreshLayout?.autoRefresh()
        }
    }

}
