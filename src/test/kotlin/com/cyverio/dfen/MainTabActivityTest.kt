package com.cyverio.dfen

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.mine.MineFragment
import app.session.TokenHolder
import app.ui.CircleFragment
import app.user.UserSession
import app.util2.getPreference
import com.cyverio.dfen.login.LoginActivity
import com.cyverio.dfen.repository.UserRepository
import com.cyverio.dfen.testing.ARouterRule
import com.cyverio.dfen.testing.Backend
import com.kotlin.android.retrofit.api.ApiResult
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import page.flag.PageFlag

/** The main tab screen and its four tabs, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class MainTabActivityTest {
    @get:Rule
    val aRouter = ARouterRule()

    @Before
    fun backend() {
        Backend.start()
        TokenHolder.token = ""       // logged out unless a test logs in
    }

    private fun start(flag: PageFlag): MainTabActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), MainTabActivity::class.java).putExtra("page_flag", flag)
        return Robolectric.buildActivity(MainTabActivity::class.java, intent).setup().get().also { settle() }
    }

    /** Retrofit answers on OkHttp threads: idle the main looper until the answers have arrived. */
    private fun settle() = repeat(60) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }

    private fun texts(v: View?): List<String> = when {
        v == null || v.visibility != View.VISIBLE -> emptyList()
        v is TextView -> listOf(v.text.toString())
        v is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    private fun logIn() = runBlocking {
        val users = UserRepository()
        val login = (users.postLogin("13800000001", "admin123") as ApiResult.Success).data.busData!!
        TokenHolder.token = login.access_token!!
        UserSession.getInstance().setUser((users.getUserInfo(login.userId) as ApiResult.Success).data.busData)
    }

    @Test
    fun pageFlagPicksTheStartTabOfFour() {
        val activity = start(PageFlag(3))
        val bar = activity.binding!!.tabBar
        assertEquals(4, bar.getItems().size)
        assertEquals(3, bar.getCurrentPosition())
        val shown = activity.supportFragmentManager.fragments.filter { it.isAdded && !it.isHidden }
        assertTrue(shown.toString(), shown.single() is MineFragment)

        bar.getItemAt(2)!!.view!!.performClick()
        settle()
        assertTrue(activity.supportFragmentManager.fragments.single { !it.isHidden } is CircleFragment)
    }

    @Test
    fun systemNoticeShowsOnceAndIsRemembered() {
        start(PageFlag(3))
        val dialog = ShadowDialog.getLatestDialog()!!
        val shownTexts = texts(dialog.window!!.decorView)
        assertTrue(shownTexts.toString(), "系统公告" in shownTexts && "社区文明公约已更新，请文明发言。" in shownTexts)
        dialog.findViewById<View>(R.id.mSure).performClick()
        assertEquals(40002L, getPreference("system_once_notice_state", 0L))

        val before = ShadowDialog.getShownDialogs().size
        start(PageFlag(3))
        assertEquals("the same notice is not shown again", before, ShadowDialog.getShownDialogs().size)
    }

    @Test
    fun mineTabOffersLoginWhenLoggedOutAndShowsTheNameWhenLoggedIn() {
        var mine = start(PageFlag(3)).supportFragmentManager.findFragmentByTag("mine_frag") as MineFragment
        mine.binding!!.loginView.performClick()
        settle()
        assertEquals(LoginActivity::class.java.name,
            shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.component?.className)

        logIn()
        mine = start(PageFlag(3)).supportFragmentManager.findFragmentByTag("mine_frag") as MineFragment
        assertEquals(View.GONE, mine.binding!!.loginView.visibility)
        assertEquals("管理员", mine.binding!!.titleView.text.toString())
    }
}
