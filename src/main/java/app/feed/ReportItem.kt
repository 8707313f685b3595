/*
 * Binds a Report into a list row: the reporter header, content, remark, member number, result and
 * a time label. The time label takes its colour from a ColorStateList built by
 * stateColorListBuilder, and its enabled state follows isTimeEnable. A tap on the row hands the
 * report to the main provider's reportContent, and the header's tap goes through
 * DispatchClickListener. A null Report binds nothing.
 */
package app.feed

import androidx.core.view.isVisible
import androidx.databinding.ViewDataBinding
import app.adapter.BaseItem
import app.circle.adapter.ActionClickListener
import app.circle.adapter.ClickDispatcher
import app.circle.adapter.DispatchClickListener
import app.provider.ProviderLocator
import app.image.loadImageInto
import com.cyverio.dfen.databinding.ItemReportBinding
import app.util2.getColorValue
import com.cyverio.dfen.R
import com.kotlin.android.app.data.common.Report

class ReportItem(val report: Report? = null) : BaseItem() {

    override fun isSameItem(other: BaseItem): Boolean = other is ReportItem

    override fun getLayoutRes(): Int = R.layout.item_report

    override fun onBindViewHolder(binding: ViewDataBinding, itemId: Int) {
        binding as ItemReportBinding
        report?.apply item@{
            binding.apply {
                userAvatarSubTitleView.url = imageUrl
                userAvatarSubTitleView.isVip = isShowVIP
                userAvatarSubTitleView.nickname = userName.orEmpty()
                userAvatarSubTitleView.desc = durationTime
                contentView.text = content
                remarkView.text = remark
                memberView.text = number
                stateView.text = reportResult
                // ColorStateList takes the first state set that matches, so pressed wins over
                // focused. The last, empty set matches every other state, disabled included, and
                // gives the base colour.
                timeView.setTextColor(
                    timeView.stateColorListBuilder(
                        pressedColor = getColorValue(R.color.color_ff5f00),
                        focusColor = getColorValue(R.color.color_ff5f00),
                        enableBaseColor = getColorValue(R.color.color_999999)
                    )
                )
                // isTimeEnable controls both whether timeView takes taps and which color state
                // it shows.
                timeView.isEnabled = isTimeEnable
                timeView.text = time
                // The header opens the reported user, the row the report's review (/main/reportDetail).
                userAvatarSubTitleView.action = DispatchClickListener(this@item, 5)::onClick
                // The listener covers the whole root, while the header keeps its own action set
                // just above.
                root.setOnClickListener { ProviderLocator.mainProvider.reportContent(this@item) }
            }
        }
    }

}

/** Text colours by state: [pressedColor] when pressed, [focusColor] when focused, else [enableBaseColor]. */
private fun android.view.View.stateColorListBuilder(pressedColor: Int, focusColor: Int, enableBaseColor: Int) =
    android.content.res.ColorStateList(
        arrayOf(intArrayOf(android.R.attr.state_pressed), intArrayOf(android.R.attr.state_focused), intArrayOf()),
        intArrayOf(pressedColor, focusColor, enableBaseColor)
    )
