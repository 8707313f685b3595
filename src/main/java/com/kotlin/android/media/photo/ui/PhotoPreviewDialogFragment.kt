/*
 * Full-screen dialog that shows a list of photos in a gallery view and scrolls it to the current
 * photo. Photos may arrive before or after the views exist: setPhotos stores them, and fillData
 * only hands them to the gallery once initView has set isReady, so whichever of the two runs last
 * does the drawing. Swiping updates currentPosition and currentPhoto. Tapping the gallery flips
 * the edit style, which shows or hides the header.
 */
package com.kotlin.android.media.photo.ui

import android.content.res.Resources
import android.view.View
import com.kotlin.android.core.BaseVMDialogFragment
import app.base.BaseViewModel
import com.kotlin.android.core.DialogStyle
import com.kotlin.android.ktx.ext.immersive.immersive
import com.kotlin.android.media.R
import com.kotlin.android.media.databinding.DialogPhotoPreviewBinding
import app.photo.PhotoInfo
import app.annotation.DialogTag

/**
 *  描述：图片预览
 */
@DialogTag(tag = "tag_dialog_photo_preview_dialog")
class PhotoPreviewDialogFragment : BaseVMDialogFragment<BaseViewModel, DialogPhotoPreviewBinding>() {

    private var photos: ArrayList<PhotoInfo>? = null
    private var currentPhoto: PhotoInfo? = null
    /**
     * Becomes true only at the end of initView. Until then fillData does nothing, so setPhotos
     * only stores the list.
     */
    private var isReady : Boolean = false
    private var currentPosition: Int = 0

    private var isEditStyle: Boolean = true
    fun isEditStyle() = isEditStyle

    private fun fillData() {
        if (isReady) {
            mBinding?.apply {
                photoGalleryView.photos = photos
                // indexOf matches by equals. A current photo that is not in the list gives -1,
                // which is clamped to 0 below; a null list also gives 0.
                val currentIndex = photos?.indexOf(getCurrentPhoto()) ?: 0
                photoGalleryView.scrollToPosition(if (currentIndex >= 0) currentIndex else 0)
            }
        }
    }


    private fun initPhotoView() {
        mBinding?.apply {
            // 状态栏高度，系统资源取不到时通过反射读取
            val identifier = Resources.getSystem().getIdentifier("status_bar_height", "dimen", "android")
            // A height of zero or less falls back to reading the internal dimen field by
            // reflection. Any exception there leaves the height at 0.
            var statusBarHeight = Resources.getSystem().getDimensionPixelSize(identifier)
            if (statusBarHeight <= 0) {
                statusBarHeight = try {
                    val dimenClass = Class.forName("com.android.internal.R\$dimen")
                    val dimenInstance = dimenClass.newInstance()
                    val resId = dimenClass.getField("status_bar_height").get(dimenInstance).toString().toInt()
                    Resources.getSystem().getDimensionPixelSize(resId)
                } catch (e: Exception) {
                    e.printStackTrace()
                    0
                }
            }
            // Top padding keeps the header below the status bar, because the dialog is full-screen
            // and immersive.
            headerLayout.setPadding(0, statusBarHeight, 0, 0)
            photoGalleryView.apply {
                // Each position change from the gallery records the index and refreshes
                // currentPhoto through syncPosition.
                itemChange = { position, _ ->
                    currentPosition = position
                    syncPosition()
                }
                action = { _, _ ->
                    setEditStyle(!isEditStyle())
                }
            }
        }
    }

    private fun initHeaderView() {
        mBinding?.apply {
            back.setOnClickListener {
                dismiss()
            }
        }
    }

    private fun initFooterView() {
        mBinding?.apply {

        }
    }

    fun getPhotos(): ArrayList<PhotoInfo>? = photos

    fun setPhotos(mediaPhotos: ArrayList<PhotoInfo>?) {
        this.photos = mediaPhotos
        fillData()
    }

    override fun initEnv() {
        setDialogStyle(DialogStyle.FULL)
        setAnimation(R.style.RightDialogAnimation)
        setImmersive {
            immersive().setLightStatusBar(false)
        }
    }

    override fun initView() {
        initPhotoView()
        initHeaderView()
        initFooterView()
        // Set only after the listeners and header are wired. The fillData call that follows then
        // draws any photos that were set earlier.
        isReady = true
        fillData()
    }

    override fun startObserve() {

    }

    override fun initData() {

    }

    private fun syncPosition() {
        // The position comes from the gallery callback and indexes the list given to setPhotos. A
        // null list leaves currentPhoto null.
        currentPhoto = photos?.get(currentPosition)
    }

    fun getCurrentPhoto(): PhotoInfo? {
        // Falls back to the first photo when none was chosen. It stays null when the list is null
        // or empty.
        if (currentPhoto == null) {
            currentPhoto = photos?.firstOrNull()
        }
        return currentPhoto
    }

    /**
     * Does not call fillData. To scroll to this photo, call it before the photos are shown.
     */
    fun setCurrentPhoto(currentPhoto: PhotoInfo?) {
        this.currentPhoto = currentPhoto
    }

    /**
     * The gallery tap action calls this with the inverted flag. While the binding is null, only
     * the flag is stored.
     */
    fun setEditStyle(isEditStyle: Boolean) {
        this.isEditStyle = isEditStyle
        mBinding?.apply {
            headerLayout.visibility = if (isEditStyle) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }
    }

}
