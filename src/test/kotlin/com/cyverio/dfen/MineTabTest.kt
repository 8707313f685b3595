/*
 * Opens the main tab activity on the mine page for a logged-in user whose cached counters were
 * zeroed, so the four counters can only match the user from Session.logIn if the tab fetched them
 * itself. After draining any activities started during setup, it clicks the identity entry and
 * then the fans counter, reading each started intent in turn so every assertion sees only the
 * intent its own click produced.
 */
package com.cyverio.dfen

import android.content.Intent
import app.mine.MineFragment
import app.user.UserSession
import com.cyverio.dfen.mine.ui.FollowActivity
import com.cyverio.dfen.mine.ui.setting.IDAuthActivity
import com.cyverio.dfen.testing.AppRule
import com.cyverio.dfen.testing.Session
import com.cyverio.dfen.testing.nextStarted
import com.cyverio.dfen.testing.settle
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import page.flag.PageFlag

/** The mine tab logged in: counters from fetchUserInfo, grid entries and counters open their routes. */
@RunWith(RobolectricTestRunner::class)
class MineTabTest {
    @get:Rule
    val appRule = AppRule()

    @Test
    fun countersShowTheFetchedUserAndGridEntryAndCounterOpenTheirScreens() {
        val user = Session.logIn()
        // a stale cached session: the numbers shown must come from the tab's own fetch
        UserSession.getInstance().setUser(user.copy(dynamicNum = 0, followNum = 0, fansNum = 0, collectionNum = 0))
        // The page_flag extra carries PageFlag(3), and the test then expects the mine fragment to
        // be attached under the tag mine_frag.
        val intent = Intent(RuntimeEnvironment.getApplication(), MainTabActivity::class.java).putExtra("page_flag", PageFlag(3))
        val activity = Robolectric.buildActivity(MainTabActivity::class.java, intent).setup().get()
        // settle lets pending work, such as the tab's user fetch, finish before the counters are
        // read.
        settle()
        val b = (activity.supportFragmentManager.findFragmentByTag("mine_frag") as MineFragment).binding!!

        // Both lists are in the same order (dynamic, follow, fans, favorites), so each view is
        // compared with its own field.
        assertEquals(listOf(user.dynamicNum, user.followNum, user.fansNum, user.collectionNum).map { it.toString() },
            listOf(b.dynamic, b.follow, b.fans, b.favorites).map { it.text.toString() })
        assertEquals(2, user.fansNum)                                  // seed: 10002 and 10003 follow 10001
        while (shadowOf(activity.application).nextStartedActivity != null) Unit   // nothing left over from the start

        b.itemMine.textView8.performClick()                            // 身份认证
        assertEquals(IDAuthActivity::class.java.name, nextStarted()?.component?.className)

        b.fansLayout.performClick()
        val fans = nextStarted()
        assertEquals(FollowActivity::class.java.name, fans?.component?.className)
        // The fans counter must pass position 1 in the page_flag extra it hands to FollowActivity.
        assertEquals(1, fans?.getParcelableExtra<PageFlag>("page_flag")?.position)
    }
}
