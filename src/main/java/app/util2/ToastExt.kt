/*
 * Forwards each call unchanged to the AppUtilsKt toast helpers, offering every helper both as a
 * plain function and as an extension. Pairs that would compile to the same JVM signature get
 * separate Java names through @JvmName.
 */
package app.util2

import android.content.Context
import android.view.View
import android.widget.Toast
import androidx.fragment.app.Fragment

/*
 * Kotlin entry points for the toast helpers of AppUtilsKt.
 */

fun showToast(context: Context?, message: CharSequence?, duration: Int = Toast.LENGTH_SHORT) =
    AppUtilsKt.showToast(context, message, duration)

/**
 * An extension receiver compiles to the first parameter, so without this name the function would
 * clash on the JVM with the top-level showToast(Context?, CharSequence?, Int) above.
 */
@JvmName("showContextToast")
fun Context?.showToast(message: CharSequence?, duration: Int = Toast.LENGTH_SHORT) =
    AppUtilsKt.showToast(this, message, duration)

/**
 * Passes the fragment's context, which is null while the fragment is not attached.
 */
fun Fragment.showToast(message: CharSequence?, duration: Int = Toast.LENGTH_SHORT) =
    AppUtilsKt.showToast(context, message, duration)

fun View?.showViewToast(message: CharSequence?) = AppUtilsKt.showViewToast(this, message)

/**
 * The same clash avoidance applies here: the View? extension above has this JVM signature.
 */
@JvmName("showToastOnView")
fun showViewToast(view: View?, message: CharSequence?) = AppUtilsKt.showViewToast(view, message)

fun Fragment?.showFragmentToast(message: CharSequence?) = AppUtilsKt.showFragmentToast(this, message)

/**
 * The renaming is needed for the same reason, against the Fragment? extension above.
 */
@JvmName("showToastInFragment")
fun showFragmentToast(fragment: Fragment?, message: CharSequence?) = AppUtilsKt.showFragmentToast(fragment, message)

/** A short toast of [message]. */
fun Context?.showShortToast(message: CharSequence?) = AppUtilsKt.showToast(this, message, Toast.LENGTH_SHORT)
