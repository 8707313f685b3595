/*
 * Shows the detail of one notice. handleIntent reads the notice id from the intent, setupObservers
 * asks getNoticeInfo for that id through call, which feeds noticeDetailUiState, and initParams
 * observes that state with ObserveDispatcher.
 */
package com.cyverio.dfen.mine.ui.message

import app.dialog2.Direction
import app.viewmodel.getNoticeInfo
import app.viewmodel.state.call
import home.ObserveDispatcher
import android.content.Intent
import app.base.BaseVMActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.cyverio.dfen.R
import com.cyverio.dfen.databinding.ActNoticeMessageDetailBinding
import app.dialog2.UiMode
import app.dialog2.DialogHost
import app.viewmodel.MainViewModel

@Route(path = "/main/noticeMessageDetail")
class NoticeMessageDetailActivity : BaseVMActivity<MainViewModel, ActNoticeMessageDetailBinding>() {

    /**
     * Stays 0 when the intent is null or has no "noticeId" extra.
     */
    var noticeId = 0L

    override fun initParams() {
        viewModel?.noticeDetailUiState?.observe(this, ObserveDispatcher(this, 4))
    }

    override fun setupObservers() {
        // 按消息ID加载消息详情
        viewModel?.apply {
            // noticeId must already be set by handleIntent when this runs, or the request is made
            // with 0.
            call(noticeDetailUiState) { getNoticeInfo(noticeId) }
        }
    }

    override fun bindViews() {
        val titleBar = DialogHost.create(this, UiMode.STANDARD)
        titleBar.setBackgroundColorRes(R.color.white)
        titleBar.setDirection(Direction.NORMAL)
        titleBar.setTitle("消息详情")
        titleBar.back {
            finish()
        }
    }

    override fun handleIntent(intent: Intent?) {
        intent?.let {
            // A missing extra falls back to 0L.
            noticeId = it.getLongExtra("noticeId", 0L)
        }
    }

    override fun initData() {
    }
}
