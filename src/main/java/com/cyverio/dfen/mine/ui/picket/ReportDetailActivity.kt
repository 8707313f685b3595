/*
 * Shows one report for review and records the reviewer's pass or refuse choice. handleIntent reads
 * the Report from the "report" extra. setupObservers then loads either the reported article or the
 * reported comment, using its reportId and contentId. initParams registers observers: each judge
 * result recolours the two choice buttons and stores reportType, and any submit result closes the
 * page.
 */
package com.cyverio.dfen.mine.ui.picket

import app.util2.AppUtilsKt
import app.viewmodel.getPicketComment
import app.viewmodel.getPicketArticle
import app.viewmodel.state.call
import android.content.Intent
import android.graphics.Color
import android.view.View
import androidx.lifecycle.Observer
import app.base.BaseVMActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.cyverio.dfen.R
import com.kotlin.android.app.data.common.Report
import com.kotlin.android.app.data.common.Comment
import com.cyverio.dfen.databinding.ActReportDetailBinding
import app.dialog2.DialogHost
import app.dialog2.Direction
import app.dialog2.UiMode
import app.viewmodel.MainViewModel

@Route(path = "/main/reportDetail")
class ReportDetailActivity : BaseVMActivity<MainViewModel, ActReportDetailBinding>() {
    companion object {
        const val initFlag = 0
        const val INITIAL_VALUE = 0
        const val REQUEST_CODE = INITIAL_VALUE
    }

    /**
     * Set only from the intent. While it is null, setupObservers requests nothing.
     */
    @JvmField
    var report: Report? = null
    /**
     * Starts at 0 and changes only when reportJudgeResult emits a non-null success.
     */
    @JvmField
    var reportType: Int = 0
    /** The reported comment once loaded (comment reports); its article is the feed the page links to. */
    var comment: Comment? = null
    override fun bindViews() {
        DialogHost.create(this, UiMode.STANDARD).apply {
            setBackgroundColorRes(R.color.white)
            setDirection(Direction.NORMAL)
            reset()
            setTitle(title = "举报审核")
            back { finish() }
        }
    }

    override fun setupObservers() {
        report?.let {
            // isArticle decides both which loader runs and which state receives the result.
            if (it.isArticle) {
                viewModel?.let { vm ->
                    val reportId = it.reportId
                    val contentId = it.contentId
                    vm.call(vm.reportArticleState) { vm.getPicketArticle(reportId, contentId) }
                }
            } else {
                viewModel?.let { vm ->
                    val reportId = it.reportId
                    val contentId = it.contentId
                    vm.call(vm.reportCommentState) { vm.getPicketComment(reportId, contentId) }
                }
            }
        }
    }

    override fun initParams() {
        viewModel?.reportArticleState?.observe(this, app.circle.callback.ResultObserver(this, 6))
        viewModel?.reportCommentState?.observe(this, app.circle.callback.LiveDataObserver2(this, 6))
        viewModel?.reportJudgeResult?.observe(this, Observer {
            // Emissions with no success value change neither the choice nor the colours.
            if (it.success == null) return@Observer
            // Any busData other than Report.PASS counts as a refusal. For example, busData equal
            // to Report.REFUSE makes okView dark grey and notView blue.
            if (it.success?.busData == Report.PASS) {
                reportType = Report.PASS
                binding?.okView?.setTextColor(Color.BLUE)
                binding?.notView?.setTextColor(Color.DKGRAY)
            } else {
                reportType = Report.REFUSE
                binding?.okView?.setTextColor(Color.DKGRAY)
                binding?.notView?.setTextColor(Color.BLUE)
            }
        })
        viewModel?.reportSubmitResult?.observe(this, Observer {
            // The page closes on every emission, whatever the result contains.
            finish()
        })
    }

    override fun initData() {}

    override fun handleIntent(intent: Intent?) {
        // A missing extra leaves report null.
        intent?.let { report = it.getParcelableExtra("report") }
    }

    override fun initViews() {
        AppUtilsKt.getActivityPermissionRequester(this).statusBarDarkFont(true)
        // 举报属实 passes the report (reportType 1), 举报不实 refuses it (2).
        binding?.okView?.setOnClickListener(app.circle.adapter.ClickDispatcher(this, 8))
        binding?.notView?.setOnClickListener(app.circle.adapter.ActionClickListener(this, 8))
    }
}
