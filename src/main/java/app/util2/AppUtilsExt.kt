/*
 * Each function passes its arguments on unchanged. What it adds is an unchecked cast to the
 * caller's type, a receiver form, or a skip when the receiver is null.
 */
package app.util2

import androidx.annotation.ColorRes
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.ogaclejapan.smarttablayout.SmartTabLayout
import okhttp3.RequestBody
import statusbar.StatusBarHelper

/*
 * Kotlin entry points for the Java statics of AppUtilsKt and AppUtils.
 */

fun Any?.toJsonRequestBody(): RequestBody = AppUtilsKt.toJsonRequestBody(this)

fun getColorValue(@ColorRes colorRes: Int): Int = AppUtilsKt.getColorValue(colorRes)

/**
 * The result of newSingletonList is cast to List<T> without a runtime check of the element type.
 */
@Suppress("UNCHECKED_CAST")
fun <T> singletonListOf(element: T): List<T> = AppUtilsKt.newSingletonList(element) as List<T>

@Suppress("UNCHECKED_CAST")
fun <T> listOfElements(vararg elements: T): List<T> = AppUtilsKt.listOfElements(*elements) as List<T>

fun SmartTabLayout.setCustomTabStyle(layoutRes: Int) = AppUtilsKt.setCustomTabStyle(this, layoutRes)

fun SmartTabLayout.clearTabLabel(index: Int) = AppUtilsKt.clearTabLabel(this, index)

/**
 * The JvmName keeps this from clashing with the SmartTabLayout extension above. That extension
 * compiles to the same JVM signature, (SmartTabLayout, int).
 */
@JvmName("setCustomTabStyleOf")
fun setCustomTabStyle(tabLayout: SmartTabLayout, layoutRes: Int) = AppUtilsKt.setCustomTabStyle(tabLayout, layoutRes)

fun getSessionTimestamp(): Long = AppUtilsKt.getSessionTimestamp()

fun openUrl(url: String?) = AppUtilsKt.openUrl(url)

/**
 * A null activity does nothing, so no dialog is shown or hidden.
 */
fun FragmentActivity?.toggleLoadingDialog(show: Boolean) {
    this?.let { AppUtils.toggleLoadingDialog(it, show) }
}

/**
 * Fragments go through AppUtils.showLoading rather than toggleLoadingDialog. A null fragment again
 * does nothing.
 */
fun Fragment?.toggleLoadingDialog(show: Boolean) {
    this?.let { AppUtils.showLoading(it, show) }
}

/**
 * The stored value is cast to the default's type without a check. A mismatched stored type fails
 * only where the caller uses the result, not here.
 */
@Suppress("UNCHECKED_CAST")
fun <T> getPreference(key: String, defaultValue: T): T = AppUtils.getPreference(key, defaultValue) as T

fun putPreference(key: String, value: Any?) = AppUtils.putPreference(key, value)

fun isGifMimeType(mimeType: String?): Boolean = AppUtilsKt.isGifMimeType(mimeType)

fun isVideoMimeType(mimeType: String?): Boolean = AppUtilsKt.isVideoMimeType(mimeType)

fun isAudioMimeType(mimeType: String?): Boolean = AppUtilsKt.isAudioMimeType(mimeType)

fun getFragmentActivityPermissionRequester(dialog: DialogFragment): StatusBarHelper =
    AppUtilsKt.getFragmentActivityPermissionRequester(dialog)

/** The colour value of this colour resource. */
fun @receiver:ColorRes Int.color(): Int = getColorValue(this)
