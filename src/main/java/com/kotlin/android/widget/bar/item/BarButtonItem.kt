/*
 * Builds a toolbar button entirely in code inside a FrameLayout: an icon at top center, a small
 * count badge at top end and a one-line title along the bottom. setType chooses the icon pair and
 * the title from Type, and the icon is a selector, so the view's selected state switches to the
 * highlight drawable. A click passes the stored type and the current selected flag to the action.
 * setTips shows the badge only for positive counts.
 */
package com.kotlin.android.widget.bar.item

import android.content.Context
import android.content.res.Resources
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import com.kotlin.android.ktx.ext.core.getColor
import com.kotlin.android.ktx.ext.core.getDrawable
import com.kotlin.android.ktx.ext.core.setShapeBackground
import com.kotlin.android.widget.R
import app.util2.AppUtils2

/**
 * All child views are created in init, so iconView, tipsView and titleView are non-null after
 * construction.
 */
class BarButtonItem(context: Context) : FrameLayout(context) {

    /**
     * COMMENT, FORWARD and SHARE use the same drawable for both states, so selecting them does not
     * change the icon; FORWARD and SHARE differ only in title.
     */
    enum class Type(@DrawableRes val icon: Int, @DrawableRes val iconHighlight: Int, val title: String) {
        LIKE(R.drawable.ic_icon_20_like, R.drawable.ic_icon_20_like_highlight, "喜欢"),
        TOP(R.drawable.ic_icon_20_praise, R.drawable.ic_icon_20_praise_highlight, "顶一下"),
        COMMENT(R.drawable.ic_icon_20_comment, R.drawable.ic_icon_20_comment, "评论"),
        FAVORITES(R.drawable.ic_icon_20_favorites, R.drawable.ic_icon_20_favorites_highlight, "收藏"),
        FORWARD(R.drawable.ic_icon_20_forward, R.drawable.ic_icon_20_forward, "转发"),
        SHARE(R.drawable.ic_icon_20_forward, R.drawable.ic_icon_20_forward, "分享"),
        SEND(R.drawable.ic_icon_20_send, R.drawable.ic_icon_20_send_highlight, "发送")
    }

    /**
     * Defaults to COMMENT, but init never calls updateType, so the icon and title stay empty until
     * setType is called.
     */
    private var type: Type = Type.COMMENT


    /**
     * Converted with the system display metrics, not the view's context; at density 3.0, 44dp
     * gives 132 px.
     */
    private val buttonSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 44f, Resources.getSystem().displayMetrics).toInt()
    private val buttonHeight = buttonSize


    /**
     * The icon is square; at density 3.0, 20dp gives 60 px.
     */
    private val iconSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20f, Resources.getSystem().displayMetrics).toInt()
    private val iconHeight = iconSize


    private var iconView: ImageView? = null

    /**
     * Applied in sp units in addTitleView.
     */
    private val textSize = 12F
    private var titleView: TextView? = null

    private var action: ((Type, Boolean) -> Unit)? = null

    private val iconTopMargin = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3f, Resources.getSystem().displayMetrics).toInt()
    private val textBottomMargin = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3f, Resources.getSystem().displayMetrics).toInt()

    /**
     * Holds the last count passed to setTips.
     */
    private var tips: Long = 0
    private var tipsView: TextView? = null
    /**
     * The badge is 16dp high, with 5dp of horizontal padding and 3dp top and 1dp end margins.
     */
    private val tagHeight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16f, Resources.getSystem().displayMetrics).toInt()
    private val tagPadding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5f, Resources.getSystem().displayMetrics).toInt()
    private val tagTopMargin = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3f, Resources.getSystem().displayMetrics).toInt()
    private val tagEndMargin = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1f, Resources.getSystem().displayMetrics).toInt()
    private val tagTextSize = 10F

    init {
        initViews()
    }


    /**
     * The children are added in this order: icon, badge, title. FrameLayout draws later children
     * on top, so the badge covers the icon and the title covers both where they overlap.
     */
    fun initViews() {
        addIconView()
        addTagView()
        addTitleView()
        setOnClickListener {
            dispatchAction(this, it)
        }
    }


    /**
     * Reads isSelected at the moment of the click; this class never toggles it, so the caller
     * decides the selected state.
     */
    private fun dispatchAction(item: BarButtonItem, view: View) {
        item.action?.invoke(item.type, item.isSelected)
    }

    fun addTagView() {
        val tagView = TextView(context)
        tagView.layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, tagHeight).apply {
            gravity = Gravity.END
            topMargin = tagTopMargin
            marginEnd = tagEndMargin
        }
        tagView.gravity = Gravity.CENTER

        tagView.setPadding(tagPadding, 0, tagPadding, 0)
        tagView.setTextColor(tagView.getColor(android.R.color.white))
        tagView.setTextSize(TypedValue.COMPLEX_UNIT_SP, tagTextSize)
        tagView.setShapeBackground(
            solidColor = R.color.color_8798af,
            strokeColor = android.R.color.white,
            strokeWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1f, Resources.getSystem().displayMetrics).toInt(),
            cornerRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8f, Resources.getSystem().displayMetrics)
        )
        // Hidden until setTips receives a positive count.
        tagView.visibility = View.GONE
        tipsView = tagView
        addView(tagView)
    }

    fun addIconView() {
        val iconView = ImageView(context)
        // Placed at top center with a 3dp top margin.
        iconView.layoutParams = LayoutParams(iconSize, iconHeight).apply {
            topMargin = iconTopMargin
            gravity = Gravity.CENTER_HORIZONTAL
        }
        this.iconView = iconView
        addView(iconView)
    }

    fun addTitleView() {
        val titleView = TextView(context)
        // Spans the full width and sits at the bottom with a 3dp margin; the text is centered on
        // one line.
        titleView.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT).apply {
            gravity = Gravity.BOTTOM
            bottomMargin = textBottomMargin
        }
        titleView.gravity = Gravity.CENTER
        titleView.setTextColor(titleView.getColor(R.color.color_666666))
        titleView.setLines(1)
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize)
        this.titleView = titleView
        addView(titleView)
    }

    /**
     * Changes only what is displayed; the stored type, which getType and clicks report, changes
     * only through setType.
     */
    fun updateType(type: Type) {
        this.iconView?.setImageDrawable(
            AppUtils2.createStateListDrawable(getDrawable(type.icon), null, getDrawable(type.iconHighlight), null, null, null))
        this.titleView?.text = type.title
    }

    /**
     * Replaces the type's title until the next updateType or setType call.
     */
    fun setTitle(title: String) {
        this.titleView?.text = title
    }

    fun setType(type: Type) {
        this.type = type
        updateType(type)
    }

    fun setAction(action: ((Type, Boolean) -> Unit)?) {
        this.action = action
    }

    /**
     * For example, setTips(12) shows "12", while setTips(0) hides the badge; a negative count is
     * written to the text but stays hidden.
     */
    fun setTips(tips: Long) {
        this.tips = tips
        tipsView?.let {
            it.text = tips.toString()
            it.visibility = if (tips > 0) VISIBLE else GONE
        }
    }

    fun getAction(): ((Type, Boolean) -> Unit)? {
        return action
    }

    fun getType(): Type {
        return type
    }

    fun getTips(): Long {
        return tips
    }

}
