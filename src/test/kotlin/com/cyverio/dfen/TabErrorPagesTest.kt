/*
 * Robolectric tests for the error pages of the home, community and circles tabs: one row or page
 * is shown when the backend stops answering, and another when the device also has no network. down
 * stops the backend server for the length of a test, optionally clearing the active network. It
 * passes in a restore callback, which the test calls before tapping retry. After retry each test
 * checks that real content replaced the error. down restarts the server and brings the network
 * back even if the test fails.
 */
package com.cyverio.dfen

import android.net.ConnectivityManager
import android.view.View
import androidx.fragment.app.Fragment
import app.feed.ErrorPageItem
import app.feed.NetErrorItem
import app.ui.CircleFragment
import com.cyverio.dfen.databinding.ListMoreBinding
import com.cyverio.dfen.home.binder.ErrorBinder
import com.cyverio.dfen.home.binder.FeedNightBinder
import com.cyverio.dfen.home.binder.RetryBinder
import com.cyverio.dfen.home.recommend.HomeFeedFragment
import com.cyverio.dfen.testing.AppRule
import com.cyverio.dfen.testing.Session
import com.cyverio.dfen.testing.settle
import com.cyverio.dfen.testing.start
import com.cyverio.dfen.testing.texts
import com.kotlin.android.app.data.common.DictData
import com.kotlin.android.widget.adapter.multitype.MultiTypeAdapter
import home.HomeFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import page.flag.PageFlag

/** The main tabs' error pages (backend stand-in stopped) and net-error pages (no network), and their retry. */
@RunWith(RobolectricTestRunner::class)
class TabErrorPagesTest {
    @get:Rule
    val appRule = AppRule()

    /** A tap on [v]: it goes to the nearest view up the tree that takes clicks, as a touch would. */
    private fun tap(v: View) {
        var view: View = v
        while (!view.hasOnClickListeners()) view = view.parent as View
        view.performClick()
        settle()
    }

    /** The backend stand-in stopped (and with [offline] the device's network gone too) while [block] runs. */
    private fun down(offline: Boolean = false, block: (restore: () -> Unit) -> Unit) {
        // The server object is read from the system properties and is stopped and restarted by
        // reflection through its stop and listen(Int) methods. The !! fails if no backend.server
        // property is set.
        val server = System.getProperties()["backend.server"]!!
        val connectivity = shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java))
        val network = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java).activeNetworkInfo
        // The port is taken from the backend.port Integer property, or 18089 when it is unset.
        val listen = { server.javaClass.getMethod("listen", Int::class.javaPrimitiveType).invoke(server, Integer.getInteger("backend.port", 18089)) }
        server.javaClass.getMethod("stop").invoke(server)
        // A null active network is how the offline case tells the net-error pages apart from the
        // error pages.
        if (offline) connectivity.setActiveNetworkInfo(null)
        // Set once restore has run, so finally does not call listen a second time on a server that
        // is already listening.
        var up = false
        try {
            block { connectivity.setActiveNetworkInfo(network); listen(); up = true }
        } finally {
            // The network is always put back, whether block returned, threw or already called
            // restore.
            connectivity.setActiveNetworkInfo(network)
            if (!up) listen()
        }
    }

    private fun recommendPage(activity: MainTabActivity): HomeFeedFragment =
        activity.supportFragmentManager.findFragmentByTag("home_frag")!!.childFragmentManager.fragments
            .filterIsInstance<HomeFeedFragment>().single { (it.arguments?.get("categoryType") as DictData).dictValue == "3" }

    /**
     * Home feed pages and CircleFragment share the ListMoreBinding list layout. Any other fragment
     * fails the cast.
     */
    private fun rows(fragment: Fragment): ListMoreBinding = when (fragment) {
        is HomeFeedFragment -> fragment.mBinding!!
        else -> (fragment as CircleFragment).binding!!
    }

    private fun binders(fragment: Fragment) = (rows(fragment).recyclerView.adapter as MultiTypeAdapter).mBinderList

    @Test
    fun homeFeedShowsTheErrorRowWhenTheBackendIsDownAndRetryLoadsTheFeed() = down { restore ->
        val page = recommendPage(start(PageFlag(0, subFlag = PageFlag(2))))
        // With the backend down, the page lists only one item: an ErrorBinder.
        assertTrue(binders(page).toString(), binders(page).single() is ErrorBinder)
        val row = rows(page).recyclerView.getChildAt(0)
        assertTrue(texts(row).toString(), "重新加载" in texts(row))

        restore()
        tap(row.findViewById(R.id.error))
        // Passes only if real feed rows came back and no error or retry row remains.
        assertTrue(binders(page).toString(), binders(page).any { it is FeedNightBinder } && binders(page).none { it is ErrorBinder || it is RetryBinder })
    }

    @Test
    fun homeFeedShowsTheNetErrorRowWhenOfflineAndRetryLoadsTheFeed() = down(offline = true) { restore ->
        val page = recommendPage(start(PageFlag(0, subFlag = PageFlag(2))))
        // With no network, the single item is a RetryBinder rather than an ErrorBinder.
        assertTrue(binders(page).toString(), binders(page).single() is RetryBinder)
        val row = rows(page).recyclerView.getChildAt(0)
        assertTrue(texts(row).toString(), "网络连接失败，点击重试" in texts(row))

        restore()
        tap(row.findViewById(R.id.messageView))
        assertTrue(binders(page).toString(), binders(page).any { it is FeedNightBinder } && binders(page).none { it is ErrorBinder || it is RetryBinder })
    }

    @Test
    fun communityTabShowsTheErrorPageWhenTheBackendIsDownAndRetryLoadsTheCategories() = down { restore ->
        val community = start(PageFlag(1)).supportFragmentManager.findFragmentByTag("community_frag") as HomeFragment
        val b = community.binding!!
        // The community tab shows a full error layout rather than a list row. Only the
        // backend-error page inside it is visible.
        assertEquals(View.VISIBLE, b.errorLayout.visibility)
        assertEquals(View.VISIBLE, b.errorPage.root.visibility)
        assertEquals(View.GONE, b.netErrorPage.root.visibility)
        assertTrue(texts(b.errorLayout).toString(), "重新加载" in texts(b.errorLayout))

        restore()
        tap(b.errorPage.error)
        assertEquals(View.GONE, b.errorLayout.visibility)
        // A successful retry hides the error layout and fills the pager with 3 category pages.
        assertEquals(3, b.viewPager.adapter?.count)
    }

    @Test
    fun communityTabShowsTheNetErrorPageWhenOfflineAndRetryLoadsTheCategories() = down(offline = true) { restore ->
        val community = start(PageFlag(1)).supportFragmentManager.findFragmentByTag("community_frag") as HomeFragment
        val b = community.binding!!
        assertEquals(View.VISIBLE, b.errorLayout.visibility)
        // Offline, only the net-error page inside the error layout is visible.
        assertEquals(View.VISIBLE, b.netErrorPage.root.visibility)
        assertEquals(View.GONE, b.errorPage.root.visibility)

        restore()
        tap(b.netErrorPage.error)
        assertEquals(View.GONE, b.errorLayout.visibility)
        assertEquals(3, b.viewPager.adapter?.count)
    }

    @Test
    fun circlesTabShowsTheErrorRowWhenTheBackendIsDownAndRetryLoadsTheCircles() {
        // Logs in before the server is stopped, unlike the home and community tests, which never
        // log in.
        Session.logIn()
        down { restore ->
            val circles = start(PageFlag(2)).supportFragmentManager.findFragmentByTag("circle_frag")!!
            // The circles list shows an ErrorPageItem, which is a different item type from the
            // home feed's ErrorBinder.
            assertTrue(binders(circles).toString(), binders(circles).single() is ErrorPageItem)
            val row = rows(circles).recyclerView.getChildAt(0)
            assertTrue(texts(row).toString(), "重新加载" in texts(row))

            restore()
            tap(row.findViewById(R.id.error))
            // After the retry the circles page is expected to show the text "城市生活圈".
            assertTrue(texts(circles.view).toString(), "城市生活圈" in texts(circles.view))
        }
    }

    @Test
    fun circlesTabShowsTheNetErrorRowWhenOfflineAndRetryLoadsTheCircles() {
        Session.logIn()
        down(offline = true) { restore ->
            val circles = start(PageFlag(2)).supportFragmentManager.findFragmentByTag("circle_frag")!!
            // Offline, the circles list instead holds a single NetErrorItem.
            assertTrue(binders(circles).toString(), binders(circles).single() is NetErrorItem)
            val row = rows(circles).recyclerView.getChildAt(0)
            assertTrue(texts(row).toString(), "网络连接失败，点击重试" in texts(row))

            restore()
            // Retry from the net-error row is tapped on its messageView.
            tap(row.findViewById(R.id.messageView))
            assertTrue(texts(circles.view).toString(), "城市生活圈" in texts(circles.view))
        }
    }
}
