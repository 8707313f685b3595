/*
 * Builds a compound user header from three child views, a UserAvatarView, a nickname TextView and
 * a description TextView, stacked in a FrameLayout. Each public property stores its value and then
 * pushes it to the matching child in its setter. The children are lazy and are forced into
 * existence by the init block, so they read the properties' initial values directly. Several
 * properties affect the same child: level drives both the avatar and the nickname color, and
 * nodeType and isVip both write the nickname's end icon, so whichever is set last wins.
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

// Avatar on the left, nickname at the top and a description line at the bottom.
class UserAvatarSubTitleView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet?
) : FrameLayout(context, attrs) {

    /**
     * Each assignment replaces the listeners on both the avatar and the nickname, so one callback
     * serves both views. Assigning null still installs listeners, which only skip the call.
     */
    var action : ((View) -> Unit)? = null
        set(value) {
            field = value
            avatarView.setOnClickListener {
                dispatchAvatarClick(value, it)
            }
            nicknameView.setOnClickListener {
                dispatchNicknameClick(value, it)
            }
        }

    /**
     * Only takes visible effect when level is outside 1..5, because updateNicknameColor prefers
     * the level colors.
     */
    var isLight: Boolean = false
        set(value) {
            field = value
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
    /**
     * Setting level 3 gives the avatar level 3 and colors the nickname user3 regardless of
     * isLight.
     */
    var level = 0
        set(value) {
            field = value
            avatarView.level = value
            updateNicknameColor()
        }

    /**
     * "1" to "4" show a tag icon at the nickname's end. Any other value, including null, clears
     * every compound drawable, which also removes a VIP icon set earlier.
     */
    var nodeType: String? = null
        set(value) {
            field = value
            updateNodeTypeIcon()
        }

    var showV: Boolean = false
        set(value) {
            field = value
            avatarView.showV = value
        }
    /**
     * Both true and false place an icon at the nickname's end, replacing any node type tag.
     */
    var isVip: Boolean = false
        set(value) {
            field = value
            updateVipIcon()
        }

    var nicknameIsBold: Boolean = false
        set(value) {
            field = value
            if (value) {
                nicknameView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
            }else{
                nicknameView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL))
            }
        }

    var desc: CharSequence? = null
        set(value) {
            field = value
            descView.text = value ?: ""
        }

    var descTextSize = 10f
        set(value) {
            field = value
            descView.textSize = value
        }

    /**
     * Holds a color resource id, not a color value; the setter resolves it through getColorCompat.
     */
    @ColorRes
    var descTextColor: Int = R.color.commonTextA2
        set(value) {
            field = value
            descView.setTextColor(getColorValue(value))
        }

    private val avatarView: UserAvatarView by lazy {
        UserAvatarView(context)
    }

    /**
     * These sizes are converted from dp to pixels with the system display metrics, so at density
     * 2.0 the 14dp width becomes 28px. Changing a size only applies the next time
     * updateNodeTypeIcon or updateVipIcon runs.
     */
    var tagWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 14f, Resources.getSystem().displayMetrics).toInt()
    var tagHeight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16f, Resources.getSystem().displayMetrics).toInt()

    var vipWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16f, Resources.getSystem().displayMetrics).toInt()
    var vipHeight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16f, Resources.getSystem().displayMetrics).toInt()

    /**
     * Has no setter, so a new value only reaches the views through the nicknameMarginTop or
     * descMarginBottom setters. Set it before either of those.
     */
    var nicknameMarginStart = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 64f, Resources.getSystem().displayMetrics).toInt()

    var nicknameMarginTop = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 9f, Resources.getSystem().displayMetrics).toInt()
        set(value) {
            field = value
            // A new LayoutParams replaces the old one entirely, so gravity and the start margin
            // are rebuilt here alongside the new top margin.
            val layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
            layoutParams.gravity = Gravity.TOP
            layoutParams.setMargins(nicknameMarginStart, value, 0, 0)
            nicknameView.layoutParams = layoutParams
        }
    var descMarginBottom = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 9f, Resources.getSystem().displayMetrics).toInt()
        set(value) {
            field = value
            // This rebuilds the description's params with bottom gravity, the current
            // nicknameMarginStart and the new bottom margin.
            val layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
            layoutParams.gravity = Gravity.BOTTOM
            layoutParams.setMargins(nicknameMarginStart, 0, 0, value)
            descView.layoutParams = layoutParams
        }

    var nicknameTextSize = 14f
        set(value) {
            field = value
            nicknameView.textSize = value
        }

    /**
     * Property initializers do not run custom setters, so this block applies the initial margin,
     * size, color and text itself.
     */
    private val nicknameView: TextView by lazy {
        TextView(context).apply {
            val layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
            layoutParams.gravity = Gravity.TOP
            layoutParams.setMargins(nicknameMarginStart, nicknameMarginTop, 0, 0)
            this.layoutParams = layoutParams
            compoundDrawablePadding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5f, Resources.getSystem().displayMetrics).toInt()
            setSingleLine(true)
            ellipsize = TextUtils.TruncateAt.END
            textSize = nicknameTextSize
            if (isLight) {
                // Mirrors the else branch of updateNicknameColor, but ignores level, since level
                // starts at 0.
                setTextColor(getColorValue(R.color.commonTextB4))
            } else {
                setTextColor(getColorValue(R.color.commonTextB3))
            }
            text = nickname ?: ""
        }
    }

    private val descView: TextView by lazy {
        TextView(context).apply {
            val layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
            layoutParams.gravity = Gravity.BOTTOM
            layoutParams.setMargins(nicknameMarginStart, 0, 0, descMarginBottom)
            this.layoutParams = layoutParams
            compoundDrawablePadding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5f, Resources.getSystem().displayMetrics).toInt()
            setSingleLine(true)
            ellipsize = TextUtils.TruncateAt.END
            textSize = descTextSize
            setTextColor(getColorValue(descTextColor))
            text = desc ?: ""
        }
    }

    /**
     * This block must stay after every property declaration, because the lazy views read those
     * backing fields when created. Earlier placement would hand them JVM defaults such as 0
     * margins.
     */
    init {
        addChildViews()
    }

    private fun dispatchAvatarClick(action : ((View) -> Unit)?, view: View){
        action?.invoke(view)
    }
    private fun dispatchNicknameClick(action : ((View) -> Unit)?, view: View){
        action?.invoke(view)
    }

    fun addChildViews() {
        addView(avatarView)
        addView(nicknameView)
        addView(descView)
    }

    /**
     * Levels 1 to 5 map to fixed user colors. Any other level, including 0 or negative values,
     * falls back to B4 when isLight is true and B3 otherwise.
     */
    fun updateNicknameColor() {
        when (level) {
            1 -> {
                nicknameView.setTextColor(getColorValue(R.color.user1))
            }
            2 -> {
                nicknameView.setTextColor(getColorValue(R.color.user2))
            }
            3 -> {
                nicknameView.setTextColor(getColorValue(R.color.user3))
            }
            4 -> {
                nicknameView.setTextColor(getColorValue(R.color.user4))
            }
            5 -> {
                nicknameView.setTextColor(getColorValue(R.color.user5))
            }
            else -> {
                if (isLight) {
                    nicknameView.setTextColor(getColorValue(R.color.commonTextB4))
                } else {
                    nicknameView.setTextColor(getColorValue(R.color.commonTextB3))
                }
            }
        }
    }

    fun updateNodeTypeIcon() {
        when (nodeType) {
            "1" -> {
                // The early return skips the clearing call at the end of this method.
                nicknameView.setCompoundDrawables(null, null, nicknameView.getDrawable(R.mipmap.icon_user_tag_1, tagWidth, tagHeight), null)
                return
            }
            "2" -> {
                nicknameView.setCompoundDrawables(null, null, nicknameView.getDrawable(R.mipmap.icon_user_tag_2, tagWidth, tagHeight), null)
                return
            }
            "3" -> {
                nicknameView.setCompoundDrawables(null, null, nicknameView.getDrawable(R.mipmap.icon_user_tag_3, tagWidth, tagHeight), null)
                return
            }
            "4" -> {
                nicknameView.setCompoundDrawables(null, null, nicknameView.getDrawable(R.mipmap.icon_user_tag_4, tagWidth, tagHeight), null)
                return
            }
        }
        // Reached only for values that match no branch. It also wipes the VIP icon, since both
        // icons share the end slot.
        nicknameView.setCompoundDrawables(null, null, null, null)
    }
    /**
     * Like updateNodeTypeIcon, this overwrites the start, top and bottom drawables with null and
     * owns the end slot until the next call.
     */
    fun updateVipIcon() {
        if (isVip) {
            nicknameView.setCompoundDrawables(null, null, nicknameView.getDrawable(R.mipmap.ic_vip_on, vipWidth, vipHeight), null)
        }else{
            nicknameView.setCompoundDrawables(null, null, nicknameView.getDrawable(R.mipmap.img_user_close_vip, vipWidth, vipHeight), null)
        }
    }
}
