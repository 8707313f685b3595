/*
 * Drives the circle and community-vote screens under Robolectric and checks each action both in
 * the views and in what MainRepository reads back afterwards. Each test first sets up a user
 * through Session, opens an activity with start(), and clicks its views. It calls settle() after
 * each click before reading any result. Backend checks run in runBlocking and unwrap the response
 * with ok(). The dialog() helper finds the one attached fragment of a given type, so a test can
 * reach into pickers and edit dialogs that a click opened.
 */
package com.cyverio.dfen

import android.app.AlertDialog
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.circle.adapter.CircleHeaderItem
import app.feed.FeedItem
import app.photo.PhotoInfo
import app.user.UserSession
import com.cyverio.dfen.circle.ui.CircleDetailActivity
import com.cyverio.dfen.circle.ui.CreateCircleActivity
import com.cyverio.dfen.community.ui.SelectCommunityDialog
import com.cyverio.dfen.dialog.edit.EditDialog
import com.cyverio.dfen.mine.ui.community.CommunityAutonomyActivity
import com.cyverio.dfen.mine.ui.community.PublishVoteActivity
import com.cyverio.dfen.mine.ui.community.VoteDetailActivity
import com.cyverio.dfen.repository.MainRepository
import com.cyverio.dfen.repository.UserRepository
import com.cyverio.dfen.testing.AppRule
import com.cyverio.dfen.testing.Session
import com.cyverio.dfen.testing.ok
import com.cyverio.dfen.testing.settle
import com.cyverio.dfen.testing.start
import com.cyverio.dfen.testing.withText
import com.kotlin.android.app.data.login.User
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** Circles (detail + join, create) and the community votes (publish, agree with a number of votes). */
@RunWith(RobolectricTestRunner::class)
class CirclesVotesTest {
    @get:Rule
    val appRule = AppRule()

    /** A new user of the stand-in (circles allow one per leader, joins leave a request), signed in like the login screen. */
    private fun signUp(): User = Session.signUp()

    /**
     * single() throws when no fragment of type T is attached, or when more than one is, so a click
     * that failed to open its dialog fails the test right here. reified lets filterIsInstance test
     * T at runtime.
     */
    private inline fun <reified T> FragmentActivity.dialog(): T =
        supportFragmentManager.fragments.filterIsInstance<T>().single()

    @Test
    fun circleDetailShowsHeaderAndArticlesAndJoinsTheCircle() {
        // Only the side effect is used here, a new signed-in user; the returned User is discarded.
        signUp()
        val activity = start(CircleDetailActivity::class.java) { putExtra("circleId", 30002L); putExtra("circleName", "摄影爱好者") }
        // mBinderList holds the rows in display order, so the header item is expected at index 0
        // and the FeedItem rows after it.
        val rows = activity.adapter!!.mBinderList
        assertEquals("摄影爱好者", (rows.first() as CircleHeaderItem).circle?.circleName)
        // The titles are compared as a set, so the test does not depend on the order in which the
        // articles arrive.
        assertEquals(setOf("周末骑行", "早茶推荐"), rows.filterIsInstance<FeedItem>().map { it.article?.title }.toSet())

        // findViewById on the RecyclerView searches its laid-out children, which is how addView is
        // found inside the header row.
        val add = activity.binding!!.recyclerView.findViewById<TextView>(R.id.addView)
        assertEquals(View.VISIBLE, add.visibility)
        add.performClick()
        settle()
        assertEquals("the join request was taken", View.INVISIBLE, add.visibility)
    }

    @Test
    fun createCircleSavesTheFormAsANewCircle() {
        // The returned User is kept because its userId makes the circle name unique and is used to
        // read the circles back.
        val me = signUp()
        val activity = start(CreateCircleActivity::class.java)
        val b = activity.binding!!
        b.avatarView.performClick()                                        // logo: the photo picker's choice
        settle()
        // ByteArray(64) { it.toByte() } writes bytes 0 through 63, so the picker gets a real file
        // with content rather than an empty one.
        val logo = File.createTempFile("logo", ".jpg").apply { writeBytes(ByteArray(64) { it.toByte() }) }
        // The picker's UI is bypassed: its onPhotosSelected callback is invoked directly with a
        // one-element list, as if that photo had been chosen.
        activity.dialog<photo.PhotoPickerFragment>().onPhotosSelected!!.invoke(arrayListOf(PhotoInfo(path = logo.path, uri = Uri.fromFile(logo))))
        // Appending the userId makes the name unique per signed-up user, so the single-name list
        // expected below identifies this circle.
        val name = "圈" + me.userId
        b.nameView.setText(name)
        b.briefView.setText("一起聊聊新鲜事")
        // The positive button of the latest AlertDialog then accepts whatever city the picker has
        // preselected, and the non-blank check confirms that one was set.
        b.cityView.performClick()                                          // loads the cities, then shows the picker
        settle()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        settle()
        assertTrue(b.citySelected.text.isNotBlank())
        b.typeView.performClick()
        settle()
        val types = activity.dialog<SelectCommunityDialog>()
        // Robolectric does not lay this dialog's list out on its own, so measure and a fixed
        // 480×800 layout create the view holders; without them findViewHolderForAdapterPosition(0)
        // returns null. The first community type is then clicked.
        types.mBinding!!.recyclerView.apply { measure(0, 0); layout(0, 0, 480, 800) }
            .findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        settle()
        b.headerView.performClick()                                        // 保存
        settle()

        // Reads the user's circles back from the backend; exactly one is expected, with the typed
        // name and description.
        val mine = runBlocking { ok(MainRepository().getMyCircle("", 2, me.userId, 1, 20)) }
        assertEquals(listOf(name), mine.map { it.circleName })
        assertEquals("一起聊聊新鲜事", mine[0].circleExplain)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun publishVoteSendsTheFormAndTheChosenEndDate() {
        val me = Session.logIn()
        val activity = start(PublishVoteActivity::class.java)
        val b = activity.mBinding!!
        // nanoTime % 100000 adds a suffix of up to five digits, so the single { } lookup below
        // finds this run's vote among others with the same prefix.
        val title = "投票" + System.nanoTime() % 100000
        b.titleView.setText(title)
        b.contentView.setText("这是一个至少二十个字的社区自治投票内容，请大家踊跃参加。")
        b.dateLabel.performClick()
        (ShadowDialog.getLatestDialog() as DatePickerDialog).apply {
            // DatePicker months are zero-based, so month index 2 is shown and sent as month 03 in
            // the yyyy-MM-dd text checked below.
            updateDate(2030, 2, 5)
            getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }
        settle()
        assertEquals("2030-03-05", b.dateView.text.toString())
        // withText finds the view in the window that shows the given text, here the publish
        // button.
        activity.window.decorView.withText("发布")!!.performClick()
        settle()

        // Lists up to 50 votes for the user; orEmpty() turns a null rows field into an empty list,
        // so single() then fails with a clear message instead of a null error.
        val votes = runBlocking { ok(MainRepository().getVoteList(me.userId, null, 1, 50)).rows.orEmpty() }
        val vote = votes.single { it.title == title }
        assertEquals("2030-03-05", vote.endTime)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun voteDetailAgreesWithTheTypedNumberOfVotes() {
        Session.logIn()
        val repo = MainRepository()
        // The vote is created directly through the repository, and the id that ok() returns is
        // converted to Long for the voteId extra.
        val id = runBlocking { ok(repo.getAddVote("同意票测试投票", "这是一个至少二十个字的社区自治投票内容，请大家踊跃参加。", "2030-01-01")) }.toLong()
        val tabs = start(CommunityAutonomyActivity::class.java).mBinding!!.tabLayout      // the vote screen's two pages
        assertEquals(listOf("进行中", "已结束"), (0 until 2).map { tabs.getTabAt(it).findViewById<TextView>(R.id.mTabTextView).text.toString() })
        val activity = start(VoteDetailActivity::class.java) { putExtra("voteId", id) }
        assertEquals("同意票测试投票", activity.mBinding!!.taskTitle.text.toString())

        // okView opens an EditDialog where the number of votes is typed; it is opened twice, once
        // for each input.
        activity.mBinding!!.okView.performClick()
        settle()
        activity.dialog<EditDialog>().mBinding!!.apply {
            editView.setText("99999999999")                                         // past Int: no vote, no crash
            confirmView.performClick()
        }
        settle()
        // Second round with "1": yesNum ends at exactly 1 and noNum at 0, which shows that the
        // overflowing first input added nothing.
        activity.mBinding!!.okView.performClick()
        settle()
        activity.dialog<EditDialog>().mBinding!!.apply {
            editView.setText("1")
            confirmView.performClick()
        }
        settle()
        val vote = runBlocking { ok(repo.getQueryVote(id)) }
        assertEquals(1L, vote.yesNum)
        assertEquals(0L, vote.noNum)
    }
}
