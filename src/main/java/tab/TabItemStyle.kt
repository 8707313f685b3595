package tab

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import app.base.BaseVMFragment
import app.util.dp
import com.cyverio.dfen.R
import page.flag.PageFlag
import tabbar.view.BadgeViewProvider
import tabbar.view.ContainerProvider
import tabbar.view.IconViewProvider
import tabbar.view.LabelViewProvider
import tabbar.view.TabItem

/**
 * One item of MainTabActivity's bottom TabBar: an icon over a label (both switch with the item's
 * selected state), a hidden badge, and the fragment the bar shows for it under [tag].
 */
class TabItemStyle(
    val context: Context,
    override val tag: String,
    override val fragment: Fragment,
    @StringRes labelRes: Int,
    val iconNormal: Drawable?,
    val iconSelected: Drawable?,
) : TabItem {

    val labelText: CharSequence = context.getString(labelRes)
    val labelTextSize = 10f
    val labelNormalColor = ContextCompat.getColor(context, R.color.color_999999)
    val labelSelectedColor = ContextCompat.getColor(context, R.color.color_1ce78a)
    val iconWidth = 24.dp
    val iconHeight = 24.dp
    val badgeHeight = 16.dp
    val badgeTextSize = 10f
    var badgeText: CharSequence? = null
    val badgeBackgroundColor = ContextCompat.getColor(context, R.color.color_fa3447)

    // TabBar's row has weightSum 1: each of MainTabActivity's four items takes a quarter.
    override val view: View = FrameLayout(context).apply {
        layoutParams = LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 0.25f)
        addView(ContainerProvider(this@TabItemStyle)().apply {
            addView(IconViewProvider(this@TabItemStyle)())
            addView(LabelViewProvider(this@TabItemStyle)())
        })
        addView(BadgeViewProvider(this@TabItemStyle)())
    }

    override fun setSelected(selected: Boolean) {
        view.isSelected = selected
    }

    /**
     * Hands the start tab's sub-flag to its page; a page whose view is not created yet applies it
     * when it is (BaseVMFragment.stateHolder).
     */
    override fun setTabItemInfo(info: PageFlag) {
        (fragment as? BaseVMFragment<*, *>)?.apply {
            stateHolder = info
            if (view != null) onStateChanged(info)
        }
    }
}
