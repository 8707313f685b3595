/*
 * Shows one points-store item: its title, two numeric amounts, a start time and a coloured status
 * badge, plus an action button that cancels the item. The status string on the item picks a State,
 * and that State sets the badge text, the colours and whether the button shows. Cancelling runs a
 * fixed chain: a progress dialog and a cancelFront request, then a fetchData call, a yes/no
 * confirmation, and a security-password dialog that calls cancelPledge. After a successful cancel,
 * the binder writes the new status into the item and restyles the row through bindState.
 */
package com.cyverio.dfen.mine.ui.wallet.binder

import com.kotlin.android.router.bus.LiveEventBusManager
import com.cyverio.dfen.bus.EventDFENSate
import app.util3.AppUtils
import com.kotlin.android.ktx.ext.core.getActivity
import androidx.fragment.app.FragmentActivity
import app.util2.toggleLoadingDialog
import app.util2.showToast
import android.content.res.Resources
import android.util.TypedValue
import android.view.View
import androidx.annotation.ColorRes
import com.cyverio.dfen.R
import com.cyverio.dfen.databinding.ItemPointsStoreItemBinding
import com.cyverio.dfen.dialog.SecurityPasswordDialog
import com.cyverio.dfen.scope.AppScope
import com.kotlin.android.app.data.mine.StoredValueItem
import com.kotlin.android.core.AppContextProvider
import com.kotlin.android.core.ext.showDialogFragment
import com.kotlin.android.ktx.ext.core.setShapeBackground
import com.kotlin.android.widget.adapter.multitype.adapter.binder.MultiTypeBinder
import com.kotlin.android.ktx.ext.core.getColor

class PointsStoreItemBinder(val item: StoredValueItem) : MultiTypeBinder<ItemPointsStoreItemBinding>() {

    /**
     * Each constant ties a server status code to a badge title and three colour resources. The
     * background and stroke colour are the same within each constant, and FINISHED and CANCEL look
     * identical.
     */
    enum class State(
        val state: String,
        val title: String,
        @ColorRes val textColorRes: Int,
        @ColorRes val bgColorRes: Int,
        @ColorRes val bgStrokeColorRes: Int
    ) {
        NOT_START("0", "未开始", 2131099721, 2131099787, 2131099787),
        RUNNING("1", "进行中", 2131099869, 2131099765, 2131099765),
        FINISHED("2", "已结束", 2131099814, 2131099745, 2131099745),
        CANCEL("3", "已取消", 2131099814, 2131099745, 2131099745);

        companion object {
            // Unknown status values fall back to NOT_START
            fun fromStatus(status: String): State {
                // Only exact matches count, so "1" gives RUNNING and "2" gives FINISHED, while an
                // unknown code such as "7" shows as NOT_START.
                return when (status) {
                    RUNNING.state -> RUNNING
                    FINISHED.state -> FINISHED
                    CANCEL.state -> CANCEL
                    else -> NOT_START
                }
            }
        }

    }

    override fun getLayoutRes(): Int = R.layout.item_points_store_item

    override fun areContentsSame(other: MultiTypeBinder<*>): Boolean {
        return other is PointsStoreItemBinder
    }

    /**
     * The badge and button are set both by bindState and by the inline code below, and both read
     * the same item.status.
     */
    override fun onBindViewHolder(binding: ItemPointsStoreItemBinding, position: Int) {
        super.onBindViewHolder(binding, position)
        val item = item
        binding.run {
            titleView.text = item.title
            itemView1.text = item.myNlz.toString()
            itemView2.text = item.myJf.toString()
            bindState(binding = binding)
            val state = State.fromStatus(item.status)
            // The stroke width is 2dp converted with the system display metrics, so a density of
            // 3.0 gives a 6px stroke.
            stateView.setShapeBackground(
                solidColor = state.bgColorRes,
                strokeColor = state.bgStrokeColorRes,
                strokeWidth = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    2f,
                    Resources.getSystem().displayMetrics
                ).toInt()
            )
            stateView.setTextColor(stateView.getColor(state.textColorRes))
            stateView.text = state.title
            dateView.text = "开始时间：${item.startTime}"
            // Only NOT_START and RUNNING items can still be cancelled, so FINISHED and CANCEL hide
            // the button entirely.
            actionView.visibility =
                if (state == State.NOT_START || state == State.RUNNING) View.VISIBLE else View.GONE
            // Query the cancellation cost, confirm it, then cancel with the security password
            actionView.setOnClickListener {
                // The progress dialog is hidden on both outcomes of cancelFront, before fetchData
                // starts, so it is not shown during the fetch.
                (actionView.getActivity() as? FragmentActivity).toggleLoadingDialog(true)
                // The confirmation dialog opens only after fetchData succeeds, and its text quotes
                // the amount that cancelling will cost. A failure at either step only shows a
                // toast, and the row is left unchanged.
                AppScope.instance.cancelFront(
                    id = item.id,
                    error = { msg ->
                        (actionView.getActivity() as? FragmentActivity).toggleLoadingDialog(false)
                        showToast(AppContextProvider.getContext(), msg, 0)
                    },
                    success = {
                        (actionView.getActivity() as? FragmentActivity).toggleLoadingDialog(false)
                        it.fetchData(
                            onFailure = {
                                showToast(AppContextProvider.getContext(), it.bizMsg, 0)
                            },
                            success = { front ->
                                AppUtils.showDialog(
                                    actionView.context,
                                    title = "提示",
                                    message = "现在是否取消活动，如取消，将消耗${front.amount}DFEN",
                                    positiveText = "是",
                                    negativeText = "否",
                                    positiveClickListener = {
                                        val dialog = actionView.showDialogFragment(SecurityPasswordDialog::class.java)
                                        if (dialog != null) {
                                            // After the user says yes, the SecurityPasswordDialog
                                            // is shown (or the one already shown is reused). The
                                            // request is sent with the code the user enters in it.
                                            dialog.action = { securityCode ->
                                                AppScope.instance.cancelPledge(item.id, securityCode, {
                                                    // This lambda gets a plain message string on
                                                    // failure, and the trailing lambda gets a result
                                                    // object.
                                                    showToast(AppContextProvider.getContext(), it, 0)
                                                }) {
                                                    showToast(AppContextProvider.getContext(), it.bizMsg, 0)
                                                    // The result message is shown even when the call did
                                                    // not succeed. The dialog stays open on failure, so
                                                    // the user can enter the code again.
                                                    if (it.isSuccessful) {
                                                        // Writing to the shared item means a later rebind of
                                                        // this binder also shows the cancelled state.
                                                        // bindState then hides the action button.
                                                        item.status = State.CANCEL.state
                                                        bindState(binding = binding)
                                                        dialog.dismiss()
                                                        LiveEventBusManager.getInstance().post2(EventDFENSate())
                                                    }
                                                }
                                            }
                                        }
                                    }
                                )
                            }
                        )
                    }
                )
            }
        }
    }

    /**
     * This restyles only the badge and the button, so it can be called after a status change
     * without resetting the title, amounts or date.
     */
    private fun bindState(binding: ItemPointsStoreItemBinding) {
        val state = State.fromStatus(item.status)
        binding.run {
            stateView.setShapeBackground(
                solidColor = state.bgColorRes,
                strokeColor = state.bgStrokeColorRes,
                strokeWidth = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    2f,
                    Resources.getSystem().displayMetrics
                ).toInt()
            )
            stateView.setTextColor(stateView.getColor(state.textColorRes))
            stateView.text = state.title
            actionView.visibility =
                if (state == State.NOT_START || state == State.RUNNING) View.VISIBLE else View.GONE
        }
    }
}
