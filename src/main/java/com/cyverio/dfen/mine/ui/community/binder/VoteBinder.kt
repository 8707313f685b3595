/*
 * Renders one vote item in a multi-type list: the author header, title, content, a bar splitting
 * yes and no counts, and an optional action button. The bar is sized in a posted runnable once its
 * container has a width. The action button opens an option dialog: edit opens the vote editor, and
 * delete sends the delete request, then on success removes this binder from its adapter and posts
 * an EventPublishVote. Tapping the item opens the vote detail.
 */
package com.cyverio.dfen.mine.ui.community.binder

import com.kotlin.android.router.bus.LiveEventBusManager
import android.view.View
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import com.cyverio.dfen.R
import com.cyverio.dfen.bus.EventPublishVote
import com.cyverio.dfen.databinding.ItemVoteBinding
import com.cyverio.dfen.dialog.option.OptionTaskDialog
import com.cyverio.dfen.scope.AppScope
import com.kotlin.android.app.data.mine.Vote
import com.kotlin.android.core.ext.showDialogFragment
import com.kotlin.android.router.ext.mainProvider
import com.kotlin.android.widget.adapter.multitype.adapter.binder.MultiTypeBinder
import app.util2.showToast

/**
 * A null vote leaves every view as laid out, with no listeners set; showAction controls both the
 * button's visibility and whether it gets a click listener.
 */
class VoteBinder(val vote: Vote? = null, private val showAction: Boolean = false) :
    MultiTypeBinder<ItemVoteBinding>() {

    override fun getLayoutRes() = R.layout.item_vote

    override fun onBindViewHolder(binding: ItemVoteBinding, position: Int) {
        super.onBindViewHolder(binding, position)
        vote?.apply {
            binding.userAvatarSubTitleView.apply {
                url = vote.imageUrl
                showV = vote.isShowV()
                nickname = vote.userName
                level = vote.identity
                nodeType = vote.nodeType
                desc = vote.createTime
                action = {
                    mainProvider.navigateToUser(vote.userId)
                }
            }
            binding.titleView.setText(vote.title)
            binding.contentView.setText(vote.content)
            binding.action.isVisible = showAction
            // the layout width is only known after it has been laid out
            binding.progressLayout.post{
                updateVoteProgress(this,binding)
            }
            if (showAction) {
                binding.action.setOnClickListener {
                    showOptionDialog(it)
                }
            }
            binding.root.setOnClickListener {
                openVoteDetail(this,it)
            }
        }
    }

    private fun updateVoteProgress(vote: Vote,binding: ItemVoteBinding) {
        val progress1 = vote.yesNum.toFloat()
        val progress2 = vote.noNum.toFloat()
        // Equal counts, including zero and zero, give an even split, so the division never runs
        // with a zero denominator; 3 yes and 1 no give 0.75.
        val rate: Float =
            if (progress1 == progress2) {
                0.5F
            } else {
                (progress1 / (progress1 + progress2)).toFloat()
            }
        binding.progressView.updateLayoutParams {
            width = (binding.progressLayout.width * rate).toInt()
        }
        var progressText1 = ""
        // Only the yes share is truncated and the no share is the remainder, so the labels always
        // sum to 100; for example, 1 yes and 2 no give 33% and 67%.
        val itemRate1 = (rate * 100).toInt()
        // A zero share gets an empty label instead of "0%"; for example, 0 yes and 5 no show only
        // "100%" on the second side.
        if (itemRate1 > 0) {
            progressText1 = "${itemRate1}%"
        }
        var progressText2 = ""
        val itemRate2 = 100 - itemRate1
        if (itemRate2 > 0) {
            progressText2 = "${itemRate2}%"
        }

        binding.itemView1.setText(progressText1)
        binding.itemView2.setText(progressText2)
    }

    private fun showOptionDialog(view: View) {
        // If showDialogFragment returns null, no action is attached.
        val dialog = view.showDialogFragment(OptionTaskDialog::class.java) ?: return
        dialog.action = {
            when (it) {
                OptionTaskDialog.ActionEvent.EDIT -> {
                    mainProvider.navigateToPublishVote(vote!!.id)
                }
                OptionTaskDialog.ActionEvent.DELETE -> {
                    // Failure messages appear as toasts from the dialog; the result callback acts
                    // only on success.
                    AppScope.instance.deleteVote(vote!!.id, { msg ->
                        dialog.showToast(msg)
                    }) {
                        if (it.isSuccessful) {
                            removeAdapter()
                            LiveEventBusManager.getInstance().post2(EventPublishVote(isDelete = true))
                        }
                    }
                }
                else -> {}
            }
        }
    }

    private fun openVoteDetail(vote: Vote, view: View) {
        mainProvider.navigateToVoteDetail(vote.id)
    }

    override fun areContentsSame(other: MultiTypeBinder<*>) = other is VoteBinder

}
