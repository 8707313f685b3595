/*
 * Screen that styles eleven stat cards, builds a white standard title bar and requests the read
 * value. initData only touches views, and initParams forwards every readValueLiveData update to a
 * ResultObserver2. setupObservers starts requestTodayReadValue through call with readValueState.
 * The title bar's right item takes the user elsewhere by calling navigateToReadValue on the main
 * provider.
 */
package com.cyverio.dfen.home.ui

import com.kotlin.android.ktx.ext.core.setShapeBackground
import app.viewmodel.state.call
import app.base.BaseVMActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.cyverio.dfen.R
import com.cyverio.dfen.databinding.ActReadBinding
import com.kotlin.android.ktx.ext.core.getDrawable
import app.provider.ProviderLocator
import app.dialog2.DialogHost
import app.dialog2.Direction
import app.dialog2.UiMode
import app.util.CommonUtils.toPixels
import app.viewmodel.MainViewModel

/**
 * ARouter maps the path /main/read to this activity, so navigation by that path opens it.
 */
@Route(path = "/main/read")
class ReadActivity : BaseVMActivity<MainViewModel, ActReadBinding>() {
    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * Every card gets the same treatment: its itemLayout gets a two-colour shape background with
     * the corner radius from toPixels(1, 4f), and its titleView gets a left icon and a title text.
     * Only the colour pair, the icon and the text differ between cards.
     */
    override fun initData() {
        // If binding is null, none of the eleven cards is styled.
        binding?.run {
            readLayout.itemLayout.setShapeBackground(R.color.color_ffd1d1, R.color.color_fff0f0, cornerRadius = toPixels(1, 4f))
            // setCompoundDrawables puts the icon in the left slot and clears the top, right and
            // bottom slots. Icons cycle blue, red, purple in card order, so the eleventh card,
            // getForwardLayout, ends on red.
            readLayout.titleView.setCompoundDrawables(readLayout.titleView.getDrawable(R.drawable.ic_label_3x10_blue), null, null, null)
            readLayout.titleView.text = "活跃度"

            postLayout.itemLayout.setShapeBackground(R.color.color_ffd3b8, R.color.color_ffeee2, cornerRadius = toPixels(1, 4f))
            postLayout.titleView.setCompoundDrawables(postLayout.titleView.getDrawable(R.drawable.ic_label_3x10_red), null, null, null)
            postLayout.titleView.text = "发帖量"

            praiseLayout.itemLayout.setShapeBackground(R.color.color_d3eaff, R.color.color_ecf6ff, cornerRadius = toPixels(1, 4f))
            praiseLayout.titleView.setCompoundDrawables(praiseLayout.titleView.getDrawable(R.drawable.ic_label_3x10_purple), null, null, null)
            praiseLayout.titleView.text = "点赞量"

            commentLayout.itemLayout.setShapeBackground(R.color.color_d3ddff, R.color.color_ecf0ff, cornerRadius = toPixels(1, 4f))
            commentLayout.titleView.setCompoundDrawables(commentLayout.titleView.getDrawable(R.drawable.ic_label_3x10_blue), null, null, null)
            commentLayout.titleView.text = "评论量"

            forwardLayout.itemLayout.setShapeBackground(R.color.color_ffd3b8, R.color.color_ffeee2, cornerRadius = toPixels(1, 4f))
            forwardLayout.titleView.setCompoundDrawables(forwardLayout.titleView.getDrawable(R.drawable.ic_label_3x10_red), null, null, null)
            forwardLayout.titleView.text = "分享量"

            browseLayout.itemLayout.setShapeBackground(R.color.color_ffd1d1, R.color.color_fff0f0, cornerRadius = toPixels(1, 4f))
            browseLayout.titleView.setCompoundDrawables(browseLayout.titleView.getDrawable(R.drawable.ic_label_3x10_purple), null, null, null)
            browseLayout.titleView.text = "浏览量"

            // The cards from myReadLayout on reuse background pairs from the first six. The
            // exception is getForwardLayout, which alone uses color_e2e4ea with color_f5f5f5.
            myReadLayout.itemLayout.setShapeBackground(R.color.color_ffd1d1, R.color.color_fff0f0, cornerRadius = toPixels(1, 4f))
            myReadLayout.titleView.setCompoundDrawables(myReadLayout.titleView.getDrawable(R.drawable.ic_label_3x10_blue), null, null, null)
            myReadLayout.titleView.text = "活跃度"

            publishLayout.itemLayout.setShapeBackground(R.color.color_ffd3b8, R.color.color_ffeee2, cornerRadius = toPixels(1, 4f))
            publishLayout.titleView.setCompoundDrawables(publishLayout.titleView.getDrawable(R.drawable.ic_label_3x10_red), null, null, null)
            publishLayout.titleView.text = "发布内容"

            getPraiseLayout.itemLayout.setShapeBackground(R.color.color_d3ddff, R.color.color_ecf0ff, cornerRadius = toPixels(1, 4f))
            getPraiseLayout.titleView.setCompoundDrawables(getPraiseLayout.titleView.getDrawable(R.drawable.ic_label_3x10_purple), null, null, null)
            getPraiseLayout.titleView.text = "获得点赞"

            getCommentLayout.itemLayout.setShapeBackground(R.color.color_ffd3b8, R.color.color_ffeee2, cornerRadius = toPixels(1, 4f))
            getCommentLayout.titleView.setCompoundDrawables(getCommentLayout.titleView.getDrawable(R.drawable.ic_label_3x10_blue), null, null, null)
            getCommentLayout.titleView.text = "收到评论"

            getForwardLayout.itemLayout.setShapeBackground(R.color.color_e2e4ea, R.color.color_f5f5f5, cornerRadius = toPixels(1, 4f))
            getForwardLayout.titleView.setCompoundDrawables(getForwardLayout.titleView.getDrawable(R.drawable.ic_label_3x10_red), null, null, null)
            getForwardLayout.titleView.text = "获得分享"
        }
    }

    /**
     * observe(this) ties the subscription to this activity's lifecycle, so updates arrive only
     * while it is active and stop once it is destroyed. With no view model, nothing is observed.
     */
    override fun initParams() {
        viewModel?.readValueLiveData?.observe(this) {
            // A new ResultObserver2, built with this activity and 2, handles each update; no
            // observer instance is kept between updates.
            app.circle.callback.ResultObserver2(this, 2).onChanged(it)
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
        titleBar.addItem(isRight = true, text = "活跃度", onClick = { ProviderLocator.mainProvider.navigateToReadValue() })
    }

    override fun setupObservers() {
        // Without a view model nothing is requested. The request is passed to call as a lambda,
        // together with readValueState, so call decides when it runs.
        val viewModel = viewModel ?: return
        viewModel.call(viewModel.readValueState) { viewModel.requestTodayReadValue() }
    }
}
