/*
 * A right-side dialog that plays one LocalMedia's realPath in a VideoView with a MediaController,
 * under a header padded below the status bar. The caller must set media before initData runs.
 * initData binds the views, wires click, playback, error and back-key listeners to helper classes,
 * then sets readyToPlay and calls startPlayback. onPause and onResume pause and restart the video,
 * and setPlayState maps codes 1 to 5 onto the play icon and tips view.
 */
package app.videopicker

import com.kotlin.android.ktx.ext.core.setShapeBackground
import android.content.res.Resources
import android.util.TypedValue
import android.view.View
import android.widget.MediaController
import app.annotation.DialogTag
import app.base.BaseVMDialogFragment
import app.base.BaseViewModel
import app.circle.adapter.ActionClickListener2
import app.circle.adapter.DispatchClickListener
import app.circle.adapter.MiscClickListener
import com.kotlin.android.media.coil.ext.loadImage
import com.kotlin.android.media.databinding.DialogVideoPreviewBinding
import app.util.CommonUtils
import app.util2.getColorValue
import app.util2.getFragmentActivityPermissionRequester
import com.cyverio.dfen.R
import com.kotlin.android.media.video.selector.LocalMedia
import photo.picker.ResetVideoRunnable
import statusbar.StatusBarHelper

@DialogTag(tag = "tag_dialog_video_preview_dialog")
class VideoPreviewDialog : BaseVMDialogFragment<BaseViewModel, DialogVideoPreviewBinding>() {

    companion object {
        const val initialState = 0
    }

    /**
     * Read only by startPlayback. If it is null, or has a null realPath, nothing plays.
     */
    var media: LocalMedia? = null

    /**
     * Becomes true only in initData, right before startPlayback, so calls made before the views
     * are set up do nothing.
     */
    var readyToPlay = false

    @JvmField
    var showHeader = true

    /**
     * onResume resumes and restarts playback only when this is true.
     */
    var wasPlaying: Boolean = false

    override fun initParams() {
        // 设置自定义属性
        layoutGravity = 1
        windowAnimation = R.style.RightDialogAnimation // 自定义动画
        // Light status bar text, unlike the white-titled list dialog.
        onViewCreatedCallback = {
            val host = getFragmentActivityPermissionRequester(this@VideoPreviewDialog)
            StatusBarHelper.applyDefaultBars(host)
            host.statusBarDarkFont(false)
        }
    }

    override fun initViews() {}

    override fun initData() {
        binding?.apply views@{
            // 读取状态栏高度，取不到时通过反射读取系统资源
            val identifier = Resources.getSystem().getIdentifier("status_bar_height", "dimen", "android")
            var statusBarHeight = Resources.getSystem().getDimensionPixelSize(identifier)
            // A zero or negative size falls back to reading the identifier from the internal dimen
            // class by reflection.
            if (statusBarHeight <= 0) {
                statusBarHeight = try {
                    val dimenClass = Class.forName("com.android.internal.R\$dimen")
                    val dimenInstance = dimenClass.newInstance()
                    // The static field value is read through an instance and converted to an int
                    // resource id by way of its string form.
                    val resId = dimenClass.getField("status_bar_height").get(dimenInstance).toString().toInt()
                    Resources.getSystem().getDimensionPixelSize(resId)
                } catch (e: Exception) {
                    e.printStackTrace()
                    // If reflection fails, the header gets no top padding.
                    0
                }
            }
            headerLayout.setPadding(
                0,
                statusBarHeight,
                0,
                0
            )
            // Starts as the loading image; setPlayState later swaps in the play and pause icons.
            playActionView.loadImage(com.cyverio.dfen.R.drawable.loading)
            playTipsView.setShapeBackground(
                solidColor = com.cyverio.dfen.R.color.color_44000000,
                cornerRadius = CommonUtils.toPixels(
                    TypedValue.COMPLEX_UNIT_DIP,
                    4f
                )
            )
            rootLayout.setOnClickListener(MiscClickListener(this@VideoPreviewDialog, 13))
            playActionView.setOnClickListener(DispatchClickListener(this@VideoPreviewDialog, 13))
            videoView.apply {
                setBackgroundColor(getColorValue(com.cyverio.dfen.R.color.black))
                // Also receives the binding itself, labelled views, along with the dialog.
                setOnPreparedListener(VideoPreparedListener(this@VideoPreviewDialog, this@views))
                setOnCompletionListener(VideoCompletionListener(this@VideoPreviewDialog))
                setOnErrorListener(VideoErrorListener(this@VideoPreviewDialog))
            }
        }
        binding?.apply {
            back.setOnClickListener(ActionClickListener2(this@VideoPreviewDialog, 13))
        }
        readyToPlay = true
        // Must follow the readyToPlay assignment, or the gate in startPlayback would skip
        // playback.
        startPlayback()
        dialog?.setOnKeyListener(BackKeyListener(this))
    }

    /**
     * With no binding there is no video to reset, so the dialog dismisses instead. post queues the
     * reset to run after the current call returns.
     */
    fun resetVideoView() {
        binding?.apply {
            videoView.setBackgroundColor(getColorValue(com.cyverio.dfen.R.color.black))
            videoView.post(ResetVideoRunnable(this@VideoPreviewDialog, 3))
        } ?: dismiss()
    }

    override fun initListeners() { }

    fun startPlayback() {
        // All three checks are needed: readiness, bound views and a playable path.
        if (readyToPlay && binding != null && media?.realPath != null) {
            // A new controller is built on each call and anchored to the video view before the
            // path is set.
            val mediaController = MediaController(context)
            binding?.let {
                mediaController.setAnchorView(it.videoView)
                it.videoView.setMediaController(mediaController)
            }
            binding?.videoView?.setVideoPath(media?.realPath)
            binding?.videoView?.requestFocus()
            binding?.videoView?.start()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        binding?.videoView?.stopPlayback()
    }

    override fun onPause() {
        super.onPause()
        binding?.videoView?.pause()
        // Code 3 shows the start icon, matching the paused video.
        setPlayState(3)
    }

    override fun onResume() {
        super.onResume()
        // Code 2 shows the pause icon again once playback restarts.
        if (wasPlaying) {
            binding?.videoView?.resume()
            binding?.videoView?.start()
            setPlayState(2)
        }
    }

    /**
     * Toggles the header and the play action layout together; GONE also frees their layout space.
     */
    fun setHeaderVisible(show: Boolean) {
        showHeader = show
        binding?.headerLayout?.visibility = if (showHeader) View.VISIBLE else View.GONE
        binding?.playActionLayout?.visibility = if (showHeader) View.VISIBLE else View.GONE
    }

    /**
     * Codes 1 and 2 show the pause icon and 3 and 4 the start icon, each hiding the tips view.
     * Code 5 shows the tips view and hides the action icon. Any other code, or a null binding,
     * changes nothing. For example, onPause passes 3 and the start icon appears.
     */
    fun setPlayState(state: Int) {
        binding?.apply {
            when (state) {
                1 -> {
                    playTipsView.visibility = View.GONE
                    playActionView.visibility = View.VISIBLE
                    playActionView.setImageResource(com.cyverio.dfen.R.drawable.ic_icon_play_48_pause)
                }
                2 -> {
                    playTipsView.visibility = View.GONE
                    playActionView.visibility = View.VISIBLE
                    playActionView.setImageResource(com.cyverio.dfen.R.drawable.ic_icon_play_48_pause)
                }
                3 -> {
                    playTipsView.visibility = View.GONE
                    playActionView.visibility = View.VISIBLE
                    playActionView.setImageResource(com.cyverio.dfen.R.drawable.ic_icon_play_48_start)
                }
                4 -> {
                    playTipsView.visibility = View.GONE
                    playActionView.visibility = View.VISIBLE
                    playActionView.setImageResource(com.cyverio.dfen.R.drawable.ic_icon_play_48_start)
                }
                5 -> {
                    playTipsView.visibility = View.VISIBLE
                    playActionView.visibility = View.GONE
                }
            }
        }
    }

}
