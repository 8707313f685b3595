/*
 * Builds a compact user row in one FrameLayout: a small avatar, a nickname line aligned to the top
 * and a description line aligned to the bottom. Both text lines are indented past the avatar by
 * the same start margin. Public properties are the only inputs. Each setter stores its value and
 * pushes it straight into the avatar or the matching TextView. level, light and nodeType are
 * turned into the nickname colour and a trailing tag icon. The child views are built lazily and
 * attached in init, which must stay after every property declaration so that their initial values
 * are read.
 */
package com.cyverio.dfen.widget

import app.util2.getColorValue
import android.content.Context
import android.content.res.Resources
import android.graphics.Typeface
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.annotation.ColorRes
import com.cyverio.dfen.R
import com.kotlin.android.ktx.ext.core.getDrawable

class UserSmallAvatarSubTitleView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    /**
     * Created on first access, which is the addView call in init; url, level and showV reach it
     * only through the setters below.
     */
    private val avatarView: UserSmallAvatarView by lazy { UserSmallAvatarView(context) }
    /**
     * Built lazily so that it reads nicknameMarginStart, nicknameMarginTop, nicknameTextSize,
     * light and nickname after their initializers have run; the colour set here ignores level,
     * which only updateNicknameColor applies.
     */
    private val nicknameView: TextView by lazy {
        TextView(context).also { view ->
            view.layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
            ).also { params ->
                params.gravity = Gravity.TOP
                params.setMargins(nicknameMarginStart, nicknameMarginTop, 0, 0)
            }
            // Gap between the text and the trailing tag drawable; 3dp is converted with the system
            // display density, so at density 2.0 this is 6 px, truncated by toInt.
            view.compoundDrawablePadding = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                3f,
                Resources.getSystem().displayMetrics
            ).toInt()
            // One line with an end ellipsis keeps the nickname inside its top slot so that it does
            // not run into the description at the bottom.
            view.isSingleLine = true
            view.ellipsize = TextUtils.TruncateAt.END
            view.textSize = nicknameTextSize
            if (light) {
                view.setTextColor(getColorValue(R.color.white_p90))
            } else {
                view.setTextColor(getColorValue(R.color.color_1E2226))
            }
            view.text = nickname ?: ""
        }
    }
    /**
     * Shares nicknameMarginStart with the nickname so that both lines start at the same x position
     * beside the avatar; its margins change again only through the descMarginBottom setter.
     */
    private val descView: TextView by lazy {
        TextView(context).also { view ->
            view.layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
            ).also { params ->
                params.gravity = Gravity.BOTTOM
                params.setMargins(nicknameMarginStart, 0, 0, descMarginBottom)
            }
            view.compoundDrawablePadding = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                3f,
                Resources.getSystem().displayMetrics
            ).toInt()
            view.isSingleLine = true
            view.ellipsize = TextUtils.TruncateAt.END
            view.textSize = descTextSize
            view.setTextColor(getColorValue(descTextColor))
            view.text = desc ?: ""
        }
    }

    /**
     * Tag icon size in pixels, read only by updateNicknameDrawable, so a new value takes effect on
     * the next nodeType assignment.
     */
    var tagWidth = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        12f,
        Resources.getSystem().displayMetrics
    ).toInt()
    var tagHeight = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        14f,
        Resources.getSystem().displayMetrics
    ).toInt()
    /**
     * Plain property with no setter; it is read only when the nickname and description layout
     * params are built, at their first creation and in the two margin setters. For example, 38dp
     * at density 3.0 gives 114 px.
     */
    var nicknameMarginStart = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        38f,
        Resources.getSystem().displayMetrics
    ).toInt()
    var nicknameMarginTop = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        1f,
        Resources.getSystem().displayMetrics
    ).toInt()
        set(value) {
            // Replaces the whole layout params instead of editing them, rebuilding gravity TOP
            // with the current start margin; touching nicknameView here creates it if it does not
            // exist yet.
            field = value
            nicknameView.layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
            ).also { params ->
                params.gravity = Gravity.TOP
                params.setMargins(nicknameMarginStart, value, 0, 0)
            }
        }
    var descMarginBottom = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        1f,
        Resources.getSystem().displayMetrics
    ).toInt()
        set(value) {
            // Mirrors the nicknameMarginTop setter for the bottom-aligned description, keeping the
            // shared start margin.
            field = value
            descView.layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
            ).also { params ->
                params.gravity = Gravity.BOTTOM
                params.setMargins(nicknameMarginStart, 0, 0, value)
            }
        }

    var light: Boolean = false
        set(value) {
            field = value
            // Recolours through updateNicknameColor, so a level of 1 to 5 keeps its level colour
            // and light only matters for other levels.
            updateNicknameColor()
        }

    var url: String? = null
        set(value) {
            field = value
            avatarView.url = value
        }

    var nickname: CharSequence? = null
        set(value) {
            field = value
            nicknameView.text = value ?: ""
        }

    var level: Int = 0
        set(value) {
            field = value
            // Drives both the avatar's level icon and the nickname colour so the two stay in step;
            // for example, level 3 gives the level 3 icon and nickname colour color_D87AFF
            // whatever light is.
            avatarView.level = value
            updateNicknameColor()
        }

    var nodeType: String? = null
        set(value) {
            field = value
            // Any value other than "1" to "4", including null, clears the tag icon.
            updateNicknameDrawable()
        }

    var showV: Boolean = false
        set(value) {
            field = value
            avatarView.showV = value
        }

    var nicknameTextSize: Float = 12f
        set(value) {
            field = value
            nicknameView.textSize = value
        }
    var nicknameIsBold: Boolean = false
        set(value) {
            field = value
            if (value) {
                // defaultFromStyle replaces any typeface previously set on the nickname with the
                // default family in the chosen style.
                nicknameView.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            } else {
                nicknameView.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
            }
        }

    var desc: CharSequence? = null
        set(value) {
            field = value
            descView.text = value ?: ""
        }
    var descTextSize: Float = 8f
        set(value) {
            field = value
            descView.textSize = value
        }
    @ColorRes
    var descTextColor: Int = R.color.color_8B929A
        set(value) {
            field = value
            // The value is a colour resource id, resolved to a colour here through the getColor
            // extension on this view.
            descView.setTextColor(getColorValue(value))
        }

    // Invoked when the avatar or the nickname is clicked
    var action: ((View) -> Unit)? = null
        set(value) {
            // The same callback is wired to the avatar and the nickname, and the description gets
            // no listener; assigning null still installs listeners that do nothing, so both views
            // stay clickable.
            field = value
            avatarView.setOnClickListener {
                value?.invoke(it)
            }
            nicknameView.setOnClickListener {
                value?.invoke(it)
            }
        }

    /**
     * Kotlin runs property initializers and init blocks in textual order, so this runs after all
     * properties above are set; placed earlier, the lazy views would be built with zero or null
     * defaults.
     */
    init {
        addChildViews()
    }

    fun addChildViews() {
        // Adding order sets drawing order, so the description is drawn above the avatar and the
        // nickname wherever they overlap.
        addView(avatarView)
        addView(nicknameView)
        addView(descView)
    }

    // Nickname colour follows the user level; other levels use the light/dark default
    fun updateNicknameColor() {
        // The default level 0 and any value outside 1 to 5 take the else branch, which uses the
        // same light or dark colour as the lazy initial setup.
        when (level) {
            1 -> {
                nicknameView.setTextColor(getColorValue(R.color.color_FF7217))
            }
            2 -> {
                nicknameView.setTextColor(getColorValue(R.color.color_FF603E))
            }
            3 -> {
                nicknameView.setTextColor(getColorValue(R.color.color_D87AFF))
            }
            4 -> {
                nicknameView.setTextColor(getColorValue(R.color.color_FF6CBD))
            }
            5 -> {
                nicknameView.setTextColor(getColorValue(R.color.color_FFC04C))
            }
            else -> {
                if (light) {
                    nicknameView.setTextColor(getColorValue(R.color.white_p90))
                } else {
                    nicknameView.setTextColor(getColorValue(R.color.color_1E2226))
                }
            }
        }
    }

    // Shows a tag icon after the nickname depending on the node type
    fun updateNicknameDrawable() {
        // Only the end slot is used, so the tag sits after the text, separated by
        // compoundDrawablePadding; every branch replaces the whole compound drawable set, so the
        // previous tag is always dropped.
        when (nodeType) {
            "1" -> {
                nicknameView.setCompoundDrawables(
                    null,
                    null,
                    nicknameView.getDrawable(R.drawable.icon_nickname_tag_starred, tagWidth, tagHeight),
                    null
                )
            }
            "2" -> {
                nicknameView.setCompoundDrawables(
                    null,
                    null,
                    nicknameView.getDrawable(R.drawable.icon_nickname_tag_contract, tagWidth, tagHeight),
                    null
                )
            }
            "3" -> {
                nicknameView.setCompoundDrawables(
                    null,
                    null,
                    nicknameView.getDrawable(R.drawable.icon_nickname_tag_permanent, tagWidth, tagHeight),
                    null
                )
            }
            "4" -> {
                nicknameView.setCompoundDrawables(
                    null,
                    null,
                    nicknameView.getDrawable(R.drawable.icon_nickname_tag_undercover, tagWidth, tagHeight),
                    null
                )
            }
            else -> {
                nicknameView.setCompoundDrawables(
                    null,
                    null,
                    null,
                    null
                )
            }
        }
    }

}
