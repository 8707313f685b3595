package com.cyverio.dfen.testing

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.cyverio.dfen.MainTabActivity
import com.kotlin.android.app.data.BizResult
import com.kotlin.android.retrofit.api.ApiResult
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import page.flag.PageFlag
import java.time.Duration

/** Retrofit answers on OkHttp threads, pull-to-refresh starts after its animation: let the main looper's clock run on. */
fun settle() = repeat(60) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); Thread.sleep(20) }

/** The business data of a successful answer of the backend stand-in. */
fun <T> ok(r: ApiResult<BizResult<T>>): T = (r as ApiResult.Success).data.busData!!

/** The next screen started by the application or by [from], waited for up to 5 s (ARouter navigates on its pool, then posts to the main looper). */
fun nextStarted(from: Activity? = null): Intent? {
    val app = shadowOf(RuntimeEnvironment.getApplication())
    val deadline = System.currentTimeMillis() + 5000
    var started = app.nextStartedActivity ?: from?.let { shadowOf(it).nextStartedActivity }
    while (started == null && System.currentTimeMillis() < deadline) {
        shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(5)
        started = app.nextStartedActivity ?: from?.let { shadowOf(it).nextStartedActivity }
    }
    return started
}

/** Forgets the screens the application has started so far. */
fun drainStarted() { while (shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity != null) Unit }

/** Starts [cls] with an explicit intent filled in by [intent], and settles. */
fun <T : FragmentActivity> start(cls: Class<T>, intent: Intent.() -> Unit = {}): T =
    Robolectric.buildActivity(cls, Intent(RuntimeEnvironment.getApplication(), cls).apply(intent)).setup().get().also { settle() }

/** Starts the main tabs on page [flag], as the launcher opens them, and settles. */
fun start(flag: PageFlag): MainTabActivity {
    val intent = Intent(RuntimeEnvironment.getApplication(), MainTabActivity::class.java).putExtra("page_flag", flag)
    return Robolectric.buildActivity(MainTabActivity::class.java, intent).setup().get().also { settle() }
}

/** The first view in this tree that is a TextView showing exactly [text]. */
fun View.withText(text: String): View? = when {
    this is TextView && this.text.toString() == text -> this
    this is ViewGroup -> (0 until childCount).asSequence().mapNotNull { getChildAt(it).withText(text) }.firstOrNull()
    else -> null
}

/** The texts of the visible TextViews under [v], in order. */
fun texts(v: View?): List<String> = when {
    v == null || v.visibility != View.VISIBLE -> emptyList()
    v is TextView -> listOf(v.text.toString())
    v is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
    else -> emptyList()
}

/** The text of the app's custom-view toast. */
fun toast(): String? = (ShadowToast.getLatestToast()?.view as? TextView)?.text?.toString()
