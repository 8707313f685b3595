/*
 * Screen listing the members awaiting review in one circle; the circleId comes from the intent. It
 * is built like the member screen: a multi-type adapter, refresh and load-more listeners created
 * with this activity and code 0, and an automatic first refresh. Results arrive through
 * circleVerifyState, observed for this activity's lifecycle. Error rows retry by refreshing again.
 */
package com.cyverio.dfen.circle.ui

import com.kotlin.android.widget.adapter.multitype.createMultiTypeAdapter
import android.content.Intent
import app.base.BaseVMActivity
import app.circle.callback.DispatchCallbacks
import app.circle.callback.LiveDataObserver2
import app.circle.callback.RefreshLoadListener
import com.alibaba.android.arouter.facade.annotation.Route
import com.cyverio.dfen.R
import com.cyverio.dfen.databinding.ListMoreBinding
import app.feed.ErrorPageItem
import app.feed.NetErrorItem
import com.kotlin.android.widget.adapter.multitype.MultiTypeAdapter
import page.flag.PageFlag
import app.dialog2.DialogHost
import app.dialog2.Direction
import app.dialog2.UiMode
import app.viewmodel.MainViewModel

@Route(path = "/main/circleVerify")
class CircleVerifyActivity : BaseVMActivity<MainViewModel, ListMoreBinding>() {
    /**
     * Not JvmField, unlike circleId, so Java callers reach it through a getter and setter.
     */
    var adapter: MultiTypeAdapter? = null
    @JvmField
    var circleId: Long =  0L

    companion object {
        const val DEFAULT_FLAG = 0
    }

    override fun handleIntent(intent: Intent?) {
        intent?.let {
            val pageFlag = it.getParcelableExtra<PageFlag>("page_flag")
            // Defaults to 0 when the extra is absent.
            circleId = it.getLongExtra("circleId", 0L)
        }
    }

    override fun setupObservers() {
        // The first load starts here rather than waiting for a pull.
        binding?.smartRefreshLayout?.autoRefresh()
    }

    override fun bindViews() {
        DialogHost.create(this@CircleVerifyActivity, UiMode.STANDARD)
            .apply {
                setBackgroundColorRes(R.color.white)
                setDirection(Direction.NORMAL)
                reset()
                setTitle(title = "待审核成员")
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
                        binding.smartRefreshLayout.autoRefresh()
                    }
                }
            }
            // The list itself gets a white background, matching the white title host set in
            // bindViews.
            binding.recyclerView.setBackgroundResource(R.color.white)
            binding.smartRefreshLayout.apply {
                // Both listeners use code 0, unlike the detail and member screens, which refresh
                // with 1.
                setOnRefreshListener(DispatchCallbacks(this@CircleVerifyActivity, 0))
                setOnLoadMoreListener(RefreshLoadListener(this@CircleVerifyActivity, 0))
            }
        }

    }
    override fun initParams() {
        // Pending-member results are observed with code 0 for as long as this activity's lifecycle
        // allows.
        viewModel?.circleVerifyState?.observe(this@CircleVerifyActivity, LiveDataObserver2(this@CircleVerifyActivity, 0))
    }
}
