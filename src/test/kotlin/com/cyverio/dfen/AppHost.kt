package com.cyverio.dfen

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Handler
import android.os.Looper
import android.view.PixelCopy
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.cyverio.dfen.dialog.privacy.PrivacyDialog
import com.cyverio.dfen.login.LoginActivity
import com.cyverio.dfen.testing.Backend
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration
import kotlin.system.exitProcess

/**
 * "Start the program": starts the backend stand-in, runs the app's launcher activity inside Robolectric (outside the
 * test suite),
 * prints the visible texts of its view tree (and of its dialogs) and, with -Dapp.screenshot=FILE (set by the pom), writes a PNG of the last window.
 *
 *   mvn -q test-compile exec:exec@run-app
 *
 * Not named *Test, so surefire does not pick it up.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)          // real Skia/HWUI from the native runtime: Bitmap, Canvas, text
@Config(qualifiers = "w360dp-h640dp-xxhdpi")      // a 1080 x 1920 px phone screen
class AppHost {
    @Test
    fun launch() {
        Backend.start()
        val app = RuntimeEnvironment.getApplication()
        Robolectric.setupContentProvider(com.kotlin.android.ktx.Ktx::class.java, "com.cyverio.dfen.ktx")   // started with the process
        var intent: Intent? = app.packageManager.getLaunchIntentForPackage(app.packageName)
            ?: error("no launcher activity in the manifest of ${app.packageName}")
        val main = shadowOf(Looper.getMainLooper())
        var last: Activity? = null
        // the launcher, then each screen it opens (agreeing to the privacy dialog and signing in with the stand-in's
        // seed account on the way), up to four
        repeat(4) {
            val next = intent ?: return@repeat
            @Suppress("UNCHECKED_CAST")
            val cls = Class.forName((next.component ?: return@repeat).className) as Class<out Activity>
            val activity = Robolectric.buildActivity(cls, next).setup().get()
            last = activity
            repeat(50) { main.idle(); Thread.sleep(10) }   // let posted work (fragments, coroutines, the backend) run
            val decor = activity.window.decorView
            decor.measure(
                View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            decor.layout(0, 0, 1080, 1920)
            main.idle()
            println("== ${app.javaClass.name} / ${cls.name}")
            dump(decor, 0)
            // dialogs have windows of their own
            val dialogs = (activity as? FragmentActivity)?.supportFragmentManager?.fragments?.filterIsInstance<DialogFragment>().orEmpty()
            dialogs.forEach { f -> f.dialog?.window?.decorView?.let { println("-- dialog ${f.javaClass.name}"); dump(it, 1) } }
            dialogs.filterIsInstance<PrivacyDialog>().forEach { println("-- agree"); it.mBinding?.titleView?.performClick() }
            (activity as? LoginActivity)?.binding?.apply {
                println("-- sign in as 13800000001")
                phoneInput.setText("13800000001")
                passwordInput.setText("admin123")
                titleView.isSelected = true      // the agreement check box
                registerView.performClick()      // the login button
            }
            main.idleFor(Duration.ofSeconds(3))
            intent = null
            val deadline = System.currentTimeMillis() + 5000   // ARouter's interceptors run on its own threads
            while (intent == null && System.currentTimeMillis() < deadline) {
                main.idle(); Thread.sleep(5)
                intent = shadowOf(app).nextStartedActivity ?: shadowOf(activity).nextStartedActivity
            }
        }
        System.getProperty("app.screenshot")?.let { screenshot(last!!, File(it)) }
    }

    /**
     * Writes the window as a PNG. Needs GraphicsMode NATIVE (class annotation above; or -Drobolectric.graphicsMode=NATIVE):
     * in the default LEGACY mode the PNG comes out fully transparent. PixelCopy goes through Robolectric's
     * HardwareRenderer path (robolectric.pixelCopyRenderMode=hardware, the default), so elevation shadows are drawn;
     * a plain decor.draw(Canvas(bitmap)) (the fallback) draws the same layout without shadows.
     */
    private fun screenshot(activity: Activity, out: File) {
        val decor = activity.window.decorView
        val bitmap = Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888)
        var result = -1
        PixelCopy.request(activity.window, bitmap, { result = it }, Handler(Looper.getMainLooper()))
        shadowOf(Looper.getMainLooper()).idle()
        if (result != PixelCopy.SUCCESS) decor.draw(Canvas(bitmap))
        out.parentFile?.mkdirs()
        out.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screenshot: $out (${bitmap.width}x${bitmap.height}, ${if (result == PixelCopy.SUCCESS) "PixelCopy" else "View.draw"})")
    }

    private fun dump(v: View, depth: Int) {
        if (v.visibility != View.VISIBLE) return
        if (v is TextView && v.text.isNotEmpty()) {
            println("  ".repeat(depth) + v.text)
        }
        if (v is ViewGroup) for (i in 0 until v.childCount) dump(v.getChildAt(i), depth + 1)
    }
}

object RunApp {
    @JvmStatic
    fun main(args: Array<String>) {
        val result = JUnitCore.runClasses(AppHost::class.java)
        result.failures.forEach { System.err.println(it.trace) }
        exitProcess(if (result.wasSuccessful()) 0 else 1)
    }
}
