/*
 * Shows a user's avatar image with a level badge and a V marker, inflated from a view binding into
 * a fixed 34dp square that is centred vertically. The url, level and showV setters each store the
 * value and refresh only the matching child view. initView applies all three once after inflation,
 * so the default values are shown too.
 */
package com.cyverio.dfen.widget

import android.content.Context
import android.content.res.Resources
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.isVisible
import com.cyverio.dfen.R
import com.cyverio.dfen.databinding.ViewUserSmallAvatarBinding
import com.kotlin.android.media.coil.ext.loadImage

class UserSmallAvatarView : FrameLayout {

    /**
     * Null until initView inflates it; the update methods use safe calls, so they do nothing
     * before that point.
     */
    private var binding: ViewUserSmallAvatarBinding? = null

    var url: String? = null
        set(value) {
            field = value
            updateAvatar()
        }

    var level: Int = 0
        set(value) {
            field = value
            updateLevelIcon()
        }

    var showV: Boolean = false
        set(value) {
            field = value
            updateVipVisibility()
        }

    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView()
    }

    fun initView() {
        // Inflated without a parent, so the root's layout params are replaced here with the 34dp
        // square before addView.
        binding = ViewUserSmallAvatarBinding.inflate(LayoutInflater.from(context)).also { itemBinding ->
            val itemView = itemBinding.root
            itemView.layoutParams = FrameLayout.LayoutParams(
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 34f, Resources.getSystem().displayMetrics).toInt(),
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 34f, Resources.getSystem().displayMetrics).toInt()
            ).also { params ->
                params.gravity = Gravity.CENTER_VERTICAL
            }

            addView(itemView)
        }
        // Property defaults are assigned without running their setters, so these calls push the
        // initial url, level and showV into the new views.
        updateAvatar()
        updateLevelIcon()
        updateVipVisibility()
    }

    fun updateAvatar() {
        binding?.avatarView?.loadImage(url.orEmpty(), defaultImgRes = R.drawable.default_user_head)
    }

    fun updateLevelIcon() {
        // Levels 1 to 5 map to their own badge; any other level, including the default 0, clears
        // the image.
        when (level) {
            1 -> binding?.levelView?.setImageResource(R.drawable.icon_user_small_avatar_level_1)
            2 -> binding?.levelView?.setImageResource(R.drawable.icon_user_small_avatar_level_2)
            3 -> binding?.levelView?.setImageResource(R.drawable.icon_user_small_avatar_level_3)
            4 -> binding?.levelView?.setImageResource(R.drawable.icon_user_small_avatar_level_4)
            5 -> binding?.levelView?.setImageResource(R.drawable.icon_user_small_avatar_level_5)
            else -> binding?.levelView?.setImageDrawable(null)
        }
    }

    fun updateVipVisibility() {
        binding?.vipView?.isVisible = showV
    }

}
