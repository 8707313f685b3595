/*
 * Full-screen dialog that shows one photo and, on confirm, crops its centred aspectX:aspectY
 * region into a JPEG in the cache directory, then hands the new PhotoInfo to onCropped. Callers
 * set photo, aspectX, aspectY and onCropped before showing it. initParams installs window setup
 * that runs once the view exists, and initData wires the buttons, marks the dialog ready and loads
 * the preview. Cancel and confirm both dismiss, but confirm reports a result only when crop
 * succeeds.
 */
package photo

import com.kotlin.android.ktx.ext.core.setShapeBackground
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Rect
import com.kotlin.android.ktx.ext.core.centerCropBitmap
import android.net.Uri
import android.util.TypedValue
import android.view.View
import android.view.WindowManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.annotation.DialogTag
import app.base.BaseVMDialogFragment
import app.base.BaseViewModel
import app.image.ImageLoader
import app.photo.PhotoInfo
import app.photo.grid.PhotoCropAdapter
import com.kotlin.android.media.databinding.DialogPhotoCropBinding
import app.util.CommonUtils.toPixels
import app.util2.AppUtilsKt
import statusbar.StatusBarCache
import com.cyverio.dfen.R
import java.io.File
import filename.generateFileName

@DialogTag(tag = "tag_dialog_photo_crop_dialog")
//照片裁切弹窗
class PhotoCropDialog : BaseVMDialogFragment<BaseViewModel, DialogPhotoCropBinding>() {

    // 照片信息
    var photo: PhotoInfo? = null
    // 裁切宽高比
    var aspectX = 1
    /**
     * Both must be nonzero, because crop divides by aspectY and then by aspectX.
     */
    var aspectY = 1
    // 裁切结果：缓存目录下的 JPEG
    var onCropped: ((PhotoInfo) -> Unit)? = null
    // 图片适配器
    private val adapter by lazy { PhotoCropAdapter() }
    // 界面已初始化标志
    private var ready = false

    /**
     * 初始化弹窗参数和界面创建后的沉浸式配置
     */
    override fun initParams() {
        layoutGravity = 1
        windowAnimation = R.style.RightDialogAnimation
        onViewCreatedCallback = {
            StatusBarCache.getInstance().getHelper(this).apply {
                // 全屏：清除半透明状态栏，设置全屏标志并隐藏导航栏
                config().fullScreen = true
                updateWindowFlags(clearFlags = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                // A true value adds FLAG_FULLSCREEN and false clears it; a null value leaves the
                // window flag as it was.
                config().fullScreen?.let { fullScreen ->
                    if (fullScreen) {
                        updateWindowFlags(addFlags = WindowManager.LayoutParams.FLAG_FULLSCREEN)
                    } else {
                        updateWindowFlags(clearFlags = WindowManager.LayoutParams.FLAG_FULLSCREEN)
                    }
                }
                // Skipped when the content view reference is missing or already cleared.
                contentViewRef?.get()?.let { AppUtilsKt.setFitsSystemWindowsRecursive(it, false) }
                // System UI flags change only while the decor view is still referenced, and they
                // follow the same fullScreen value as the window flag above.
                if (decorViewRef?.get() != null) {
                    config().fullScreen?.let { fullScreen ->
                        if (fullScreen) {
                            updateSystemUiFlags(addFlags = View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION)
                        } else {
                            updateSystemUiFlags(clearFlags = View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION)
                        }
                    }
                }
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
            cropRecyclerView.apply {
                layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                adapter = this@PhotoCropDialog.adapter
            }
            cancel.setOnClickListener {
                dismiss()
            }
            confirm.setOnClickListener {
                // crop runs synchronously in the click handler; a null result (no photo or an
                // undecodable image) skips onCropped, but the dialog still closes.
                crop()?.let { onCropped?.invoke(it) }
                dismiss()
            }
            confirm.setShapeBackground(solidColor = R.color.color_20a0da, cornerRadius = toPixels(TypedValue.COMPLEX_UNIT_DIP, 14F))
        }
        ready = true
        updateIcon()
    }

    /**
     * 更新图标
     */
    fun updateIcon() {
        // Returns early before initData has set ready and when photo is null, so initData's call
        // picks up a photo set earlier, and a later call reloads it.
        if (!ready) return
        val info = photo ?: return
        val icon = binding?.icon
        if (icon != null) {
            ImageLoader.loadImageInto(icon, info.uri, 0, 0)
        }
    }

    /**
     * 裁出照片居中的 aspectX:aspectY 最大区域，写成缓存目录下的 JPEG；照片读不出时为 null
     */
    private fun crop(): PhotoInfo? {
        val info = photo ?: return null
        // The uri is read through the content resolver first, with any exception turned into null;
        // if that yields no bitmap, the file path is decoded instead.
        val source = info.uri?.let { uri -> runCatching { requireContext().contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) } }.getOrNull() }
            ?: BitmapFactory.decodeFile(info.path) ?: return null
        // Takes the widest crop that fits both dimensions, with integer truncation. Example: a
        // 1000x1000 source at 16:9 gives width min(1000, 1777) = 1000 and height 1000*9/16 = 562;
        // at 1:1, a 4000x3000 source gives 3000x3000.
        val width = minOf(source.width, source.height * aspectX / aspectY)
        val height = width * aspectY / aspectX
        val cropped = centerCropBitmap(source, Rect(0, 0, width, height), true) ?: return null
        val file = File(requireContext().cacheDir, generateFileName() + ".jpg")
        // use closes the stream before file.length() is read below, so localSize counts every
        // written byte.
        file.outputStream().use { cropped.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        return PhotoInfo(name = file.name, uri = Uri.fromFile(file), path = file.path, uploadPath = file.path, localWidth = width, localHeight = height,
            localSize = file.length(), mimeType = "image/jpeg")
    }

    companion object {
        const val DEFAULT_INDEX = 0
        // 初始位置
        const val INITIAL_INDEX = 0
    }
}
