/*
 * Handles the photo adapter's callback, and only a null position does anything. With no photos
 * held yet, it opens a dialog to choose video or images; with photos already held, it goes
 * straight to the image picker so more can be added.
 */
package com.cyverio.dfen.community.ui

import com.kotlin.android.core.ext.showDialogFragment
import app.dialog.options.PublishDialogOption
import photo.picker.PhotoAdapter
import com.kotlin.android.media.video.showVideoListDialog

class ImageCountListener(val adapter: PhotoAdapter, val activity: PublishActivity) :
    Function1<Int?, Unit> {
    override fun invoke(position: Int?) {
        if (position == null) {
            if (adapter.photos.isEmpty()) {
                activity.showDialogFragment(PublishDialogOption::class.java)?.run {
                    selectListener = { when (it) {
                        // Hands the chosen video back to PublishActivity.showVideo.
                        PublishDialogOption.PublishOption.VIDEO -> this@ImageCountListener.activity.let { it.showVideoListDialog(true, it::showVideo) }
                        PublishDialogOption.PublishOption.IMAGE -> PublishActivity.openImagePicker(this@ImageCountListener.activity)
                        else -> Unit
                    } }
                }
            } else {
                PublishActivity.openImagePicker(activity)
            }
        }
    }
}
