package photo.picker

import app.videopicker.VideoPreviewDialog

/**
 * Posted by VideoPreviewDialog.resetVideoView once the video view is covered: back to the
 * not-playing look, [state] being the play state to show (3 = start icon).
 */
class ResetVideoRunnable(private val dialog: VideoPreviewDialog, private val state: Int) : Runnable {
    override fun run() {
        dialog.setPlayState(state)
        dialog.setHeaderVisible(true)
    }
}
