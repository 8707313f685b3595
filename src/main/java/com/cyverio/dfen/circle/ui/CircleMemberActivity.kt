/*
 * Screen listing the members of one circle, identified by the circleId extra. It wires a
 * multi-type adapter, refresh and load-more listeners, and a click handler on the audit title
 * view, each given this activity and an integer code. Member results arrive through the view
 * model's circleMemberState, observed for this activity's lifecycle. A tap on an error row
 * restarts the refresh.
 */
package com.cyverio.dfen.circle.ui

import com.kotlin.android.widget.adapter.multitype.createMultiTypeAdapter
import android.content.Intent
import app.base.BaseVMActivity
import app.circle.callback.ClickDispatcher
import app.circle.callback.ClickDispatcher2
import app.circle.callback.LiveDataObserver
import com.alibaba.android.arouter.facade.annotation.Route
import com.cyverio.dfen.R
import app.ui.binding2.ActCircleMemberListMoreBinding
import app.feed.ErrorPageItem
import app.feed.NetErrorItem
import app.ime.CompositeHandler
import com.kotlin.android.widget.adapter.multitype.MultiTypeAdapter
import page.flag.PageFlag
import app.dialog2.DialogHost
import app.dialog2.Direction
import app.dialog2.UiMode
import app.viewmodel.MainViewModel

@Route(path = "/main/circleMember")
class CircleMemberActivity : BaseVMActivity<MainViewModel, ActCircleMemberListMoreBinding>() {
    @JvmField
    var adapter: MultiTypeAdapter? = null
    /**
     * Stays 0 when the intent lacks the extra.
     */
    @JvmField
    var circleId: Long =  0L

    companion object {
        const val DEFAULT_FLAG = 0
    }

    override fun handleIntent(intent: Intent?) {
        intent?.let {
            val pageFlag = it.getParcelableExtra<PageFlag>("page_flag")
            circleId = it.getLongExtra("circleId", 0L)
        }
    }

    override fun setupObservers() {
        // Starts the first load automatically instead of waiting for a pull.
        binding?.smartRefreshLayout?.autoRefresh()
    }
    override fun bindViews() {
        DialogHost.create(this, UiMode.STANDARD)
            .apply {
                setBackgroundColorRes(R.color.white)
                setDirection(Direction.NORMAL)
                reset()
                setTitle(title = "圈子成员")
                back {
                    finish()
                }
            }
    }
    override fun initData() {
        binding?.let { binding ->
            adapter = binding.recyclerView.createMultiTypeAdapter()
            adapter?.onClickListener = { _, binder ->
                when (binder) {
                    is ErrorPageItem, is NetErrorItem -> {
                        // The retry goes through the same auto-refresh as the first load.
                        binding.smartRefreshLayout.autoRefresh()
                    }
                }
            }
            binding.smartRefreshLayout.apply {
                // Refresh uses code 1 and load-more code 0, the same split as the detail screen.
                setOnRefreshListener(CompositeHandler(this@CircleMemberActivity, 1))
                setOnLoadMoreListener(ClickDispatcher2(this@CircleMemberActivity, 0))
            }
            binding.auditTitleView.apply {
                // Taps on the audit title go to their own handler, separate from the adapter's row
                // listener.
                setOnClickListener(ClickDispatcher(this@CircleMemberActivity, 0))
            }
        }
    }
    override fun initParams() {
        // The observer uses code 0, while the refresh listener uses 1.
        viewModel?.circleMemberState?.observe(this@CircleMemberActivity, LiveDataObserver(this@CircleMemberActivity, 0))
    }
}
