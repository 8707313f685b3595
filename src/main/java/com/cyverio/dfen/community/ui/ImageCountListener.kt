package com.cyverio.dfen.community.ui

import com.kotlin.android.core.ext.showDialogFragment
import app.dialog.options.PublishDialogOption
import app.dict.OptionSelectListener
import photo.picker.PhotoAdapter

class ImageCountListener(val adapter: PhotoAdapter, val activity: PublishActivity) :
    Function1<Int?, Unit> {
    /**
     * Only a null position is acted on. Any non-null position is ignored.
     */
    override fun invoke(position: Int?) {
        if (position == null) {
            // With no photos left, an option dialog opens; otherwise the picker opens for the
            // remaining slots.
            if (adapter.getPhotos().isEmpty()) {
                activity.showDialogFragment(PublishDialogOption::class.java)?.run {
                    onOptionSelected = OptionSelectListener(activity)
                }
            } else {
                PublishActivity.openImagePicker(activity)
            }
        }
    }
}
