/*
 * Builds the post-publishing screen, where a post carries text, a category, an optional place and
 * either images or one video. Images live in a lazily made PhotoAdapter, which ImageCountListener
 * and the companion's openImagePicker share through getAdapter. showVideo sets postType to 2 and
 * hides the image list. The publish button in the title bar checks length and category, shows a
 * loading dialog and uploads any media first. It then calls publishArticle on the view model with
 * the returned urls, or publishes at once when there is no media.
 */
package com.cyverio.dfen.community.ui

import com.kotlin.android.ktx.ext.core.getShapeDrawable
import com.kotlin.android.ktx.ext.core.setShapeBackground
import com.kotlin.android.core.ext.showDialogFragment
import android.content.res.Resources
import android.util.TypedValue
import android.view.View
import app.base.BaseVMActivity
import app.circle.adapter.ActionClickListener3
import app.circle.adapter.MiscClickListener
import app.dialog2.DialogHost
import app.dialog2.Direction
import app.dialog2.UiMode
import app.dict.BoundClickDispatcher
import app.dict.ClickDispatcher
import app.dict.DispatchClickListener
import app.dict.SwitchClickListener
import app.main.observe.ViewClickDispatcher
import app.photo.PhotoInfo
import app.text.setColor
import app.text.toSpannable
import app.ui.PageStateObserver
import app.ui.binding2.PublishBinding
import app.user.UserSession
import app.util.CommonUtils
import app.util2.EventBusUtils
import app.util2.showToast
import app.util2.toggleLoadingDialog
import app.viewmodel.MainViewModel
import com.alibaba.android.arouter.facade.annotation.Route
import com.amap.api.services.core.PoiItem
import com.cyverio.dfen.R
import com.kotlin.android.app.data.common.DictData
import com.kotlin.android.app.data.community.PostArticle
import com.kotlin.android.media.video.selector.LocalMedia
import photo.PhotoPickerFragment
import photo.picker.PhotoAdapter
import app.scope.UploadScope
import com.kotlin.android.media.coil.ext.loadImage

/**
 * 发帖
 */
@Route(path = "/main/publish")
class PublishActivity : BaseVMActivity<MainViewModel, PublishBinding>() {

    /**
     * Video chosen through showVideo; when postType is 2 and this is set, publishing uploads it
     * before posting.
     */
    var selectedMedia: LocalMedia? = null
    /**
     * Read only when building PostArticle; a null category or place leaves articleCategory or the
     * coordinates null in the post.
     */
    var selectedCategory: DictData? = null
    var selectedPoi: PoiItem? = null
    /**
     * Created on first use; the listener gets both the adapter and this activity, so it can reopen
     * the pickers.
     */
    val adapterLazy = lazy {
        PhotoAdapter().apply {
            photoRemovedListener = ImageCountListener(this, this@PublishActivity)
        }
    }

    /**
     * 1 by default; showVideo sets 2, which sends publishing through the video branch, while any
     * other value is sent as articleType after an image upload.
     */
    var postType: Int = 1

    companion object {
        const val REQUEST_CODE = 0
        fun openImagePicker(activity: PublishActivity) {
            // Caps the picker at the room left out of nine photos: with 3 already chosen, 9 - 3 =
            // 6 may be picked.
            val maxSize = 9 - activity.getSelectedPhotos().size
            val realSize = if (maxSize > 9) 9 else maxSize
            activity.showDialogFragment(PhotoPickerFragment::class.java)
                ?.apply {
                    setMaxSelectCount(realSize)
                    // Picked photos are appended to the adapter's list rather than replacing it,
                    // and the whole list is redrawn.
                    setOnPhotosSelectedListener { picked ->
                        activity.getAdapter().apply { photos.addAll(picked) }.notifyDataSetChanged()
                    }
                }
        }
    }

    override fun initParams() {
        // Subscribes PageStateObserver to publishState with this activity as owner; setupObservers
        // stays empty.
        viewModel?.publishState?.observe(this, PageStateObserver(this, 1))
    }

    /**
     * Sets up the title bar with a back action and a right-hand publish button whose click runs
     * the whole validate, upload and publish chain.
     */
    override fun bindViews() {
        DialogHost.create(this, UiMode.STANDARD).apply {
            setBackgroundColorRes(R.color.white)
            setDirection(Direction.NORMAL)
            reset()
            setTitle("发帖")
            back { finish() }
            // Dips are turned into pixels so the button keeps its size on every screen density;
            // the 12dp corner radius uses the system display metrics.
            val height = CommonUtils.toPixels(TypedValue.COMPLEX_UNIT_DIP, 24f).toInt()
            val marginEnd = CommonUtils.toPixels(TypedValue.COMPLEX_UNIT_DIP, 7f).toInt()
            val padding = 10f
            addItem(
                isRight = true, text = "发布", textColor = R.color.white,
                height = height, marginEnd = marginEnd,
                paddingStart = CommonUtils.toPixels(TypedValue.COMPLEX_UNIT_DIP, padding).toInt(),
                paddingEnd = CommonUtils.toPixels(TypedValue.COMPLEX_UNIT_DIP, padding).toInt(),
                background = getShapeDrawable(
                    R.color.color_1ce78a,
                    cornerRadius = TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP, 12f, Resources.getSystem().displayMetrics
                    )
                ),
                onClick = {
                    if (postType == 2) {
                        // The checks run in order and && stops at the first failure, so only one
                        // toast shows, and the loading dialog appears only once both pass.
                        binding?.run {
                            if (isContentLengthValid() && isCategorySelected()) {
                                this@PublishActivity.toggleLoadingDialog(true)
                                val media = selectedMedia
                                // With no video, the post is sent with articleType 2 and no
                                // urlList.
                                if (media == null) {
                                    viewModel?.publishArticle(
                                        PostArticle(
                                            userId = UserSession.getInstance().getUserId(),
                                            articleType = 2,
                                            title = titleView.text.toString(),
                                            content = contentView.text.toString(),
                                            articleCategory = selectedCategory?.dictValue,
                                            longitude = selectedPoi?.latLonPoint?.longitude,
                                            latitude = selectedPoi?.latLonPoint?.latitude
                                        )
                                    )
                                } else {
                                    // On failure the loading dialog closes and the upload's
                                    // message, or a default when it is null, is toasted; on
                                    // success the returned url becomes the post's urlList.
                                    com.cyverio.dfen.scope.UploadScope.INSTANCE.uploadMedia(media, null, {
                                        this@PublishActivity.toggleLoadingDialog(false)
                                        showToast(this@PublishActivity, it ?: "视频上传失败", 1)
                                    }) { result -> publishUploaded(2, result.busData?.url) }
                                }
                            }
                        }
                    } else {
                        binding?.run {
                            if (isContentLengthValid() && isCategorySelected()) {
                                this@PublishActivity.toggleLoadingDialog(true)
                                // With no photos, the post goes out as text under the current
                                // postType.
                                if (getSelectedPhotos().isEmpty()) {
                                    viewModel?.publishArticle(
                                        PostArticle(
                                            userId = UserSession.getInstance().getUserId(),
                                            articleType = postType,
                                            title = titleView.text.toString(),
                                            content = contentView.text.toString(),
                                            articleCategory = selectedCategory?.dictValue,
                                            longitude = selectedPoi?.latLonPoint?.longitude,
                                            latitude = selectedPoi?.latLonPoint?.latitude
                                        )
                                    )
                                } else {
                                    // Every photo is uploaded, and the success callback joins the
                                    // returned urls with commas, an absent url becoming empty:
                                    // urls a and b give "a,b", while a and null give "a,".
                                    UploadScope.getInstance().uploadImage(getSelectedPhotos(), null, {
                                        this@PublishActivity.toggleLoadingDialog(false)
                                        showToast(this@PublishActivity, "图片上传失败", 1)
                                    }) { photos -> publishUploaded(postType, photos.joinToString(",") { it.url.orEmpty() }) }
                                }
                            }
                        }
                    }
                }
            )
        }
    }

    /**
     * Checks the shown category label rather than selectedCategory; an empty or absent label,
     * including a null binding, toasts a prompt and returns false.
     */
    fun isCategorySelected(): Boolean {
        return if (binding?.circleSelectedView?.text.isNullOrEmpty()) {
            showToast(this, "请输选择社区", 1)
            false
        } else true
    }

    /**
     * Counts characters in the content field and treats a null binding as 0: 19 characters toast a
     * prompt and return false, while 20 pass.
     */
    fun isContentLengthValid(): Boolean {
        val length = binding?.contentView?.text?.length ?: 0
        return if (length < 20) {
            showToast(this, "请输入至少20字", 1)
            false
        } else true
    }

    /**
     * Attaches the shared photo adapter and styles the video card, with its delete overlay shown
     * and its add button hidden. It then wires the location, category and footer views to their
     * click listeners.
     */
    override fun initData() {
        binding?.run {
            recyclerView.adapter = getAdapter()
            videoView.also { video ->
                val radius = 8f
                // The delete overlay gets a translucent background, rounded only on the corners
                // that cornerFlags selects.
                video.delCoverView.setShapeBackground(
                    solidColor = R.color.color_80000000,
                    cornerRadius = CommonUtils.toPixels(TypedValue.COMPLEX_UNIT_DIP, radius),
                    cornerFlags = 6
                )
                val strokeWidth = CommonUtils.toPixels(TypedValue.COMPLEX_UNIT_DIP, 1f).toInt()
                val dash = 4f
                // The cover gets a 1dp dashed outline with 4dp dashes and 4dp gaps, and 8dp
                // corners to match the overlay.
                video.coverView.setShapeBackground(
                    strokeColor = R.color.color_e5e5e5,
                    strokeWidth = strokeWidth,
                    dashWidth = CommonUtils.toPixels(TypedValue.COMPLEX_UNIT_DIP, dash),
                    dashGap = CommonUtils.toPixels(TypedValue.COMPLEX_UNIT_DIP, dash),
                    cornerRadius = CommonUtils.toPixels(TypedValue.COMPLEX_UNIT_DIP, radius)
                )
                video.addView.visibility = View.GONE
                video.delCoverView.visibility = View.VISIBLE
                video.delCoverView.setOnClickListener(ClickDispatcher(this, this@PublishActivity, 0))
            }
            locationView.setOnClickListener(DispatchClickListener(this@PublishActivity, this, 0))
            circleView.also { view ->
                val builder = "选择社区".toSpannable()
                val star = " *".toSpannable()
                star.setColor(color = getColor(R.color.color_fa3447))
                view.text = builder.append(star)
                view.setOnClickListener(BoundClickDispatcher(view, this@PublishActivity, this, 0))
            }
            footer1View.setOnClickListener(ViewClickDispatcher(this@PublishActivity, 2))
            footer2View.setOnClickListener(ActionClickListener3(this@PublishActivity, 1))
            footer3View.setOnClickListener(SwitchClickListener(this@PublishActivity, 0))
            footer4View.setOnClickListener(MiscClickListener(this@PublishActivity, 1))
        }
    }

    override fun setupObservers() {}

    /**
     * Both the companion picker and ImageCountListener reach the photo list through this, and the
     * first call creates the adapter.
     */
    fun getAdapter(): PhotoAdapter = adapterLazy.value

    /**
     * Gives the picker its remaining count and the upload its input; an empty list means a
     * text-only post.
     */
    fun getSelectedPhotos(): List<PhotoInfo> = getAdapter().photos

    /** Shows the video picked in VideoListFragment in place of the image list; publishing then uploads it (postType 2). */
    fun showVideo(media: LocalMedia) {
        // Setting postType here sends the next publish through the video branch; the image list is
        // hidden but not cleared.
        selectedMedia = media
        postType = 2
        binding?.run {
            recyclerView.visibility = View.GONE
            videoView.itemLayout.visibility = View.VISIBLE
            videoView.coverView.loadImage(media.realPath, isVideo = true)
        }
    }

    /** Publishes the post once its video ([type] 2) or images are uploaded, with their urls. */
    private fun publishUploaded(type: Int, urlList: String?) {
        // Takes title, content, category and place from the screen as it is when the upload
        // finishes, not when the button was pressed.
        binding?.run {
            viewModel?.publishArticle(
                PostArticle(
                    userId = UserSession.getInstance().getUserId(),
                    articleType = type,
                    title = titleView.text.toString(),
                    content = contentView.text.toString(),
                    urlList = urlList,
                    articleCategory = selectedCategory?.dictValue,
                    longitude = selectedPoi?.latLonPoint?.longitude,
                    latitude = selectedPoi?.latLonPoint?.latitude
                )
            )
        }
    }
}
