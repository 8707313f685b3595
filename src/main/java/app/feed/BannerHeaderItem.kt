/*
 * Binds the home header row. When a banner list is given, it builds a fresh indicator
 * configuration anchored bottom-left, swaps it in for the banner's previous indicator, and
 * installs a new BannerAdapter over a copy of the list. It then shows or hides the rank layout and
 * attaches fixed click listeners to the title, count and more views.
 */
package app.feed

import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.databinding.ViewDataBinding
import com.cyverio.dfen.R
import app.ui.binding2.HomeHeaderBinding
import com.kotlin.android.app.data.common.Banner
import app.adapter.BaseItem
import app.util.CommonUtils.toPixels
import app.circle.adapter.SettingsClickListener
import banner.BannerAdapter
import banner.BannerConfig

class BannerHeaderItem(private val banners: List<Banner>?, private val showRank: Boolean) : BaseItem() {
    override fun onBindViewHolder(binding: ViewDataBinding, position: Int) {
        with(binding as HomeHeaderBinding){
            // With a null list, the banner keeps whatever indicator and adapter an earlier bind
            // gave it.
            banners?.let {
                with(banner) {
                    val layoutParams = RelativeLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    ).apply {
                        addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
                        addRule(RelativeLayout.ALIGN_PARENT_LEFT)
                        bottomMargin = toPixels(1, 8).toInt()
                        leftMargin = toPixels(1, 10).toInt()
                    }

                    val config = BannerConfig(context).apply {
                        indicatorSpace = dp2px(2.5f)
                        val width = dp2px(2.5f)
                        // This compares the new config's own default widths. If they start equal,
                        // both end at 2.5dp; otherwise only the normal width changes and the
                        // selected width keeps its default.
                        if (normalWidth == selectedWidth) {
                            selectedWidth = width
                        }
                        normalWidth = width
                        indicatorStyle = 3
                        radius = 2f
                        normalColor = context.getColor(R.color.color_80ffffff)
                        selectedColor = context.getColor(R.color.color_ffffff)
                        indicatorParams = layoutParams
                    }
                    // Replace the previous indicator view with the new one
                    indicator?.let { old -> removeView(old.view) }
                    indicator = config
                    addView(config.view, indicator.params)
                    // toMutableList gives the adapter its own list, separate from the
                    // constructor's list.
                    setAdapter(BannerAdapter(it.toMutableList(), toPixels(1, 360).toInt(), toPixels(1, 120).toInt()))
                }
            }

            // Rank visibility depends only on the constructor flag.
            rankLayout.visibility = if (showRank) View.VISIBLE else View.GONE

            titleView.setOnClickListener(SettingsClickListener.DATA_CENTER)

            countView.setOnClickListener(UserLevelClickListener.DOWNLOAD_CLICK)

            moreView.setOnClickListener(MineClickListener.SETTING_CLICK)
        }
    }

    override fun isSameItem(other: BaseItem): Boolean {
        return other is BannerHeaderItem
    }

    override fun getLayoutRes(): Int {
        return R.layout.item_home_header
    }
}
