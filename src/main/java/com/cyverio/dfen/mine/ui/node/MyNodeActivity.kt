/*
 * Shows the user's nodes as a refreshable, pageable list backed by MainViewModel.myNodeData, using
 * the same flow as the earnings list. initData builds the adapter and attaches refresh and
 * load-more listeners, initParams observes the LiveData, and setupObservers starts loading through
 * autoRefresh. Tapping an error placeholder row restarts the refresh.
 */
package com.cyverio.dfen.mine.ui.node

import com.kotlin.android.widget.adapter.multitype.createMultiTypeAdapter
import com.kotlin.android.widget.adapter.multitype.MultiTypeAdapter
import android.view.View
import app.base.BaseVMActivity
import app.circle.callback.ActivityCallbacks
import com.alibaba.android.arouter.facade.annotation.Route
import com.cyverio.dfen.R
import com.kotlin.android.widget.adapter.multitype.adapter.binder.MultiTypeBinder
import com.cyverio.dfen.databinding.ListMoreBinding
import app.feed.ErrorPageItem
import app.feed.NetErrorItem
import app.main.observe.ObserverDispatcher
import app.refresh.RefreshDispatcher
import app.dialog2.DialogHost
import app.dialog2.Direction
import app.dialog2.UiMode
import app.viewmodel.MainViewModel

@Route(path = "/main/myNode")
class MyNodeActivity : BaseVMActivity<MainViewModel, ListMoreBinding>() {

    companion object {
        const val NONE = 0
    }
    /**
     * Assigned in initData together with the ItemClick handler; null before that.
     */
    var adapter: MultiTypeAdapter? = null
    override fun setupObservers() {
        // Fires the refresh listener installed in initData, so the first load goes through the
        // same path as a manual pull.
        binding?.smartRefreshLayout?.autoRefresh()

    }


    override fun bindViews() {
        val titleBar = DialogHost.create(this, UiMode.STANDARD)
        titleBar.setBackgroundColorRes(R.color.white)
        titleBar.setDirection(Direction.NORMAL)
        titleBar.setTitle("我的节点")
        titleBar.back {
            finish()
        }
    }


    override fun initData() {
        binding?.let {
            adapter = createMultiTypeAdapter(it.recyclerView).apply {
                onClickListener = ItemClick(this@MyNodeActivity)
            }
            it.smartRefreshLayout.setOnRefreshListener(RefreshDispatcher(this@MyNodeActivity, 5))
            it.smartRefreshLayout.setOnLoadMoreListener(ActivityCallbacks(this@MyNodeActivity, 4))
        }
    }
    override fun initParams() {
        viewModel?.myNodeData?.observe(this, ObserverDispatcher(this@MyNodeActivity, 8))
    }

    /**
     * Holds the activity so taps on ErrorPageItem or NetErrorItem can call autoRefresh again;
     * other row types are ignored.
     */
    class ItemClick(activity: MyNodeActivity) : (View, MultiTypeBinder<*>) -> Unit {
        private val receiver: MyNodeActivity = activity
        override fun invoke(v: View, data: MultiTypeBinder<*>) {
            when (data) {
                is ErrorPageItem, is NetErrorItem -> {
                    receiver.binding?.smartRefreshLayout?.autoRefresh()
                }
            }
        }

    }


}
