/*
 * Full-screen viewer that pages through the photos list, starting at currentPhoto, with a header
 * that a tap on the photo shows or hides. initData pads the header by the status bar height, wires
 * the gallery view callbacks, marks the dialog ready and calls refreshPreview. refreshPreview does
 * nothing before that.
 */
package photo

import android.content.res.Resources
import androidx.core.view.isVisible
import app.annotation.DialogTag
import app.base.BaseVMDialogFragment
import app.base.BaseViewModel
import app.photo.PhotoInfo
import com.kotlin.android.media.databinding.DialogPhotoPreviewBinding
import statusbar.StatusBarCache
import com.cyverio.dfen.R

@DialogTag(tag = "tag_dialog_photo_preview_dialog")
//照片大图浏览弹窗
class PhotoPreviewDialog : BaseVMDialogFragment<BaseViewModel, DialogPhotoPreviewBinding>() {
    // 当前显示的照片
    var currentPhoto: PhotoInfo? = null
    // 头部是否显示
    private var headerVisible = true
    // 界面已初始化标志
    private var ready = false
    // 照片列表
    var photos: ArrayList<PhotoInfo>? = null

    /**
     * 初始化弹窗参数和界面创建后的沉浸式配置
     */
    override fun initParams() {
        layoutGravity = 1
        windowAnimation = R.style.RightDialogAnimation
        onViewCreatedCallback = {
            StatusBarCache.getInstance().getHelper(this).apply {
                fullScreenMode()
                lightStatusBar(false)
            }
        }
    }

    /**
     * 初始化界面
     */
    override fun initViews() = Unit

    /**
     * 初始化监听事件
     */
    override fun initListeners() = Unit

    /**
     * 初始化数据
     */
    override fun initData() {
        binding?.apply {
            // 读取状态栏高度，取不到时通过反射读取系统内部资源
            val identifier = Resources.getSystem().getIdentifier("status_bar_height", "dimen", "android")
            var statusBarHeight = Resources.getSystem().getDimensionPixelSize(identifier)
            if (statusBarHeight <= 0) {
                statusBarHeight = try {
                    // The fallback reads the height through reflection on the platform's internal
                    // dimen class; any exception leaves the height at 0, so the header gets no top
                    // padding.
                    val clazz = Class.forName("com.android.internal.R\$dimen")
                    val `object` = clazz.newInstance()
                    val height = clazz.getField("status_bar_height").get(`object`).toString().toInt()
                    Resources.getSystem().getDimensionPixelSize(height)
                } catch (e: Exception) {
                    e.printStackTrace()
                    0
                }
            }
            // Pushes the header content below the status bar, since initParams puts the window in
            // full-screen mode.
            headerLayout.setPadding(0, statusBarHeight, 0, 0)
            photoGalleryView.apply {
                // Tracks the photo on screen; position must be a valid index into photos.
                itemChange = { position: Int, _: Int ->
                    currentPhoto = this@PhotoPreviewDialog.photos?.get(position)
                }
                action = { _: PhotoInfo, _: Int ->
                    headerVisible = !headerVisible
                    this@PhotoPreviewDialog.binding?.apply {
                        headerLayout.isVisible = headerVisible
                    }
                }
            }
        }
        binding?.apply {
            back.setOnClickListener {
                dismiss()
            }
        }
        ready = true
        refreshPreview()
    }

    /**
     * 刷新照片列表并定位到当前照片
     */
    fun refreshPreview() {
        if (!ready) return
        binding?.apply {
            val list = this@PhotoPreviewDialog.photos
            photoGalleryView.photos = list
            // A null list scrolls to 0. Otherwise a null currentPhoto defaults to the first photo.
            // A currentPhoto that is not in the list gives indexOf -1, so the view scrolls to 0
            // while currentPhoto keeps its old value until the next swipe.
            val index = if (list != null) {
                if (currentPhoto == null) currentPhoto = list.firstOrNull()
                list.indexOf(currentPhoto)
            } else {
                INITIAL_INDEX
            }
            photoGalleryView.apply {
                scrollToPosition(if(index >= 0) index else INITIAL_INDEX)
            }
        }
    }

    companion object {
        // 初始位置
        const val INITIAL_INDEX = 0
    }
}
