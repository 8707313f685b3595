/*
 * Shows one vote's details and lets the user cast agree or oppose votes with a chosen count. The
 * id arrives in the launching intent, initData asks MainViewModel to query it, and the
 * queryVoteUIState observer stores the result in vote and calls updateUI to fill the views. Each
 * button opens an EditDialog for a number and forwards it to mViewModel.vote. The voteUIState
 * observer then toasts the returned message. Votes can only go out after the query has filled
 * vote.
 */
package com.cyverio.dfen.mine.ui.community

import app.util2.toggleLoadingDialog
import app.util2.showToast
import android.content.Intent
import androidx.core.view.isVisible
import com.alibaba.android.arouter.facade.annotation.Route
import com.cyverio.dfen.R
import com.cyverio.dfen.databinding.ActVoteDetailBinding
import com.cyverio.dfen.dialog.edit.EditDialog
import com.cyverio.dfen.viewmodel.MainViewModel
import com.kotlin.android.app.data.mine.Vote
import com.kotlin.android.core.BaseVMActivity
import com.kotlin.android.core.ext.showDialogFragment
import app.dialog2.Direction
import app.dialog2.DialogHost
import com.kotlin.android.router.ext.getMainProvider

@Route(path = "/main/voteDetail")
class VoteDetailActivity : BaseVMActivity<MainViewModel, ActVoteDetailBinding>() {
    /**
     * Stays null until queryVoteUIState delivers data; until then both dialog actions do nothing.
     */
    var vote: Vote? = null
    /**
     * Set from the "voteId" extra and defaults to 0 when the extra is absent; that 0 is still
     * passed to queryVote.
     */
    private var voteId =0L

    override fun initView() {
        mBinding?.run {
            okView.setOnClickListener {
                showDialogFragment(EditDialog::class.java)?.run {
                    title = "同意"
                    hint = "请输入票数"
                    maxLength = 20
                    isNumber = true
                    action = {
                        // Empty input is ignored; isNumber limits the dialog to digits before the
                        // text is parsed with toIntOrNull.
                        if (!it.isNullOrEmpty()) {
                            vote?.run {
                                // Takes the id of the loaded vote, not the intent's voteId field,
                                // which this local name shadows inside the block.
                                val voteId = id.toLong()
                                // vote type 1: agree
                                it.toIntOrNull()?.let { count -> this@VoteDetailActivity.mViewModel?.vote(voteId,1,count) }
                            }
                        }
                    }
                }
            }
            notView.setOnClickListener {
                showDialogFragment(EditDialog::class.java)?.run {
                    title = "反对"
                    hint = "请输入票数"
                    maxLength = 20
                    isNumber = true
                    action = {
                        if (!it.isNullOrEmpty()) {
                            vote?.run {
                                val voteId = id.toLong()
                                // vote type 2: oppose
                                it.toIntOrNull()?.let { count -> this@VoteDetailActivity.mViewModel?.vote(voteId,2,count) }
                            }
                        }
                    }
                }
            }
        }
    }

    override fun getIntentData(intent: Intent?) {
        super.getIntentData(intent)
        intent?.run {
            voteId = getLongExtra("voteId", 0L)
        }
    }

    override fun initData() {
        mViewModel?.queryVote(voteId)
    }

    override fun startObserve() {
        mViewModel?.run {
            // Both observers drive the same progress dialog from their own showLoading flag.
            queryVoteUIState?.observe(this@VoteDetailActivity) {
                it?.run {
                    toggleLoadingDialog(showLoading)
                    success?.fetchData {
                        // The qualified this is needed because inside fetchData the receiver is
                        // the fetched Vote.
                        this@VoteDetailActivity.vote = it
                        updateUI()
                    }
                }
            }
            voteUIState?.observe(this@VoteDetailActivity) {
                it?.run {
                    toggleLoadingDialog(showLoading)
                    success?.run {
                        showToast(bizMsg)
                    }
                }
            }
        }
    }

    fun updateUI(){
        mBinding?.run {
            // Inside this block unqualified names such as title, userId and isEnable resolve to
            // the Vote's properties.
            vote?.run {
                userAvatarSubTitleView.run {
                    url = imageUrl
                    showV = isShowV()
                    nickname = userName
                    level = identity
                    nodeType = vote?.nodeType
                    desc = createTime
                    action = {
                        // Tapping the author row opens that user's profile through the main
                        // provider.
                        getMainProvider().navigateToUser(userId)
                    }
                }
                taskTitle.text = title
                contentView.text = content
                endTimeView.text = "截止时间：${endTime}"
                // When the vote is not enabled, the agree and oppose buttons are hidden, so no new
                // votes can start.
                actionLayout.isVisible = isEnable()
            }
        }
    }

    override fun initTitleView() {
        DialogHost.create(this).run {
            setBackgroundColorRes(R.color.colorPrimary)
            setDirection(Direction.NORMAL)
            setTitle("投票详情")
            // The title bar back arrow just finishes this activity.
            back {
                finish()
            }
        }
    }
}
