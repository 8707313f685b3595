/*
 * Exercises the circle screens with several freshly registered users in one test. signUp registers
 * and logs in a new phone number and remembers its token by user id. act switches TokenHolder and
 * UserSession to a given user before any call made on that user's behalf. Helpers create a circle
 * for an owner and add members by a join request followed by the owner's audit. Tests open screens
 * directly, or from the intent that a click or a ProviderLocator navigation started, then check
 * the rows and read results back through MainRepository.
 */
package com.cyverio.dfen

import android.Manifest
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.circle.adapter.CircleDetailItem
import app.circle.adapter.CircleHeaderItem
import app.circle.callback.CircleListFragment
import app.editdialog.EditTextDialog
import app.feed.EmptyDataItem
import app.feed.ErrorPageItem
import app.follow.UserMemberItem
import app.follow.UserVerifyItem
import app.photo.PhotoInfo
import app.provider.ProviderLocator
import app.session.TokenHolder
import app.user.UserSession
import app.viewmodel.state.UiState
import com.cyverio.dfen.chat.ui.PickAtUserActivity
import com.cyverio.dfen.circle.ui.ChatFragment
import com.cyverio.dfen.circle.ui.CircleChatActivity
import com.cyverio.dfen.circle.ui.CircleDetailActivity
import com.cyverio.dfen.circle.ui.CircleManagerActivity
import com.cyverio.dfen.circle.ui.CircleMemberActivity
import com.cyverio.dfen.circle.ui.CircleVerifyActivity
import com.cyverio.dfen.circle.ui.CreateCircleActivity
import com.cyverio.dfen.circle.ui.DiscoverCircleActivity
import com.cyverio.dfen.circle.ui.MyCircleActivity
import com.cyverio.dfen.community.ui.SelectCommunityDialog
import com.cyverio.dfen.repository.MainRepository
import com.cyverio.dfen.repository.UserRepository
import com.cyverio.dfen.testing.AppRule
import com.cyverio.dfen.testing.nextStarted
import com.cyverio.dfen.testing.ok
import com.cyverio.dfen.testing.settle
import com.cyverio.dfen.testing.toast
import com.cyverio.dfen.testing.withText
import com.kotlin.android.app.data.circle.Circle
import com.kotlin.android.app.data.circle.PostCreateCircle
import com.kotlin.android.app.data.login.User
import com.hyphenate.EMCallBack
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMMessage
import com.hyphenate.chat.EMTextMessageBody
import java.io.File
import java.net.URL
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Circles: discover, my circles, create and edit, notice, detail pages, members, audit, managers. */
@RunWith(RobolectricTestRunner::class)
class CircleJobsTest {
    @get:Rule
    val appRule = AppRule()

    private val repo = MainRepository()
    /**
     * Maps each user id to its access token; signUp fills it and act reads it. act throws on a
     * user who was not signed up in this test.
     */
    private val tokens = HashMap<Long, String>()

    /** A new user of the stand-in, signed in like the login screen (the stand-in allows one circle per leader). */
    private fun signUp(): User = runBlocking {
        val users = UserRepository()
        // Builds "137" plus eight zero-padded clock digits, for example a remainder of 42 gives
        // "13700000042", so a loop of signUp calls gets distinct numbers while the clock advances.
        val phone = "137" + (System.nanoTime() % 100_000_000).toString().padStart(8, '0')
        val code = ok(users.postVerifyCode(phone, "1")).code
        ok(users.postRegister(phone, "abc12345", code, "1", 1, "", 0.0, 0.0, ""))
        val login = ok(users.postLogin(phone, "abc12345"))
        // The token is stored in the map before act, because act takes the token from there.
        tokens[login.userId] = login.access_token!!
        TokenHolder.token = login.access_token!!
        act(ok(users.getUserInfo(login.userId)))
    }

    /**
     * Every change of acting user goes through here. In member the order matters: the applicant
     * must be active for the join request and the owner for the audit.
     */
    private fun act(user: User): User = user.also { TokenHolder.token = tokens[it.userId]!!; UserSession.getInstance().setUser(it) }

    /**
     * The default name is "圈" plus the user id, which is unique per owner and at least two
     * characters; the create test shows a one-character name refused. The owner stays the acting
     * user afterwards.
     */
    private fun circleOf(owner: User, name: String = "圈" + owner.userId): Long = runBlocking {
        act(owner)
        ok(repo.postAddCircle(PostCreateCircle(owner.userId, "", name, "一起聊聊新鲜事", 110000, 110100, "1"))).toLong()
    }

    /** [who] asks to join, and the leader agrees as the stand-in's audit expects. */
    private fun member(circleId: Long, owner: User, who: User) = runBlocking {
        // The owner is left as the acting user, so callers that need someone else call act again.
        act(who); ok(repo.postCircleMemberAdd(who.userId, circleId))
        act(owner); ok(repo.putCircleMemberAudit(who.userId, circleId, 2))
    }

    /**
     * The read is made as whoever acted last, through the session's user id.
     */
    private fun info(id: Long): Circle = runBlocking { ok(repo.getCircleInfo(UserSession.getInstance().getUserId(), id)) }

    private fun <T : FragmentActivity> start(cls: Class<T>, intent: Intent): T {
        // The test fails here if a click started a different screen than expected, instead of
        // building the wrong activity.
        assertEquals(cls.name, intent.component?.className)
        // settle() after setup lets the screen's first loads finish before the caller reads it.
        return Robolectric.buildActivity(cls, intent).setup().get().also { settle() }
    }

    /**
     * The optional block adds extras to an explicit intent for cls, which start then checks
     * against cls.
     */
    private fun <T : FragmentActivity> open(cls: Class<T>, intent: Intent.() -> Unit = {}): T =
        start(cls, Intent(RuntimeEnvironment.getApplication(), cls).apply(intent))

    /**
     * Measures the list and lays it out 480 x 4000 px so rows have view holders. A position with
     * no laid-out row gives null and fails on !!.
     */
    private fun RecyclerView.row(position: Int): View =
        apply { measure(0, 0); layout(0, 0, 480, 4000) }.findViewHolderForAdapterPosition(position)!!.itemView

    private fun detail(circleId: Long) = open(CircleDetailActivity::class.java) { putExtra("circleId", circleId) }

    /**
     * The header is always adapter position 0 of the detail list.
     */
    private fun CircleDetailActivity.header() = binding!!.recyclerView.row(0)

    @Test
    fun discoverCircleHasATabPerCategoryListingItsCirclesAndARowOpensTheCircle() {
        signUp()
        ProviderLocator.mainProvider.navigateToDiscoverCircle()
        val activity = start(DiscoverCircleActivity::class.java, nextStarted()!!)
        val pages = activity.supportFragmentManager.fragments.filterIsInstance<CircleListFragment>()
        // Maps each tab's dictLabel to the circle names in its adapter; with associate, a repeated
        // label would keep only the last page.
        val byTab = pages.associate { p -> p.categoryDict!!.dictLabel to p.mAdapter.mBinderList.map { (it as CircleDetailItem).circle!!.circleName } }
        assertEquals(setOf("同城", "兴趣"), byTab.keys)
        // Each named circle is listed under its own category and not under the other.
        assertTrue(byTab["同城"]!!.contains("城市生活圈") && !byTab["同城"]!!.contains("摄影爱好者"))
        assertTrue(byTab["兴趣"]!!.contains("摄影爱好者") && !byTab["兴趣"]!!.contains("城市生活圈"))

        pages.single { it.categoryDict!!.dictLabel == "兴趣" }.binding!!.recyclerView.row(0).performClick()
        // The first row of the 兴趣 tab opens circle 30002, as the circleId extra of the started
        // intent shows.
        assertEquals(30002L, nextStarted()!!.getLongExtra("circleId", 0L))
    }

    @Test
    fun myCircleTabsListAllCreatedAndJoinedCircles() {
        val other = signUp()
        val joined = circleOf(other)
        val me = signUp()
        val mine = circleOf(me)
        // me joins other's circle, so me owns one circle and is a member of another.
        member(joined, other, me)
        // member left the owner acting, so the session goes back to me before navigating.
        act(me)
        ProviderLocator.mainProvider.navigateToMyCircle(null)
        val activity = start(MyCircleActivity::class.java, nextStarted()!!)
        val tabs = activity.supportFragmentManager.fragments.filterIsInstance<CircleListFragment>()
            .associate { p -> p.myCircleType to p.mAdapter.mBinderList.map { (it as CircleDetailItem).circle!!.circleId }.toSet() }
        // myCircleType 1 lists both circles, 2 only the created one and 3 only the joined one.
        assertEquals(mapOf(1 to setOf(mine, joined), 2 to setOf(mine), 3 to setOf(joined)), tabs)
    }

    @Test
    fun createCircleUploadsTheLogoAsTheCircleImageAndRefusesAShortName() {
        val me = signUp()
        val activity = open(CreateCircleActivity::class.java)
        val b = activity.binding!!
        b.avatarView.performClick()
        settle()
        // These bytes are written to a temp .png and later compared with what the circle image URL
        // serves.
        val bytes = ByteArray(64) { (it * 3).toByte() }
        val logo = File.createTempFile("logo", ".png").apply { writeBytes(bytes) }
        // The picker fragment's callback is called directly with the temp file, standing in for a
        // user's pick.
        activity.supportFragmentManager.fragments.filterIsInstance<photo.PhotoPickerFragment>().single()
            .onPhotosSelected!!.invoke(arrayListOf(PhotoInfo(path = logo.path, uri = Uri.fromFile(logo))))
        b.briefView.setText("一起聊聊新鲜事")
        b.cityView.performClick()
        settle()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        b.typeView.performClick()
        settle()
        activity.supportFragmentManager.fragments.filterIsInstance<SelectCommunityDialog>().single()
            .mBinding!!.recyclerView.row(0).performClick()
        settle()

        // headerView submits the form. A one-character name gives the toast, and the empty
        // getMyCircle list shows no circle was created.
        b.nameView.setText("圈")
        b.headerView.performClick()
        settle()
        assertEquals("请输入2-12个字圈子名称", toast())
        assertTrue(runBlocking { ok(repo.getMyCircle("", 2, me.userId, 1, 20)) }.isEmpty())

        b.nameView.setText("圈" + me.userId)
        b.headerView.performClick()
        settle()
        val circle = runBlocking { ok(repo.getMyCircle("", 2, me.userId, 1, 20)) }.single()
        // readBytes fetches the served image, and equality shows the upload reached it unchanged.
        assertArrayEquals("the stand-in serves the uploaded logo as the circle image", bytes, URL(circle.circleImage).readBytes())
    }

    @Test
    fun editCircleFromTheHeaderFillsTheFormAndClosesOnlyWhenSaved() {
        val me = signUp()
        val id = circleOf(me)
        // The header's edit view starts CreateCircleActivity for this circle, which the form
        // fields below show.
        detail(id).header().findViewById<TextView>(R.id.editView).performClick()     // 编辑
        val activity = start(CreateCircleActivity::class.java, nextStarted()!!)
        val b = activity.binding!!
        assertFalse("the loaded circle does not close the form", activity.isFinishing)
        assertEquals("圈" + me.userId, b.nameView.text.toString())
        assertEquals("一起聊聊新鲜事", b.briefView.text.toString())

        b.briefView.setText("换个简介")
        b.headerView.performClick()
        settle()
        assertEquals("换个简介", info(id).circleExplain)
        // The form closes only after the save succeeded, not when the circle was loaded.
        assertTrue(activity.isFinishing)
    }

    @Test
    fun ownerEditsTheNoticeFromTheHeader() {
        val me = signUp()
        val id = circleOf(me)
        val activity = detail(id)
        val notice = activity.header().findViewById<TextView>(R.id.noticeView)
        notice.performClick()
        settle()
        // The notice click adds exactly one EditTextDialog to the detail screen.
        val dialog = activity.supportFragmentManager.fragments.filterIsInstance<EditTextDialog>().single()
        dialog.binding!!.editView.setText("周六早上八点集合")
        dialog.binding!!.confirmView.performClick()
        settle()
        assertEquals("周六早上八点集合", notice.text.toString())
        // The new notice is checked both on the header view and in the backend.
        assertEquals("周六早上八点集合", info(id).circleNotice)
    }

    @Test
    fun circleWithoutPostsOrWithAFailedPostListKeepsItsHeader() {
        val me = signUp()
        val activity = detail(circleOf(me))
        // Only the class of each row model is compared, so the assertions check the list's shape
        // rather than its content.
        fun rows() = activity.adapter!!.mBinderList.map { it::class }
        // A new circle has no posts, so the header is followed by an empty-data row.
        assertEquals(listOf(CircleHeaderItem::class, EmptyDataItem::class), rows())

        // Setting the ViewModel state directly stands for a failed refresh. The assertion follows
        // without settle(), so the rows change as soon as the value is set.
        activity.viewModel!!.circleContentState.value = UiState(isRefresh = true, error = "服务器开小差了")
        assertEquals(listOf(CircleHeaderItem::class, ErrorPageItem::class), rows())
    }

    @Test
    fun membersArePagedAndTheLeaderOpensTheAudit() {
        val owner = signUp()
        val id = circleOf(owner)
        repeat(20) { member(id, owner, signUp()) }                     // the leader and 20 members: two pages of 20
        act(owner)
        detail(id).header().findViewById<TextView>(R.id.memberView).performClick()
        val activity = start(CircleMemberActivity::class.java, nextStarted()!!)
        val b = activity.binding!!
        // The first page holds 20 rows.
        assertEquals(20, activity.adapter!!.mBinderList.size)
        assertEquals(View.VISIBLE, b.auditLayout.visibility)
        // autoLoadMore fetches the second page. The ids go into a set, so 21 distinct users, the
        // leader plus 20, show that both pages were merged without repeats.
        b.smartRefreshLayout.autoLoadMore()
        settle()
        assertEquals(21, activity.adapter!!.mBinderList.filterIsInstance<UserMemberItem>().map { it.user!!.userId }.toSet().size)

        b.recyclerView.row(1).findViewById<View>(R.id.action).performClick()   // 移出: the row's code says 施工中
        assertEquals("施工中", toast())

        b.auditTitleView.performClick()
        // The audit screen gets this circle's id.
        assertEquals(id, start(CircleVerifyActivity::class.java, nextStarted()!!).circleId)
    }

    @Test
    fun auditAgreesAndRejectsJoinRequests() {
        val owner = signUp()
        val id = circleOf(owner)
        val (a, r) = signUp() to signUp()
        // Each applicant is the acting user while sending the request; neither request is audited
        // before the screen opens.
        runBlocking { for (u in listOf(a, r)) { act(u); ok(repo.postCircleMemberAdd(u.userId, id)) } }
        act(owner)
        ProviderLocator.mainProvider.navigateToCircleVerify(id)
        val activity = start(CircleVerifyActivity::class.java, nextStarted()!!)
        // Row order is read from the adapter and used as indices below, so the test does not
        // depend on the order the backend returns.
        val rows = activity.adapter!!.mBinderList.map { (it as UserVerifyItem).user!!.userId }
        assertEquals(setOf(a.userId, r.userId), rows.toSet())
        val list = activity.binding!!.recyclerView
        list.row(rows.indexOf(a.userId)).findViewById<View>(R.id.agree).performClick()
        settle()
        list.row(rows.indexOf(r.userId)).findViewById<View>(R.id.reject).performClick()
        settle()
        // row() lays the list out again before every lookup, so the state text is read after the
        // clicks have settled.
        assertEquals("已同意", list.row(rows.indexOf(a.userId)).findViewById<TextView>(R.id.state).text.toString())
        assertEquals("已拒绝", list.row(rows.indexOf(r.userId)).findViewById<TextView>(R.id.state).text.toString())

        val members = runBlocking { ok(repo.getCircleMemberList(owner.userId, id, "", 1, 20)) }.circleMemberInfo!!.map { it.userId }
        assertEquals(setOf(owner.userId, a.userId), members.toSet())
        // The agreed user is now a member and the rejected one is not, and no request is left
        // pending.
        assertTrue(runBlocking { ok(repo.getCircleMemberAuditList(id, "", 1, 20)) }.isEmpty())
    }

    @Test
    fun ownerOpensTheManagersFromTheHeader() {
        val me = signUp()
        val header = detail(circleOf(me)).header()
        header.findViewById<View>(R.id.managerView).performClick()
        val activity = start(CircleManagerActivity::class.java, nextStarted()!!)
        assertEquals(10, activity.adapter!!.mBinderList.size)
    }

    /**
     * Collects TextView texts depth-first through ViewGroups. Visibility is not checked, so hidden
     * texts are included.
     */
    private fun View.texts(): List<String> = when (this) {
        is TextView -> listOf(text.toString())
        is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
        else -> emptyList()
    }

    @Test
    fun groupChatFromTheHeaderLogsInToTheImAndSendsAndShowsMessages() {
        val owner = signUp()
        val id = circleOf(owner)
        val other = signUp()
        member(id, owner, other)
        act(owner)
        val chat = detail(id).header().findViewById<TextView>(R.id.addView)
        assertEquals("群聊", chat.text.toString())
        chat.performClick()
        settle()
        val activity = start(CircleChatActivity::class.java, nextStarted()!!)
        // Opening the chat logs the owner into the IM client as "u" plus the user id.
        assertEquals("u" + owner.userId, EMClient.getInstance().currentUser)
        val layout = activity.supportFragmentManager.fragments.filterIsInstance<ChatFragment>().single().chatLayout
        val list = layout.chatMessageListLayout.apply { measure(0, 0); layout(0, 0, 480, 4000) }

        layout.chatInputMenu.primaryMenu.editText.setText("周末一起拍照")
        // The send button is found by its visible text inside the input menu.
        layout.chatInputMenu.withText("发送")!!.performClick()
        settle()
        // The list is laid out again after each message so new rows have views before texts()
        // reads them.
        list.apply { measure(0, 0); layout(0, 0, 480, 4000) }
        assertTrue(list.texts().contains("周末一起拍照"))

        // This callback ignores both success and error.
        val done = object : EMCallBack { override fun onSuccess() = Unit; override fun onError(code: Int, error: String?) = Unit }
        // The client switches to the other member, joins group "g" plus the circle id, sends a
        // group message, then logs the owner back in. The owner's open screen should then list
        // that message.
        EMClient.getInstance().apply {                                  // the other member, on their own phone
            loginWithToken("u" + other.userId, "t", done)
            groupManager().joinGroup("g$id", null)
            chatManager().sendMessage(EMMessage.createSendMessage(EMMessage.Type.TXT).apply {
                body = EMTextMessageBody("好的，我来"); to = "g$id"; chatType = EMMessage.ChatType.GroupChat
            })
            loginWithToken("u" + owner.userId, "t", done)
        }
        settle()
        list.apply { measure(0, 0); layout(0, 0, 480, 4000) }
        assertTrue(list.texts().contains("好的，我来"))

        // An ACTION_DOWN on the voice button is enough to ask for RECORD_AUDIO, as the recorded
        // permission request shows.
        layout.chatInputMenu.withText("语音")!!.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0f, 0f, 0))
        settle()
        assertTrue(shadowOf(activity).lastRequestedPermission.requestedPermissions.contains(Manifest.permission.RECORD_AUDIO))
        layout.chatInputMenu.findViewById<View>(R.id.extend_item_picture).performClick()   // 照片
        settle()
        assertTrue(shadowOf(activity).lastRequestedPermission.requestedPermissions.contains(Manifest.permission.CAMERA))
        // Typing "@" into the input starts PickAtUserActivity.
        layout.chatInputMenu.primaryMenu.editText.setText("@")       // the user card of a member
        assertEquals(PickAtUserActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }
}
