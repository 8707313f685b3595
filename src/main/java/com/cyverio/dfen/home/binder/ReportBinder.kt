/*
 * Binds one report card from the Report given at construction. The card shows a user header, text
 * fields and a time line whose color follows its enabled state. With a null report nothing is
 * bound and no click listener is set. The avatar header opens the reporter's home page, and the
 * card itself opens the report detail.
 */
package com.cyverio.dfen.home.binder

import com.cyverio.dfen.R
import com.cyverio.dfen.databinding.ItemReportBinding
import com.kotlin.android.app.data.common.Report
import com.kotlin.android.router.ext.mainProvider
import com.kotlin.android.widget.adapter.multitype.adapter.binder.MultiTypeBinder
import android.content.res.ColorStateList
import com.kotlin.android.ktx.ext.core.getColor

class ReportBinder(
    private val report: Report? = null
): MultiTypeBinder<ItemReportBinding>() {

    override fun getLayoutRes(): Int {
        return R.layout.item_report
    }

    /**
     * Any two report binders compare as equal in content, whatever report each one carries.
     */
    override fun areContentsSame(other: MultiTypeBinder<*>): Boolean {
        return other is ReportBinder
    }

    override fun onBindViewHolder(binding: ItemReportBinding, position: Int) {
        super.onBindViewHolder(binding, position)
        report?.let {
            binding.userAvatarSubTitleView.apply {
                url = it.imageUrl
                showV = it.isShowV
                nickname = it.userName
                level = it.identity
                nodeType = it.nodeType
                desc = it.durationTime
                // The action ignores its argument and uses the userId of the report captured by
                // let.
                action = { _ ->
                    mainProvider.navigateToUser(it.userId)
                }
            }
            binding.contentView.text = it.content
            binding.remarkView.text = it.remark
            binding.memberView.text = it.number
            binding.stateView.text = it.reportResult
            binding.timeView.apply {
                // The color list maps enabled and activated to one color and disabled to another.
                // Setting isEnabled from isTimeEnable below therefore picks the shown color.
                setTextColor(
                    ColorStateList(
                        arrayOf(intArrayOf(-android.R.attr.state_enabled), intArrayOf()),
                        intArrayOf(getColor(2131099797), getColor(2131099897))
                    )
                )
                isEnabled = it.isTimeEnable
                text = it.time
            }

            binding.root.setOnClickListener {
                openReportDetail()
            }
        }
    }

    private fun openReportDetail() {
        mainProvider.reportContent(report)
    }

}
