/*
 * Checks three ways of starting a screen: a direct ARouter build with extras, a navigation method
 * of ProviderLocator.mainProvider, and a login-gated route taken without a session. Each test
 * reads the started intent with nextStarted and compares its target class and extras. The last
 * test also fills and submits the LoginActivity form, so the gated navigation resumes with its
 * original extras.
 */
package com.cyverio.dfen

import app.provider.ProviderLocator
import com.alibaba.android.arouter.launcher.ARouter
import com.cyverio.dfen.circle.ui.CircleDetailActivity
import com.cyverio.dfen.home.ui.FeedDetailActivity
import com.cyverio.dfen.login.LoginActivity
import com.cyverio.dfen.mine.ui.ProfileActivity
import com.cyverio.dfen.router.path.RouterActivityPath
import com.cyverio.dfen.testing.AppRule
import com.cyverio.dfen.testing.nextStarted
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Routes, the main provider's navigation methods and the login gate. */
@RunWith(RobolectricTestRunner::class)
class NavigationTest {
    @get:Rule
    val appRule = AppRule()

    @Test
    fun routeOpensItsActivityWithItsExtras() {
        // The extras put on the builder must arrive unchanged under the same keys, articleId as a
        // long and title as a string.
        ARouter.getInstance().build(RouterActivityPath.Main.PAGE_FEED_DETAIL)
            .withLong("articleId", 20001L).withString("title", "欢迎来到社区").navigation()
        val intent = nextStarted()!!
        assertEquals(FeedDetailActivity::class.java.name, intent.component?.className)
        assertEquals(20001L, intent.getLongExtra("articleId", 0L))
        assertEquals("欢迎来到社区", intent.getStringExtra("title"))
    }

    @Test
    fun providerOpensItsRouteWithTheExtrasItsActivityReads() {
        // The provider takes positional arguments, so the test checks that they land under the
        // keys circleId and circleName that the detail activity reads.
        ProviderLocator.mainProvider.navigateToCircleDetail(30001L, "圈子")
        val intent = nextStarted()!!
        assertEquals(CircleDetailActivity::class.java.name, intent.component?.className)
        assertEquals(30001L, intent.getLongExtra("circleId", 0L))
        assertEquals("圈子", intent.getStringExtra("circleName"))
    }

    @Test
    fun loginPathWithoutSessionOpensLoginThenGoesOnAfterLogin() {
        ProviderLocator.mainProvider.navigateToUser(10002L)   // /main/dynamic is a @LoginPath route
        // With no session, the first started intent is the login screen, and it carries the
        // blocked path under key_login_navigation_path so navigation can continue afterwards.
        val loginIntent = nextStarted()!!
        assertEquals(LoginActivity::class.java.name, loginIntent.component?.className)
        assertEquals(RouterActivityPath.Main.PAGE_DYNAMIC, loginIntent.getStringExtra("key_login_navigation_path"))

        // The login activity is built from the intercepted intent, so it still holds that path
        // when the form is submitted.
        val login = Robolectric.buildActivity(LoginActivity::class.java, loginIntent).setup().get()
        login.binding!!.apply {
            phoneInput.setText("13800000001")
            passwordInput.setText("admin123")
            titleView.isSelected = true      // the agreement check box
            registerView.performClick()      // the login button (its binding slot is named registerView)
        }
        // After a successful login the pending route is sent on, and ProfileActivity opens with
        // the userId that was passed to navigateToUser.
        val next = nextStarted()!!
        assertEquals(ProfileActivity::class.java.name, next.component?.className)
        assertEquals(10002L, next.getLongExtra("userId", 0L))
        assertNotNull("the login is saved", app.user.UserSession.instance.getUser())
    }
}
