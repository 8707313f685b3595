/*
 * Builds an icon-over-label button in code. A FrameLayout holds a centered 20dp icon at the top, a
 * small rounded count badge at the top end, and a one-line label along the bottom. Assigning type
 * swaps the icon for a state-list drawable built from the type's normal and active icons, and
 * resets the label. tips shows a count in the badge only when it is positive. The default type is
 * stored without running its setter, so the icon and label stay empty until type is assigned.
 */
package ui.action

import com.kotlin.android.ktx.ext.core.setShapeBackground
import androidx.core.content.ContextCompat
import android.content.Context
import android.content.res.Resources
import android.util.TypedValue
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.core.view.isVisible
import app.circle.adapter.ClickDispatcher
import app.util2.AppUtils2
import com.cyverio.dfen.R

/**
 * 点赞、评论、底部图标按钮
 */
class ActionButton @JvmOverloads constructor(context: Context) : FrameLayout(context) {
    private var titleView: TextView? = null

    private var icon: ImageView? = null
    var type: ActionType = ActionType.COMMENT
        set(value) {
            // Each assignment rebuilds the icon drawable and overwrites any text set through
            // setTitle.
            field = value
            icon?.setImageDrawable(
                AppUtils2.createStateListDrawable(
                    ContextCompat.getDrawable(context, value.iconRes), null,
                    ContextCompat.getDrawable(context, value.activeIconRes), null, null, null
                )
            )
            titleView?.text = value.label
        }

    /**
     * Only the label text changes; a later type assignment replaces it with the type's own label.
     */
    fun setTitle(title: String) {
        titleView?.text = title
    }

    private var badge: TextView? = null
    var tips: Long = 0
        set(value) {
            // The text is always updated, but the badge is visible only above zero: 12 shows "12",
            // while 0 or a negative count leaves it hidden.
            field = value
            badge?.let {
                it.text = value.toString()
                it.isVisible = value > 0
            }
        }

    var action: ((ActionType, Boolean) -> Unit)? = null

    /**
     * COMMENT, FORWARD and SHARE use the same drawable for both states, so their icon does not
     * change when active. FORWARD and SHARE also share an icon and differ only in label.
     */
    enum class ActionType(
        @DrawableRes val iconRes: Int,
        @DrawableRes val activeIconRes: Int,
        val label: String,
    ) {
        LIKE(
            iconRes = R.drawable.ic_icon_20_like,
            activeIconRes = R.drawable.ic_icon_20_like_highlight,
            label = "喜欢",
        ),
        TOP(
            iconRes = R.drawable.ic_icon_20_praise,
            activeIconRes = R.drawable.ic_icon_20_praise_highlight,
            label = "顶一下",
        ),
        COMMENT(
            iconRes = R.drawable.ic_icon_20_comment,
            activeIconRes = R.drawable.ic_icon_20_comment,
            label = "评论",
        ),
        FAVORITES(
            iconRes = R.drawable.ic_icon_20_favorites,
            activeIconRes = R.drawable.ic_icon_20_favorites_highlight,
            label = "收藏",
        ),
        FORWARD(
            iconRes = R.drawable.ic_icon_20_forward,
            activeIconRes = R.drawable.ic_icon_20_forward,
            label = "转发",
        ),
        SHARE(
            iconRes = R.drawable.ic_icon_20_forward,
            activeIconRes = R.drawable.ic_icon_20_forward,
            label = "分享",
        ),
        SEND(
            iconRes = R.drawable.ic_icon_20_send,
            activeIconRes = R.drawable.ic_icon_20_send_highlight,
            label = "发送",
        )
    }

    init {
        TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            44f,
            Resources.getSystem().displayMetrics
        )
        // 将dp转换为像素
        val iconSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20f, Resources.getSystem().displayMetrics).toInt()
        // Conversions use the system display metrics rather than the view's context and truncate
        // with toInt; for example, 3dp at density 2.75 gives 8 pixels.
        val iconMarginTop = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3f, Resources.getSystem().displayMetrics).toInt()
        val titleMarginBottom = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3f, Resources.getSystem().displayMetrics).toInt()
        val tipsSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16f, Resources.getSystem().displayMetrics).toInt()
        val tipsInnerMargin = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5f, Resources.getSystem().displayMetrics).toInt()
        val tipsMarginTop = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3f, Resources.getSystem().displayMetrics).toInt()
        val tipsMarginRight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1f, Resources.getSystem().displayMetrics).toInt()
        // icon
        icon = ImageView(context).apply {
            val params = LayoutParams(
                iconSize,
                iconSize,
            ).apply {
                topMargin = iconMarginTop
                gravity = Gravity.CENTER_HORIZONTAL
            }
            layoutParams = params
            // ImageView has no addView, so this call resolves to the enclosing FrameLayout and
            // attaches each child as it is built. The badge, added after the icon, draws over it
            // where they overlap.
            addView(this)
        }
        // tips
        badge = TextView(context).apply {
            val params = LayoutParams(
                LayoutParams.WRAP_CONTENT,
                tipsSize
            ).apply {
                // END gravity with marginEnd pins the badge to the top-end corner, 3dp down and
                // 1dp in. Its height is fixed at 16dp, while its width wraps the count.
                gravity = Gravity.END
                topMargin = tipsMarginTop
                marginEnd = tipsMarginRight
            }
            layoutParams = params
            gravity = Gravity.CENTER
            setPadding(tipsInnerMargin, 0, tipsInnerMargin, 0)
            setTextColor(ContextCompat.getColor(context, android.R.color.white))
            textSize = 10f
            // 背景色、描边与圆角
            setShapeBackground(
                solidColor = R.color.color_8798af,
                strokeColor = android.R.color.white,
                strokeWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1f, Resources.getSystem().displayMetrics).toInt(),
                cornerRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8f, Resources.getSystem().displayMetrics)
            )
            // Stays hidden until tips is set above zero.
            isVisible = false
            addView(this)
        }
        // title
        titleView = TextView(context).apply {
            val params = LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT,
            ).apply {
                // Full width with centered text keeps the label under the icon, and setLines(1)
                // limits it to one line.
                gravity = Gravity.BOTTOM
                bottomMargin = titleMarginBottom
            }
            layoutParams = params
            gravity = Gravity.CENTER
            setTextColor(ContextCompat.getColor(context, R.color.color_666666))
            setLines(1)
            textSize = 12f
            addView(this)
        }
        onClick()
    }

    private fun onClick() {
        setOnClickListener(ClickDispatcher(this, 12))
    }
}
