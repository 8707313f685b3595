/*
 * Creates a new vote or edits an existing one, depending on the voteId in the launching intent. A
 * positive id switches to edit mode: initData asks the view model for the vote, and the query
 * observer fills the form once the vote arrives. The title bar's right button runs the three field
 * checks in order, then calls addVote or editVote. On a successful result, either observer posts
 * EventPublishVote and closes the screen. The end date is set only through the date picker, which
 * writes a year-month-day string into dateView.
 */
package com.cyverio.dfen.mine.ui.community

import app.util2.toggleLoadingDialog
import com.kotlin.android.router.bus.LiveEventBusManager
import android.app.DatePickerDialog
import android.content.Intent
import android.content.res.Resources
import android.util.TypedValue
import com.alibaba.android.arouter.facade.annotation.Route
import com.cyverio.dfen.bus.EventPublishVote
import com.cyverio.dfen.databinding.ActPublishVoteBinding
import com.cyverio.dfen.viewmodel.MainViewModel
import com.kotlin.android.app.data.mine.Vote
import com.kotlin.android.core.BaseVMActivity
import app.dialog2.Direction
import app.dialog2.DialogHost
import com.kotlin.android.ktx.ext.core.getShapeDrawable
import app.util2.showToast

/**
 * 发布/编辑投票
 */
@Route(path = "/main/publishVote")
class PublishVoteActivity : BaseVMActivity<MainViewModel, ActPublishVoteBinding>() {

    /**
     * Stays 0 when the intent has no "voteId" extra, which leaves the screen in create mode.
     */
    private var voteId: Long = 0
    private var isEdit: Boolean = false
    /**
     * Set only by the query observer in edit mode, and read by updateUI to fill the form.
     */
    private var vote: Vote? = null

    /**
     * Keeps isEdit in step with the id: 0 or a negative id means create, while 42 means edit vote
     * 42.
     */
    private fun setVoteId(voteId: Long) {
        this.voteId = voteId
        this.isEdit = voteId > 0
    }

    /**
     * initData and initTitleView both read isEdit, so the id has to be set before either of them
     * runs.
     */
    override fun getIntentData(intent: Intent?) {
        super.getIntentData(intent)
        intent?.let {
            setVoteId(it.getLongExtra("voteId", 0))
        }
    }

    override fun initData() {
        // In create mode nothing is loaded and the form starts empty.
        if (isEdit) mViewModel?.queryVote(voteId)
    }

    override fun initTitleView() {
        with(DialogHost.create(this)) {
            setBackgroundColorRes(2131100618)
            setDirection(Direction.NORMAL)
            setTitle(title = if (isEdit) "编辑投票" else "发起投票")
            back {
                finish()
            }
            addItem(
                isRight = true,
                text = "发布",
                textColor = 2131100618,
                height = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, 24f, Resources.getSystem().displayMetrics
                ).toInt(),
                marginEnd = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, 7f, Resources.getSystem().displayMetrics
                ).toInt(),
                paddingStart = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, 10f, Resources.getSystem().displayMetrics
                ).toInt(),
                paddingEnd = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, 10f, Resources.getSystem().displayMetrics
                ).toInt(),
                background = this.getShapeDrawable(
                    solidColor = 2131099731,
                    cornerRadius = TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP, 12f, Resources.getSystem().displayMetrics
                    )
                )
            ) {
                // Both modes use the same button and the same checks; only the request sent
                // differs.
                if (isEdit) edit() else publish()
            }
        }
    }

    override fun initView() {
        mBinding?.dateLabel?.setOnClickListener {
            // The dialog is built on the first tap and the same instance is shown on later taps.
            datePickerDialog.show()
        }
    }

    override fun startObserve() {
        // The add and edit observers handle results the same way. The loading indicator follows
        // showLoading, and the server message is always toasted. Only a successful result notifies
        // listeners and finishes the screen.
        mViewModel?.addVoteUIState?.observe(this) {
            it?.let {
                toggleLoadingDialog(it.showLoading)
                it.success?.let { res ->
                    showToast(res.bizMsg)
                    // On failure the screen stays open with the user's input, so they can submit
                    // again.
                    if (res.isSuccessful) {
                        LiveEventBusManager.getInstance().post2(EventPublishVote())
                        finish()
                    }
                }
            }
        }
        mViewModel?.editVoteUIState?.observe(this) {
            it?.let {
                toggleLoadingDialog(it.showLoading)
                it.success?.let { res ->
                    showToast(res.bizMsg)
                    if (res.isSuccessful) {
                        LiveEventBusManager.getInstance().post2(EventPublishVote())
                        finish()
                    }
                }
            }
        }
        // The fetchData block runs with the Vote as its receiver, which is why
        // this@PublishVoteActivity is needed to reach the activity's field.
        mViewModel?.queryVoteUIState?.observe(this) {
            it?.let {
                toggleLoadingDialog(it.showLoading)
                it.success?.let { res ->
                    res.fetchData {
                        this@PublishVoteActivity.vote = it
                        updateUI()
                    }
                }
            }
        }
    }

    /**
     * Does nothing if the binding or the loaded vote is null; endTime is shown exactly as stored.
     */
    private fun updateUI() {
        mBinding?.let {
            vote?.let { data ->
                it.titleView.setText(data.title)
                it.contentView.setText(data.content)
                it.dateView.setText(data.endTime)
            }
        }
    }

    private fun publish() {
        mBinding?.let {
            // && short-circuits, so only the first failing check shows its toast; a 3-character
            // title stops before the content is checked.
            if (checkTitle() && checkContent() && checkDate()) {
                mViewModel?.addVote(
                    title = it.titleView.text.toString(),
                    content = it.contentView.text.toString(),
                    endTime = it.dateView.text.toString()
                )
            }
        }
    }

    private fun edit() {
        mBinding?.let {
            if (checkTitle() && checkContent() && checkDate()) {
                // Sends the stored voteId with the current field texts; the loaded vote object
                // itself is not sent.
                mViewModel?.editVote(
                    voteId = voteId,
                    title = it.titleView.text.toString(),
                    content = it.contentView.text.toString(),
                    endTime = it.dateView.text.toString()
                )
            }
        }
    }

    private fun checkTitle(): Boolean {
        // Both bounds are inclusive, so 6 and 20 characters pass while 5 and 21 fail; a missing
        // binding counts as length 0 and fails.
        val ok = (mBinding?.titleView?.text?.length ?: 0) in 6..20
        if (!ok) showToast("请输入标题 （6-20字之间）")
        return ok
    }

    private fun checkContent(): Boolean {
        // Requires 20 characters or more, with no upper limit.
        val ok = (mBinding?.contentView?.text?.length ?: 0) >= 20
        if (!ok) showToast("请输入内容（不少于20字）")
        return ok
    }

    private fun checkDate(): Boolean {
        // Only checks that some text is present, not its format or value.
        val ok = null != mBinding?.dateView?.text && mBinding!!.dateView.text.isNotEmpty()
        if (!ok) showToast("请选择截止时间")
        return ok
    }

    private val datePickerDialog by lazy {
        DatePickerDialog(this).apply {
            // The month passed in is zero-based, so 1 is added before padding.
            setOnDateSetListener { _, year, month, dayOfMonth ->
                // Zero-padded month (1-based) and day
                val monthString = arrayOf(
                    if (month + 1 < 10) "0${month + 1}" else "${month + 1}",
                    if (dayOfMonth < 10) "0$dayOfMonth" else "$dayOfMonth"
                )
                // Month index 2 and day 5 produce "<year>-03-05".
                mBinding?.dateView?.text = "$year-${monthString[0]}-${monthString[1]}"
            }
        }
    }
}
