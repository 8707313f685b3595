/*
 * Drives the account screens under Robolectric against the backend that UserRepository calls. Each
 * test builds a fresh phone-number account through the repository and signs it in by setting
 * TokenHolder.token and the UserSession user. It then clicks through the login, register,
 * forgot-password, settings, profile or main screens. Results are checked on screen and by calling
 * the repository again, mostly with canLogIn. settle() follows every click so that posted work and
 * network replies finish before the next step reads dialog or ViewModel state. The @After hook
 * empties UserManager and resets the two location globals.
 */
package com.cyverio.dfen

import android.content.Intent
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.dialog3.FirstPasswordDialog
import app.dialog3.PasswordDialog
import app.dialog3.RegisterDialog
import app.editdialog.EditTextDialog
import app.mine.MineFragment
import app.session.TokenHolder
import app.user.UserSession
import com.cyverio.dfen.login.LoginActivity
import com.cyverio.dfen.mine.ui.setting.ModifyPasswordActivity
import com.cyverio.dfen.mine.ui.setting.PersonalProfileActivity
import com.cyverio.dfen.mine.ui.setting.SettingActivity
import com.cyverio.dfen.repository.UserRepository
import com.cyverio.dfen.testing.AppRule
import com.cyverio.dfen.testing.settle
import com.cyverio.dfen.testing.withText
import com.kotlin.android.api.user.UserManager
import com.kotlin.android.app.data.login.User
import com.kotlin.android.location.internalGlobalLatitude
import com.kotlin.android.location.internalGlobalLongitude
import com.kotlin.android.retrofit.api.ApiResult
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import page.flag.PageFlag

/** Account jobs (register / forgot password, settings): each on its own new account, never the seed users. */
@RunWith(RobolectricTestRunner::class)
class AccountTest {
    @get:Rule
    val appRule = AppRule()

    /**
     * JUnit builds a new AccountTest for each test method, so this repository is shared only by
     * the helpers and assertions of one test.
     */
    private val users = UserRepository()

    @After
    fun noFix() {
        UserManager.instance.clear()                       // the next test's session user is read again
        // The coordinates are process-wide globals that registerFromTheLoginScreenThenSignIn sets,
        // so they are put back to 0.0 to keep them out of later tests.
        internalGlobalLatitude = 0.0
        internalGlobalLongitude = 0.0
    }

    /**
     * Builds "139" plus eight digits from the nanosecond clock: the remainder has at most eight
     * digits and padStart fills shorter ones with zeros. For example, a remainder of 1234567 gives
     * "01234567" and the phone "13901234567".
     */
    private fun newPhone() = "139" + (System.nanoTime() % 100_000_000).toString().padStart(8, '0')

    /**
     * Logs in through the repository rather than the UI. The result is true only for an
     * ApiResult.Success whose data reports isSuccessful; any other result or null data gives
     * false, so tests can assert both that a new password works and that an old one fails.
     */
    private fun canLogIn(phone: String, pwd: String) =
        runBlocking { (users.postLogin(phone, pwd) as? ApiResult.Success)?.data?.isSuccessful == true }

    /** A new account registered with the stand-in and signed in as the login screen leaves it (token and session user). */
    private fun signedInNewAccount(pwd: String = "oldpass12"): User = runBlocking {
        // The steps must run in this order: code request, registration with that code, login, then
        // reading the user. Each cast to ApiResult.Success or busData!! throws at the first
        // failing step.
        val phone = newPhone()
        val code = (users.postVerifyCode(phone, "2") as ApiResult.Success).data.busData!!.code
        // The registration reply is not checked; a failed registration shows up at the login on
        // the next line.
        users.postRegister(phone, pwd, code, "2", 1, "", 0.0, 0.0, "")
        val login = (users.postLogin(phone, pwd) as ApiResult.Success).data.busData!!
        // With the token stored, later repository calls and opened screens act as this new
        // account.
        TokenHolder.token = login.access_token!!
        UserManager.instance.clear()                       // no cached user of an earlier test
        (users.getUserInfo(login.userId) as ApiResult.Success).data.busData!!.also { UserSession.getInstance().setUser(it) }
    }

    /**
     * Finds a fragment by tag and casts it to the reified type, so a missing or differently typed
     * dialog fails the test at this lookup.
     */
    private inline fun <reified T> FragmentActivity.dialog(tag: String) = supportFragmentManager.findFragmentByTag(tag) as T

    @Test
    fun registerFromTheLoginScreenThenSignIn() {
        // The invitation code is read from user 10001's profile, from its code field.
        val inviter = runBlocking { (users.getUserInfo(10001) as ApiResult.Success).data.busData!!.code }
        internalGlobalLatitude = 31.23; internalGlobalLongitude = 121.47   // the device has a location fix
        val phone = newPhone()
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.binding!!.loginButton.performClick()                          // 注册
        settle()
        val register = login.dialog<RegisterDialog>("tag_dialog_register_dialog")
        register.binding!!.apply {
            phoneInput.setText(inviter)                                     // slot names: invitation code, phone, code
            passwordInput.setText(phone)
            // The code request leaves the backend reply in the dialog ViewModel's
            // verifyCodeLiveData, which the next step reads after settle() in place of a received
            // SMS.
            verifyCodeView.performClick()
            settle()
            confirmInput.setText(register.viewModel!!.verifyCodeLiveData.value!!.success!!.busData!!.code)  // the SMS
            sendCodeView.performClick()                                    // 下一步
        }
        settle()
        login.dialog<FirstPasswordDialog>("tag_dialog_first_password_dialog").binding!!.apply {
            firstPasswordInput.setText("newuser123"); secondPasswordInput.setText("newuser123")
            // The agreement view is selected before the confirm click, as a user would tick it,
            // together with two identical passwords.
            agreement.isSelected = true
            hintView.performClick()
        }
        settle()
        assertFalse(register.isAdded)                                   // both register dialogs closed
        // The new credentials are checked by a direct login, apart from the UI sign-in that
        // follows.
        assertTrue(canLogIn(phone, "newuser123"))

        login.binding!!.apply {
            // On the login screen, titleView is the agreement check box and registerView is the
            // button that submits the form.
            phoneInput.setText(phone); passwordInput.setText("newuser123"); titleView.isSelected = true
            registerView.performClick()                                   // 登录
        }
        settle()
        assertTrue(UserSession.getInstance().isLoggedIn())
        assertEquals(phone, UserSession.getInstance().getPhoneNum())
        // A successful sign-in closes the login screen.
        assertTrue(login.isFinishing)
    }

    @Test
    fun forgotPasswordSetsANewOne() {
        // Only the phone is kept, and the emptied token opens the login screen signed out. The
        // account still has the default password oldpass12.
        val phone = signedInNewAccount().phoneNum!!
        TokenHolder.token = ""
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.binding!!.forgotView.performClick()
        settle()
        val dialog = login.dialog<PasswordDialog>("tag_dialog_password_dialog")
        dialog.binding!!.apply {
            passwordInput.setText(phone)                                    // slot names: phone, code, new password
            sendCodeView.performClick()
            settle()
            // The code is read from the ViewModel once the send click has settled. It goes into
            // confirmPasswordInput, which is the code slot by the order noted above.
            confirmPasswordInput.setText(dialog.viewModel!!.verifyCodeLiveData.value!!.success!!.busData!!.code)
            codeInput.setText("forgot1234")
            hintView.performClick()
        }
        settle()
        assertFalse(dialog.isAdded)
        assertTrue(canLogIn(phone, "forgot1234"))
        // Both sides are checked: the new password is accepted and the default one from
        // signedInNewAccount is refused.
        assertFalse(canLogIn(phone, "oldpass12"))
    }

    @Test
    fun modifyPasswordInSettings() {
        val phone = signedInNewAccount().phoneNum!!
        // The screen is opened after signedInNewAccount, since its code request goes to the
        // session's phone.
        val screen = Robolectric.buildActivity(ModifyPasswordActivity::class.java).setup().get()
        screen.binding!!.apply {
            tipView.performClick()                                         // 获取验证码 (to the session's phone)
            settle()
            // On this screen, oldPasswordInput takes the verification code.
            oldPasswordInput.setText(screen.viewModel!!.verifyCodeLiveData.value!!.success!!.busData!!.code)
            newPasswordInput.setText("changed123")
            confirmPasswordInput.setText("changed123")
            titleView.performClick()
        }
        settle()
        assertTrue(screen.isFinishing)
        assertTrue(canLogIn(phone, "changed123"))
        assertFalse(canLogIn(phone, "oldpass12"))
    }

    @Test
    fun editNicknameInProfileIsSaved() {
        val user = signedInNewAccount()
        val screen = Robolectric.buildActivity(PersonalProfileActivity::class.java).setup().get()
        settle()
        val b = screen.binding!!
        // roleView shows the session user's userName once the screen has settled.
        assertEquals(user.userName, b.roleView.text.toString())
        b.levelView.performClick()                                         // 昵称
        settle()
        screen.dialog<EditTextDialog>("tab_dialog_edit_dialog").binding!!.apply {
            editView.setText("新昵称")
            confirmView.performClick()
        }
        settle()
        // The dialog only changes the screen; the backend is checked after the save click below.
        assertEquals("新昵称", b.roleView.text.toString())
        // The save control is found among the window's views by its visible text.
        screen.window.decorView.withText("保存")!!.performClick()
        settle()
        assertEquals("新昵称", runBlocking { (users.getUserInfo(user.id) as ApiResult.Success).data.busData!!.userName })
    }

    @Test
    fun logoutClearsTheSessionAndMineShowsLogin() {
        signedInNewAccount()
        // The intent carries a PageFlag under page_flag. The test then expects the main screen to
        // hold a MineFragment tagged mine_frag.
        val intent = Intent(RuntimeEnvironment.getApplication(), MainTabActivity::class.java).putExtra("page_flag", PageFlag(3))
        val main = Robolectric.buildActivity(MainTabActivity::class.java, intent).setup().get()
        settle()
        val mine = (main.supportFragmentManager.findFragmentByTag("mine_frag") as MineFragment).binding!!
        // While signed in, the mine page hides loginView. The final assertion reads the same
        // binding, without reopening, and expects it visible after logout.
        assertEquals(View.GONE, mine.loginView.visibility)

        val settings = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        settings.binding!!.logout.performClick()                           // 退出登录 → 退出当前账号？
        // The confirmation is a plain Dialog rather than a fragment, so it is reached through
        // ShadowDialog's latest dialog and its mSure button.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.mSure).performClick()
        settle()
        assertFalse(UserSession.getInstance().isLoggedIn())
        // Logout leaves the token as an empty string, not null.
        assertEquals("", TokenHolder.token)
        assertTrue(settings.isFinishing)
        assertEquals(View.VISIBLE, mine.loginView.visibility)
    }
}
