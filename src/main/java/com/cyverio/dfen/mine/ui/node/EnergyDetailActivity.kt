/*
 * Shows a refreshable, pageable list of node earnings backed by MainViewModel.energyDetailData.
 * initData builds the multi-type adapter over the RecyclerView and attaches refresh and load-more
 * listeners. initParams observes the LiveData, and setupObservers calls autoRefresh so the layout
 * fires its refresh listener to start loading. The node id comes from the launching Intent, and
 * tapping an error placeholder row starts another refresh.
 */
package com.cyverio.dfen.mine.ui.node

import com.kotlin.android.widget.adapter.multitype.createMultiTypeAdapter
import com.kotlin.android.widget.adapter.multitype.MultiTypeAdapter
import android.content.Intent
import android.view.View
import app.base.BaseVMActivity
import app.circle.callback.LiveDataObserver
import app.circle.callback.DispatchCallbacks
import com.alibaba.android.arouter.facade.annotation.Route
import com.cyverio.dfen.R
import com.kotlin.android.widget.adapter.multitype.adapter.binder.MultiTypeBinder
import app.ui.binding2.EnergyDetailsBinding
import app.feed.ErrorPageItem
import app.feed.NetErrorItem
import ui.listener.EventDispatcher
import app.dialog2.DialogHost
import app.dialog2.Direction
import app.dialog2.UiMode
import app.viewmodel.MainViewModel

@Route(path = "/main/energyDetail")
class EnergyDetailActivity : BaseVMActivity<MainViewModel, EnergyDetailsBinding>() {

    companion object {
        const val NONE = 0
    }
    /**
     * Null until initData runs; it carries the ItemClick handler so row taps reach this activity.
     */
    var adapter: MultiTypeAdapter? = null
    @JvmField
    var nodeId: Long = 0
    override fun bindViews() {
        val titleBar = DialogHost.create(this, UiMode.STANDARD)
        titleBar.setBackgroundColorRes(R.color.white)
        titleBar.setDirection(Direction.NORMAL)
        titleBar.setTitle("节点收益")
        titleBar.back {
            finish()
        }
    }

    override fun setupObservers() {
        // autoRefresh makes SmartRefreshLayout invoke the refresh listener set in initData; with
        // no binding the safe call does nothing.
        binding?.smartRefreshLayout?.autoRefresh()
    }

    override fun initData() {
        binding?.let {
            adapter = createMultiTypeAdapter(it.recyclerView).apply {
                onClickListener = ItemClick(this@EnergyDetailActivity)
            }
            it.smartRefreshLayout.setOnRefreshListener(EventDispatcher(this@EnergyDetailActivity, 2))
            it.smartRefreshLayout.setOnLoadMoreListener(DispatchCallbacks(this@EnergyDetailActivity, 2))
        }

    }

    override fun initParams() {
        viewModel?.energyDetailData?.observe(this, LiveDataObserver(this@EnergyDetailActivity, 6))
    }

    override fun handleIntent(intent: Intent?) {
        intent?.let {
            nodeId = it.getLongExtra("nodeId", 0L)

        }


    }

    /**
     * Only ErrorPageItem and NetErrorItem rows react, by re-triggering refresh; taps on any other
     * row type fall through the when and are ignored.
     */
    class ItemClick(activity: EnergyDetailActivity) : (View, MultiTypeBinder<*>) -> Unit {
        private val receiver: EnergyDetailActivity = activity
        override fun invoke(v: View, data: MultiTypeBinder<*>) {
            when (data) {
                is ErrorPageItem, is NetErrorItem -> {
                    receiver.binding?.smartRefreshLayout?.autoRefresh()
                }
            }
        }

    }

}
