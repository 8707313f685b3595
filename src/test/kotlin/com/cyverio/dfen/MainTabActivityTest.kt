/*
 * Opens MainTabActivity through start(PageFlag(...)) and checks the tab bar, which fragment is
 * visible, and what each of the four tab fragments shows. Fragments are found by their tags, and
 * their visible text is gathered with texts() and compared with seeded backend content. Login
 * state is set through Session or UserSession before a tab opens, or, in the last test, between
 * two starts.
 */
package com.cyverio.dfen

import android.view.View
import androidx.fragment.app.DialogFragment
import app.mine.MineFragment
import app.ui.CircleFragment
import app.user.UserSession
import app.util2.getPreference
import com.cyverio.dfen.login.LoginActivity
import com.cyverio.dfen.testing.AppRule
import com.cyverio.dfen.testing.Session
import com.cyverio.dfen.testing.settle
import com.cyverio.dfen.testing.start
import com.cyverio.dfen.testing.texts
import home.HomeFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import page.flag.PageFlag

/** The main tab screen and its four tabs, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class MainTabActivityTest {
    @get:Rule
    val appRule = AppRule()

    @Test
    fun pageFlagPicksTheStartTabOfFour() {
        // The PageFlag number is a zero-based tab index, so 3 opens the fourth tab, which holds
        // MineFragment.
        val activity = start(PageFlag(3))
        val bar = activity.binding!!.tabBar
        assertEquals(4, bar.getItems().size)
        assertEquals(3, bar.getCurrentPosition())
        // Dialog fragments also appear in the fragment list, so they are excluded, leaving only
        // the shown tab page.
        val shown = activity.supportFragmentManager.fragments.filter { it.isAdded && !it.isHidden && it !is DialogFragment }
        assertTrue(shown.toString(), shown.single() is MineFragment)

        // Clicking the item at index 2 switches to the third tab; after settle() only
        // CircleFragment may be visible.
        bar.getItemAt(2)!!.view!!.performClick()
        settle()
        assertTrue(activity.supportFragmentManager.fragments.single { !it.isHidden && it !is DialogFragment } is CircleFragment)
    }

    /** The shown dialogs that are the system notice (the upgrade check may show its dialog beside it). */
    private fun noticeDialogs() = ShadowDialog.getShownDialogs().filter { "系统公告" in texts(it.window!!.decorView) }

    @Test
    fun systemNoticeShowsOnceAndIsRemembered() {
        start(PageFlag(3))
        // single() requires exactly one notice dialog, even if an upgrade dialog is shown beside
        // it.
        val dialog = noticeDialogs().single()
        val shownTexts = texts(dialog.window!!.decorView)
        assertTrue(shownTexts.toString(), "系统公告" in shownTexts && "社区文明公约已更新，请文明发言。" in shownTexts)
        dialog.findViewById<View>(R.id.mSure).performClick()
        // Confirming with mSure stores 40002 under system_once_notice_state.
        assertEquals(40002L, getPreference("system_once_notice_state", 0L))

        start(PageFlag(3))
        // ShadowDialog's shown list still holds the first start's dialog, so a count of 1 means
        // the second start added no notice.
        assertEquals("the same notice is not shown again", 1, noticeDialogs().size)
    }

    @Test
    fun homeTabShowsTheRecommendFeed() {
        // The nested subFlag picks a page inside the home tab, which is why the recommend feed's
        // first post is expected.
        val activity = start(PageFlag(0, subFlag = PageFlag(2)))     // as MainActivity starts it
        val shown = texts(activity.supportFragmentManager.findFragmentByTag("home_frag")!!.view)
        assertTrue(shown.toString(), shown.containsAll(listOf("本地", "关注", "推荐", "这里是社区的第一篇帖子，欢迎大家发帖交流。")))
    }

    @Test
    fun communityTabHasOneTabPerCommunityCategory() {
        val activity = start(PageFlag(1))
        val community = activity.supportFragmentManager.findFragmentByTag("community_frag") as HomeFragment
        val pager = community.binding!!.viewPager
        // The page titles come from the pager adapter, one per community category, and the same
        // words must also appear as visible text.
        assertEquals(listOf("生活", "运动", "美食"), (0 until pager.adapter!!.count).map { pager.adapter!!.getPageTitle(it).toString() })
        assertTrue(texts(community.view).containsAll(listOf("生活", "运动", "美食")))

        Session.logIn()                                                // a user without a personal certification taps "+"
        // copy() replaces the session user with one whose personalAuthStatus is 0, so tapping "+"
        // shows the certification dialog.
        UserSession.getInstance().setUser(UserSession.getInstance().getUser()!!.copy(personalAuthStatus = 0))
        community.binding!!.addButton.performClick()
        assertTrue(ShadowDialog.getShownDialogs().any { "需完成个人认证" in texts(it.window!!.decorView) })
    }

    @Test
    fun circlesTabShowsTheUsersCircles() {
        Session.logIn()
        val activity = start(PageFlag(2))
        val shown = texts(activity.supportFragmentManager.findFragmentByTag("circle_frag")!!.view)
        assertTrue(shown.toString(), "城市生活圈" in shown)
    }

    @Test
    fun mineTabOffersLoginWhenLoggedOutAndShowsTheNameWhenLoggedIn() {
        // Logged out first: the login view is clicked, and the next started activity on the
        // application must be LoginActivity.
        var mine = start(PageFlag(3)).supportFragmentManager.findFragmentByTag("mine_frag") as MineFragment
        mine.binding!!.loginView.performClick()
        settle()
        assertEquals(LoginActivity::class.java.name,
            shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.component?.className)

        Session.logIn()
        // A new MainTabActivity is started after the login, so the mine tab is built with the
        // signed-in user.
        mine = start(PageFlag(3)).supportFragmentManager.findFragmentByTag("mine_frag") as MineFragment
        assertEquals(View.GONE, mine.binding!!.loginView.visibility)
        assertEquals("管理员", mine.binding!!.titleView.text.toString())
    }
}
