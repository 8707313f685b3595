/*
 * VideoPreviewDialog's player and key listeners. Play states as setPlayState reads them:
 * 1 playing, 3 paused, 4 finished, 5 error.
 */
package app.videopicker

import android.content.DialogInterface
import android.media.MediaPlayer
import android.view.KeyEvent
import com.kotlin.android.media.databinding.DialogVideoPreviewBinding

/** Prepared: the video shows through (black cover dropped), plays, and the controls hide. */
class VideoPreparedListener(
    private val dialog: VideoPreviewDialog,
    private val binding: DialogVideoPreviewBinding
) : MediaPlayer.OnPreparedListener {
    override fun onPrepared(mp: MediaPlayer?) {
        binding.videoView.background = null
        dialog.wasPlaying = true
        dialog.setHeaderVisible(false)
        dialog.setPlayState(1)
    }
}

/** Finished: the start icon and the controls show again. */
class VideoCompletionListener(private val dialog: VideoPreviewDialog) : MediaPlayer.OnCompletionListener {
    override fun onCompletion(mp: MediaPlayer?) {
        dialog.wasPlaying = false
        dialog.setPlayState(4)
        dialog.setHeaderVisible(true)
    }
}

/** Failed: the error tip and the controls show; VideoView's own error handling still runs. */
class VideoErrorListener(private val dialog: VideoPreviewDialog) : MediaPlayer.OnErrorListener {
    override fun onError(mp: MediaPlayer?, what: Int, extra: Int): Boolean {
        dialog.wasPlaying = false
        dialog.setPlayState(5)
        dialog.setHeaderVisible(true)
        return false
    }
}

/** The back key closes the preview. */
class BackKeyListener(private val dialog: VideoPreviewDialog) : DialogInterface.OnKeyListener {
    override fun onKey(d: DialogInterface?, keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode != KeyEvent.KEYCODE_BACK || event.action != KeyEvent.ACTION_DOWN) return false
        dialog.dismiss()
        return true
    }
}
