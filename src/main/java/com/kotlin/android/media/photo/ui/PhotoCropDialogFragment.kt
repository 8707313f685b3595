/*
 * Shows a full-screen dialog with a photo preview and a horizontal list of crop styles. The photo
 * may be assigned before or after the view exists. The setter and initView both call fillData,
 * which returns early until isReady is true. So the image loads once the binding is set up, and
 * again on every later assignment.
 */
package com.kotlin.android.media.photo.ui

import android.content.res.Resources
import android.util.TypedValue
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.kotlin.android.core.BaseVMDialogFragment
import app.base.BaseViewModel
import com.kotlin.android.core.DialogStyle
import com.kotlin.android.ktx.ext.core.setShapeBackground
import com.kotlin.android.ktx.ext.immersive.immersive
import com.kotlin.android.media.R
import com.kotlin.android.media.coil.ext.loadImage
import com.kotlin.android.media.databinding.DialogPhotoCropBinding
import app.photo.PhotoInfo
import app.photo.grid.PhotoCropAdapter
import app.annotation.DialogTag

/**
 * @Description 剪辑照片
 */
@DialogTag(tag = "tag_dialog_photo_crop_dialog")
class PhotoCropDialogFragment : BaseVMDialogFragment<BaseViewModel, DialogPhotoCropBinding>() {

    /**
     * Before initView runs, fillData returns early here and initView repeats it.
     */
    var photo : PhotoInfo? = null
        set(value) {
            field = value
            fillData()
        }

    private val mAdapter by lazy {
        PhotoCropAdapter()
    }

    /**
     * Set at the end of initView to keep fillData from touching views before they are configured.
     */
    private var isReady: Boolean = false

    override fun initEnv() {
        setDialogStyle(DialogStyle.FULL)
        setAnimation(R.style.RightDialogAnimation)
        setImmersive {
            immersive().setFullscreenStyle()
        }
    }

    override fun initView() {
        mBinding?.run {
            cropRecyclerView.run {
                layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                adapter = mAdapter
            }
            cancel.setOnClickListener {
                dismiss()
            }
            confirm.run {
                // The corner radius is 14dp converted with the system display metrics, e.g. 28px
                // at density 2.0.
                setShapeBackground(
                    solidColor = R.color.color_20a0da,
                    cornerRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 14f, Resources.getSystem().displayMetrics)
                )
            }
        }
        isReady = true
        fillData()
    }

    override fun initData() {

    }

    override fun startObserve() {

    }

    private fun fillData() {
        if (!isReady) return
        photo?.let {
            mBinding?.run {
                // Loads from the photo's uri; with a null binding nothing is loaded.
                icon.loadImage(url = it.uri)
            }
        }
    }
}
