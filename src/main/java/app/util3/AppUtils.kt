/*
 * Small helpers for geometry, view backgrounds, joining list values and showing a confirmation
 * dialog. The dialog helper fills a MessageDialog.Builder with texts and listeners. It then
 * inflates its own layout, copies those values onto its views, hides the empty parts and sizes the
 * window before showing it.
 */
package app.util3

import com.kotlin.android.ktx.ext.core.getShapeDrawable
import com.kotlin.android.ktx.ext.core.setShapeBackground
import android.app.Activity
import android.content.Context
import android.graphics.Point
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.dialog.ButtonClickListener
import app.dialog.MessageDialog
import app.util.CommonUtils
import com.cyverio.dfen.R
import kotlin.math.hypot

object AppUtils {
    @JvmStatic
    fun distance(x1: Float, y1: Float, x2: Float, y2: Float): Float {
        // Euclidean distance, computed in double and narrowed to Float; from (0,0) to (3,4) it
        // gives 5.
        return hypot((x2 - x1).toDouble(), (y2 - y1).toDouble()).toFloat()
    }

    @JvmStatic
    fun lerp(x1: Float, x2: Float, t: Float): Float {
        // Linear interpolation: t=0 gives x1 and t=1 gives x2, so lerp(10, 20, 0.25) = 5 + 7.5 =
        // 12.5. A t outside 0..1 extrapolates.
        return x2 * t + x1 * (1.0f - t)
    }

    @JvmStatic
    fun applyCornerBackground(
        view: View, startColor: Int?, endColor: Int?, strokeColor: Int?, strokeWidth: Int, radius: Int, bleft: Int, orientation: GradientDrawable.Orientation?
    ) {
        var bottomLeft = bleft
        // With a positive radius, a zero corner-flag value is replaced by 15; with radius 0 the
        // flags pass through unchanged.
        if (radius > 0 && bottomLeft == 0) {
            bottomLeft = 15
        }
        // The stroke colour is a colour value, so the border is drawn here rather than by the
        // resource-based strokeColor of getShapeDrawable.
        view.background = view.getShapeDrawable(
            startColor = startColor, endColor = endColor,
            cornerRadius = CommonUtils.toPixels(1, radius.toFloat()), cornerFlags = bottomLeft,
            orientation = orientation ?: GradientDrawable.Orientation.TOP_BOTTOM
        ).apply {
            // The stroke width is converted to pixels the same way as the radius; with a null
            // strokeColor no border is set.
            if (strokeColor != null) setStroke(CommonUtils.toPixels(1, strokeWidth.toFloat()).toInt(), strokeColor)
        }
    }

    @JvmStatic
    fun <T> joinNonEmpty(list: List<T>, block: (T) -> Any?): String {
        val sb = StringBuilder()
        list.forEachIndexed { _, t ->
            val value = block(t)
            // Null results and empty strings are skipped, and a comma goes only before the second
            // and later kept values, so [a, null, "", b] gives "a,b" and a list where every value
            // is skipped gives an empty string.
            if (value != null && value != "") {
                if (sb.isNotEmpty()) {
                    sb.append(",")
                }
                sb.append(block(t))
            }
        }
        return sb.toString()
    }


    @JvmStatic
    fun showDialog(
        context: Context?,
        title: CharSequence? = null,
        message: CharSequence? = null,
        positiveText: CharSequence? = null,
        negativeText: CharSequence? = null,
        isFinish: Boolean = false,
        positiveClickListener: (() -> Unit)? = null,
        positiveRes: Int = R.string.confirm,
        negativeRes: Int = R.string.cancel
    ){
        // A null context makes the call do nothing.
        if (context == null) return
        // Both buttons close the dialog; only the positive one runs positiveClickListener.
        val buttonListener = ButtonClickListener(positiveClickListener, null)
        val builder = MessageDialog.Builder(context).apply {
            // The positive text always ends up non-null, falling back to positiveRes, so the
            // confirm button shows unless that text is empty.
            this.positiveText = positiveText ?: context.getString(positiveRes)
            this.positiveListener = buttonListener
            // When isFinish is true, no negative text or listener is set here, which asks for a
            // dialog with a single button.
            if (!isFinish) {
                this.negativeText = negativeText ?: context.getString(negativeRes)
                this.negativeListener = ButtonClickListener(null, null)
            }
            // Title and message are copied only when given, so missing ones leave the builder's
            // own values.
            title?.run { this@apply.title = title }
            message?.run { this@apply.message = message }
        }

        val dialog= MessageDialog(builder.context)
        val l = builder.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val v = l.inflate(R.layout.dialog_base, null)
        val llBase: ConstraintLayout = v.findViewById(R.id.dialogBg)
        val tvTitle: TextView = v.findViewById(R.id.mTitle)
        val tvContent: TextView = v.findViewById(R.id.mContent)
        val tvSure: TextView = v.findViewById(R.id.mSure)
        val tvCancel: TextView = v.findViewById(R.id.mCancel)

        llBase.apply {
            setShapeBackground(
                solidColor = R.color.color_ffffff,
                cornerRadius = CommonUtils.toPixels(1,12f)
            )
        }

        tvContent.movementMethod = ScrollingMovementMethod.getInstance()

        dialog.addContentView(v, ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        tvTitle.run {
            // An empty or null title or message hides its view instead of leaving blank space.
            if (!TextUtils.isEmpty(builder.title)) text = builder.title
            else visibility = View.GONE
        }

        tvContent.run {
            if (!TextUtils.isEmpty(builder.message)) text = builder.message
            else visibility = View.GONE
        }

        tvSure.run {
            if (!TextUtils.isEmpty(builder.positiveText)) {
                text = builder.positiveText
                // A click passes the dialog, with 0 as the button index, to the builder's
                // listener, which is read from the builder at click time.
                if (builder.positiveListener != null)
                    setOnClickListener {
                        builder.positiveListener!!.onClick(dialog, 0)
                    }
            }
            else
                visibility = View.GONE
        }

        tvCancel.run {
            if (!TextUtils.isEmpty(builder.negativeText)) {
                text = builder.negativeText
                if (builder.negativeListener != null)
                    setOnClickListener {
                        builder.negativeListener!!.onClick(dialog, 0)
                    }
            }
            else{
                // With no cancel text, the divider beside the cancel button is hidden too, leaving
                // the confirm button alone.
                v.findViewById<View>(R.id.line).visibility=View.GONE
                visibility = View.GONE
            }
        }

        // The horizontal divider is hidden only when neither button has text.
        if (TextUtils.isEmpty(builder.negativeText) && TextUtils.isEmpty(builder.positiveText)) {
            v.findViewById<View>(R.id.hor_line).visibility = View.GONE
        }

        dialog.setContentView(v)
        dialog.setCanceledOnTouchOutside(false)
        val dialogWindow = dialog.window
        // builder.context must be an Activity; any other Context makes this cast throw
        // ClassCastException.
        val m = (builder.context as Activity).windowManager
        val d = m.defaultDisplay
        val lp = dialogWindow?.attributes
        val screenSize = Point()
        // getSize fills screenSize with the default display's size in pixels, which is used below
        // to size the window.
        d.getSize(screenSize)
        val width = 0.000
        if (width != 0.000) {
            lp?.width = (screenSize.x * 0f).toInt()
        } else {
            // For example, a screen 1080 pixels wide gives a dialog 810 pixels wide.
            lp?.width = (screenSize.x * 0.75).toInt() // 宽度为屏幕的百分之75
        }

        val height: Double = 0.000
        if (height != 0.000) lp?.height = (screenSize.y * 0f).toInt()
        // Writing the attributes back applies the new width before show; the height is left
        // unchanged.
        dialogWindow?.attributes = lp
        dialog.show()
    }

}
