/*
 * These extensions on FragmentActivity show, reuse and dismiss one video-selection fragment, which
 * they find by a fixed tag. showVideoListDialog first asks for storage read and write permissions.
 * When they are granted or always denied, it opens the selector, creating the selector if it is
 * absent, and passes the publish flag and listener. A plain denial dismisses any visible selector.
 */
package com.kotlin.android.media.video

import androidx.fragment.app.FragmentActivity

import app.videopicker.VideoListFragment
import com.kotlin.android.media.video.selector.LocalMedia

import app.permissions.requestPermissions

fun FragmentActivity.dismissVideoSelector() {
    this.findVideoFragment()?.let {
        if (it.isVisible) {
            it.dismissAllowingStateLoss()
        }
    }
}

fun FragmentActivity.getOrCreateVideoFragment(): VideoListFragment {
    // showNow commits at once, so a later findVideoFragment finds this fragment under the tag, and
    // repeat calls reuse it.
    return this.findVideoFragment() ?: VideoListFragment().apply {
        showNow(this@getOrCreateVideoFragment.supportFragmentManager, "tag_fragment_video_select")
    }
}

fun FragmentActivity.findVideoFragment(): VideoListFragment? {
    // Returns null when no fragment has this tag or when it has another type.
    return this.supportFragmentManager.findFragmentByTag("tag_fragment_video_select") as? VideoListFragment
}

private fun FragmentActivity.openVideoSelector(toVideoPublish: Boolean, listener: ((LocalMedia) -> Unit)?) {
    val fragment = this.getOrCreateVideoFragment()
    fragment.onVideoPicked = listener
}

/**
 *  显示选择器 （包含权限处理）
 */
fun FragmentActivity.showVideoListDialog(
    toVideoPublish: Boolean,
    listener: ((LocalMedia) -> Unit)?
) {
    val permission = arrayOf(
        "android.permission.WRITE_EXTERNAL_STORAGE",
        "android.permission.READ_EXTERNAL_STORAGE",
    )
    val activity = this
    requestPermissions(permission) {
        onDenied = {
            activity.dismissVideoSelector()
        }
        onGranted = {
            activity.openVideoSelector(toVideoPublish, listener)
        }
        onPermanentlyDenied = {
            activity.openVideoSelector(toVideoPublish, listener)
        }
    }
}
