/*
 * Screen for picking circle administrators, in one of two modes chosen by the page flag in the
 * intent. Here the mode changes only the title. The list is a multi-type adapter whose row taps do
 * nothing, refreshed and paged by listeners that receive this activity and its refresh layout. A
 * refresh starts automatically, and initParams observes nothing.
 */
package com.cyverio.dfen.circle.ui

import com.kotlin.android.widget.adapter.multitype.createMultiTypeAdapter
import android.content.Intent
import app.base.BaseVMActivity
import app.base.BaseViewModel
import app.circle.callback.CircleLoadMoreListener
import app.circle.callback.RefreshCertCallback
import com.alibaba.android.arouter.facade.annotation.Route
import com.cyverio.dfen.R
import com.cyverio.dfen.databinding.ListMoreBinding
import com.kotlin.android.widget.adapter.multitype.MultiTypeAdapter
import page.flag.PageFlag
import app.dialog2.DialogHost
import app.dialog2.Direction
import app.dialog2.UiMode
import app.util2.EventBusUtils

/**
 * 圈子-管理页
 */
@Route(path = "/main/circleManager")
class CircleManagerActivity : BaseVMActivity<BaseViewModel, ListMoreBinding>() {
    @JvmField
    var adapter: MultiTypeAdapter? = null
    /**
     * True only when the page flag's position is 1; a missing flag gives false and the set-admin
     * title.
     */
    @JvmField var isAddAdmin = false

    companion object {
        const val DEFAULT_FLAG = 0
    }

    override fun handleIntent(intent: Intent?) {
        intent?.let {
            val pageFlag = it.getParcelableExtra<PageFlag>("page_flag")
            isAddAdmin = pageFlag?.position == 1
        }
    }

    override fun setupObservers() {
        // Starts the first load without waiting for a pull.
        binding?.smartRefreshLayout?.autoRefresh()
    }
    override fun bindViews() {
        DialogHost.create(this@CircleManagerActivity, UiMode.STANDARD)
            .apply {
                setBackgroundColorRes(R.color.white)
                setDirection(Direction.NORMAL)
                setTitle(title = if (isAddAdmin) "添加管理员" else "设置管理员")
                back {
                    finish()
                }
            }
    }
    override fun initData() {
        binding?.let { binding ->
            adapter = binding.recyclerView.createMultiTypeAdapter()
            // Row taps are swallowed, so error rows on this screen do not trigger a retry.
            adapter?.onClickListener = { _, _ -> }
            binding.smartRefreshLayout.apply {
                // Both listeners take the layout as well as the activity, unlike the other circle
                // screens, which pass an integer code.
                setOnRefreshListener(CircleLoadMoreListener(this@CircleManagerActivity, this))
                setOnLoadMoreListener(RefreshCertCallback(this@CircleManagerActivity, this))
            }
        }
    }
    override fun initParams() {
    }
}
