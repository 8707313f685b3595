/*
 * Plays one local video full screen in a VideoView with a system MediaController, with a back
 * header and a central play/pause button over it. Assigning video loads and starts playback only
 * after initView has built the views and set isReady. Assigning state redraws the button icon and
 * error tip through notifyPlayState, and assigning isEditStyle shows or hides the header and
 * button group. VideoView callbacks, taps, and the fragment's onResume/onPause all act by
 * assigning these two properties. The small playback helpers and read-only properties forward to
 * the VideoView and do nothing or report false/0 when there is no binding.
 */
package com.kotlin.android.media.video

import android.content.res.Resources
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.widget.MediaController
import app.annotation.DialogTag
import com.kotlin.android.core.BaseVMDialogFragment
import app.base.BaseViewModel
import com.kotlin.android.core.DialogStyle
import com.kotlin.android.ktx.ext.core.setShapeBackground
import com.kotlin.android.ktx.ext.core.getColor
import com.kotlin.android.ktx.ext.immersive.Immersive
import com.kotlin.android.ktx.ext.immersive.immersive
import com.kotlin.android.ktx.ext.log.e
import com.kotlin.android.media.R
import com.kotlin.android.media.coil.ext.loadImage
import com.kotlin.android.media.databinding.DialogVideoPreviewBinding
import com.kotlin.android.media.video.selector.LocalMedia

/**
 * 视频预览操作
 */
@DialogTag(tag = "tag_dialog_video_preview_dialog")
class VideoPreviewDialogFragment : BaseVMDialogFragment<BaseViewModel, DialogVideoPreviewBinding>() {

    //目标是否准备好
    private var isReady = false
    /**
     * Set only by the prepared callback, so onResume resumes only once the player has a loaded
     * source.
     */
    var isPrepared = false

    //编辑样式（顶部样式、底部样式）
    var isEditStyle: Boolean = true
        set(value) {
            field = value
            // With no binding only the field changes, and the views keep their layout visibility.
            mBinding?.apply {
                headerLayout.visibility = if (field) View.VISIBLE else View.GONE//顶部组是否编辑状态
                playActionLayout.visibility = if (field) View.VISIBLE else View.GONE//是否需要编辑状态
            }
        }

    var state: PlayState = PlayState.STOP
        set(value) {
            field = value
            // Every assignment redraws, even one that repeats the current value; the initial STOP
            // is not drawn until a first assignment.
            notifyPlayState()
        }

    var video: LocalMedia? = null
        set(value) {
            field = value
            // Before initView this only stores the value, because fillData returns while isReady
            // is false. A later assignment, once views exist, attaches a new MediaController and
            // plays the new path.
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
        // isReady is set after the listeners in initPhotoView are attached, so the prepared
        // callback triggered by fillData always finds them.
        isReady = true
        fillData()

        // Only ACTION_DOWN of the back key is consumed; it goes through the overridden dismiss
        // below.
        dialog?.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN) {
                dismiss()
                true
            } else false
        }
    }

    private fun fillData() {
        //初始化数据
        if (isReady) {
            mBinding?.apply {
                val data = video
                if (data != null) {
                    val url = data.realPath
                    // A media with a null realPath loads nothing and leaves state unchanged.
                    if (url != null) {
                        val mediaController: MediaController =
                            MediaController(getContext())
                        mediaController.setAnchorView(videoView)
                        videoView.setMediaController(mediaController)
                        videoView.setVideoPath(url)
                        videoView.requestFocus()
                        // Called before preparation; the button switches to the pause icon only
                        // when the prepared callback sets PLAY.
                        start()
                    }
                }
            }
        }
    }

    private fun initHeaderView() {
        mBinding?.apply {
            back.setOnClickListener { dismiss() }
        }
    }

    private fun initFooterView() {
        mBinding?.apply {

        }
    }

    private fun initPhotoView() {
        mBinding?.apply {
            //状态栏高度，系统资源取不到时通过反射读取
            val identifier = Resources.getSystem().getIdentifier("status_bar_height", "dimen", "android")
            // If the system dimen gives zero or less, the internal dimen class is read by
            // reflection. Any exception there yields 0, and the header then gets no top padding.
            var statusBarHeight = Resources.getSystem().getDimensionPixelSize(identifier)
            if (statusBarHeight <= 0) {
                statusBarHeight = try {
                    val clazz = Class.forName("com.android.internal.R\$dimen")
                    val instance = clazz.newInstance()
                    val id = clazz.getField("status_bar_height").get(instance).toString().toInt()
                    Resources.getSystem().getDimensionPixelSize(id)
                } catch (e: Exception) {
                    e.printStackTrace()
                    0
                }
            }
            // Keeps the header below the status bar, since the dialog is full screen and
            // immersive.
            headerLayout.setPadding(0, statusBarHeight, 0, 0)
            playActionView.loadImage(R.drawable.loading)
            // The 4dp radius uses the system display metrics, so at density 3.0 it becomes 12 px.
            playTipsView.setShapeBackground(
                R.color.color_44000000,
                cornerRadius = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    4f,
                    Resources.getSystem().displayMetrics
                )
            )
            // While playing, a tap toggles the header and button; otherwise a tap always shows
            // them, so the play button cannot be hidden while stopped.
            rootLayout.setOnClickListener {
                if (isPlaying) {
                    isEditStyle = !isEditStyle
                } else {
                    isEditStyle = true
                }
            }
            playActionView.setOnClickListener {
                if (isPlaying) {
                    pause()
                    state = PlayState.PAUSE
                    isEditStyle = true
                } else {
                    start()
                    isEditStyle = false
                    state = PlayState.PLAY
                }
            }
            videoView.apply {
                // The black background covers the video surface until preparation and is cleared
                // in the prepared callback so frames become visible.
                setBackgroundColor(getColor(R.color.black))
                setOnPreparedListener {
                    isPrepared = true
                    e("OnPrepared $it")
                    isEditStyle = false
                    state = PlayState.PLAY

                    this@apply.background = null
                }
                setOnCompletionListener {
                    e("OnCompletion $it")
                    state = PlayState.STOP
                    isEditStyle = true
                }
                setOnErrorListener { mp, what, extra ->
                    e("OnError mp:$mp, what:$what extra:$extra")
                    state = PlayState.ERROR
                    isEditStyle = true
                    // Returning false tells VideoView the error is not handled, so its own default
                    // error handling still runs.
                    false
                }
            }
        }
    }


    private fun notifyPlayState() {
        mBinding?.apply {
            // PLAY and RESUME show the pause icon, and STOP and PAUSE show the start icon. ERROR
            // hides the button and shows the tip.
            when (state) {
                PlayState.STOP -> {
                    playTipsView.visibility = View.GONE
                    playActionView.visibility = View.VISIBLE
                    playActionView.setImageResource(R.drawable.ic_icon_play_48_start)
                }
                PlayState.PLAY -> {
                    playTipsView.visibility = View.GONE
                    playActionView.visibility = View.VISIBLE
                    playActionView.setImageResource(R.drawable.ic_icon_play_48_pause)
                }
                PlayState.RESUME -> {
                    playTipsView.visibility = View.GONE
                    playActionView.visibility = View.VISIBLE
                    playActionView.setImageResource(R.drawable.ic_icon_play_48_pause)
                }
                PlayState.PAUSE -> {
                    playTipsView.visibility = View.GONE
                    playActionView.visibility = View.VISIBLE
                    playActionView.setImageResource(R.drawable.ic_icon_play_48_start)
                }
                PlayState.ERROR -> {
                    playTipsView.visibility = View.VISIBLE
                    playActionView.visibility = View.GONE
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Before preparation the prepared callback starts playback itself, so resume is skipped.
        if (isPrepared) {
            resume()
            start()
            state = PlayState.RESUME
        }
    }

    override fun onPause() {
        super.onPause()
        // This runs whether or not the player is prepared, so the start icon shows after any pause
        // of the fragment.
        pause()
        state = PlayState.PAUSE
    }

    private fun seekTo(i: Int) {
        mBinding?.videoView?.seekTo(i)
    }

    private fun stop() {
        mBinding?.videoView?.stopPlayback()
    }

    private fun pause() {
        mBinding?.videoView?.pause()
    }

    private fun start() {
        mBinding?.videoView?.start()
    }

    private fun resume() {
        mBinding?.videoView?.resume()
    }

    override fun dismiss() {
        mBinding?.apply {
            // The view is repainted black and super.dismiss is posted, so the black frame is drawn
            // over the video before the window closes. Without a binding, the dialog closes at
            // once.
            videoView.setBackgroundColor(videoView.getColor(R.color.black))
            videoView.post {
                super.dismiss()
            }
        } ?: super.dismiss()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the player after the fragment is destroyed.
        stop()
    }


    override fun initData() {
    }

    override fun startObserve() {
    }

    /**
     * These queries report false when there is no binding.
     */
    val canPause: Boolean
        get() = mBinding?.videoView?.canPause() ?: false

    val canSeekBackward: Boolean
        get() = mBinding?.videoView?.canSeekBackward() ?: false

    fun getDuration(): Int {
        // VideoView reports -1 until prepared; 0 appears only when there is no binding.
        return mBinding?.videoView?.duration ?: 0
    }

    val isPlaying: Boolean
        get() = mBinding?.videoView?.isPlaying ?: false

    val canSeekForward: Boolean
        get() = mBinding?.videoView?.canSeekForward() ?: false
}
