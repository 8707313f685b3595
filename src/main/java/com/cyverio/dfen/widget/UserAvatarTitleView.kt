/*
 * Combines an avatar and a single-line nickname into one row: a UserAvatarView child and a
 * TextView placed 64dp from the start edge, both created lazily and added to the layout in init.
 * Each property setter stores its value and pushes it straight to the children, so the row shows
 * whatever was set last. The level value drives both the avatar frame and the nickname color,
 * while nodeType and vip each write the nickname's end drawable. The companion functions apply the
 * same color and icon rules to any other TextView without needing an instance.
 */
package com.cyverio.dfen.widget

import app.util2.getColorValue
import android.content.Context
import android.content.res.Resources
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.cyverio.dfen.R
import com.kotlin.android.ktx.ext.core.getDrawable

/**
 * Description:    头像和标题
 */
class UserAvatarTitleView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    //头像
    private val avatarView by lazy { UserAvatarView(context) }

    //昵称
    private val nicknameView by lazy {
        // The TextView is built when init adds it. The size, color and text read here come from
        // fields that are already initialized, because init is declared after them.
        TextView(context).apply {
            layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
                gravity = Gravity.CENTER_VERTICAL
                // The 64dp start margin leaves a 10dp gap after the 54dp avatar root. At density
                // 3.0 this gives 192px, and toInt drops any fraction.
                marginStart = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, 64f, Resources.getSystem().displayMetrics
                ).toInt()
            }
            compoundDrawablePadding = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 5f, Resources.getSystem().displayMetrics
            ).toInt()
            isSingleLine = true
            ellipsize = TextUtils.TruncateAt.END
            // setTextSize(Float) takes sp, so the default 14f means 14sp.
            setTextSize(nicknameTextSize)
            // At construction time level is still 0, so this matches the else branch of
            // updateNicknameColor.
            if (light) {
                setTextColor(getColorValue(R.color.gray_light_999))
            } else {
                setTextColor(getColorValue(R.color.gray_dark_primary))
            }
            text = nickname ?: ""
        }
    }

    /**
     * A change to light only shows while level is outside 1..5, because updateNicknameColor gives
     * the level colors priority.
     */
    var light = false
        set(value) {
            field = value
            updateNicknameColor()
        }

    //头像地址
    var url: String? = null
        set(value) {
            field = value
            avatarView.url = value
        }

    //昵称
    var nickname: CharSequence? = null
        set(value) {
            field = value
            // A null nickname is shown as empty text.
            nicknameView.text = value ?: ""
        }

    //等级
    var level: Int = 0
        set(value) {
            field = value
            // level feeds both the avatar frame and the nickname color. For example, 3 gives the
            // level3 color whatever light is, while 0 or 6 falls back to the gray that light
            // picks.
            avatarView.level = value
            updateNicknameColor()
        }

    //社区title
    var nodeType: String? = null
        set(value) {
            field = value
            // nodeType and vip both replace all four compound drawables, so whichever of the two
            // was set last decides the end icon.
            updateNodeTypeDrawable()
        }

    //是否显示V标识
    var showV: Boolean = false
        set(value) {
            field = value
            avatarView.showV = value
        }

    //是否显示VIP标识
    var vip: Boolean = false
        set(value) {
            field = value
            updateVipDrawable()
        }

    //社区drawable大小
    var tagWidth = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP, 18f, Resources.getSystem().displayMetrics
    ).toInt()
    /**
     * These sizes have no setter. A change takes effect only the next time nodeType is assigned.
     */
    var tagHeight = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP, 20f, Resources.getSystem().displayMetrics
    ).toInt()

    //VIP标识大小
    var vipWidth = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP, 18f, Resources.getSystem().displayMetrics
    ).toInt()
    /**
     * These are read only inside updateVipDrawable, so new values need a later vip assignment
     * before they show.
     */
    var vipHeight = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP, 18f, Resources.getSystem().displayMetrics
    ).toInt()

    //昵称字体大小
    var nicknameTextSize = 14f
        set(value) {
            field = value
            // Unlike the tag and VIP sizes, this setter applies the new size at once, in sp.
            nicknameView.setTextSize(value)
        }

    var action: ((View) -> Unit)? = null
        set(value) {
            // Each assignment replaces the click listeners on both children. Assigning null
            // installs listeners that invoke nothing, and both views stay clickable because
            // setOnClickListener marks them so.
            field = value
            //头像点击事件
            avatarView.setOnClickListener { value?.invoke(it) }
            //昵称点击事件
            nicknameView.setOnClickListener { value?.invoke(it) }
        }

    /**
     * init must stay below the property declarations. Forcing nicknameView earlier would read
     * nicknameTextSize before its 14f initializer ran, so the text would get size 0.
     */
    init {
        addChildViews()
    }

    /**
     * The avatar is added first, so FrameLayout draws the nickname above it wherever the two
     * overlap.
     */
    private fun addChildViews() {
        addView(avatarView)
        addView(nicknameView)
    }

    /**
     * 根据等级设置昵称颜色
     */
    private fun updateNicknameColor() {
        nicknameView.apply {
            // Levels 1 to 5 each map to their own color. Any other value, including 0 and
            // negatives, uses gray_light_999 when light is set and gray_dark_primary otherwise.
            when (level) {
                1 -> setTextColor(getColorValue(R.color.level1))
                2 -> setTextColor(getColorValue(R.color.level2))
                3 -> setTextColor(getColorValue(R.color.level3))
                4 -> setTextColor(getColorValue(R.color.level4))
                5 -> setTextColor(getColorValue(R.color.level5))
                else -> {
                    if (light) {
                        setTextColor(getColorValue(R.color.gray_light_999))
                    } else {
                        setTextColor(getColorValue(R.color.gray_dark_primary))
                    }
                }
            }
        }

    }

    /**
     * 更新社区标识
     */
    private fun updateNodeTypeDrawable() {
        nicknameView.apply {
            // Only the strings 1 to 4 pick a tag icon at tagWidth by tagHeight. Null or any other
            // text clears every compound drawable, including a VIP icon set before.
            when (nodeType) {
                "1" -> setCompoundDrawables(
                    null, null,
                    getDrawable(R.mipmap.ic_community_look, tagWidth, tagHeight),
                    null
                )

                "2" -> setCompoundDrawables(
                    null, null,
                    getDrawable(R.mipmap.ic_community_love, tagWidth, tagHeight),
                    null
                )

                "3" -> setCompoundDrawables(
                    null, null,
                    getDrawable(R.mipmap.ic_community_has, tagWidth, tagHeight),
                    null
                )

                "4" -> setCompoundDrawables(
                    null, null,
                    getDrawable(R.mipmap.ic_community_no, tagWidth, tagHeight),
                    null
                )

                else -> setCompoundDrawables(null, null, null, null)

            }
        }

    }

    /**
     * 更新VIP标识
     */
    private fun updateVipDrawable() {
        nicknameView.apply {
            // Both branches show an icon sized vipWidth by vipHeight: the orange one when vip is
            // true, the plain one otherwise. This method never leaves the end slot empty.
            if (vip) {
                setCompoundDrawables(
                    null, null,
                    getDrawable(R.drawable.ic_user_vip_orange, vipWidth, vipHeight),
                    null
                )
            } else {
                setCompoundDrawables(
                    null, null,
                    getDrawable(R.drawable.ic_user_vip, vipWidth, vipHeight),
                    null
                )
            }
        }
    }

    /**
     * These helpers hold no state and read nothing from an instance, so callers pass the TextView
     * and all values in.
     */
    companion object {

        /**
         * 根据等级设置文字颜色
         */
        fun setNicknameColor(textView: TextView, level: Int, light: Boolean = false) {
            // Same mapping as updateNicknameColor, with light defaulting to false. Levels outside
            // 1..5 therefore get the dark gray unless the caller says otherwise.
            when (level) {
                1 -> textView.setTextColor(getColorValue(R.color.level1))
                2 -> textView.setTextColor(getColorValue(R.color.level2))
                3 -> textView.setTextColor(getColorValue(R.color.level3))
                4 -> textView.setTextColor(getColorValue(R.color.level4))
                5 -> textView.setTextColor(getColorValue(R.color.level5))
                else -> {
                    if (light) {
                        textView.setTextColor(getColorValue(R.color.gray_light_999))
                    } else {
                        textView.setTextColor(getColorValue(R.color.gray_dark_primary))
                    }
                }
            }
        }

        /**
         * 设置社区标识
         */
        fun setNodeTypeDrawable(textView: TextView, nodeType: String?, width: Int, height: Int) {
            // width and height come from the caller rather than from tagWidth and tagHeight. Any
            // value other than 1 to 4 clears all four drawables.
            when (nodeType) {
                "1" -> textView.setCompoundDrawables(
                    null, null,
                    textView.getDrawable(R.mipmap.ic_community_look, width, height),
                    null
                )

                "2" -> textView.setCompoundDrawables(
                    null, null,
                    textView.getDrawable(R.mipmap.ic_community_love, width, height),
                    null
                )

                "3" -> textView.setCompoundDrawables(
                    null, null,
                    textView.getDrawable(R.mipmap.ic_community_has, width, height),
                    null
                )

                "4" -> textView.setCompoundDrawables(
                    null, null,
                    textView.getDrawable(R.mipmap.ic_community_no, width, height),
                    null
                )

                else -> textView.setCompoundDrawables(null, null, null, null)
            }
        }

        /**
         * 设置VIP标识，大小固定为20dp
         */
        fun setVipDrawable(textView: TextView, vip: Boolean) {
            // The icon is a fixed 20dp square, larger than the 18dp vipWidth and vipHeight used by
            // the instance method. At density 2.0 that is 40px per side.
            if (vip) {
                textView.setCompoundDrawables(
                    null, null,
                    textView.getDrawable(
                        R.drawable.ic_user_vip_orange,
                        TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP, 20f, Resources.getSystem().displayMetrics
                        ).toInt(),
                        TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP, 20f, Resources.getSystem().displayMetrics
                        ).toInt()
                    ),
                    null
                )
            } else {
                textView.setCompoundDrawables(
                    null, null,
                    textView.getDrawable(
                        R.drawable.ic_user_vip,
                        TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP, 20f, Resources.getSystem().displayMetrics
                        ).toInt(),
                        TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP, 20f, Resources.getSystem().displayMetrics
                        ).toInt()
                    ),
                    null
                )
            }
        }
    }

}
