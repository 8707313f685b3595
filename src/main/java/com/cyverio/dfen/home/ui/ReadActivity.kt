package com.cyverio.dfen.home.ui

import com.kotlin.android.ktx.ext.core.setShapeBackground
import app.viewmodel.state.call
import app.base.BaseVMActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.cyverio.dfen.R
import com.cyverio.dfen.databinding.ActReadBinding
import ext.back
import ext.loadDrawable
import app.provider.ProviderLocator
import app.dialog2.DialogHost
import app.dialog2.Direction
import app.dialog2.UiMode
import app.util.CommonUtils.toPixels
import app.viewmodel.MainViewModel

/**
 * Every card is styled the same way: two color resources and a corner radius through k, a drawable
 * in the title's left slot, then the title text.
 */
@Route(path = "/main/read")
class ReadActivity : BaseVMActivity<MainViewModel, ActReadBinding>() {
    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun initData() {
        // If mBinding is null, none of the eleven cards is styled.
        mBinding?.run {
            readLayout.itemLayout.setShapeBackground(R.color.color_ffd1d1, R.color.color_fff0f0, cornerRadius = toPixels(1, 4f))
            // setCompoundDrawables draws with the bounds the drawable already has, so
            // loadDrawable's result must carry its bounds.
            readLayout.title.setCompoundDrawables(loadDrawable(this@ReadActivity, R.drawable.ic_label_3x10_blue, null, null), null, null, null)
            readLayout.title.text = "活跃度"

            postLayout.itemLayout.setShapeBackground(R.color.color_ffd3b8, R.color.color_ffeee2, cornerRadius = toPixels(1, 4f))
            postLayout.title.setCompoundDrawables(loadDrawable(this@ReadActivity, R.drawable.ic_label_3x10_red, null, null), null, null, null)
            postLayout.title.text = "发帖量"

            praiseLayout.itemLayout.setShapeBackground(R.color.color_d3eaff, R.color.color_ecf6ff, cornerRadius = toPixels(1, 4f))
            praiseLayout.title.setCompoundDrawables(loadDrawable(this@ReadActivity, R.drawable.ic_label_3x10_purple, null, null), null, null, null)
            praiseLayout.title.text = "点赞量"

            commentLayout.itemLayout.setShapeBackground(R.color.color_d3ddff, R.color.color_ecf0ff, cornerRadius = toPixels(1, 4f))
            commentLayout.title.setCompoundDrawables(loadDrawable(this@ReadActivity, R.drawable.ic_label_3x10_blue, null, null), null, null, null)
            commentLayout.title.text = "评论量"

            forwardLayout.itemLayout.setShapeBackground(R.color.color_ffd3b8, R.color.color_ffeee2, cornerRadius = toPixels(1, 4f))
            forwardLayout.title.setCompoundDrawables(loadDrawable(this@ReadActivity, R.drawable.ic_label_3x10_red, null, null), null, null, null)
            forwardLayout.title.text = "分享量"

            browseLayout.itemLayout.setShapeBackground(R.color.color_ffd1d1, R.color.color_fff0f0, cornerRadius = toPixels(1, 4f))
            browseLayout.title.setCompoundDrawables(loadDrawable(this@ReadActivity, R.drawable.ic_label_3x10_purple, null, null), null, null, null)
            browseLayout.title.text = "浏览量"

            // Same colors and title text as readLayout at the top of the screen.
            myReadLayout.itemLayout.setShapeBackground(R.color.color_ffd1d1, R.color.color_fff0f0, cornerRadius = toPixels(1, 4f))
            myReadLayout.title.setCompoundDrawables(loadDrawable(this@ReadActivity, R.drawable.ic_label_3x10_blue, null, null), null, null, null)
            myReadLayout.title.text = "活跃度"

            publishLayout.itemLayout.setShapeBackground(R.color.color_ffd3b8, R.color.color_ffeee2, cornerRadius = toPixels(1, 4f))
            publishLayout.title.setCompoundDrawables(loadDrawable(this@ReadActivity, R.drawable.ic_label_3x10_red, null, null), null, null, null)
            publishLayout.title.text = "发布内容"

            getPraiseLayout.itemLayout.setShapeBackground(R.color.color_d3ddff, R.color.color_ecf0ff, cornerRadius = toPixels(1, 4f))
            getPraiseLayout.title.setCompoundDrawables(loadDrawable(this@ReadActivity, R.drawable.ic_label_3x10_purple, null, null), null, null, null)
            getPraiseLayout.title.text = "获得点赞"

            getCommentLayout.itemLayout.setShapeBackground(R.color.color_ffd3b8, R.color.color_ffeee2, cornerRadius = toPixels(1, 4f))
            getCommentLayout.title.setCompoundDrawables(loadDrawable(this@ReadActivity, R.drawable.ic_label_3x10_blue, null, null), null, null, null)
            getCommentLayout.title.text = "收到评论"

            // This is the only card with the grey color pair.
            getForwardLayout.itemLayout.setShapeBackground(R.color.color_e2e4ea, R.color.color_f5f5f5, cornerRadius = toPixels(1, 4f))
            getForwardLayout.title.setCompoundDrawables(loadDrawable(this@ReadActivity, R.drawable.ic_label_3x10_red, null, null), null, null, null)
            getForwardLayout.title.text = "获得分享"
        }
    }

    override fun initParams() {
        mViewModel?.readValueLiveData?.observe(this) {
        }
    }

    override fun bindViews() {
        // Standard title bar on white; back closes this screen and the right item hands navigation
        // to the main provider.
        val titleBar = DialogHost.create(this, UiMode.STANDARD)
        titleBar.setBackgroundColorRes(R.color.white)
        titleBar.setDirection(Direction.NORMAL)
        titleBar.setTitle("今日活跃度")
        titleBar.back { finish() }
        titleBar.addItem(isRight = true, text = "活跃度", click = { ProviderLocator.mainProvider.navigateToReadValue() })
    }

    override fun setupObservers() {
        // Without a view model nothing is requested. The request is passed to call as a lambda,
        // together with readValueState, so call decides when it runs.
        val viewModel = mViewModel ?: return
        viewModel.call(viewModel.readValueState) { viewModel.requestTodayReadValue() }
    }
}
