/*
 * Shows a 54dp square avatar from a view-binding layout, with a level frame image and a V badge
 * held by that layout. Each public setter stores its value and refreshes its own part at once.
 * initLayout inflates the layout, then runs all three refreshes so the default values are applied
 * from the start.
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
import com.cyverio.dfen.databinding.ViewUserAvatarBinding
import com.kotlin.android.media.coil.ext.loadImage

class UserAvatarView : FrameLayout {
    /**
     * binding is null until initLayout runs. Every update goes through binding?, so a call before
     * inflation does nothing instead of throwing.
     */
    private var binding: ViewUserAvatarBinding? = null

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

    //标识
    var showV: Boolean = false
        set(value) {
            field = value
            updateVipVisibility()
        }

    /**
     * Both constructors end in initLayout, so the layout is ready when construction returns.
     * UserAvatarTitleView uses this one-argument form.
     */
    constructor(context: Context) : super(context) {
        initLayout()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initLayout()
    }

    private fun initLayout() {
        // The layout is inflated without a parent, so its root gets no size from the XML and is
        // sized by hand below: 54dp, for example 162px at density 3.0.
        binding = ViewUserAvatarBinding.inflate(LayoutInflater.from(context))
        binding?.root?.layoutParams = LayoutParams(
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 54f, Resources.getSystem().displayMetrics).toInt(),
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 54f, Resources.getSystem().displayMetrics).toInt()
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
            // url.toString() turns a null url into the text null, so the loader always receives a
            // String, with ic_df_icon passed as placeholderResId.
            avatarView.loadImage(
                url = url.toString(),
                defaultImg = ContextCompat.getDrawable(avatarView.context, R.mipmap.ic_df_icon)
            )
        }
    }

    private fun updateLevelIcon() {
        binding?.apply {
            // Levels 1 to 5 pick a frame image; anything else removes it.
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
            // Setting isVisible to false sets GONE, so the hidden badge takes no space.
            vipView.isVisible = showV
        }
    }
}
