/*
 * Shows a dialog for picking photos from device albums. Once storage permissions are requested,
 * the returned bucket map fills both the photo grid adapter and an album list inside a cover
 * panel. Tapping the title opens or closes that panel through setPanelVisible, which runs fade and
 * slide animations and relies on AnimationEndListener to hide the cover after the fade-out.
 * Choosing an album selects it in the grid and closes the panel; Confirm sends the grid's photos
 * to onPhotosSelected and dismisses. onActivityResult turns returned files into PhotoInfo objects
 * posted back to the grid.
 */
package photo

import com.kotlin.android.ktx.ext.core.getShapeDrawable
import com.kotlin.android.ktx.ext.core.setShapeBackground
import app.permissions.requestPermissions
import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.res.Resources
import android.graphics.drawable.Drawable
import com.kotlin.android.media.photo.ext.scanFile
import android.net.Uri
import android.provider.MediaStore
import android.util.TypedValue
import android.view.View
import android.view.Window
import android.view.animation.AnimationUtils
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseApplication
import app.base.BaseVMDialogFragment
import app.base.BaseViewModel
import app.base.ViewWrapper
import app.camera.CaptureState
import app.camera.ImageCaptureCallback
import app.camera.PermissionRequestInit
import app.circle.callback.PhotoBinderRunnable
import app.circle.callback.ResultObserver
import app.circle.callback.ResultObserver2
import app.dialog2.DialogHost
import app.dialog2.UiMode
import app.dialog3.ActionClickListener
import app.dict.ClickDispatcher
import app.dict.SwitchClickListener
import app.grid.GridSpacingItemDecoration
import app.photo.AlbumInfo
import app.photo.PhotoInfo
import app.photo.grid.BucketAdapter
import app.photo.grid.PhotoAdapter
import com.kotlin.android.media.databinding.DialogPhotoAlbumBinding
import androidx.core.content.ContextCompat
import app.util2.EventBusUtils
import app.util2.createColorStateList
import app.util2.createStateListDrawableFromView
import app.util2.AppUtils2
import app.util2.getColorValue
import app.util2.showToast
import com.cyverio.dfen.R
import app.util.CommonUtils
import photos.PhotoSelector
import statusbar.StatusBarHelper
import app.annotation.DialogTag

/**
 * Setup is spread across the base-class hooks initParams, initViews, getViewWrapper, initData and
 * initListeners. Every step that touches views goes through binding?., so it is skipped when
 * binding is null.
 */
@DialogTag(tag = "tag_dialog_photo_album_dialog")
class PhotoPickerFragment : BaseVMDialogFragment<BaseViewModel, DialogPhotoAlbumBinding>() {

    /**
     * Defaults to 9 but reaches the grid adapter only when setMaxSelectCount is called; the
     * default itself is never pushed to the adapter.
     */
    private var maxSelectCount = 9
    /**
     * Built on first read of the adapter property, and that single PhotoAdapter then serves the
     * permission callback, initData, the album list and every public setter.
     */
    private val adapterLazy = lazy(AlbumAdapterFactory())
    /**
     * Shared by GridLayoutManager and GridSpacingItemDecoration, so the spacing always matches the
     * column count.
     */
    private val spanCount = 3
    /**
     * Stays null until the first title tap, so any setPanelVisible call before that runs only the
     * animations and leaves the arrow direction unchanged.
     */
    private var titleArrowView: View? = null
    private var pendingRefresh = false

    /**
     * Adapter for the album list in the cover panel. Tapping an album makes the photo grid show
     * that bucket and then closes the panel.
     */
    @JvmField val photoGridAdapter = lazy { BucketAdapter { album ->
        DEFAULT_FLAG.let {
            adapter.selectBucket(album)
            setPanelVisible(false)
        }
    } }

    /**
     * Receives the final selection from SelectionCallback and AlbumSelectionCallback just before
     * the dialog dismisses; while it is null, the selection is dropped.
     */
    var onPhotosSelected: ((ArrayList<PhotoInfo>) -> Unit)? = null

    /**
     * Initializer for adapterLazy, called at most once.
     */
    private class AlbumAdapterFactory : () -> PhotoAdapter {
        override fun invoke() = PhotoAdapter()
    }

    /**
     * Each animation is loaded on first use and the same object is reused for every later panel
     * toggle.
     */
    private val slideInAnimation = lazy {
        AnimationUtils.loadAnimation(context, R.anim.dialog_top_enter_200)
    }

    private val slideOutAnimation = lazy {
        AnimationUtils.loadAnimation(context, R.anim.dialog_top_exit_200)
    }

    private val fadeInAnimation = lazy {
        AnimationUtils.loadAnimation(context, R.anim.fade_in_200)
    }

    /**
     * Only this animation has a listener. When it ends, the cover is set to GONE, so the cover
     * stays on screen while the fade-out plays.
     */
    private val fadeOutAnimation = lazy {
        AnimationUtils.loadAnimation(context, R.anim.fade_out_200).apply {
            setAnimationListener(AnimationEndListener(this@PhotoPickerFragment))
        }
    }

    /**
     * Sets the window animation and the no-title immersive style. Once the view exists, it also
     * turns the status bar white with dark icons; that step is skipped if there is no dialog or
     * activity.
     */
    override fun initParams() {
        windowConfigurer = WindowAnimationSetter()
        // DialogFragment.setStyle only takes effect before the dialog is created, hence the
        // creation callback.
        onCreateCallback = { setStyle(DialogFragment.STYLE_NO_TITLE, R.style.ImmersiveDialog) }
        onViewCreatedCallback = {
            val currentDialog = dialog
            if (currentDialog != null) {
                activity?.let {
                    StatusBarHelper(it, currentDialog).apply {
                        params.statusBarColor = getColorValue(android.R.color.white)
                        applyStatusBarColor()
                        statusBarDarkFont(true)
                    }
                }
            }
        }
    }

    override fun initViews() {
        // If the context is not a FragmentActivity, no permissions are requested and no albums are
        // loaded.
        val activity = context as? FragmentActivity
        activity?.let {
            val permissions = arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
            // The lambda receives a map whose keys are AlbumInfo buckets; the activity and
            // BUCKET_ID go to PermissionRequestInit alongside it.
            it.requestPermissions(permissions, PermissionRequestInit({ buckets ->
                val gridAdapter = DEFAULT_FLAG.let { adapter }
                // The whole map is given to the grid before any bucket is selected from it.
                gridAdapter.bucketMap = buckets
                // Clears every bucket's selected flag, then marks each bucket named "最近项目" and
                // passes it to selectBucket in iteration order. If no name matches, no bucket is
                // selected.
                buckets.entries.forEach { entry ->
                    entry.key.selected = false
                    if (entry.key.name == "最近项目") {
                        entry.key.selected = true
                        gridAdapter.selectBucket(entry.key)
                    }
                }

                // The album list follows the map's iteration order.
                val albumList = arrayListOf<AlbumInfo>().apply {
                    buckets.entries.forEach { add(it.key) }
                }
                val bucketAdapter = photoGridAdapter.value
                bucketAdapter.buckets = albumList
                // The range is computed after buckets is replaced, so it spans every item in the
                // new list.
                bucketAdapter.notifyItemRangeChanged(0, bucketAdapter.itemCount)
            }, it, MediaStore.Images.Media.BUCKET_ID))
        }
    }

    private class WindowAnimationSetter : (Window) -> Unit {
        override fun invoke(window: Window) {
            window.setWindowAnimations(R.style.BottomDialogAnimation)
        }
    }

    /**
     * Builds the title bar: the back icon dismisses the dialog, and the centre title toggles the
     * album panel.
     */
    override fun getViewWrapper(): ViewWrapper {
        val binder = DialogHost.create(this, UiMode.STANDARD)
        binder.addItem(
            iconRes = R.drawable.ic_title_bar_36_back,
            reversedIconRes = R.drawable.ic_title_bar_36_back_reversed,
            onClick = {
                dismiss()
            }
        )
        // The arrow points down normally and up when the title is selected, and setPanelVisible
        // sets selected to true when it opens the panel.
        val arrowDrawable : Drawable = binder.createStateListDrawableFromView(
            normalDrawable = ContextCompat.getDrawable(requireContext(), R.drawable.ic_label_22_triangle_down),
            selectedDrawable =  ContextCompat.getDrawable(requireContext(), R.drawable.ic_label_22_triangle_up))
        // setCompoundDrawables draws with the drawable's existing bounds, so the square sized by
        // CommonUtils.toPixels(1, 22f) must be set first.
        arrowDrawable.setBounds(0, 0, CommonUtils.toPixels(1, 22f).toInt(), CommonUtils.toPixels(1, 22f).toInt())

        binder.setCenterView(TextView(requireContext()).apply {
            setText(R.string.photo_album)
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 17f)
            setCompoundDrawables(null, null, arrowDrawable, null)
            // Each tap stores the title as titleArrowView and flips the panel: a selected title
            // means it is open, so the next tap closes it.
            setOnClickListener {
                titleArrowView = it
                setPanelVisible(!it.isSelected)
            }
        })
        binder.setBackgroundResource(android.R.color.white)
        return binder
    }

    override fun initData() {
        binding?.run {
            //选择相册之后的底层阴影
            shadow.setShapeBackground(R.color.color_f9f9f9, R.color.color_00000000)
            recyclerView.run {
                // The grid uses spanCount columns, with spacing from CommonUtils.toPixels(1, 3f)
                // between cells.
                layoutManager = GridLayoutManager(this@PhotoPickerFragment.context, spanCount)
                adapter = this@PhotoPickerFragment.adapter
                addItemDecoration(GridSpacingItemDecoration(spanCount, CommonUtils.toPixels(1, 3f).toInt()))
            }
        }
        binding?.run {
            coverLayout.setOnClickListener(SwitchClickListener(this@PhotoPickerFragment, 10))
            coverRecyclerView.run {
                layoutManager = LinearLayoutManager(this@PhotoPickerFragment.context)
                // The cover panel lists albums from the same lazy instance that initViews fills.
                adapter = photoGridAdapter.value
            }
        }
        // Preview and edit start disabled; their colour state lists show the disabled text colour
        // until isEnabled is set to true.
        binding?.run {
            preview.setTextColor(preview.createColorStateList(
                    normal = R.color.color_1d2736,
                    disabled = R.color.color_8798af))
            preview.isEnabled = false
            preview.setOnClickListener(ActionClickListener(preview, this@PhotoPickerFragment, 6))

            edit.setTextColor(edit.createColorStateList(
                    normal = R.color.color_1d2736,
                    disabled = R.color.color_8798af))
            edit.isEnabled = false
            edit.setOnClickListener(ClickDispatcher(edit, this@PhotoPickerFragment, 6))

            // Selected and activated both show the checked icon, sized like the title arrow
            // because setCompoundDrawables keeps preset bounds.
            original.setCompoundDrawables(
                    original.createStateListDrawableFromView (
                            normal = R.drawable.ic_check_26_normal_2,
                            selected = R.drawable.ic_check_26_selected,
                            activated = R.drawable.ic_check_26_selected
                    ).apply { setBounds(0, 0, CommonUtils.toPixels(1, 16f).toInt(), CommonUtils.toPixels(1, 16f).toInt()) },
                    null, null, null
            )
            // Toggles only the view's selected state.
            original.setOnClickListener { it.isSelected = !it.isSelected }

            confirm.apply {
                // Rounded backgrounds with a 14 dp radius for the normal, selected and disabled
                // states, converted using the system display metrics.
                background = createStateListDrawableFromView(
                    normalDrawable = getShapeDrawable(
                        R.color.color_20a0da,
                        cornerRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 14f, Resources.getSystem().displayMetrics)
                    ),
                    selectedDrawable = getShapeDrawable(
                        R.color.color_0084ef,
                        cornerRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 14f, Resources.getSystem().displayMetrics)
                    ),
                    disabledDrawable = getShapeDrawable(
                        R.color.color_6620a0da,
                        cornerRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 14f, Resources.getSystem().displayMetrics)
                    ),
                )
                setTextColor(this.createColorStateList(
                        normal = R.color.color_ffffff,
                        disabled = R.color.color_f3f4f5))
                // Confirm starts disabled, like preview and edit.
                isEnabled = false
                // Each click reads the adapter's current photos, then notifies onPhotosSelected
                // and dismisses through SelectionCallback.
                setOnClickListener { SelectionCallback(this@PhotoPickerFragment)(getSelectedPhotos()) }
            }
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Shared by every result path below. Only request code 10023 builds a PhotoInfo here, and
        // 10025 only shows a toast; for 10024 no branch matches, so nothing happens.
        val callback = { path: String, uri: Uri ->
            when {
                10023 == requestCode && resultCode == Activity.RESULT_OK -> {
                    try {
                        uri.lastPathSegment?.let { lastPathSegment ->
                            val id = lastPathSegment.run {
                                // The id is taken from the text after the first colon, so
                                // "image:42" gives 42 and a plain "42" gives 42. A non-numeric
                                // segment throws NumberFormatException, which is caught below.
                                if (contains(":")) substring(indexOf(":") + 1).toLong()
                                else toLong()
                            }
                            val photoInfo = PhotoInfo(id, uri = uri, path = path, uploadPath = path)
                            photoInfo.toString()
                            DEFAULT_FLAG.let {
                                // The photo reaches the grid 300 ms later through a runnable
                                // posted on the RecyclerView; if binding is null, nothing is
                                // posted.
                                binding?.recyclerView?.postDelayed(PhotoBinderRunnable(this, photoInfo, 3), 300)
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                10025 == requestCode && resultCode == Activity.RESULT_OK -> {
                    showToast(BaseApplication.context, "选了照片", Toast.LENGTH_SHORT)
                }
            }
        }

        // Every path needs an attached activity and RESULT_OK; any other result is ignored.
        activity?.let {
            when {
                10023 == requestCode && resultCode == Activity.RESULT_OK -> {
                    data?.extras.toString()
                    // This path depends on CaptureState.path being set beforehand. The file is
                    // scanned with path and uri, and callback is wrapped in ImageCaptureCallback.
                    CaptureState.path?.let { path ->
                        val uri = CaptureState.uri
                        it.scanFile(path, uri, ImageCaptureCallback(callback))
                    }
                }
                10024 == requestCode && resultCode == Activity.RESULT_OK -> {
                    // copyUriToFile gives a path or null; when it is null, callback is skipped.
                    data?.data?.run { EventBusUtils.copyUriToFile(it, this)?.let { path -> callback(path, this) } }
                }

                10025 == requestCode && resultCode == Activity.RESULT_OK -> {
                    data?.data?.run { EventBusUtils.copyUriToFile(it, this)?.let { path -> callback(path, this) } }
                }
            }
        }
    }

    override fun initListeners() {
        // Resets the shared PhotoSelector state to an empty list and false before observing, so
        // values left by an earlier dialog are replaced. Both observers use this fragment as the
        // owner.
        PhotoSelector.getInstance().run {
            photos.value = arrayListOf()
            selectedFlag.value = false
            photos.observe(this@PhotoPickerFragment, ResultObserver2(this@PhotoPickerFragment, 13))
            selectedFlag.observe(this@PhotoPickerFragment, ResultObserver(this@PhotoPickerFragment, 15))
        }
    }

    companion object {
        const val REQUEST_PICK = 0
        /**
         * Used only as the receiver of let blocks; its value is never read.
         */
        const val DEFAULT_FLAG = 0
    }

    /**
     * Reads the grid adapter's photo list; updateSelectedSize and UploadFailureCallback also rely
     * on it.
     */
    fun getSelectedPhotos(): ArrayList<PhotoInfo> = adapter.allPhotos

    /**
     * Stores the listener for SelectionCallback and also sets the adapter's own select callback. A
     * non-null list is passed to the listener, and the dialog dismisses even when the list is
     * null.
     */
    fun setOnPhotosSelectedListener(listener: ((ArrayList<PhotoInfo>) -> Unit)?) {
        onPhotosSelected = listener
        adapter.onSelectListener = {
            it?.let { photos -> listener?.invoke(photos) }
            dismiss()
        }
    }

    /**
     * Must run for a limit other than the adapter's own to take effect, because the field is not
     * read anywhere else.
     */
    fun setMaxSelectCount(count: Int) {
        maxSelectCount = count
        adapter.maxCount = maxSelectCount
    }

    /**
     * Changes only the adapter's multiSelect flag and clears pendingRefresh.
     */
    fun resetSelection(multiSelect: Boolean) {
        pendingRefresh = false
        adapter.multiSelect = multiSelect
    }

    /**
     * Opening starts the fade and slide and makes the cover VISIBLE at once. Closing starts the
     * reverse animations and leaves the cover visible until fadeOutAnimation's listener hides it.
     */
    fun setPanelVisible(visible: Boolean) {
        titleArrowView?.isSelected = visible
        if (visible) {
            binding?.coverLayout?.run { startAnimation(fadeInAnimation.value) }
            binding?.coverRecyclerView?.run { startAnimation(slideInAnimation.value) }
            binding?.coverLayout?.visibility = View.VISIBLE
        } else {
            binding?.coverLayout?.run { startAnimation(fadeOutAnimation.value) }
            binding?.coverRecyclerView?.run { startAnimation(slideOutAnimation.value) }
        }
    }

    /**
     * The size label is recalculated from the current selection only when it is shown; when
     * hidden, its old text is kept.
     */
    fun updateSelectedSize(showSize: Boolean) {
        binding?.run {
            size.visibility = if (showSize) View.VISIBLE else View.GONE
            if (showSize) size.text = AppUtils2.getTotalSizeLabel(getSelectedPhotos())
        }
    }

    /**
     * Every access goes through adapterLazy, so all callers share one adapter instance.
     */
    val adapter: PhotoAdapter
        get() = adapterLazy.value
}
