/*
 * Lists the user's chat groups in a pull-to-refresh list without paging. Each refresh asks
 * ChatManager for all groups, wraps each one in a CircleChatGroupItem and replaces the adapter
 * data, showing an EmptyBinder when there are none. Loading starts with an automatic refresh, and
 * tapping an error or retry item starts another.
 */
package com.cyverio.dfen.circle.ui

import android.view.View
import com.cyverio.dfen.circle.binder.CircleChatGroupItem
import com.cyverio.dfen.databinding.ListMoreBinding
import com.cyverio.dfen.home.binder.EmptyBinder
import com.cyverio.dfen.home.binder.ErrorBinder
import com.cyverio.dfen.home.binder.RetryBinder
import com.cyverio.dfen.viewmodel.MainViewModel
import com.kotlin.android.chat.ChatManager
import com.kotlin.android.core.BaseVMFragment
import com.kotlin.android.widget.adapter.multitype.MultiTypeAdapter
import com.kotlin.android.widget.adapter.multitype.adapter.binder.MultiTypeBinder
import com.kotlin.android.widget.adapter.multitype.createMultiTypeAdapter

class CircleChatGroupListFragment :
    BaseVMFragment<MainViewModel, ListMoreBinding>() {

    private lateinit var mAdapter: MultiTypeAdapter

    override fun initView() {
        mBinding?.apply {
            //初始化列表
            mAdapter = createMultiTypeAdapter(recyclerView)
            // The click listener is attached only when the binding exists, the same moment the
            // adapter is created.
            mAdapter.setOnClickListener(::onBinderClick)

            smartRefreshLayout.apply {
                setEnableLoadMore(false)
                setOnRefreshListener { refreshLayout ->
                    val items = arrayListOf<MultiTypeBinder<*>>()
                    ChatManager.instance.getAllGroups {
                        forEach {
                            items.add(CircleChatGroupItem(it))
                        }

                        if (items.isEmpty()) {
                            items.add(EmptyBinder())
                        }

                        mAdapter.notifyAdapterDataSetChanged(items)
                        // The refresh finishes only inside the callback, so the spinner stays
                        // until the groups arrive.
                        refreshLayout.finishRefresh()
                    }
                }
                setOnLoadMoreListener {

                }
            }

        }
    }

    override fun initData() {
        //启动下拉刷新
        mBinding?.smartRefreshLayout?.autoRefresh()
    }

    override fun startObserve() {

    }

    private fun onBinderClick(view: View, binder: MultiTypeBinder<*>) {
        when (binder) {
            is ErrorBinder -> {
                // Error and retry items both restart loading through the same auto refresh.
                initData()
            }
            is RetryBinder -> {
                initData()
            }
        }
    }


}
