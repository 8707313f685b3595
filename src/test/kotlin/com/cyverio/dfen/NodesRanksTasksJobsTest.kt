/*
 * Drives the node, rank, read and strength, team, task, message-centre and picket screens through
 * ARouter paths with a logged-in session, and checks what each screen lists and where its clicks
 * lead. Data is seeded or read back through MainRepository and UserRepository inside runBlocking,
 * with ok unwrapping each result, so the assertions compare the UI with what the repository
 * returns. The helpers open and started turn the last started intent into a live activity. laidOut
 * forces a RecyclerView to bind its rows so that a row's view holder can be clicked. Tests that
 * switch users call Session.logIn or signUp before opening the screen that should see that user.
 */
package com.cyverio.dfen

import android.Manifest
import android.app.AlertDialog
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.follow.EnergyDetailItem
import app.follow.MyNodeItem
import app.ui.binding2.MyNodeItemBinding
import app.follow.NodeItem
import com.cyverio.dfen.home.binder.FeedDetailCommentBinder
import app.feed.ReportItem
import app.report.ReportListFragment
import app.user.UserSession
import androidx.databinding.DataBindingUtil
import com.cyverio.dfen.home.ui.FeedDetailActivity
import com.cyverio.dfen.mine.ui.picket.PicketActivity
import com.cyverio.dfen.mine.ui.picket.ReportDetailActivity
import com.cyverio.dfen.repository.UserRepository
import com.kotlin.android.app.data.login.User
import app.follow.NoticeMessageItem
import app.follow.TaskItem
import app.dialog.options.TaskDialogOption
import com.cyverio.dfen.mine.ui.task.TaskDetailActivity
import app.follow.TeamUserItem
import app.editdialog.EditTextDialog
import app.task.ui.TaskListFragment
import app.team.TeamMembersFragment
import com.cyverio.dfen.mine.ui.message.MessageCenterActivity
import com.cyverio.dfen.mine.ui.message.NoticeMessageDetailActivity
import com.cyverio.dfen.mine.ui.task.PublishTaskActivity
import com.cyverio.dfen.mine.ui.task.TaskCenterActivity
import com.cyverio.dfen.mine.ui.team.TeamActivity
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import page.flag.PageFlag
import app.feed.StrengthRecordItem
import app.node.NodeListFragment
import app.rank.RankItemBinder
import app.rank.ui.PersonalRankFragment
import com.amap.api.location.AMapLocationClient
import com.cyverio.dfen.home.ui.ReadActivity
import com.cyverio.dfen.home.ui.StrengthActivity
import com.cyverio.dfen.home.ui.StrengthRecordActivity
import com.cyverio.dfen.mine.ui.node.NodeCityMapActivity
import com.cyverio.dfen.mine.ui.node.NodeListActivity
import com.cyverio.dfen.mine.ui.rank.PersonalRankActivity
import com.cyverio.dfen.mine.ui.rank.RankActivity
import app.session.TokenHolder
import com.alibaba.android.arouter.launcher.ARouter
import com.cyverio.dfen.mine.ui.node.EnergyDetailActivity
import com.cyverio.dfen.mine.ui.node.MyNodeActivity
import com.cyverio.dfen.repository.MainRepository
import com.cyverio.dfen.testing.AppRule
import com.cyverio.dfen.testing.Session
import com.cyverio.dfen.testing.nextStarted
import com.cyverio.dfen.testing.ok
import com.cyverio.dfen.testing.settle
import com.cyverio.dfen.testing.withText
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Nodes, ranks, activity and strength, team, tasks, messages, picket and report review. */
@RunWith(RobolectricTestRunner::class)
class NodesRanksTasksJobsTest {
    @get:Rule
    val appRule = AppRule()

    /** The activity the program started last (navigation through the login interceptor runs on ARouter's pool). */
    @Suppress("UNCHECKED_CAST")
    private fun <T : FragmentActivity> started(): T {
        // Throws if nothing was started or if the intent names no explicit component, so each call
        // must follow a navigation that really started an activity.
        val intent = nextStarted()
        // The class is loaded from the component name, so T only fixes the return type; the
        // unchecked cast fails at the caller if the started class is not a T.
        val cls = Class.forName(intent!!.component!!.className) as Class<T>
        // setup runs the lifecycle through resume, and settle then lets work queued during
        // creation finish before the caller reads any views.
        return Robolectric.buildActivity(cls, intent).setup().get().also { settle() }
    }

    /**
     * Navigates by path with no extras and returns the activity that was started; screens that
     * need extras, like FeedDetailActivity below, are built directly instead.
     */
    private fun <T : FragmentActivity> open(path: String): T {
        ARouter.getInstance().build(path).navigation()
        return started()
    }

    /**
     * Measures with 0 specs (UNSPECIFIED) and lays out into a 480 by 2000 box so the RecyclerView
     * creates and binds its view holders; without this, findViewHolderForAdapterPosition finds no
     * holder for the rows.
     */
    private fun RecyclerView.laidOut() = apply { measure(0, 0); layout(0, 0, 480, 2000) }

    private fun View.firstIcon(): TextView? = when {
        this is TextView && compoundDrawables.any { it != null } -> this
        this is ViewGroup -> (0 until childCount).asSequence().mapNotNull { getChildAt(it).firstIcon() }.firstOrNull()
        else -> null
    }

    @Test
    fun myNodeListsTheNodeWhoseIncomeRecordsOpen() {
        val me = Session.logIn()
        // Records a trade for node 50002 by the logged-in user before the screen opens, so My Node
        // has a node row and an income record to show.
        runBlocking { ok(MainRepository().postNodeTrade(50002, me.userId, "0xfeed")) }
        val activity = open<MyNodeActivity>("/main/myNode")
        // mBinderList mixes row types, so node rows are picked out as MyNodeItem, and their index
        // in the full list is the adapter position.
        val rows = activity.adapter!!.mBinderList
        assertEquals(listOf("上海市"), rows.filterIsInstance<MyNodeItem>().map { it.item.nodeName })
        val position = rows.indexOfFirst { it is MyNodeItem }
        // The row is clicked through its node name view, which is reached via the data binding
        // attached to the item view.
        activity.binding!!.recyclerView.laidOut().findViewHolderForAdapterPosition(position)!!
            .itemView.let { DataBindingUtil.getBinding<MyNodeItemBinding>(it)!! }.nodeNameView.performClick()
        val detail = started<EnergyDetailActivity>()
        // The detail screen must list exactly one energy record, whose remark is the one the
        // submitted trade leaves.
        assertEquals(listOf("节点申请已提交，等待转账确认"), detail.adapter!!.mBinderList.filterIsInstance<EnergyDetailItem>().map { it.item.remark })
    }

    @Test
    fun nodeListTabsListTheNodesOfTheirLevel() {
        Session.logIn()
        val activity = open<FragmentActivity>("/main/nodeList")
        // open already settled once; this second pass lets work queued by that pass, such as the
        // tab fragments' loads, finish.
        settle()
        // Each NodeListFragment carries its level in the type argument, and the one with type 1 is
        // checked.
        val first = activity.supportFragmentManager.fragments.filterIsInstance<NodeListFragment>().first { it.arguments?.getInt("type") == 1 }
        val names = first.mAdapter.mBinderList.filterIsInstance<NodeItem>().map { it.item.areaName }
        // The check pairs one city that belongs to this level with one that does not, so a tab
        // that shows every node fails; the list itself is the failure message.
        assertTrue(names.toString(), "北京市" in names && "广州市" !in names)
    }

    @Test
    fun nodeCityShowsTheLocationAfterThePermissionsAndItsTipsOpenTheNodeList() {
        Session.logIn()
        // The property's first number becomes the map's latitude, as the assertion below checks,
        // and the property is cleared in finally so later tests see no fixed location.
        System.setProperty(AMapLocationClient.LOCATION_PROPERTY, "31.23,121.47,上海市")
        // AMap requires its privacy show and agree flags to be set before location is used, so
        // both are set before the screen opens.
        AMapLocationClient.updatePrivacyShow(RuntimeEnvironment.getApplication(), true, true)
        AMapLocationClient.updatePrivacyAgree(RuntimeEnvironment.getApplication(), true)
        // Every location, phone-state and storage permission the screen may ask for is granted up
        // front, so no permission request interrupts the flow.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS, Manifest.permission.ACCESS_BACKGROUND_LOCATION)
        try {
            val activity = open<NodeCityMapActivity>("/main/nodeCity")
            // myLocation must already be non-null, so the fix has reached the map by the time open
            // returns; the latitude is compared within 1e-6.
            assertEquals(31.23, activity.aMap!!.myLocation!!.latitude, 1e-6)
            activity.binding!!.cityTipView.performClick()
            assertEquals(NodeListActivity::class.java.name, started<FragmentActivity>().javaClass.name)
        } finally {
            System.clearProperty(AMapLocationClient.LOCATION_PROPERTY)
        }
    }

    @Test
    fun personalRankTabsListTheirOwnRankingFromTheRankHub() {
        Session.logIn()
        // The personal rank entry of the rank hub starts PersonalRankActivity, which started then
        // builds.
        open<RankActivity>("/main/rank").binding!!.personalRank.performClick()
        val activity = started<PersonalRankActivity>()
        // Tabs are keyed by their type, and 0 and 1 are expected to be present because getValue
        // throws on a missing key.
        val tabs = activity.supportFragmentManager.fragments.filterIsInstance<PersonalRankFragment>().associateBy { it.type }
        val energy = tabs.getValue(0).mAdapter.mBinderList.filterIsInstance<RankItemBinder>()
        val read = tabs.getValue(1).mAdapter.mBinderList.filterIsInstance<RankItemBinder>()
        // Each list must be non-empty, and every row must carry the item field of its own ranking,
        // so a tab that shows the other ranking fails.
        assertTrue(energy.isNotEmpty() && energy.all { it.energyItem != null })   // 能量值
        assertTrue(read.isNotEmpty() && read.all { it.readValueItem != null })    // 活跃度
        // The subtitle of the current user's header must read as a rank of the form 第N名 with one
        // or more digits.
        assertTrue(tabs.getValue(1).binding!!.userAvatarSubTitleView.desc.toString().matches(Regex("第\\d+名")))
    }

    @Test
    fun readShowsTodaysFiguresAndStrengthItsValueAndRecords() {
        val me = Session.logIn()
        // The baseline is the loginUserGive field of today's read value for this user; after the
        // like below, the screen's praise figure must be that plus one, so with 3 before it must
        // show 4.
        val given = runBlocking { ok(MainRepository().getTodayReadValue(me.userId)).login!! }.loginUserGive
        val liker = signUp()
        runBlocking { ok(MainRepository().praise(liker.userId, 1, 20001, null, "")) }      // another user likes 管理员's post
        // signUp replaced the session, so this switches back to the first user, whose session the
        // comment and both screens below use.
        Session.logIn()
        // This comment is what must yield a strength record whose description starts with 评论了,
        // which is checked at the end.
        runBlocking { ok(MainRepository().addComment(20002, me.userId, 1, "记一笔体力", 0, 0)) }
        val read = open<ReadActivity>("/main/read")
        assertEquals("${given + 1}", read.binding!!.getPraiseLayout.valueView.text.toString())   // 获得点赞
        val strength = open<StrengthActivity>("/main/strength")
        // Only the /100 suffix is checked, so the current value may be any number.
        assertTrue(strength.binding!!.strengthView.text.toString().endsWith("/100"))
        // withText finds the records entry by its text, and the !! fails the test if no view has
        // that text.
        strength.window.decorView.withText("体力值纪录")!!.performClick()
        val records = started<StrengthRecordActivity>()
        assertTrue(records.adapter!!.mBinderList.filterIsInstance<StrengthRecordItem>().any { it.item.contentDesc.startsWith("评论了") })
    }

    @Test
    fun teamShowsItsHeaderAndMembersAndTakesANewName() {
        Session.logIn()
        val activity = open<TeamActivity>("/main/team")
        val b = activity.binding!!
        // Type 1 selects the direct-members tab, whose list must be exactly the one seeded member.
        val direct = activity.supportFragmentManager.fragments.filterIsInstance<TeamMembersFragment>().first { it.type == 1 }
        assertEquals(listOf("小明"), direct.mAdapter.mBinderList.filterIsInstance<TeamUserItem>().map { it.teamUser?.userName })
        // The suffix is nanoTime modulo 1000, from 0 to 999, so the new name varies between runs.
        val name = "团队" + System.nanoTime() % 1000
        val before = b.dateView.text.toString()
        // Clicking the name view adds an EditTextDialog as a fragment, and settle lets that
        // transaction commit so the dialog can be found.
        b.dateView.performClick()
        settle()
        // single fails if no dialog, or more than one, is attached.
        val dialog = activity.supportFragmentManager.fragments.filterIsInstance<EditTextDialog>().single()
        assertEquals(before, dialog.binding!!.editView.text.toString())          // the editor opens on the current name
        dialog.binding!!.editView.setText(name)
        // Confirming must both update the header view and save the name, which is read back
        // through getMyTeam for user 10001.
        dialog.binding!!.confirmView.performClick()
        settle()
        assertEquals(name, b.dateView.text.toString())
        assertEquals(name, runBlocking { ok(MainRepository().getMyTeam(10001)) }?.myTeam?.name)
    }

    /** A new user of the stand-in (no picket yet), signed in like the login screen. */
    private fun signUp(): User = Session.signUp()

    @Test
    fun aUserWhoIsNoPicketAppliesAndGetsTheReviewTabs() {
        // A fresh user is not a picket, so the screen must first show its container for applying.
        signUp()
        val activity = open<PicketActivity>("/main/picket")
        val b = activity.binding!!
        assertEquals(View.VISIBLE, b.container.visibility)
        b.titleView.performClick()                                               // apply
        settle()
        // After applying, the content frame with the review pager is shown, and that pager must
        // have two pages.
        assertEquals(View.VISIBLE, b.contentFrame.visibility)
        assertEquals(2, b.viewPager.adapter!!.count)                             // 未审核 / 已审核
    }

    @Test
    fun publishingATaskWithoutTitleShowsTheMessageAndSendsNothing() {
        val me = Session.logIn()
        open<TaskCenterActivity>("/main/taskCenter").window.decorView.withText("发布")!!.performClick()
        val publish = started<PublishTaskActivity>()
        val content = "无标题任务" + System.nanoTime() % 100000
        // Only the content field is filled and the title field stays empty, which the publish
        // screen must reject.
        publish.binding!!.editText1.setText(content)
        publish.window.decorView.withText("发布")!!.performClick()
        settle()
        // The toast's view is cast to a TextView to read the message it shows.
        assertEquals("请输入任务标题", (ShadowToast.getLatestToast().view as TextView).text.toString())
        // The user's task list, read as page 1 with 50 rows, must hold no task with this content,
        // so the rejected publish sent nothing.
        assertTrue(runBlocking { ok(MainRepository().getTaskList(me.userId, 1, 50)).rows.orEmpty() }.none { it.content == content })
    }

    @Test
    fun aPublishedTaskShowsUnderMyTasksAndOpensItsDetail() {
        val me = Session.logIn()
        val centre = open<TaskCenterActivity>("/main/taskCenter")
        centre.window.decorView.withText("发布")!!.performClick()
        val publish = started<PublishTaskActivity>()
        // The title gets a nanoTime suffix below 100000 so this task can be found among the user's
        // other tasks.
        val title = "任务" + System.nanoTime() % 100000
        publish.binding!!.editText2.setText(title)
        publish.binding!!.editText1.setText("任务内容")
        // Clicking the date field opens a DatePickerDialog; its month argument is zero-based, so
        // month 0 appears as 01 in the field's year-month-day text.
        publish.binding!!.textView2.performClick()
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        picker.updateDate(2099, 0, 5)
        // Pressing the positive button applies the chosen date, and settle lets the field update
        // before it is read.
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        settle()
        assertEquals("2099-01-05", publish.binding!!.textView2.text.toString())
        publish.window.decorView.withText("发布")!!.performClick()
        settle()
        // A successful publish must reach the repository, switch the task centre to page 1, and
        // list the task in the type-1 fragment.
        assertTrue(runBlocking { ok(MainRepository().getTaskList(me.userId, 1, 50)).rows.orEmpty() }.any { it.title == title })
        assertEquals(1, centre.binding!!.viewPager.currentItem)
        val mine = centre.supportFragmentManager.fragments.filterIsInstance<TaskListFragment>().first { it.arguments?.getInt("type") == 1 }
        val row = mine.mAdapter.mBinderList.indexOfFirst { (it as? TaskItem)?.item?.title == title }
        val rowView = mine.binding!!.recyclerView.laidOut().findViewHolderForAdapterPosition(row)!!.itemView
        // Clicking the row opens the task's detail, and then the same row's more view opens the
        // option sheet inside the task centre.
        rowView.performClick()
        assertEquals(TaskDetailActivity::class.java.name, started<FragmentActivity>().javaClass.name)
        rowView.findViewById<View>(R.id.moreView).performClick()                   // the option sheet: 删除
        settle()
        // Deleting through the sheet must remove the task, which is checked again against the
        // user's task list.
        centre.supportFragmentManager.fragments.filterIsInstance<TaskDialogOption>().single().binding!!.deleteView.performClick()
        settle()
        assertTrue(runBlocking { ok(MainRepository().getTaskList(me.userId, 1, 50)).rows.orEmpty() }.none { it.title == title })
    }

    @Test
    fun theCommunityTitleIconOpensTheNoticesAndANoticeItsDetail() {
        Session.logIn()
        // PageFlag(1) opens the main tab on the page whose HomeFragment title bar holds the icon
        // that starts the message centre.
        val intent = Intent(RuntimeEnvironment.getApplication(), MainTabActivity::class.java).putExtra("page_flag", PageFlag(1))
        val tab = Robolectric.buildActivity(MainTabActivity::class.java, intent).setup().get().also { settle() }
        tab.supportFragmentManager.fragments.filterIsInstance<home.HomeFragment>().single().titleBar!!.getItem()!!.performClick()
        val centre = started<MessageCenterActivity>()
        val notices = centre.messageAdapter.mBinderList.filterIsInstance<NoticeMessageItem>()
        assertTrue(notices.isNotEmpty())
        // The first notice's adapter position is its index in the full binder list, which may hold
        // other row types before it.
        val position = centre.messageAdapter.mBinderList.indexOf(notices.first())
        centre.binding!!.recyclerView.laidOut().findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        assertEquals(NoticeMessageDetailActivity::class.java.name, started<FragmentActivity>().javaClass.name)
    }

    @Test
    fun aReportedCommentIsListedForThePicketAndItsReviewMovesIt() {
        val author = signUp()                                                    // neither the reporter nor the picket
        val text = "待举报" + System.nanoTime() % 100000
        // The comment goes on post 20002 with text made distinct by nanoTime, so it can be located
        // in the comment list and in both report lists.
        runBlocking { ok(MainRepository().addComment(20002, author.userId, 1, text, 0, 0)) }
        runBlocking {                                                            // 小明, a picket, reports it
            val login = ok(UserRepository().postLogin("13800000002", "test1234"))
            // The reporter's token and user replace the current session before the detail screen
            // is built, so the report is made by that user.
            TokenHolder.token = login.access_token!!
            UserSession.getInstance().setUser(ok(UserRepository().getUserInfo(login.userId)))
        }
        // The detail activity is built directly with its extras, since open passes none.
        val detail = Robolectric.buildActivity(FeedDetailActivity::class.java, Intent(RuntimeEnvironment.getApplication(), FeedDetailActivity::class.java)
            .putExtra("articleId", 20002L).putExtra("title", "帖子详情")).setup().get()
        // autoRefresh starts the comment load, and settle waits for it so the list holds the new
        // comment.
        detail.binding!!.refreshLayout.autoRefresh(); settle()
        val row = detail.commentAdapter!!.mBinderList.indexOfFirst { (it as? FeedDetailCommentBinder)?.comment?.commentContent == text }
        // The row's adapter position is found by the comment text, and a long press on that row is
        // what opens the report dialog.
        detail.binding!!.listView.laidOut().findViewHolderForAdapterPosition(row)!!.itemView.performLongClick()
        settle()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()   // 举报 with the first reason
        settle()
        Session.logIn()                                                          // the seed user, a picket
        val picket = open<PicketActivity>("/main/picket")
        // Report tabs are keyed by type: type 1 must list the new report, and type 2 must hold it
        // after the review.
        val tabs = picket.supportFragmentManager.fragments.filterIsInstance<ReportListFragment>().associateBy { it.type }
        tabs.getValue(1).loadData(); settle()                                    // the pull-down (the first one waits for a layout)
        val unreviewed = tabs.getValue(1).mAdapter.mBinderList
        val position = unreviewed.indexOfFirst { (it as? ReportItem)?.report?.content == text }
        assertEquals("举报原因：垃圾广告", (unreviewed[position] as ReportItem).report!!.remark)   // the first reason's words
        // Clicking the report row opens ReportDetailActivity, which started builds from the row's
        // intent.
        tabs.getValue(1).binding!!.recyclerView.laidOut().findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        val review = started<ReportDetailActivity>().binding!!
        assertEquals(text, review.contentView.text.toString())                   // the comment's words, not its time
        review.okView.performClick()                                             // 举报属实
        settle()
        // The type-2 tab is reloaded by hand before it is read, so it reflects the confirmed
        // review.
        tabs.getValue(2).loadData(); settle()
        assertTrue(tabs.getValue(2).mAdapter.mBinderList.any { (it as? ReportItem)?.report?.content == text })
    }
}
