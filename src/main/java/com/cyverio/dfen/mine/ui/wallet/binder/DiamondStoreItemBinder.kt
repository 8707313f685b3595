/*
 * Binds one StoredValueItem into a list row, showing two numbers, a start time and a state badge
 * whose colours and title come from the State entry matched to the item's status string. The
 * action button is shown only for NOT_START and RUNNING items. Tapping it opens a
 * SecurityPasswordDialog, and the entered code goes to cancelPledge with the item id. Both
 * outcomes show a toast. On success the item's status is changed in place and updateState restyles
 * the same binding, so onBindViewHolder and updateState share the item's mutable status.
 */
package com.cyverio.dfen.mine.ui.wallet.binder

import com.cyverio.dfen.bus.EventDFSate
import com.kotlin.android.router.bus.LiveEventBusManager
import app.util2.getColorValue
import app.util2.showToast
import android.content.res.Resources
import android.util.TypedValue

import androidx.annotation.ColorRes
import androidx.core.view.isVisible

import com.cyverio.dfen.R
import com.cyverio.dfen.databinding.ItemDiamondStoreItemBinding
import com.cyverio.dfen.dialog.SecurityPasswordDialog
import com.cyverio.dfen.scope.AppScope
import com.kotlin.android.app.data.BizResult
import com.kotlin.android.app.data.mine.StoredValueItem
import com.kotlin.android.core.AppContextProvider
import com.kotlin.android.core.ext.showDialogFragment
import com.kotlin.android.ktx.ext.core.setShapeBackground
import com.kotlin.android.widget.adapter.multitype.adapter.binder.MultiTypeBinder


class DiamondStoreItemBinder(
    val item: StoredValueItem
) : MultiTypeBinder<ItemDiamondStoreItemBinding>() {

    override fun getLayoutRes(): Int = R.layout.item_diamond_store_item

    /**
     * Sets the texts, styles the badge from the current status, then attaches a click listener
     * that captures this binding and item for the cancel flow.
     */
    override fun onBindViewHolder(binding: ItemDiamondStoreItemBinding, position: Int) {
        super.onBindViewHolder(binding, position)
        binding.apply {
            item.apply {
                itemView1.text = myNlz.toString()
                itemView2.text = item.myJf.toString()
                updateState()
                // Any status not listed in State falls back to NOT_START, so an unknown code such
                // as "7" shows 未开始 and keeps the button visible.
                val state = State.findByStatus(status)
                stateView.apply {
                    // The stroke width is 2dp turned into pixels with the system display metrics,
                    // so a density of 3 gives 6px.
                    setShapeBackground(
                        solidColor = state.bgColorRes,
                        strokeColor = state.bgStrokeColorRes,
                        strokeWidth = TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP,
                            2f,
                            Resources.getSystem().displayMetrics
                        ).toInt()
                    )
                    setTextColor(getColorValue(state.textColorRes))
                    text = state.title
                }
                dateView.text = "开始时间：${item.startTime}"
                actionView.isVisible = state == State.NOT_START || state == State.RUNNING
                actionView.setOnClickListener {
                    // The safe call means nothing more happens if showDialogFragment returns null.
                    it.showDialogFragment(SecurityPasswordDialog::class.java)?.run {
                        action = { securityCode ->
                            AppScope.instance.cancelPledge(
                                item.id,
                                securityCode,
                                error = { message: String? ->
                                    AppContextProvider.getInstance().showToast(message, 0)
                                },
                                success = { result: BizResult<Int> ->
                                    AppContextProvider.getInstance().showToast(result.bizMsg, 0)
                                    if (result.isSuccessful) {
                                        // "3" is the status of State.CANCEL
                                        status = "3"
                                        // Because status was set to the CANCEL code just before,
                                        // this turns the badge grey and hides the button without a
                                        // rebind. The dialog is dismissed only on success, so
                                        // after a failure it stays open for another try.
                                        binding.updateState()
                                        dismiss()
                                        LiveEventBusManager.getInstance().post2(EventDFSate())
                                    }
                                }
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Reads item.status on every call, so it must run after any change to status for the row to
     * match it.
     */
    private fun ItemDiamondStoreItemBinding.updateState() {
        val state = State.findByStatus(item.status)
        stateView.apply {
            setShapeBackground(
                solidColor = state.bgColorRes,
                strokeColor = state.bgStrokeColorRes,
                strokeWidth = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    2f,
                    Resources.getSystem().displayMetrics
                ).toInt()
            )
            setTextColor(getColorValue(state.textColorRes))
            text = state.title
        }
        actionView.isVisible = state == State.NOT_START || state == State.RUNNING
    }

    /**
     * Returns true for any other DiamondStoreItemBinder, whatever item it holds.
     */
    override fun areContentsSame(other: MultiTypeBinder<*>) = other is DiamondStoreItemBinder

    /**
     * Pairs a status code with its badge title and colour resources. In every entry the stroke
     * colour is the same as the background colour.
     */
    enum class State(
        val state: String,
        val title: String,
        @ColorRes val textColorRes: Int,
        @ColorRes val bgColorRes: Int,
        @ColorRes val bgStrokeColorRes: Int
    ) {
        NOT_START(
            "0", "未开始",
            R.color.color_c6c6c6,
            R.color.color_dfec2c,
            R.color.color_dfec2c
        ),
        RUNNING(
            "1", "进行中",
            R.color.color_ffffff,
            R.color.color_00dccc,
            R.color.color_00dccc
        ),
        FINISHED(
            "2", "已结束",
            R.color.color_464646,
            R.color.color_bebebe,
            R.color.color_bebebe
        ),
        CANCEL(
            "3", "已取消",
            R.color.color_464646,
            R.color.color_bebebe,
            R.color.color_bebebe
        );


        companion object {

            /**
             * Matches the status string exactly, so "0" and every unmatched value give NOT_START.
             */
            fun findByStatus(status: String) = when (status) {
                RUNNING.state -> RUNNING
                FINISHED.state -> FINISHED
                CANCEL.state -> CANCEL
                else -> NOT_START
            }

        }

    }

}
