/*
 * Applies status-bar color, light status-bar icons and fullscreen flags to the window of an
 * Activity, a Fragment's Activity, a Dialog, or a DialogFragment's Dialog. A companion factory
 * picks the constructor, which records the host and keeps the window, decor view and content view
 * through weak references. Public setters write one field of the shared ImmersiveConfig and then
 * replay the matching steps. Those steps all end in updateWindowFlags or updateSystemUiVisibility.
 * A step does nothing while its config value is null or its weak reference has been cleared.
 */
package com.kotlin.android.ktx.ext.immersive

import app.util2.AppUtilsKt
import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowInsetsController
import android.view.WindowManager
import androidx.annotation.ColorInt
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import java.lang.ref.WeakReference

class Immersive {

    companion object {
        fun createForActivity(activity: Activity): Immersive {
            return Immersive(activity)
        }

        /**
         * If the fragment has no activity, no window is captured, so every setter does nothing.
         */
        fun createForFragment(fragment: Fragment): Immersive {
            return Immersive(fragment)
        }

        fun createForDialog(activity: Activity, dialog: Dialog): Immersive {
            return Immersive(activity, dialog)
        }

        fun createForDialogFragment(dialogFragment: DialogFragment): Immersive {
            return Immersive(dialogFragment)
        }
    }

    /** 父级，即所在 Activity 的沉浸式实例 */
    private var parent: Immersive? = null

    /**
     * Held weakly so the instance never keeps the host window alive; once cleared, window updates
     * become no-ops.
     */
    var windowRef: WeakReference<Window>? = null

    /** decorView 通常是一个 LinearLayout，containerView -> statusBarView + actionBarView + contentParent */
    var decorViewRef: WeakReference<ViewGroup>? = null

    /** content 是实际视图的 parent，即 setContentView 传入的视图的 parent，id = ID_ANDROID_CONTENT  */
    var contentViewRef: WeakReference<ViewGroup>? = null

    /** 父级沉浸式是否被替换 */
    private var released = false

    /**
     * Created once, under a lock, on first access. Setters write here before applying, so values
     * persist and later steps can read them.
     */
    val config: ImmersiveConfig by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        ImmersiveConfig()
    }

    /** Activity mode  */
    private var activityMode = false
    private var activityRef: WeakReference<Activity>? = null

    /** Fragment mode  */
    private var fragmentMode = false
    private var fragmentRef: WeakReference<Fragment>? = null

    /** Dialog mode  */
    private var dialogMode = false
    private var dialogRef: WeakReference<Dialog>? = null

    /** DialogFragment mode  */
    private var dialogFragmentMode = false
    private var dialogFragmentRef: WeakReference<DialogFragment>? = null

    /** 主要用来处理标题栏和状态栏颜色 */
    private constructor(activity: Activity) {
        activityMode = true
        activityRef = WeakReference(activity)
        initWindow(activity.window)
    }

    /** 使用 Fragment 所在 Activity 的窗口 */
    private constructor(fragment: Fragment) {
        fragmentMode = true
        fragmentRef = WeakReference(fragment)
        fragment.activity?.let {
            activityRef = WeakReference(it)
            initWindow(it.window)
        }
        // Runs after initWindow, so a new Activity-mode instance is built on the host Activity's
        // window and marked released; without an Activity nothing is built.
        attachParent()
    }

    /** 使用 DialogFragment 中 Dialog 的窗口 */
    private constructor(dialogFragment: DialogFragment) {
        dialogMode = true
        dialogFragmentMode = true
        dialogFragmentRef = WeakReference(dialogFragment)
        dialogFragment.activity?.let {
            activityRef = WeakReference(it)
        }
        // With a null dialog, windowRef stays null and every window and decor update is skipped,
        // though attachParent still runs.
        dialogFragment.dialog?.let {
            dialogRef = WeakReference(it)
            initWindow(it.window)
        }
        attachParent()
    }

    /** 处理 Dialog 标题栏和状态栏颜色以及沉浸式样式 */
    private constructor(activity: Activity, dialog: Dialog) {
        dialogMode = true
        activityRef = WeakReference(activity)
        dialogRef = WeakReference(dialog)
        initWindow(dialog.window)
    }

    /**
     * Sets config.immersive, then replays applyConfig; immersive = true also forces the status bar
     * to Color.TRANSPARENT.
     */
    fun setImmersive(immersive: Boolean = true, fitsSystemWindows: Boolean = false): Immersive {
        config.immersive = immersive
        applyConfig(fitsSystemWindows)
        return this
    }

    /**
     * Example: after setImmersive(true), setStatusBarColor(Color.RED) still ends transparent,
     * because refreshStatusBarColor overwrites the stored color while immersive is true.
     */
    fun setStatusBarColor(@ColorInt color: Int): Immersive {
        config.statusBarColor = color
        refreshStatusBarColor()
        return this
    }

    fun setLightStatusBar(lightStatusBar: Boolean): Immersive {
        config.lightStatusBar = lightStatusBar
        refreshLightStatusBar()
        return this
    }

    /**
     * Unlike setImmersive, this always gives fullscreen a non-null value, so the window flag and
     * style bits always change.
     */
    fun setFullscreenStyle(
        fullscreen: Boolean = true,
        style: FullscreenStyle = FullscreenStyle.IMMERSIVE_STICKY
    ): Immersive {
        config.fullscreen = fullscreen
        applyStyle(style)
        return this
    }

    private fun markReleased() {
        released = true
    }

    /**
     * parent starts null, so the first call always builds the Activity-level instance when an
     * Activity is known.
     */
    private fun attachParent() {
        if (parent == null) {
            activityRef?.get()?.let {
                parent = Immersive.createForActivity(it)
            }
        }
        parent?.let {
            if (!it.released) {
                it.markReleased()
            }
        }
    }

    /**
     * FLAG_TRANSLUCENT_STATUS is cleared first. Layout and background flags then follow
     * config.immersive, and fitsSystemWindows is applied next. The color comes last because
     * refreshStatusBarColor reads config.immersive.
     */
    private fun applyConfig(fitsSystemWindows: Boolean) {
        clearTranslucentNavigation()
        applyFullscreenFlag(config.immersive)
        applyLayoutStableFlag(config.immersive)
        applyTranslucentStatus(config.immersive)
        setFitsSystemWindows(fitsSystemWindows)
        refreshStatusBarColor()
    }

    /**
     * Window-level FLAG_FULLSCREEN is set from config.fullscreen before the style changes the
     * decor view's systemUiVisibility bits.
     */
    private fun applyStyle(style: FullscreenStyle) {
        clearTranslucentNavigation()
        applyStatusBarFlag()
        dispatchStyle(style)
    }

    /**
     * A null window leaves all three references null. The content view is found by
     * android.R.id.content and can be null.
     */
    private fun initWindow(window: Window?) {
        window?.let {
            windowRef = WeakReference(it)
            decorViewRef = WeakReference(it.decorView as ViewGroup)
            contentViewRef = WeakReference(it.decorView.findViewById<ViewGroup>(android.R.id.content))
        }
    }

    private fun clearTranslucentNavigation() {
        updateWindowFlags(clearFlags = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
    }

    private fun applyLayoutStableFlag(layoutStable: Boolean?) {
        layoutStable?.let {
            if (it) {
                updateSystemUiVisibility(addFlags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE)
            } else {
                updateSystemUiVisibility(clearFlags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE)
            }
        }
    }

    /**
     * applyConfig passes config.immersive, so immersive = true makes the window draw its own
     * system-bar background, which the status-bar color needs.
     */
    private fun applyTranslucentStatus(translucent: Boolean?) {
        translucent?.let {
            if (it) {
                updateWindowFlags(addFlags = WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            } else {
                updateWindowFlags(addFlags = WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            }
        }
    }

    /**
     * applyConfig passes config.immersive here, so the layout-fullscreen bit follows the immersive
     * setting.
     */
    private fun applyFullscreenFlag(fullscreen: Boolean?) {
        fullscreen?.let {
            if (it) {
                updateSystemUiVisibility(addFlags = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
            } else {
                updateSystemUiVisibility(clearFlags = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
            }
        }
    }

    private fun applyStatusBarFlag() {
        config.fullscreen?.let {
            if (it) {
                updateWindowFlags(addFlags = WindowManager.LayoutParams.FLAG_FULLSCREEN)
            } else {
                updateWindowFlags(clearFlags = WindowManager.LayoutParams.FLAG_FULLSCREEN)
            }
        }
    }

    /**
     * fitsSystemWindows is turned off on the content view for every style, even when fullscreen is
     * false.
     */
    private fun dispatchStyle(style: FullscreenStyle) {
        setFitsSystemWindows(false)
        when (style) {
            FullscreenStyle.ONCE -> applyFullscreenOnceFlags()
            FullscreenStyle.IMMERSIVE -> applyImmersiveFlags()
            FullscreenStyle.IMMERSIVE_STICKY -> applyStickyImmersiveFlags()
        }
    }

    private fun applyFullscreenOnceFlags() {
        decorViewRef?.get()?.let {
            config.fullscreen?.let { fullscreen ->
                if (fullscreen) {
                    updateSystemUiVisibility(
                        addFlags = (View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                                or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION)
                    )
                } else {
                    updateSystemUiVisibility(
                        clearFlags = (View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                                or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION)
                    )
                }
            }
        }
    }

    private fun applyStickyImmersiveFlags() {
        decorViewRef?.get()?.let {
            config.fullscreen?.let { fullscreen ->
                if (fullscreen) {
                    updateSystemUiVisibility(
                        addFlags = (View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                                or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                                or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION)
                    )
                } else {
                    updateSystemUiVisibility(
                        clearFlags = (View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                                or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                                or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION)
                    )
                }
            }
        }
    }

    /**
     * Clearing removes SYSTEM_UI_FLAG_IMMERSIVE only. After setFullscreenStyle(true) with the
     * default sticky style, setFullscreenStyle(false, IMMERSIVE) leaves IMMERSIVE_STICKY set.
     */
    private fun applyImmersiveFlags() {
        decorViewRef?.get()?.let {
            config.fullscreen?.let { fullscreen ->
                if (fullscreen) {
                    updateSystemUiVisibility(
                        addFlags = (View.SYSTEM_UI_FLAG_IMMERSIVE
                                or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                                or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION)
                    )
                } else {
                    updateSystemUiVisibility(
                        clearFlags = (View.SYSTEM_UI_FLAG_IMMERSIVE
                                or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                                or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION)
                    )
                }
            }
        }
    }

    private fun setFitsSystemWindows(fitsSystemWindows: Boolean) {
        contentViewRef?.get()?.let {
            AppUtilsKt.setFitsSystemWindowsRecursive(it, fitsSystemWindows)
        }
    }

    /**
     * The forced transparent value replaces config.statusBarColor, so the earlier color is not
     * restored if immersive is later set false.
     */
    private fun refreshStatusBarColor() {
        if (config.immersive == true) {
            config.statusBarColor = Color.TRANSPARENT
        }
        applyStatusBarColor()
    }

    /**
     * On API 30 and up, with a live decor view, its WindowInsetsController sets the appearance,
     * masked to APPEARANCE_LIGHT_STATUS_BARS so other appearance bits stay. Otherwise
     * SYSTEM_UI_FLAG_LIGHT_STATUS_BAR is used.
     */
    private fun refreshLightStatusBar() {
        var isExecuted = false
        decorViewRef?.get()?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                // Marked before lightStatusBar is checked for null, so a null value on API 30+
                // skips both paths.
                isExecuted = true
                config.lightStatusBar?.let { lightStatusBar ->
                    if (lightStatusBar) {
                        it.windowInsetsController?.setSystemBarsAppearance(
                            WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS,
                            WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
                        )
                    } else {
                        it.windowInsetsController?.setSystemBarsAppearance(
                            0,
                            WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
                        )
                    }
                }
            }
        }
        if (!isExecuted) {
            applyLightStatusBar()
        }
    }

    private fun applyStatusBarColor() {
        windowRef?.get()?.let {
            config.statusBarColor?.let { statusBarColor ->
                it.statusBarColor = statusBarColor
            }
        }
    }

    private fun applyLightStatusBar() {
        config.lightStatusBar?.let {
            if (it) {
                updateSystemUiVisibility(addFlags = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR)
            } else {
                updateSystemUiVisibility(clearFlags = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR)
            }
        }
    }

    /**
     * 如果 [addFlags] 不空，调用 Window#addFlags()
     * 如果 [clearFlags] 不空，调用 Window#clearFlags()
     */
    private fun updateWindowFlags(addFlags: Int? = null, clearFlags: Int? = null) {
        // Add runs before clear, so a flag passed to both ends up cleared.
        windowRef?.get()?.let { win ->
            addFlags?.let { win.addFlags(it) }
            clearFlags?.let { win.clearFlags(it) }
        }
    }

    /**
     * 如果 [addFlags] 不空，调用 View#setSystemUiVisibility | [addFlags]
     * 如果 [clearFlags] 不空，调用 View#setSystemUiVisibility & ~[clearFlags]
     */
    private fun updateSystemUiVisibility(addFlags: Int? = null, clearFlags: Int? = null) {
        // Read-modify-write on the decor view. Example: with visibility 0b0101, clearFlags 0b0100
        // gives 0b0101 and inv(0b0100) = 0b0001. addFlags 0b0010 would instead give 0b0111.
        decorViewRef?.get()?.let { decor ->
            addFlags?.let { decor.systemUiVisibility = decor.systemUiVisibility or it }
            clearFlags?.let { decor.systemUiVisibility = decor.systemUiVisibility and it.inv() }
        }
    }

    /**
     * Dialog and Activity are tested first, and DialogFragment before Fragment because a
     * DialogFragment is also a Fragment. Matching uses equality with the weakly held host, so a
     * collected host never matches.
     */
    fun isSameHost(any: Any): Boolean {
        return when (any) {
            is Dialog -> dialogRef?.get() == any
            is Activity -> activityRef?.get() == any
            is DialogFragment -> dialogFragmentRef?.get() == any
            is Fragment -> fragmentRef?.get() == any
            else -> false
        }
    }

    /**
     * Each field starts null, meaning not set; its apply step leaves the window's state alone
     * until a setter fills it.
     */
    class ImmersiveConfig {

        @ColorInt
        var statusBarColor: Int? = null

        var immersive: Boolean? = null

        var lightStatusBar: Boolean? = null

        var fullscreen: Boolean? = null
    }

    /**
     * Picks the bit dispatchStyle adds or clears along with LAYOUT_FULLSCREEN and HIDE_NAVIGATION:
     * none for ONCE, IMMERSIVE, or IMMERSIVE_STICKY.
     */
    enum class FullscreenStyle {

        /** 标准沉浸式 */
        ONCE,

        /** 调用 setFitsSystemWindows(false) */
        IMMERSIVE,

        /** 调用 setFitsSystemWindows(false) */
        IMMERSIVE_STICKY
    }
}
