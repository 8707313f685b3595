/*
 * Full-screen gallery view over the photos list, paired with a horizontal strip of the adapter's
 * selected photos, where the user toggles each photo's check mark and confirms. The current photo
 * is selectedPhoto, which falls back to the first selected photo. Swipes, strip taps and observed
 * PhotoSelector changes all pass through setSelectedPhoto, refreshPhotos or refreshSelection.
 * Those keep the check button, the strip highlight and the confirm button's enabled state in step.
 * refreshPhotos waits for initData to set ready, while refreshSelection can run at any time.
 * Confirm passes the adapter's selected list to onSelected and dismisses.
 */
package photo

import com.kotlin.android.ktx.ext.core.getShapeDrawable
import android.content.res.Resources
import android.util.TypedValue
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import app.annotation.DialogTag
import app.base.BaseVMDialogFragment
import app.base.BaseViewModel
import app.photo.PhotoInfo
import app.photo.grid.PhotoAdapter2
import com.kotlin.android.media.databinding.DialogPhotoGalleryBinding
import app.util.CommonUtils
import app.util.CommonUtils.toPixels
import app.util2.createColorStateList
import app.util2.createStateListDrawableFromView
import app.util2.AppUtils2
import statusbar.StatusBarCache
import com.cyverio.dfen.R
import photos.PhotoSelector
import app.ui.CallbackObserver

@DialogTag(tag = "tag_dialog_photo_gallery_dialog")
//照片大图浏览弹窗
class PhotoGalleryDialog : BaseVMDialogFragment<BaseViewModel, DialogPhotoGalleryBinding>() {
    // 当前选择的照片
    internal var selectedPhoto: PhotoInfo? = null
    // 头部、已选列表和底部是否显示
    private var headerVisible = true
    // 已选列表布局管理器
    private val layoutManager by lazy { LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false) }
    // 已选照片适配器，点击照片时定位到对应大图
    internal val adapter by lazy {
        // Maps a tapped strip photo to its position in photos. A null photos list gives 0. A photo
        // that is not found gives -1, which stores selectedIndex -1, clears selectedPhoto through
        // getOrNull and skips the scroll; refreshSelection then falls back to the first selected
        // photo.
        PhotoAdapter2 { photo: PhotoInfo, _: Int ->
            val index = photos?.indexOf(photo) ?: INITIAL_INDEX
            selectedIndex = index
            setSelectedPhoto(photos?.getOrNull(index))
            if (index >= 0) binding?.photoGalleryView?.scrollToPosition(index)
        }
    }
    // 选择完成回调
    @JvmField
    var onSelected : ((ArrayList<PhotoInfo>)->Unit)? = null
    // 最大选择数量
    @JvmField
    var maxCount = 9
    // 是否允许多选
    @JvmField
    var allowMultiple = false
    // 当前位置
    var selectedIndex = INITIAL_INDEX
    // 界面已初始化标志
    private var ready = false
    // 照片列表
    @JvmField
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
                lightStatusBar(true)
            }
        }
    }

    // 未设置时取第一张已选照片
    fun getSelectedPhoto(): PhotoInfo? {
        // The fallback is cached, so it sticks until setSelectedPhoto replaces it; it stays null
        // while nothing is selected.
        if(selectedPhoto == null) selectedPhoto = getPhotos().firstOrNull()
        return selectedPhoto
    }

    /**
     * 初始化界面
     */
    override fun initViews() = Unit

    /**
     * 初始化监听事件
     */
    override fun initListeners() {
        // refreshPhotos is a no-op until initData has set ready, so emissions before then only
        // reach the CallbackObserver.
        PhotoSelector.getInstance().photos.observe(this) {
            CallbackObserver(this, 10).onChanged(it)
            refreshPhotos()
        }
        // Any change of the selected flag re-syncs the check button, the strip and the confirm
        // button.
        PhotoSelector.getInstance().selectedFlag.observe(this) {
            refreshSelection()
        }
    }

    /**
     * 初始化数据
     */
    override fun initData() {
        binding?.apply {
            photoGalleryView.apply {
                // Swiping records the new position and photo; position must be a valid index into
                // photos, because get throws otherwise.
                itemChange = { position: Int, _: Int ->
                    selectedIndex = position
                    setSelectedPhoto(this@PhotoGalleryDialog.photos?.get(position))
                }
                // A tap on the large photo shows or hides the header, strip and footer together.
                action = { _: PhotoInfo, _: Int ->
                    headerVisible = !headerVisible
                    this@PhotoGalleryDialog.binding?.apply {
                        headerLayout.isVisible = headerVisible
                        selectRecyclerView.isVisible = headerVisible
                        footerLayout.isVisible = headerVisible
                    }
                }
            }
            selectRecyclerView.apply {
                layoutManager = this@PhotoGalleryDialog.layoutManager
                adapter = this@PhotoGalleryDialog.getAdapter()
                // The adapter also keeps a reference to the strip's RecyclerView.
                this@PhotoGalleryDialog.getAdapter().recyclerView = this
            }
        }
        binding?.apply {
            back.setOnClickListener {
                dismiss()
            }
            val selectDrawable = select.createStateListDrawableFromView(normal = R.drawable.ic_check_26_normal, selected = R.drawable.ic_check_26_selected, activated = R.drawable.ic_check_26_selected)
            selectDrawable.setBounds(0, 0, toPixels(TypedValue.COMPLEX_UNIT_DIP, 26f).toInt(), toPixels(TypedValue.COMPLEX_UNIT_DIP, 26f).toInt())
            select.setImageDrawable(selectDrawable)
            select.setOnClickListener {
                // Does nothing when no photo is current; otherwise flips that photo's check mark
                // and re-syncs the UI.
                getSelectedPhoto()?.let {
                    it.isCheck = !it.isCheck
                    refreshSelection()
                }
            }
        }
        binding?.apply {
            edit.setOnClickListener {
                dismiss()
            }
            val originalDrawable = original.createStateListDrawableFromView(normal = R.drawable.ic_check_26_normal_2, selected = R.drawable.ic_check_26_selected, activated = R.drawable.ic_check_26_selected)
            originalDrawable.setBounds(0, 0, toPixels(TypedValue.COMPLEX_UNIT_DIP, 16F).toInt(), toPixels(TypedValue.COMPLEX_UNIT_DIP, 16F).toInt())
            original.setCompoundDrawables(originalDrawable, null, null, null)
            // Only toggles the button's own selected state.
            original.setOnClickListener { it.isSelected = !it.isSelected }
            confirm.background = confirm.createStateListDrawableFromView(
                normalDrawable = confirm.getShapeDrawable(solidColor = R.color.color_20a0da, cornerRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 14F, Resources.getSystem().displayMetrics)),
                pressedDrawable = confirm.getShapeDrawable(solidColor = R.color.color_0084ef, cornerRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 14F, Resources.getSystem().displayMetrics)),
                disabledDrawable = confirm.getShapeDrawable(solidColor = R.color.color_6620a0da, cornerRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 14F, Resources.getSystem().displayMetrics))
            )
            confirm.setTextColor(confirm.createColorStateList(normal = R.color.color_ffffff, disabled = R.color.color_f3f4f5))
            // Starts disabled; refreshSelection enables it once the selected list is non-empty.
            confirm.isEnabled = false
            confirm.setOnClickListener {
                onSelected?.invoke(getPhotos())
                dismiss()
            }
        }
        ready = true
        refreshPhotos()
    }

    /**
     * 刷新照片列表并定位到当前照片
     */
    fun refreshPhotos() {
        if (!ready) return
        binding?.apply {
            photoGalleryView.photos = this@PhotoGalleryDialog.photos
            // Position of the current photo in photos, or 0 when photos is null or the photo is
            // absent (indexOf gives -1).
            val index = (this@PhotoGalleryDialog.photos?.indexOf(getSelectedPhoto()) ?: INITIAL_INDEX).let { if(it >= 0) it else INITIAL_INDEX }
            photoGalleryView.apply {
                scrollToPosition(index)
            }
            refreshSelection()
        }
    }

    /**
     * 刷新当前照片的选中状态并在已选列表中标记
     */
    fun refreshSelection() {
        // Runs before the early return, so the confirm button follows the selected list even when
        // no photo is current.
        binding?.confirm?.isEnabled = getPhotos().isNotEmpty()
        val selected = getSelectedPhoto() ?: return
        binding?.apply {
            select.isSelected = selected.isCheck
        }
        val photoAdapter = getAdapter()
        selected.isFocus = true
        // The index comes from the adapter's own photos and is -1 when the photo is not among
        // them.
        photoAdapter.selectPhoto(selected, photoAdapter.photos.indexOf(selected))
    }

    /**
     * 显示或隐藏已选照片大小
     *
     * @param center 是否显示
     */
    fun updateSizeLabel(center: Boolean) {
        binding?.apply {
            size.isVisible = center
            // The total size label is computed only while it is shown.
            if(center){
                size.text = AppUtils2.getTotalSizeLabel(getPhotos())
            }
        }
    }

    /**
     * Sets the selected photo.
     *
     * @param photo the photo to select
     */
    fun setSelectedPhoto(photo: PhotoInfo?) {
        selectedPhoto = photo
        refreshSelection()
    }

    /**
     * Gets the adapter.
     *
     * @return the adapter
     */
    fun getAdapter(): PhotoAdapter2 {
        return adapter
    }

    /**
     * Gets the selected photos.
     *
     * @return the selected photos
     */
    @JvmName("getSelectedPhotos") // the photos property's getter is getPhotos()
    fun getPhotos(): ArrayList<PhotoInfo> {
        // Returns the adapter's selected list, not the photos field.
        return getAdapter().selected
    }

    companion object {
        // 初始位置
        const val INITIAL_INDEX = 0
    }
}
