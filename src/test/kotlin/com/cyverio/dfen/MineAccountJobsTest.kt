/*
 * Runs the mine, profile, follow, favourites, login, settings, security, log-off, VIP, level,
 * invite and personal-profile screens end to end, against the backend that UserRepository and
 * MainRepository call. Read-only tests use Session.logIn(). Tests that change an account use
 * signUp(), which registers a fresh phone number, stores the access token in TokenHolder and puts
 * the user into UserSession. Results are checked in the views and, for backend state, by reading
 * back through userSeen() or MainRepository. Loops that drain nextStartedActivity until it is null
 * make the following nextStarted() check see the intent started by the last click.
 */
package com.cyverio.dfen

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.dialog3.VerifyLoginDialog
import app.follow.UserFollowItem
import app.mine.MineFragment
import com.cyverio.dfen.login.LoginActivity
import com.cyverio.dfen.mine.ui.FollowActivity
import com.cyverio.dfen.mine.ui.MyFavoritesActivity
import com.cyverio.dfen.repository.MainRepository
import page.flag.PageFlag
import app.main.observe.AgreementText
import com.cyverio.dfen.h5.H5Activity
import com.kotlin.android.app.data.h5.BrowserEntity
import com.cyverio.dfen.mine.ui.setting.AccountSecurityActivity
import com.cyverio.dfen.mine.ui.setting.ModifyPasswordActivity
import com.cyverio.dfen.mine.ui.setting.PersonalProfileActivity
import com.cyverio.dfen.mine.ui.setting.SecurityPasswordActivity
import com.cyverio.dfen.mine.ui.setting.SettingActivity
import com.cyverio.dfen.mine.ui.setting.UsActivity
import com.cyverio.dfen.wxapi.WXEntryActivity
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import org.robolectric.shadows.ShadowDialog
import com.cyverio.dfen.dialog.SecurityPasswordDialog
import com.cyverio.dfen.mine.ui.setting.LogoffActivity
import org.junit.Assert.assertFalse
import com.cyverio.dfen.mine.ui.vip.VIPActivity
import com.cyverio.dfen.wxapi.WXPayEntryActivity
import com.tencent.mm.opensdk.modelpay.PayResp
import com.cyverio.dfen.mine.ui.UserLevelActivity
import com.cyverio.dfen.mine.ui.friend.FriendsActivity
import android.app.DatePickerDialog
import android.content.DialogInterface
import app.editdialog.EditTextDialog
import org.robolectric.shadows.ShadowAlertDialog
import app.feed.FeedItem
import app.follow.PersonalHeaderItem
import app.session.TokenHolder
import app.user.UserSession
import com.cyverio.dfen.mine.ui.ProfileActivity
import com.cyverio.dfen.repository.UserRepository
import com.cyverio.dfen.testing.AppRule
import com.cyverio.dfen.testing.Session
import com.cyverio.dfen.testing.nextStarted
import com.cyverio.dfen.testing.ok
import com.cyverio.dfen.testing.settle
import com.cyverio.dfen.testing.start
import com.cyverio.dfen.testing.toast
import com.cyverio.dfen.testing.withText
import com.kotlin.android.api.user.UserManager
import com.kotlin.android.app.data.login.User
import com.kotlin.android.retrofit.api.ApiResult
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
import org.robolectric.Shadows.shadowOf

/** Mine and account jobs against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class MineAccountJobsTest {
    @get:Rule
    val appRule = AppRule()

    /**
     * One UserRepository is shared by signUp() and userSeen() within a test.
     */
    private val users = UserRepository()

    /**
     * Runs after every test, so user state held by UserManager from a login or signUp() is not
     * carried into the next test.
     */
    @After
    fun noFix() = UserManager.instance.clear()

    /**
     * Reads the user straight from the backend, independent of what any screen shows.
     */
    private fun userSeen(id: Long): User = runBlocking { ok(users.getUserInfo(id)) }

    /** A new account of the stand-in, signed in as the login screen leaves it (for jobs that change the account). */
    private fun signUp(): User = runBlocking {
        // "139" plus the last eight digits of nanoTime, zero-padded: a remainder of 12345 becomes
        // "00012345", giving an 11-digit number unique to the run.
        val phone = "139" + (System.nanoTime() % 100_000_000).toString().padStart(8, '0')
        // The code returned by postVerifyCode is passed straight into postRegister, then the same
        // phone and password are used to log in.
        ok(users.postRegister(phone, "abc12345", ok(users.postVerifyCode(phone, "2")).code, "2", 1, "", 0.0, 0.0, ""))
        val login = ok(users.postLogin(phone, "abc12345"))
        // The token is stored and UserManager cleared before the user is fetched and set into
        // UserSession, in that order.
        TokenHolder.token = login.access_token!!
        UserManager.instance.clear()
        ok(users.getUserInfo(login.userId)).also { UserSession.getInstance().setUser(it) }
    }

    /** The row of a laid-out list that shows [text]. */
    private fun RecyclerView.row(text: String): View =
        (0 until adapter!!.itemCount).mapNotNull { findViewHolderForAdapterPosition(it)?.itemView }.first { it.withText(text) != null }

    @Test
    fun profileShowsTheHeaderAbovePostsAndTogglesTheFollow() {
        Session.logIn()
        val activity = start(ProfileActivity::class.java) { putExtra("userId", 10002L) }
        val rows = activity.adapter!!.mBinderList
        assertTrue(rows.first() is PersonalHeaderItem)
        assertTrue(rows.size > 1 && rows.drop(1).all { it is FeedItem })
        val list = activity.binding!!.recyclerView
        assertEquals("小明", list.findViewById<TextView>(R.id.title_view).text.toString())
        val action = list.findViewById<TextView>(R.id.action)
        assertEquals("互相关注", action.text.toString())                 // seed: 10001 and 10002 follow each other
        // Each click toggles the follow: from mutual, unfollowing shows "+ 关注" and the backend
        // reports isFollow 1; following again shows "已关注" and isFollow 3.
        action.performClick()
        settle()
        assertEquals("+ 关注", action.text.toString())
        assertEquals(1, userSeen(10002).isFollow)
        action.performClick()
        settle()
        assertEquals("已关注", action.text.toString())
        assertEquals(3, userSeen(10002).isFollow)
    }

    @Test
    fun fansListFollowsAndUnfollowsARowAndOpensItsProfile() {
        Session.logIn()
        val activity = start(FollowActivity::class.java) { putExtra("page_flag", PageFlag(1)) }
        val list = activity.binding!!.recyclerView
        assertEquals(2, activity.adapter!!.mBinderList.filterIsInstance<UserFollowItem>().size)   // seed: 10002 and 10003 follow 10001
        val action = list.row("小红").findViewById<TextView>(R.id.action)
        assertEquals("+ 关注", action.text.toString())
        action.performClick()
        settle()
        // Only a lower bound is checked here, so this step passes for either follow state at or
        // above 2.
        assertTrue(userSeen(10003).isFollow >= 2)
        assertTrue(action.text.toString() != "+ 关注")
        action.performClick()
        settle()
        assertEquals(1, userSeen(10003).isFollow)
        assertEquals("+ 关注", action.text.toString())
        // Pops every intent started so far, so nextStarted() below sees only the one from the row
        // click.
        while (shadowOf(activity.application).nextStartedActivity != null) Unit
        list.row("小红").performClick()
        val profile = nextStarted()
        assertEquals(ProfileActivity::class.java.name, profile?.component?.className)
        assertEquals(10003L, profile?.getLongExtra("userId", 0))
    }

    @Test
    fun followListLoadsItsNextPageBelowTheFirst() {
        // 21 followed users are one more than a page of 20, so the second page adds exactly one
        // row. The session user is created last, after the 21 accounts it follows.
        val followed = List(21) { Session.signUp() }                          // two pages of 20
        val me = Session.signUp()
        runBlocking { followed.forEach { MainRepository().postAddFollow(me.userId, it.userId) } }
        val activity = start(FollowActivity::class.java) { putExtra("page_flag", PageFlag(0)) }
        fun rows() = activity.adapter!!.mBinderList.filterIsInstance<UserFollowItem>().size
        assertEquals(20, rows())
        // autoLoadMore requests the next page; after settle() the list must hold 21 follow rows.
        activity.binding!!.smartRefreshLayout.autoLoadMore()
        settle()
        assertEquals(21, rows())
    }

    @Test
    fun favouritesListTheCollectedArticleUntilItIsRemoved() {
        val me = Session.logIn()
        val repo = MainRepository()
        // Takes the first article of user 10002's list, favourites it through the repository, and
        // later removes it the same way; the screen is only refreshed.
        val article = runBlocking { ok(repo.getCircleUserArticleList(10002, 1, 20)) }.first()
        runBlocking { repo.addFavorites(article.articleId, me.userId) }
        val activity = start(MyFavoritesActivity::class.java)
        assertTrue(activity.adapter!!.mBinderList.any { (it as? FeedItem)?.article?.articleId == article.articleId })
        runBlocking { repo.delFavorites(article.articleId, me.userId) }
        activity.binding!!.smartRefreshLayout.autoRefresh()
        settle()
        assertTrue(activity.adapter!!.mBinderList.none { (it as? FeedItem)?.article?.articleId == article.articleId })
    }

    @Test
    fun mineTabSignedOutOpensLoginAndThenShowsTheUser() {
        val intent = Intent(RuntimeEnvironment.getApplication(), MainTabActivity::class.java).putExtra("page_flag", PageFlag(3))
        // This activity and its mine binding stay alive through the login on another screen, so
        // the later assertions check that the tab already on show updated.
        val main = Robolectric.buildActivity(MainTabActivity::class.java, intent).setup().get()
        settle()
        val mine = (main.supportFragmentManager.findFragmentByTag("mine_frag") as MineFragment).binding!!
        assertEquals("--", mine.dynamic.text.toString())
        while (shadowOf(main.application).nextStartedActivity != null) Unit
        mine.loginView.performClick()
        val login = nextStarted()!!
        assertEquals(LoginActivity::class.java.name, login.component?.className)
        // The intent captured from the click is replayed into a real LoginActivity, so the login
        // runs with the extras the mine tab put in.
        val screen = Robolectric.buildActivity(LoginActivity::class.java, login).setup().get()
        screen.binding!!.apply {
            phoneInput.setText("13800000001"); passwordInput.setText("admin123"); titleView.isSelected = true
            registerView.performClick()                                   // 登录
        }
        settle()
        assertEquals(View.GONE, mine.loginView.visibility)
        assertEquals("管理员", mine.titleView.text.toString())
        assertEquals(userSeen(10001).fansNum.toString(), mine.fans.text.toString())
        assertEquals(View.VISIBLE, mine.flagView.visibility)
    }

    @Test
    fun smsCodeLoginSignsInAndResumesTheStoppedRoute() {
        // The stored navigation path is what the login resumes: after signing in the screen
        // finishes and MyFavoritesActivity is the next activity started.
        val login = start(LoginActivity::class.java) { putExtra("key_login_navigation_path", "/main/favorites") }
        login.binding!!.agreementView.performClick()                          // 验证码登录 (slot names)
        settle()
        val dialog = login.supportFragmentManager.fragments.filterIsInstance<VerifyLoginDialog>().single()
        dialog.binding!!.apply {
            accountInput.setText("13800000002")
            verifyCode.performClick()
            settle()
            passwordInput.setText("000000")                              // a wrong code
            agreement.isSelected = true
            hintView.performClick()
            settle()
            // After the wrong code the session is still logged out, and the toast shows the error
            // text.
            assertTrue(UserSession.getInstance().isLoggedIn().not())
            assertEquals("验证码错误", toast())
            // The correct code is read from the view model's LiveData, where the verify-code
            // response landed.
            passwordInput.setText(dialog.viewModel!!.verifyCodeLiveData.value!!.success!!.busData!!.code)
            Thread.sleep(600)
            settle()
            hintView.performClick()
        }
        settle()
        assertEquals("小明", UserSession.getInstance().getUserName())
        assertTrue(login.isFinishing)
        assertEquals(MyFavoritesActivity::class.java.name, nextStarted()?.component?.className)
    }

    @Test
    fun settingsOpensProfileAndAboutAndReportsTheLatestVersion() {
        Session.logIn()
        val b = start(SettingActivity::class.java).binding!!
        b.personal.performClick()
        assertEquals(PersonalProfileActivity::class.java.name, nextStarted()?.component?.className)
        b.about.performClick()
        assertEquals(UsActivity::class.java.name, nextStarted()?.component?.className)
        b.checkVersion.performClick()
        // The latest dialog must show the "already newest version" text.
        assertTrue(ShadowDialog.getLatestDialog().window!!.decorView.withText("已是最新版本") != null)
    }

    @Test
    fun aboutShowsTheVersionAndOpensTheAgreement() {
        val b = start(UsActivity::class.java).binding!!
        assertTrue(b.copyrightView.text.startsWith("v"))
        b.versionView.performClick()                                        // 用户协议
        val h5 = nextStarted()
        assertEquals(H5Activity::class.java.name, h5?.component?.className)
        // The H5 screen receives a BrowserEntity under "web_data", whose url must be the terms
        // URL.
        assertEquals(AgreementText.getTermsUrl(), h5?.getParcelableExtra<BrowserEntity>("web_data")?.url)
    }

    @Test
    fun accountSecurityBindsWeChatWithTheAuthCodeFromWXEntry() {
        val me = signUp()
        val activity = start(AccountSecurityActivity::class.java)
        val b = activity.binding!!
        // The phone is masked as its first three digits, four asterisks and its last four digits.
        assertEquals(me.phoneNum!!.take(3) + "****" + me.phoneNum!!.takeLast(4), b.secondTextView.text.toString())
        assertEquals("未绑定", b.fifthTextView.text.toString())
        b.fourthTextView.performClick()                                     // 绑定微信: SendAuth through the SDK
        // WXEntryActivity is built separately and given the response the SDK would deliver; the
        // code carries the userId, so it differs per account.
        Robolectric.buildActivity(WXEntryActivity::class.java).setup().get()
            .onResp(SendAuth.Resp().apply { errCode = BaseResp.ErrCode.ERR_OK; code = "wx-code-" + me.userId })
        settle()
        assertEquals(1, userSeen(me.userId).bindingWxStatus)
        assertEquals("已绑定", b.fifthTextView.text.toString())
        b.firstTextView.performClick()
        assertEquals(ModifyPasswordActivity::class.java.name, nextStarted()?.component?.className)
        b.thirdTextView.performClick()
        assertEquals(SecurityPasswordActivity::class.java.name, nextStarted()?.component?.className)
    }

    @Test
    fun securityPasswordIsSetWithTheSentCodeAndAWrongCodeIsRefused() {
        val me = signUp()
        val activity = start(SecurityPasswordActivity::class.java)
        val b = activity.binding!!
        b.hintView.performClick()                                           // 获取验证码
        settle()
        b.oldPasswordInput.setText("000000")                                // slot names: code, password, confirmation
        b.newPasswordInput.setText("135790"); b.confirmPasswordInput.setText("135790")
        activity.window.decorView.withText("提交")!!.performClick()       // the submit button
        settle()
        assertEquals("验证码错误", toast())
        // Retries with the code that the view model holds from the verify-code request; this time
        // the screen finishes and the new password checks out.
        b.oldPasswordInput.setText(activity.viewModel!!.verifyCodeLiveData.value!!.success!!.busData!!.code)
        activity.window.decorView.withText("提交")!!.performClick()       // the submit button
        settle()
        assertTrue(activity.isFinishing)
        assertTrue(runBlocking { ok(MainRepository().getCheckSecurity(me.userId, "135790")) }.status)
    }

    @Test
    fun logoffWithCodeAndSecurityPasswordRemovesTheAccount() {
        val me = signUp()
        val phone = me.phoneNum!!
        // A security password is set first through the repository, with a fresh verify code; it is
        // the same six digits the keypad clicks enter below.
        runBlocking { ok(users.postSecurityPassword(me.userId, phone, ok(users.postVerifyCode(phone, "3")).code, "123456", "123456")) }
        val activity = start(LogoffActivity::class.java)
        val b = activity.mBinding!!
        b.verifyCode.performClick()
        settle()
        // The real code is taken from the view model's verify-code state, so the confirm step
        // passes the code check.
        b.verification.setText(activity.mViewModel!!.verifyCodeUIState.value!!.success!!.busData!!.code)
        b.confirm.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.mSure).performClick()  // 注销
        settle()
        val keypad = activity.supportFragmentManager.fragments.filterIsInstance<SecurityPasswordDialog>().single().mBinding!!
        listOf(keypad.textView2, keypad.textView3, keypad.textView5, keypad.textView6, keypad.textView7, keypad.textView8)
            .forEach { it.performClick() }                                  // the keys labelled 1 2 3 4 5 6
        settle()
        assertFalse(UserSession.getInstance().isLoggedIn())
        val next = nextStarted()                                            // the main tabs, behind the login gate
        assertEquals(LoginActivity::class.java.name, next?.component?.className)
        assertEquals("/main/mainTab", next?.getStringExtra("key_login_navigation_path"))
        // The old login must fail: either the result is not a Success, or its data is not
        // successful.
        assertTrue(runBlocking { users.postLogin(phone, "abc12345") as? ApiResult.Success }?.data?.isSuccessful != true)
    }

    @Test
    fun logoffWithoutSecurityPasswordOffersToSetOne() {
        signUp()
        val activity = start(LogoffActivity::class.java)
        val b = activity.mBinding!!
        // No code is requested; the flow must still reach the dialog that offers to set a security
        // password.
        b.verification.setText("123456")
        b.confirm.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.mSure).performClick()
        settle()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.mSure).performClick()  // 去设置
        assertEquals(SecurityPasswordActivity::class.java.name, nextStarted()?.component?.className)
    }

    @Test
    fun vipOrdersThePackageAndSendsTheWeChatPayRequestButNothingIsPaid() {
        Session.logIn()
        val activity = start(VIPActivity::class.java)
        val b = activity.mBinding!!
        assertEquals(listOf("月度会员", "¥30", "年度会员", "¥298"),
            listOf(b.titleView1, b.priceView1, b.titleView2, b.priceView2).map { it.text.toString() })
        // Selects the second package before paying.
        b.priceLayout2.performClick()
        b.goPayView.performClick()                                          // 立即支付
        settle()
        val pay = activity.mViewModel!!.wxPayUIState.value!!.success!!.busData!!
        assertTrue(pay.prepayId!!.startsWith("wx"))                         // the order's prepay went to the SDK
        val entry = Robolectric.buildActivity(WXPayEntryActivity::class.java).setup().get()
        // BaseResp.ErrCode.ERR_COMM is -1, which is why the dialog must show "错误代码-1"; the VIP
        // screen stays open after the failure.
        entry.onResp(PayResp().apply { errCode = BaseResp.ErrCode.ERR_COMM })   // WeChat reports a failure
        settle()
        assertTrue(ShadowDialog.getLatestDialog().window!!.decorView.withText("错误代码-1") != null)
        assertTrue(!activity.isFinishing)
    }

    @Test
    fun levelShowsTheStandInsFiguresAndItsRowButtonsOpenTheirScreens() {
        Session.logIn()
        // The level data is read first, so the screen is compared with the backend's own figures.
        val level = runBlocking { ok(MainRepository().getUserLevel()) }
        val activity = start(UserLevelActivity::class.java)
        val b = activity.binding!!
        assertEquals(level.data1.vStart, b.viewX.text.toString())
        assertEquals(level.data2.userInfo, b.actionView1.text.toString())
        b.actionView1.performClick()                                         // 个人资料
        assertEquals(PersonalProfileActivity::class.java.name, nextStarted()?.component?.className)
    }

    @Test
    fun inviteFriendsShowsTheCodeAndItsQrCodeAndCopiesTheCode() {
        val me = Session.logIn()
        val activity = start(FriendsActivity::class.java)
        val b = activity.binding!!
        assertEquals(me.userName, b.actionView.text.toString())
        assertEquals(me.code, b.noticeView.text.toString())
        assertTrue(b.toolbar.drawable != null)                             // the QR code of the invitation link
        b.titleView.performClick()                                          // 复制邀请码
        // The copy button must put the invitation code on the system clipboard as its first clip
        // item.
        val clip = activity.getSystemService(android.content.ClipboardManager::class.java).primaryClip!!
        assertEquals(me.code, clip.getItemAt(0).text.toString())
        b.nameView.performClick()                                           // 分享: the poster goes to the gallery
        // The poster is saved through the content resolver; the last insert must target external
        // images under Pictures/dfen.
        val saved = shadowOf(activity.contentResolver).insertStatements.last()
        assertEquals(android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI, saved.uri)
        assertEquals("Pictures/dfen", saved.contentValues.getAsString(android.provider.MediaStore.Images.Media.RELATIVE_PATH))
    }

    @Test
    fun personalProfileSavesAvatarGenderBirthdayIncomeInterestAndCar() {
        val me = signUp()
        val activity = start(PersonalProfileActivity::class.java)
        val b = activity.binding!!
        b.genderView.performClick()
        ShadowAlertDialog.getLatestAlertDialog().let { shadowOf(it).clickOnItem(1) }       // 男
        b.birthdayView.performClick()
        (ShadowDialog.getLatestDialog() as DatePickerDialog).apply {
            // DatePicker months are zero-based, so month index 4 is saved as month 05.
            updateDate(1990, 4, 6)
            getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }
        // Each text row opens an EditTextDialog under the tag "tab_dialog_edit_dialog"; the helper
        // types, confirms and settles, so the rows are edited one at a time.
        fun edit(row: View, text: String) {
            row.performClick()
            settle()
            activity.supportFragmentManager.findFragmentByTag("tab_dialog_edit_dialog").let { it as EditTextDialog }.binding!!.apply {
                editView.setText(text); confirmView.performClick()
            }
            settle()
        }
        edit(b.signView, "一万")                                            // 收入
        edit(b.phoneView, "骑行")                                           // 兴趣爱好
        b.bioView.performClick()                                            // 车: the stand-in's bus_car dict
        settle()
        ShadowAlertDialog.getLatestAlertDialog().apply {
            ((shadowOf(this).view as ViewGroup).getChildAt(0) as android.widget.NumberPicker).value = 1
            getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }
        shadowOf(Looper.getMainLooper()).idle()
        b.toolbar.avatarView.performClick()                                 // 更换头像: the photo picker, then the 1:1 crop
        settle()
        // The photo is a 40×30 JPEG; a 1:1 crop limited by the 30-pixel side gives the 30×30 image
        // checked after the upload.
        val photo = java.io.File.createTempFile("avatar", ".jpg").apply {
            outputStream().use { android.graphics.Bitmap.createBitmap(40, 30, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, it) }
        }
        activity.supportFragmentManager.fragments.filterIsInstance<photo.PhotoPickerFragment>().single()
            .onPhotosSelected!!.invoke(arrayListOf(app.photo.PhotoInfo(path = photo.path, uri = android.net.Uri.fromFile(photo))))
        settle()
        // Confirming the crop dialog hands the square image back to the profile screen before the
        // save.
        activity.supportFragmentManager.fragments.filterIsInstance<photo.PhotoCropDialog>().single().binding!!.confirm.performClick()
        activity.window.decorView.withText("保存")!!.performClick()
        settle()
        val saved = userSeen(me.userId)
        assertTrue(saved.imageUrl.toString().startsWith("http") && saved.imageUrl != me.imageUrl)   // uploaded to the stand-in
        // The uploaded file is downloaded from its URL and decoded, so its real size can be
        // checked.
        val uploaded = java.net.URL(saved.imageUrl.toString()).readBytes().let { android.graphics.BitmapFactory.decodeByteArray(it, 0, it.size) }
        assertEquals(listOf(30, 30), listOf(uploaded.width, uploaded.height))     // the cropped square
        assertEquals(listOf(1, "1990-05-06", "一万", "骑行", "有车"), listOf(saved.sex, saved.birthday, saved.income, saved.interest, saved.car))
        // A second profile screen reloads the saved values; they are read through tagView,
        // birthdayView, signView, emailView and heightView, in the order of the list above.
        val again = start(PersonalProfileActivity::class.java).binding!!
        assertEquals(listOf("男", "1990-05-06", "一万", "骑行", "有车"),
            listOf(again.tagView, again.birthdayView, again.signView, again.emailView, again.heightView).map { it.text.toString() })
        val intent = Intent(RuntimeEnvironment.getApplication(), MainTabActivity::class.java).putExtra("page_flag", PageFlag(3))
        // A new MainTabActivity shows the mine tab, whose avatar must load the newly uploaded URL.
        val main = Robolectric.buildActivity(MainTabActivity::class.java, intent).setup().get()
        settle()
        assertEquals(saved.imageUrl.toString(), (main.supportFragmentManager.findFragmentByTag("mine_frag") as MineFragment).binding!!.userAvatarView.url)
    }
}
