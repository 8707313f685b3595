package app.feed

import androidx.core.view.isVisible
import androidx.databinding.ViewDataBinding
import app.adapter.BaseItem
import app.circle.adapter.ActionClickListener
import app.circle.adapter.ClickDispatcher
import app.circle.adapter.DispatchClickListener
import app.image.loadImageInto
import app.ui.binding2.ItemReportBinding
import app.util2.getColorValue
import app.util2.stateColorListBuilder
import com.cyverio.dfen.R
import com.kotlin.android.app.data.common.Report

/**
 * Row for one Report. A null report makes bind set nothing, so every view keeps its previous
 * content.
 */
class ReportItem(val report: Report? = null) : BaseItem() {

    override fun isSameItem(other: BaseItem): Boolean = other is ReportItem

    override fun layoutId(): Int = R.layout.item_report

    override fun bind(binding: ViewDataBinding, itemId: Int) {
        binding as ItemReportBinding
        report?.apply item@{
            binding.apply {
                avatarLayout.avatarView.loadImageInto(imageUrl.toString(), defRes = R.drawable.ic_default_avatar)
                avatarLayout.vipView.isVisible = isShowVIP
                reportExtra.text = userName.orEmpty()
                reportStatus.text = durationTime
                reportTime.text = content
                reportContent.text = remark
                reportReason.text = number
                reportUser.text = reportResult
                // Text color follows view state: color_ff5f00 when pressed or focused,
                // color_999999 as the enabled base.
                reportAction.setTextColor(
                    reportAction.stateColorListBuilder(
                        pressedColor = getColorValue(R.color.color_ff5f00),
                        focusColor = getColorValue(R.color.color_ff5f00),
                        enableBaseColor = getColorValue(R.color.color_999999)
                    )
                )
                // isTimeEnable controls both whether reportAction takes taps and which color state
                // it shows.
                reportAction.isEnabled = isTimeEnable
                reportAction.text = time
                // The avatar and reportExtra listeners get the Report (this@item); reportRoot's
                // listener gets the ReportItem.
                avatarLayout.avatarView.setOnClickListener(ActionClickListener(this@item, 5))
                reportExtra.setOnClickListener(ClickDispatcher(this@item, 7))
                reportRoot.setOnClickListener(DispatchClickListener(this@ReportItem, 5))
            }
        }
    }

}
