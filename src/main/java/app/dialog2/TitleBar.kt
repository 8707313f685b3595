package app.dialog2

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.base.TitleBarHost
import app.base.ViewWrapper
import com.cyverio.dfen.R
import com.kotlin.android.core.ITitleBar

/**
 * The screens' title bar (made by [DialogHost.create]): start items, a centred title (or a custom
 * centre view) and end items, above the content, or over it in [UiMode.IMMERSIVE]. The modes
 * with a status bar pad the bar by the status bar's height. [Direction.REVERSE] is the look over a
 * header image (transparent, white title, reversed icons); after [attachScrollView] the bar turns
 * to the normal look once the content has scrolled by the bar's height.
 */
class TitleBar(context: Context, val themeStyle: UiMode = UiMode.STANDARD) :
    FrameLayout(context), ViewWrapper, TitleBarHost, ITitleBar {

    private class Item(val view: TextView, var iconRes: Int, val reversedIconRes: Int, val textColor: Int)

    private val startLayout = LinearLayout(context).apply { gravity = Gravity.CENTER_VERTICAL }
    private val endLayout = LinearLayout(context).apply { gravity = Gravity.CENTER_VERTICAL }
    private val titleView = TextView(context).apply {
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 17f)
        maxLines = 1
    }
    private val items = mutableListOf<Item>()
    private var backgroundColorRes = R.color.white
    private var titleColorRes = 0
    private var direction = Direction.NORMAL
    private var shownDirection = Direction.NORMAL
    private var outsideClick: (() -> Unit)? = null

    override val titleBar: TitleBar
        get() = this

    init {
        val barHeight = dp(44)
        val statusBarHeight = if (themeStyle == UiMode.STANDARD) 0 else statusBarHeight()
        setPadding(0, statusBarHeight, 0, 0)
        minimumHeight = barHeight + statusBarHeight
        addView(titleView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        // The start items take the room the end items leave, so a full-width item stops at them.
        addView(LinearLayout(context).apply {
            addView(startLayout, LinearLayout.LayoutParams(0, barHeight, 1f))
            addView(endLayout, LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, barHeight))
        }, LayoutParams(LayoutParams.MATCH_PARENT, barHeight))
        applyLook(Direction.NORMAL)
    }

    fun setBackgroundColorRes(@ColorRes colorRes: Int): TitleBar {
        backgroundColorRes = colorRes
        applyLook(shownDirection)
        return this
    }

    fun setDirection(direction: Direction): TitleBar {
        this.direction = direction
        applyLook(direction)
        return this
    }

    fun setTitle(title: CharSequence?, @ColorRes textColor: Int = 0, isBold: Boolean = false): TitleBar {
        titleView.visibility = View.VISIBLE
        titleView.text = title
        titleView.typeface = if (isBold) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
        titleColorRes = textColor
        applyLook(shownDirection)
        return this
    }

    /** Puts [view] in the title's place. */
    fun setCenterView(view: View): TitleBar {
        titleView.visibility = View.GONE
        (view.parent as? ViewGroup)?.removeView(view)
        addView(view, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        return this
    }

    /** A back arrow at the start that runs [onClick]. */
    fun back(onClick: () -> Unit): TitleBar = addItem(
        iconRes = R.drawable.ic_title_bar_36_back,
        reversedIconRes = R.drawable.ic_title_bar_36_back_reversed,
        onClick = { onClick() }
    )

    /**
     * Adds an item (an icon and/or a text) at the start, or at the end when [isRight]. Colours and
     * icons are resources; [reversedIconRes] is the icon of the reversed look; [iconPadding] is the
     * gap between icon and text; a [width] of MATCH_PARENT fills the room between the start and end
     * items.
     */
    fun addItem(
        isRight: Boolean = false,
        text: CharSequence? = null,
        @ColorRes textColor: Int = 0,
        @DrawableRes iconRes: Int = 0,
        @DrawableRes reversedIconRes: Int = 0,
        iconPadding: Int = 0,
        width: Int = ViewGroup.LayoutParams.WRAP_CONTENT,
        height: Int = ViewGroup.LayoutParams.WRAP_CONTENT,
        marginStart: Int = 0,
        marginEnd: Int = 0,
        paddingStart: Int = 0,
        paddingEnd: Int = 0,
        background: Drawable? = null,
        visible: Boolean = true,
        onClick: ((View) -> Unit)? = null
    ): TitleBar {
        val view = TextView(context).apply {
            this.text = text
            gravity = Gravity.CENTER
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
            setPadding(paddingStart, 0, paddingEnd, 0)
            compoundDrawablePadding = iconPadding
            if (background != null) this.background = background
            visibility = if (visible) View.VISIBLE else View.GONE
            onClick?.let { click -> setOnClickListener { click(it) } }
        }
        val params = LinearLayout.LayoutParams(width, height).apply {
            this.marginStart = marginStart
            this.marginEnd = marginEnd
        }
        (if (isRight) endLayout else startLayout).addView(view, params)
        items.add(Item(view, iconRes, reversedIconRes, textColor))
        applyLook(shownDirection)
        return this
    }

    /**
     * Changes item [index] of the start items (of the end items when [isRight]): a non-null [text],
     * a [textSize] in sp and an [iconRes] above 0 replace the item's; spacings and [onClick] are
     * set anew.
     */
    fun update(
        index: Int,
        isRight: Boolean = false,
        text: CharSequence? = null,
        textSize: Float = 0f,
        @DrawableRes iconRes: Int = 0,
        iconPadding: Int = 0,
        marginStart: Int = 0,
        marginEnd: Int = 0,
        paddingEnd: Int = 0,
        onClick: ((View) -> Unit)? = null
    ): TitleBar {
        val view = (if (isRight) endLayout else startLayout).getChildAt(index) as? TextView ?: return this
        val item = items.first { it.view === view }
        if (text != null) view.text = text
        if (textSize > 0f) view.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize)
        if (iconRes != 0) item.iconRes = iconRes
        view.compoundDrawablePadding = iconPadding
        view.setPadding(view.paddingStart, 0, paddingEnd, 0)
        (view.layoutParams as LinearLayout.LayoutParams).apply {
            this.marginStart = marginStart
            this.marginEnd = marginEnd
        }
        view.setOnClickListener(onClick?.let { click -> View.OnClickListener { click(it) } })
        applyLook(shownDirection)
        return this
    }

    /** The view of item [index] of the start items (of the end items when [isRight]), if any. */
    fun getItem(isRight: Boolean = false, index: Int = 0): View? =
        (if (isRight) endLayout else startLayout).getChildAt(index)

    /** Turns to the normal look once [view] has scrolled by the bar's height. */
    fun attachScrollView(view: View?): TitleBar {
        view?.setOnScrollChangeListener(
            if (view is RecyclerView) ScrollListener(this)
            else View.OnScrollChangeListener { _, _, scrollY, _, _ -> setScrollOffset(scrollY) }
        )
        return this
    }

    fun setScrollOffset(offset: Int) {
        if (direction != Direction.REVERSE) return
        val look = if (offset >= height) Direction.NORMAL else Direction.REVERSE
        if (look != shownDirection) applyLook(look)
    }

    /** [block] runs on a tap beside the content (dialogs shown full screen). */
    fun onOutsideClick(block: () -> Unit): TitleBar {
        outsideClick = block
        return this
    }

    override fun reset() {
        applyLook(shownDirection)
    }

    override fun wrap(content: View): View = wrapContent(content)

    override fun wrapContent(mainView: View?): View {
        (parent as? ViewGroup)?.removeView(this)
        if (mainView == null) return this
        val container: ViewGroup = if (themeStyle == UiMode.IMMERSIVE) {
            FrameLayout(context).apply {
                addView(mainView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
                addView(this@TitleBar, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
            }
        } else {
            LinearLayout(context).apply {
                orientation = LinearLayout.VERTICAL
                addView(this@TitleBar, LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
                addView(mainView, LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f))
            }
        }
        outsideClick?.let { block ->
            mainView.isClickable = true
            container.setOnClickListener { block() }
        }
        return container
    }

    private fun applyLook(look: Direction) {
        shownDirection = look
        val reversed = look == Direction.REVERSE
        setBackgroundColor(if (reversed) Color.TRANSPARENT else color(backgroundColorRes, Color.WHITE))
        titleView.setTextColor(if (reversed) Color.WHITE else color(titleColorRes, Color.BLACK))
        for (item in items) {
            val icon = if (reversed && item.reversedIconRes != 0) item.reversedIconRes else item.iconRes
            item.view.setCompoundDrawablesRelativeWithIntrinsicBounds(
                if (icon != 0) ContextCompat.getDrawable(context, icon) else null, null, null, null
            )
            item.view.setTextColor(if (reversed) Color.WHITE else color(item.textColor, Color.BLACK))
        }
    }

    private fun color(@ColorRes res: Int, default: Int): Int =
        if (res != 0) ContextCompat.getColor(context, res) else default

    private fun dp(value: Int): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value.toFloat(), resources.displayMetrics).toInt()

    private fun statusBarHeight(): Int {
        val id = resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (id > 0) resources.getDimensionPixelSize(id) else 0
    }
}
