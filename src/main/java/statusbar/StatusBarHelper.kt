/*
 * Applies status bar styling to one window through weak references to its host, window, decor view
 * and content view, so a cached helper does not keep those objects alive. Each constructor records
 * the host and calls bindWindow, and every later flag change reads these references and does
 * nothing once they are cleared. Settings are stored in a lazily built BarParams;
 * statusBarDarkFont, fullScreenMode and applyDefaultBars write to it and push flags to the decor
 * view or window, and applyStatusBarColor reads it to paint the bar.
 */
package statusbar

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowInsetsController
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import app.util2.AppUtilsKt
import java.lang.ref.WeakReference

class StatusBarHelper {

    private var windowRef: WeakReference<Window>? = null
    var decorViewRef: WeakReference<ViewGroup>? = null
    var contentViewRef: WeakReference<ViewGroup>? = null

    /**
     * Only the references that match the constructor used are set, and StatusBarCache compares
     * them with the host to decide whether to reuse this helper.
     */
    var activityRef: WeakReference<Activity>? = null
    var dialogRef: WeakReference<Dialog>? = null
    var fragmentRef: WeakReference<Fragment>? = null
    var dialogFragmentRef: WeakReference<DialogFragment>? = null

    private var parentHelper: StatusBarHelper? = null

    constructor(activity: Activity) {
        this.activityRef = WeakReference(activity)
        bindWindow(activity.window)
    }

    /**
     * A fragment uses its activity's window; if activity is null at construction, no window is
     * bound.
     */
    constructor(fragment: Fragment) {
        this.fragmentRef = WeakReference(fragment)
        fragment.activity?.let {
            this.activityRef = WeakReference(it)
            bindWindow(it.window)
        }
        ensureInitialized()
    }

    /**
     * The dialog window is bound only if dialog is non-null at construction; otherwise flag calls
     * do nothing until bindWindow is called again.
     */
    constructor(dialogFragment: DialogFragment) {
        this.dialogFragmentRef = WeakReference(dialogFragment)
        dialogFragment.activity?.let { this.activityRef = WeakReference(it) }
        dialogFragment.dialog?.let {
            this.dialogRef = WeakReference(it)
            bindWindow(it.window)
        }
        ensureInitialized()
    }

    constructor(activity: Activity, dialog: Dialog) {
        this.activityRef = WeakReference(activity)
        this.dialogRef = WeakReference(dialog)
        bindWindow(dialog.window)
    }

    /**
     * A null window leaves the earlier references unchanged, and a later call rebinds all three.
     */
    fun bindWindow(window: Window?) {
        if (window != null) {
            this.windowRef = WeakReference(window)
            this.decorViewRef = WeakReference(window.decorView as ViewGroup)
            this.contentViewRef = WeakReference(window.decorView.findViewById(android.R.id.content))
        }
    }

    fun statusBarDarkFont(darkFont: Boolean): StatusBarHelper = apply {
        this.params.statusBarDarkFont = darkFont
        decorViewRef?.get()?.let { decorView ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                when (params.statusBarDarkFont) {
                    true -> decorView.windowInsetsController?.setSystemBarsAppearance(
                        WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS,
                        WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
                    )

                    false -> decorView.windowInsetsController?.setSystemBarsAppearance(
                        0,
                        WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
                    )

                    null -> Unit
                }
            } else {
                when (this.params.statusBarDarkFont) {
                    true -> updateSystemUiFlags(this@StatusBarHelper, addFlags = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR)
                    false -> updateSystemUiFlags(this@StatusBarHelper, removeFlags = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR)
                    null -> Unit
                }
            }
        }
    }

    fun applyStatusBarColor() {
        // Full screen overrides any chosen colour with transparent; a null colour leaves the
        // window's current colour unchanged.
        if (params.fullScreen == true) params.statusBarColor = Color.TRANSPARENT
        windowRef?.get()?.also { window ->
            params.statusBarColor?.let { window.statusBarColor = it }
        }
    }

    /**
     * A null field means unset, and the appliers here skip a null value instead of forcing a
     * default.
     */
    class BarParams {
        var statusBarColor: Int? = null
        var statusBarDarkFont: Boolean? = null
        var navigationBarDarkFont: Boolean? = null
        var fullScreen: Boolean? = null
    }

    /**
     * Built on first use and returned by config(), so changes made through config() are read by
     * the appliers.
     */
    val params by lazy { BarParams() }

    fun config(): BarParams = params

    /** Light status bar = dark status bar icons. */
    fun lightStatusBar(light: Boolean): StatusBarHelper = statusBarDarkFont(light)

    /**
     * Full screen: no translucent bar, FLAG_FULLSCREEN, content under the bars and the navigation
     * bar hidden (sticky immersive).
     */
    fun fullScreenMode(): StatusBarHelper = apply {
        params.fullScreen = true
        updateWindowFlags(clearFlags = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        updateWindowFlags(addFlags = WindowManager.LayoutParams.FLAG_FULLSCREEN)
        // fitsSystemWindows is turned off through the whole content tree, so no child view pads
        // itself for the bars.
        contentViewRef?.get()?.let { AppUtilsKt.setFitsSystemWindowsRecursive(it, false) }
        updateSystemUiFlags(addFlags = View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION)
    }

    /**
     * The public forms pass this helper; their clearFlags argument lands positionally in the
     * private overload's removeFlags.
     */
    fun updateWindowFlags(addFlags: Int? = null, clearFlags: Int? = null) = updateWindowFlags(this, addFlags, clearFlags)

    fun updateSystemUiFlags(addFlags: Int? = null, clearFlags: Int? = null) = updateSystemUiFlags(this, addFlags, clearFlags)

    /**
     * Acts on the passed helper, not on this, and the companion passes the helper itself. Because
     * fullScreen is forced to true first, each let below takes its add branch, so
     * LAYOUT_FULLSCREEN, LAYOUT_STABLE and DRAWS_SYSTEM_BAR_BACKGROUNDS are added, and
     * applyStatusBarColor then paints the bar transparent.
     */
    fun applyDefaultBars(helper: StatusBarHelper): StatusBarHelper {
        // 标记为全屏模式
        helper.params.fullScreen = true
        // 清除透明状态栏标志
        updateWindowFlags(helper, removeFlags = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        // 动态设置布局是否全屏显示
        helper.params.fullScreen?.let {
            if (it) updateSystemUiFlags(helper, addFlags = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
            else updateSystemUiFlags(helper, removeFlags = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
        }
        // 稳定布局，不受全屏/隐藏状态影响
        helper.params.fullScreen?.let {
            if (it) updateSystemUiFlags(helper, addFlags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE)
            else updateSystemUiFlags(helper, removeFlags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE)
        }
        // 由 Window 负责绘制系统栏背景
        helper.params.fullScreen?.let {
            if (it) updateWindowFlags(helper, addFlags = WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            else updateWindowFlags(helper, removeFlags = WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        }
        // contentView 不为系统栏预留空间
        helper.contentViewRef?.get()?.let { AppUtilsKt.setFitsSystemWindowsRecursive(it, false) }
        helper.applyStatusBarColor()
        return helper
    }

    // 在 decorView 上追加或清除 systemUiVisibility 标志
    private fun updateSystemUiFlags(helper: StatusBarHelper, addFlags: Int? = null, removeFlags: Int? = null) {
        // Bitwise edits keep unrelated bits: with LAYOUT_STABLE and LIGHT_STATUS_BAR set, removing
        // LIGHT_STATUS_BAR computes inv() and current and leaves only LAYOUT_STABLE.
        helper.decorViewRef?.get()?.let { view ->
            addFlags?.let { view.systemUiVisibility = it or view.systemUiVisibility }
            removeFlags?.let { view.systemUiVisibility = it.inv() and view.systemUiVisibility }
        }
    }

    // 在 Window 上追加或清除标志
    private fun updateWindowFlags(helper: StatusBarHelper, addFlags: Int? = null, removeFlags: Int? = null) {
        // Adding runs before clearing, so a flag passed in both ends up cleared.
        helper.windowRef?.get()?.let { window ->
            addFlags?.let { window.addFlags(it) }
            removeFlags?.let { window.clearFlags(it) }
        }
    }

    /**
     * Creates a parent helper for the host activity at most once, only when an activity is known,
     * and marks that helper initialized the first time.
     */
    private fun ensureInitialized() {
        if (parentHelper == null) activityRef?.get()?.let {
            parentHelper = StatusBarHelper(it) // 以宿主 Activity 创建父 Helper
        }
        parentHelper?.takeIf { !it.initialized }?.let { it.initialized = true }
    }

    private var initialized = false

    companion object {
        /**
         * JvmName gives the static bridge a different JVM name, because a static
         * applyDefaultBars(StatusBarHelper) would clash with the instance method of the same
         * signature.
         */
        @JvmStatic
        @JvmName("applyDefaultBarsOf")
        fun applyDefaultBars(helper: StatusBarHelper): StatusBarHelper = helper.applyDefaultBars(helper)

        /** Makes the status bar of [helper]'s window transparent. */
        @JvmStatic
        fun transparentStatusBar(helper: StatusBarHelper): StatusBarHelper = helper.apply {
            // The colour is stored in params, so later applyStatusBarColor calls keep the bar
            // transparent.
            params.statusBarColor = Color.TRANSPARENT
            applyStatusBarColor()
        }
    }
}
