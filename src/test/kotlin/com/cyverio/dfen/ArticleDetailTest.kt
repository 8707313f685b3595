/*
 * Opens the post detail screen with an articleId extra and checks what it shows and sends against
 * MainRepository calls made as user 10001. Tests that change data work on a post they publish
 * through newPost; its id is kept in created and deleted in the @After hook. The follow test
 * undoes its follow in a finally block. Every opened screen gets an explicit refresh before its
 * rows are read from the comment adapter's mBinderList.
 */
package com.cyverio.dfen

import android.content.Intent
import app.feed.FeedHeaderItem
import com.cyverio.dfen.home.binder.FeedDetailCommentBinder
import com.cyverio.dfen.home.ui.FeedDetailActivity
import com.cyverio.dfen.home.ui.SecondCommentListActivity
import com.cyverio.dfen.repository.MainRepository
import com.cyverio.dfen.testing.AppRule
import com.cyverio.dfen.testing.Session
import com.cyverio.dfen.testing.drainStarted
import com.cyverio.dfen.testing.nextStarted
import com.cyverio.dfen.testing.ok
import com.cyverio.dfen.testing.settle
import com.kotlin.android.app.data.common.Article
import com.kotlin.android.app.data.common.Comment
import com.kotlin.android.app.data.community.PostArticle
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ui.action.ActionButton
import ui.action.ActionButton.ActionType

/** Article detail: reading a post, commenting, the bottom bar, following the author, replies to a comment. */
@RunWith(RobolectricTestRunner::class)
class ArticleDetailTest {
    @get:Rule
    val appRule = AppRule()

    private val repo = MainRepository()
    private var created = 0L            // a post of this test's own (deleted afterwards), so seed posts stay as they are

    /**
     * This runs after every test; 0 means nothing was published, so nothing is deleted. The
     * trailing Unit makes the block return Unit whatever delArticle returns.
     */
    @After
    fun deletePost() = runBlocking { if (created != 0L) repo.delArticle(created); Unit }

    private fun newPost(): Long = runBlocking {
        // The id from ok() is converted with toLong() and stored before it is returned, so
        // deletePost removes the post even if the test fails later.
        created = ok(repo.publishArticle(PostArticle(10001, 1, "详情测试", "一篇用来测试帖子详情的帖子", "", "1"))).toLong()
        created
    }

    /**
     * ok() unwraps each reply, so these helpers give the backend state that the assertions compare
     * with the screen.
     */
    private fun comments(articleId: Long) = runBlocking { ok(repo.getCommentList(10001, articleId, null, 1, 20)) }
    private fun article(articleId: Long) = runBlocking { ok(repo.getArticleDetail(articleId, 10001)) }

    private fun open(articleId: Long): FeedDetailActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), FeedDetailActivity::class.java)
            .putExtra("articleId", articleId).putExtra("title", "帖子详情")
        // Every opened screen is refreshed here so its list is loaded before a test reads rows.
        return Robolectric.buildActivity(FeedDetailActivity::class.java, intent).setup().get().also { it.firstRefresh() }
    }

    /**
     * The page's own autoRefresh() runs in onCreate, before the layout is attached, so SmartRefreshLayout delays it
     * 400 ms, and under Robolectric that delayed start never reaches the refresh listener; a refresh of the shown
     * page (the pull-down a user would make) takes the same listener.
     */
    private fun FeedDetailActivity.firstRefresh() { binding!!.refreshLayout.autoRefresh(); settle() }

    /**
     * These are the row models of the comment adapter, with the header row first once loaded.
     * Tests tell rows apart by type, FeedHeaderItem or FeedDetailCommentBinder.
     */
    private fun rows(activity: FeedDetailActivity) = activity.commentAdapter!!.mBinderList

    @Test
    fun readsThePostWithItsCommentsAndASentCommentJoinsTheList() {
        Session.logIn()
        // Post 20001 and its comment are only read, so this part changes no data.
        val activity = open(20001)
        val header = rows(activity).first() as FeedHeaderItem
        assertEquals("欢迎来到社区", header.article?.title)
        assertEquals("管理员", header.article?.userName)
        assertTrue(rows(activity).any { (it as? FeedDetailCommentBinder)?.comment?.commentContent == "来报到了！" })

        val id = newPost()
        val own = open(id)
        // On this screen, searchInput is the comment field and backButton sends it. After sending,
        // the field is empty and the comment is in both the backend and the list, without a
        // reload.
        own.binding!!.searchInput.setText("写一条评论")
        own.binding!!.backButton.performClick()
        settle()
        assertEquals(listOf("写一条评论"), comments(id).map { it.commentContent })
        assertEquals(listOf("写一条评论"), rows(own).mapNotNull { (it as? FeedDetailCommentBinder)?.comment?.commentContent })
        assertEquals("", own.binding!!.searchInput.text.toString())
    }

    @Test
    fun likeAndFavouriteFromTheBottomBar() {
        Session.logIn()
        val id = newPost()
        val activity = open(id)
        val bar = activity.binding!!.titleBar
        // Bottom-bar buttons are looked up by their ActionType tag.
        bar.findViewWithTag<ActionButton>(ActionType.LIKE).performClick()
        settle()
        bar.findViewWithTag<ActionButton>(ActionType.FAVORITES).performClick()
        settle()
        // Like and favourite are read back with getArticleDetail. On screen, only the LIKE
        // button's selected state is checked.
        val a: Article = article(id)
        assertTrue(a.isLike)
        assertTrue(a.isFavorites)
        assertTrue(bar.findViewWithTag<ActionButton>(ActionType.LIKE).isSelected)
    }

    @Test
    fun followsTheAuthorFromTheHeader() {
        Session.logIn()
        val activity = open(20003)                                        // 小红's post; 10001 follows nobody in the seed
        // Adapter position 0 is the header row, which holds the follow action.
        val header = activity.binding!!.listView.findViewHolderForAdapterPosition(0)!!.itemView
        try {
            header.findViewById<android.view.View>(R.id.action).performClick()
            settle()
            assertTrue(article(20003).isFollow)
        } finally {
            // The follow is undone whether or not the assertion passed, so 10001 again follows
            // nobody.
            runBlocking { repo.postCancelFollow(10003, 10001) }
        }
    }

    @Test
    fun aCommentOnTheDetailOpensItsRepliesWhereAReplyIsListed() {
        Session.logIn()
        val id = newPost()
        // The comment is added through the repository, so the new post's detail opens with exactly
        // one comment row.
        runBlocking { repo.addComment(id, 10001, 1, "被回复的评论", null, null) }
        val parent: Comment = comments(id).single()
        val detail = open(id)
        // The list is laid out 1080 x 4000 px so that RecyclerView creates the view holders that
        // findViewHolderForAdapterPosition returns.
        val list = detail.binding!!.listView.apply { measure(0, 0); layout(0, 0, 1080, 4000) }
        // drainStarted() runs before the click so that the intent taken by nextStarted() is the
        // one the row click starts.
        drainStarted()
        list.findViewHolderForAdapterPosition(rows(detail).indexOfFirst { it is FeedDetailCommentBinder })!!.itemView.performClick()
        val intent = nextStarted()!!
        val activity = Robolectric.buildActivity(SecondCommentListActivity::class.java, intent).setup().get()
        settle()
        val b = activity.mBinding!!
        b.searchInput.setText("一条回复")
        b.backButton.performClick()
        settle()
        val replies = runBlocking { ok(repo.getSecondCommentList(10001, parent.commentId, 1, 20)) }
        assertEquals(listOf("一条回复"), replies.map { it.commentContent })
        // The replies screen lists the parent comment first and then the reply, both as
        // FeedDetailCommentBinder rows.
        assertEquals(listOf("被回复的评论", "一条回复"),
            activity.mAdapter.mBinderList.map { (it as FeedDetailCommentBinder).comment?.commentContent })
    }
}
