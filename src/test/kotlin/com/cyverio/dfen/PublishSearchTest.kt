/*
 * Robolectric tests that publish an article from PublishActivity, and search for articles in
 * SearchActivity, checking each result against the backend through MainRepository. Publishing
 * fills in the title and content, picks the first category from SelectCommunityDialog and finds
 * the article again by a keyword in its content. The search test uses two SearchActivity instances
 * one after the other, so the second one shows the history the first one saved, then clears that
 * history.
 */
package com.cyverio.dfen

import android.view.View
import android.view.inputmethod.EditorInfo
import app.feed.FeedItem
import app.ui.list.SearchResultFragment
import com.cyverio.dfen.community.ui.PublishActivity
import com.cyverio.dfen.community.ui.SelectCommunityDialog
import com.cyverio.dfen.repository.MainRepository
import com.cyverio.dfen.search.SearchActivity
import com.cyverio.dfen.testing.AppRule
import com.cyverio.dfen.testing.Session
import com.cyverio.dfen.testing.settle
import com.cyverio.dfen.testing.withText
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

/** Publishing an article (2.7) and searching for one, with the search history (2.5). */
@RunWith(RobolectricTestRunner::class)
class PublishSearchTest {
    @get:Rule
    val appRule = AppRule()

    @Before
    fun setUp() {
        Session.logIn()
    }

    /**
     * Ids of the posts listed by the content result page, the SearchResultFragment whose
     * searchType is 0. first throws if no such fragment exists.
     */
    private fun contentResults(activity: SearchActivity) = activity.supportFragmentManager.fragments
        .filterIsInstance<SearchResultFragment>().first { it.searchType == 0 }
        .adapter.mBinderList.mapNotNull { (it as? FeedItem)?.article?.articleId }

    @Test
    fun publishingSendsTheArticleWithItsCategoryAndCloses() {
        val activity = Robolectric.buildActivity(PublishActivity::class.java).setup().get()
        val b = activity.binding!!
        b.titleView.setText("发帖测试标题")
        b.contentView.setText("这是一篇发帖测试的正文内容，长度超过二十个字。pubtest")
        b.circleView.performClick()
        settle()
        val dialog = activity.supportFragmentManager.fragments.filterIsInstance<SelectCommunityDialog>().single()
        val rows = dialog.mBinding!!.recyclerView
        // Measured UNSPECIFIED, then laid out, so that position 0 has a view holder to click.
        rows.measure(0, 0); rows.layout(0, 0, 1080, 1920)
        rows.findViewHolderForAdapterPosition(0)!!.itemView.performClick()   // the first category
        settle()
        // The chosen category must be shown in the circle field and sent as the article's
        // articleCategory.
        val category = activity.selectedCategory!!
        assertEquals(category.dictLabel, b.circleSelectedView.text.toString())

        activity.window.decorView.withText("发布")!!.performClick()
        settle()
        assertTrue(activity.isFinishing)
        // The keyword pubtest is only in this content, so exactly one article is expected. The
        // cast fails if the search did not succeed.
        val found = runBlocking { MainRepository().getQueryContent(0, "pubtest", 1, 10) } as ApiResult.Success
        val article = found.data.busData!!.single()
        assertEquals("发帖测试标题", article.title)
        assertEquals(category.dictValue, article.articleCategory)
    }

    @Test
    fun searchShowsTheMatchingArticleAndKeepsAClearableHistory() {
        val first = Robolectric.buildActivity(SearchActivity::class.java).setup().get()
        settle()
        first.searchView.value.setText("欢迎来到")
        // The search runs through the keyboard's search action, not a button.
        first.searchView.value.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        settle()
        assertTrue(20001L in contentResults(first))
        assertEquals(View.GONE, first.binding!!.historyLayout.visibility)

        // A second screen loads the history saved by the first search.
        val second = Robolectric.buildActivity(SearchActivity::class.java).setup().get()
        settle()
        val history = second.binding!!.itemLayout
        history.withText("欢迎来到")!!.performClick()   // a history entry searches again
        settle()
        assertTrue(20001L in contentResults(second))

        second.binding!!.clear.performClick()             // clears the history
        settle()
        // The history view empties, and the backend's recent-search list for user 10001 is null or
        // empty.
        assertEquals(0, history.childCount)
        val left = runBlocking { MainRepository().getRecentSearchList(10001L) } as ApiResult.Success
        assertTrue(left.data.busData.isNullOrEmpty())
    }
}
