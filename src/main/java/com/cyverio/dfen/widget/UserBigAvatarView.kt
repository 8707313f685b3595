/*
 * A larger avatar with the same url, level and showV behaviour as UserAvatarView, built over its
 * own binding layout whose root is fixed at 72dp square. Each setter stores its value and
 * refreshes the matching child. initLayout runs all three refreshes right after inflating, so the
 * default url, level 0 and hidden badge are applied from the start.
 */
package com.cyverio.dfen.widget

import androidx.core.content.ContextCompat
import android.content.Context
import android.content.res.Resources
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.isVisible
import com.cyverio.dfen.R
import com.cyverio.dfen.databinding.ViewUserBigAvatarBinding
import com.kotlin.android.media.coil.ext.loadImage

/**
 * Description:    大尺寸头像组件
 */

class UserBigAvatarView : FrameLayout {
    /**
     * binding stays null until initLayout assigns it, and the binding?. calls make refreshes
     * no-ops before then.
     */
    private var binding: ViewUserBigAvatarBinding? = null

    //头像地址
    var url: String? = null
        set(value) {
            field = value
            loadAvatar()
        }

    //等级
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

    /**
     * This is the only constructor and it requires an AttributeSet argument, though null is
     * allowed. Code that builds the view must pass one.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initLayout()
    }

    private fun initLayout() {
        // The layout is inflated with no parent, so the root's size is assigned here: 72dp, for
        // example 216px at density 3.0, centered vertically.
        binding = ViewUserBigAvatarBinding.inflate(LayoutInflater.from(context))
        binding?.root?.layoutParams = LayoutParams(
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 72f, Resources.getSystem().displayMetrics).toInt(),
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 72f, Resources.getSystem().displayMetrics).toInt()
        ).apply {
            gravity = Gravity.CENTER_VERTICAL
        }
        addView(binding?.root)
        loadAvatar()
        updateLevelIcon()
        updateVipVisibility()
    }

    private fun loadAvatar() {
        binding?.apply {
            // A null url reaches the loader as the text null, because toString on a null String?
            // returns that.
            avatarView.loadImage(
                url = url.toString(),
                defaultImg = ContextCompat.getDrawable(avatarView.context, R.mipmap.ic_df_icon)
            )
        }
    }

    private fun updateLevelIcon() {
        binding?.apply {
            // Same level-to-frame table as UserAvatarView; values outside 1 to 5 clear the frame.
            when (level) {
                1 -> levelView.setImageResource(R.mipmap.ic_frame_level1)
                2 -> levelView.setImageResource(R.mipmap.ic_frame_level2)
                3 -> levelView.setImageResource(R.mipmap.ic_frame_level3)
                4 -> levelView.setImageResource(R.mipmap.ic_frame_level4)
                5 -> levelView.setImageResource(R.mipmap.ic_frame_level5)
                else -> levelView.setImageDrawable(null)
            }
        }
    }

    private fun updateVipVisibility() {
        binding?.apply {
            // When showV is false the badge is GONE rather than INVISIBLE.
            vipView.isVisible = showV
        }
    }
}
