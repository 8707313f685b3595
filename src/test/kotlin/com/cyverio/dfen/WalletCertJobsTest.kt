/*
 * Drives the wallet, record, store and certification screens of a signed-in user. Expected values
 * come straight from MainRepository or UserRepository and are compared with the views. Most tests
 * follow one order: sign in, prepare backend data (for example pledge), start the screen, and
 * settle. Clicks that start screens are checked with drainStarted followed by nextStarted.
 * Password steps go through the keypad dialog with typePassword, and toasts and dialogs are read
 * from Robolectric's latest ones.
 */
package com.cyverio.dfen

import android.app.Dialog
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.cyverio.dfen.databinding.ItemDiamondStoreItemBinding
import com.cyverio.dfen.databinding.ItemPointsDetailsItemBinding
import com.cyverio.dfen.databinding.ItemPointsStoreHeaderBinding
import com.kotlin.android.widget.tablayout.FragPagerItemAdapter
import com.cyverio.dfen.mine.ui.wallet.binder.PointsStoreItemBinder
import com.kotlin.android.app.data.mine.StoredValueItem
import photo.PhotoPickerFragment
import androidx.fragment.app.FragmentActivity
import app.dialog.PasswordDialog
import app.photo.PhotoInfo
import app.points.store.PointsStoreHeader
import app.points.store.PointsStoreItem
import app.user.UserSession
import app.wallet.store.PointsDetailFragment
import cert.ui.CertFragment
import com.cyverio.dfen.mine.ui.setting.EnterpriseCertActivity
import com.cyverio.dfen.mine.ui.setting.IDAuthActivity
import com.cyverio.dfen.mine.ui.setting.PersonalCertActivity
import com.cyverio.dfen.mine.ui.setting.SecurityPasswordActivity
import com.cyverio.dfen.mine.ui.wallet.AddAddressActivity
import com.cyverio.dfen.mine.ui.wallet.AddressActivity
import com.cyverio.dfen.mine.ui.wallet.DFStoreActivity
import com.cyverio.dfen.mine.ui.wallet.DFenStoreActivity
import com.cyverio.dfen.mine.ui.wallet.EnergyPointsDetailActivity
import com.cyverio.dfen.mine.ui.wallet.MyAddressActivity
import com.cyverio.dfen.mine.ui.wallet.PointsStoreActivity
import com.cyverio.dfen.mine.ui.wallet.StoreListActivity
import com.cyverio.dfen.mine.ui.wallet.StoreListFragment
import com.cyverio.dfen.mine.ui.wallet.TradeListActivity
import com.cyverio.dfen.mine.ui.wallet.TransferInActivity
import com.cyverio.dfen.mine.ui.wallet.TransferOutActivity
import com.cyverio.dfen.mine.ui.wallet.WalletActivity
import com.cyverio.dfen.repository.MainRepository
import com.cyverio.dfen.repository.UserRepository
import com.cyverio.dfen.testing.AppRule
import com.cyverio.dfen.testing.Session
import com.cyverio.dfen.testing.drainStarted
import com.cyverio.dfen.testing.nextStarted
import com.cyverio.dfen.testing.ok
import com.cyverio.dfen.testing.settle
import com.cyverio.dfen.testing.start
import com.cyverio.dfen.testing.toast
import com.cyverio.dfen.testing.withText
import com.kotlin.android.app.data.login.User
import com.kotlin.android.app.data.mine.MyPoints
import com.kotlin.android.app.data.mine.StoredValue
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Wallet, records, storing DF / DFEN with the security password, store lists and cancelling, certification. */
@RunWith(RobolectricTestRunner::class)
class WalletCertJobsTest {
    /**
     * Before each test the rule re-initialises ARouter for this test's Application and starts the
     * backend with nobody signed in, so every test must sign in itself.
     */
    @get:Rule
    val appRule = AppRule()

    /**
     * ok() casts to a successful answer and takes busData with !!, so a failed request throws here
     * instead of returning empty balances.
     */
    private fun wallet(): MyPoints = runBlocking { ok(MainRepository().getMyWallet(UserSession.getInstance().getUserId())) }

    /**
     * Reads page 1 with up to 50 rows of one currency and status for the current session user. It
     * gives the expected ids for a store-list tab.
     */
    private fun pledges(currency: Int, status: Int): StoredValue =
        runBlocking { ok(MainRepository().getPledgeListV2(UserSession.getInstance().getUserId(), currency, status, 1, 50)) }

    /** A new user of the stand-in (no balance, no security password, not certified), signed in like the login screen. */
    private fun signUp(): User = Session.signUp()

    /**
     * Throws if the dialog has no view with that id, which fails the test instead of comparing
     * against null.
     */
    private fun dialogText(dialog: Dialog, id: Int) = dialog.findViewById<TextView>(id).text.toString()

    /**
     * Robolectric does not lay out views by itself, and a RecyclerView creates no child rows until
     * measured and laid out. measure(0, 0) passes unspecified specs, and the 1080 by 4000 layout
     * bounds which rows exist as children.
     */
    private fun RecyclerView.laidOut() = apply { measure(0, 0); layout(0, 0, 1080, 4000) }

    /** Presses the keys labelled with [pwd]'s digits on the security-password keypad that is showing. */
    private fun FragmentActivity.typePassword(pwd: String) {
        // Takes the most recently added DialogFragment as the keypad, so an earlier password
        // dialog left open would be typed into instead.
        val keypad = supportFragmentManager.fragments.filterIsInstance<DialogFragment>().last().requireDialog().window!!.decorView
        // withText returns null when no key shows that digit, and the !! then fails the test.
        pwd.forEach { keypad.withText(it.toString())!!.performClick() }
        // The request sent after the last digit answers on another thread, so the looper is
        // settled before the caller checks results.
        settle()
    }

    /** Stores [amount] of [currency] for the first rate through the app's request, as the store screens send it. */
    private fun pledge(currency: Int, amount: Int) = runBlocking {
        // first() throws if the backend offers no rate for the currency. Its days and code fields
        // are then sent with the pledge.
        val rate = ok(MainRepository().getPledgeRate(currency)).first()
        // Amount, currency, days and code go as strings, with password 123456, for the session
        // user.
        ok(MainRepository().postPledge(UserSession.getInstance().getUserId(), "$amount", "$currency", "${rate.days}", "${rate.code}", "123456", ""))
    }

    @Test
    fun walletShowsBothBalancesAndItsDetailOpensTheRecords() {
        // The seed user has both balances above zero, which the assertion below relies on.
        Session.logIn()
        val w = wallet()
        val b = start(WalletActivity::class.java).binding!!
        // The expected list pairs myJf with tipsView and myCz with rechargeView, each compared as
        // its toString() text.
        assertEquals(listOf(w.myJf, w.myCz).map { it.toString() }, listOf(b.tipsView.text.toString(), b.rechargeView.text.toString()))
        assertTrue(w.myJf!! > 0 && w.myCz!! > 0)                        // the seed user's DFEN and DF
        // Clears starts left from setup so nextStarted sees only the screen opened by the click.
        drainStarted()
        b.balanceView.performClick()
        val records = nextStarted()
        assertEquals(TradeListActivity::class.java.name, records?.component?.className)
        // A default of 0 makes a missing currency extra fail the check instead of matching.
        assertEquals(1, records?.getIntExtra("currency", 0))
    }

    @Test
    fun recordsListTheCurrencysIncomeAndExpenseUnderTheirTabs() {
        Session.logIn()
        pledge(1, 100)                                                   // DFEN stored: an expense of currency 1
        pledge(2, 3)                                                     // DF stored: another currency
        val a = start(TradeListActivity::class.java) { putExtra("currency", 1) }
        // Each PointsDetailFragment carries a type, and the helper below picks the tab by that
        // type.
        val tabs = a.supportFragmentManager.fragments.filterIsInstance<PointsDetailFragment>()
        // Lays out the tab's list, then joins each row's title and value into one string. Children
        // without an ItemPointsDetailsItemBinding are dropped by filterNotNull.
        fun texts(type: Int) = tabs.single { it.type == type }.binding!!.recyclerView.laidOut().let { rv ->
            (0 until rv.childCount).map { i -> DataBindingUtil.getBinding<ItemPointsDetailsItemBinding>(rv.getChildAt(i)) }
                .filterNotNull().map { it.titleView.text.toString() + " " + it.valueView.text }
        }
        // The 100 DFEN pledge must show as a store row with value -100.0 under type 1, and the
        // list is printed if the check fails.
        assertTrue(texts(1).toString(), "存入30天 -100.0" in texts(1))
        // The 3 DF pledge uses currency 2, so no -3.0 row may appear in currency 1's records.
        assertFalse(texts(1).any { it.endsWith("-3.0") })
        assertTrue(texts(2).none { it.startsWith("存入") })
    }

    @Test
    fun storeValueShowsTheHeaderAndItemsTheRulesAndOpensTheStore() {
        Session.logIn()
        pledge(1, 100)
        // The expected rows come from the same list call the store screen shows. Both its row
        // count and storeDesc are compared.
        val stored = runBlocking { ok(MainRepository().getPledgeList(10001, 1, 1, 20)) }
        val a = start(PointsStoreActivity::class.java) { putExtra("currency", 1) }
        // The binder list holds the header first and then one PointsStoreItem per stored row.
        val rows = a.adapter!!.mBinderList
        assertTrue(rows.first() is PointsStoreHeader)
        assertEquals(stored.list!!.rows!!.size, rows.count { it is PointsStoreItem })
        // After layout, child 0 is the header row, read through its data binding.
        val header = DataBindingUtil.getBinding<ItemPointsStoreHeaderBinding>(a.binding!!.recyclerView.laidOut().getChildAt(0))!!
        assertEquals(stored.storeDesc, header.itemView22.text.toString())

        a.window.decorView.withText("规则说明")!!.performClick()
        settle()
        val rules = runBlocking { ok(MainRepository().getAgreement(106)) }
        // getLatestDialog is the rules dialog just opened, and its body must equal agreement 106's
        // content.
        assertEquals(rules.content, dialogText(ShadowDialog.getLatestDialog(), R.id.mContent))

        drainStarted()
        header.actionView.performClick()                                 // 储能
        assertEquals(DFenStoreActivity::class.java.name, nextStarted()?.component?.className)
    }

    @Test
    fun dfStoreSendsThePledgeWithTheSecurityPasswordAndTheItemIsListed() {
        Session.logIn()
        // This is the DF balance before storing, compared after the pledge.
        val before = wallet().myCz!!
        val a = start(DFStoreActivity::class.java)
        val b = a.binding!!
        assertEquals("1.1:1", b.priceView.text.toString())                // the stand-in's DF rate
        b.searchInput.setText("10")
        // The screen multiplies the entered 10 by the 1.1 rate, so the energy count shows 11.
        assertEquals("11", b.countView.text.toString())
        b.storeName.performClick()                                        // 确定
        settle()
        // Typing the full password sends the pledge, and success finishes the screen.
        a.typePassword("123456")
        assertTrue(a.isFinishing)
        // Only the 10 DF entered leave the balance. The 0.001 delta absorbs double rounding.
        assertEquals(before - 10, wallet().myCz!!, 0.001)
        // A new list screen for currency 2 reads the stored item from the backend.
        val list = start(StoreListActivity::class.java) { putExtra("currency", 2) }.mBinding!!
        // The page's fragment loads its rows only once selected and settled.
        list.viewPager.currentItem = 1                                    // 进行中
        settle()
        val row = ((list.viewPager.adapter as FragPagerItemAdapter).getPage(1) as StoreListFragment).mBinding!!.recyclerView.laidOut().getChildAt(0)
        DataBindingUtil.getBinding<ItemDiamondStoreItemBinding>(row)!!.apply {
            assertEquals("11.0" to "10.0", itemView1.text.toString() to itemView2.text.toString())   // energy at 1.1:1, stored DF
        }
    }

    @Test
    fun dfenStoreRefusesAWrongPasswordAndAnAmountOverTheBalance() {
        Session.logIn()
        // This DFEN balance must be unchanged after both refused attempts.
        val before = wallet().myJf!!
        val a = start(DFenStoreActivity::class.java)
        val b = a.binding!!
        b.inputView.setText("100")
        b.firstTextView.performClick()
        settle()
        a.typePassword("654321")
        // The wrong password is refused with a toast before any amount check.
        assertEquals("安全密码错误", toast())
        // The open keypad is dismissed so the next typePassword's last() finds the new dialog, not
        // this one.
        a.supportFragmentManager.fragments.filterIsInstance<PasswordDialog>().forEach { it.dismiss() }
        // 100000 is above the seed balance, so the correct password still gets the
        // insufficient-balance toast.
        b.inputView.setText("100000")
        b.firstTextView.performClick()
        settle()
        a.typePassword("123456")
        assertEquals("余额不足", toast())
        // A refused store keeps the screen open, and the balance check below shows no DFEN was
        // taken.
        assertFalse(a.isFinishing)
        assertEquals(before, wallet().myJf!!, 0.001)
    }

    @Test
    fun storingWithoutASecurityPasswordOffersToSetOne() {
        // The new user has no security password, so confirming a store prompts to set one instead
        // of showing the keypad.
        signUp()
        val a = start(DFStoreActivity::class.java)
        a.binding!!.searchInput.setText("10")
        a.binding!!.storeName.performClick()
        settle()
        val prompt = ShadowDialog.getLatestDialog()
        assertEquals("还未设置安全密码", dialogText(prompt, R.id.mContent))
        // Clears earlier starts so only the prompt's button is checked.
        drainStarted()
        prompt.findViewById<View>(R.id.mSure).performClick()             // 去设置
        assertEquals(SecurityPasswordActivity::class.java.name, nextStarted()?.component?.className)
    }

    @Test
    fun storeListTabsListEachStateAndCancellingMovesTheItemToRevoked() {
        Session.logIn()
        // This gives at least one running DFEN item to cancel.
        pledge(1, 200)
        val a = start(StoreListActivity::class.java) { putExtra("currency", 1) }
        val b = a.mBinding!!
        // Statistics come from the same call with arguments 10001 and 1, and their two
        // descriptions fill the header values.
        val stats = runBlocking { ok(MainRepository().getPledgeStatistics(10001, 1)) }
        assertEquals(listOf("能量值", stats.getItemDesc21(), "储能DFEN", stats.getItemDesc22()),
            listOf(b.labelView21, b.itemView21, b.labelView22, b.itemView22).map { it.text.toString() })
        val pages = b.viewPager.adapter as FragPagerItemAdapter
        assertEquals(listOf("未开始", "进行中", "已结束", "已撤销"), (0 until 4).map { b.tabLayout.getTabAt(it).findViewById<TextView>(R.id.mTabTextView).text.toString() })
        // Selects a tab, settles so its fragment loads, and reads the items from the adapter's
        // binders. The result does not depend on which rows are laid out.
        fun items(tab: Int): List<StoredValueItem> {
            b.viewPager.currentItem = tab
            settle()
            return (pages.getPage(tab) as StoreListFragment).mAdapter.mBinderList.filterIsInstance<PointsStoreItemBinder>().map { it.item }
        }
        val running = items(1)
        // The running tab lists exactly the status 1 rows, ids in the same order.
        assertEquals(pledges(1, 1).list!!.rows!!.map { it.id }, running.map { it.id })
        // Tab 0 is selected here, so the pager is moved back to tab 1 below before its row is
        // clicked.
        assertTrue(items(0).isEmpty())
        val id = running.first().id

        b.viewPager.currentItem = 1
        // The first laid-out row is the first running item, whose id was saved above.
        val row = (pages.getPage(1) as StoreListFragment).mBinding!!.recyclerView.laidOut().getChildAt(0)
        DataBindingUtil.getBinding<com.cyverio.dfen.databinding.ItemPointsStoreItemBinding>(row)!!.actionView.performClick()   // 撤销
        settle()
        val confirm = ShadowDialog.getLatestDialog()
        // The confirm text must state a cost of 20.0 DFEN, and the whole text is printed if it
        // does not.
        assertTrue(dialogText(confirm, R.id.mContent), dialogText(confirm, R.id.mContent).contains("将消耗20.0DFEN"))
        confirm.findViewById<View>(R.id.mSure).performClick()            // 是
        settle()
        // Cancelling needs the security password after the confirm dialog, as storing does.
        a.typePassword("123456")
        // The cancelled item moves to the revoked tab, tab 3, and no longer appears among the
        // running ones.
        assertEquals(id, items(3).first().id)
        assertTrue(items(1).none { it.id == id })
    }

    @Test
    fun titleOnlyScreensOpenWithTheirTitles() {
        Session.logIn()
        // Each screen is started and settled in turn, and the assertion message names the title
        // that was not found.
        mapOf(TransferInActivity::class.java to "转入详情", TransferOutActivity::class.java to "转出", AddressActivity::class.java to "地址管理",
            AddAddressActivity::class.java to "添加地址", MyAddressActivity::class.java to "我的地址",
            EnergyPointsDetailActivity::class.java to "能量积分明细").forEach { (cls, title) ->
            assertTrue(title, start(cls).window.decorView.withText(title) != null)
        }
    }

    @Test
    fun idAuthShowsTheUsersStatesAndApplyNeedsTheAgreement() {
        // A new user is certified neither personally nor as an enterprise, so both tabs offer to
        // apply.
        signUp()
        val a = start(IDAuthActivity::class.java)
        val tabs = a.supportFragmentManager.fragments.filterIsInstance<CertFragment>()
        assertEquals(listOf("立即申请", "立即申请"), tabs.map { it.binding!!.titleView.text.toString() })
        // isPersonal tells the personal tab from the enterprise one, and single() fails if there
        // is not exactly one.
        val personal = tabs.single { it.isPersonal() }.binding!!
        drainStarted()
        personal.titleView.performClick()
        assertEquals("请阅读并同意勾选《内容发布守则》", toast())
        // Reads the shadow directly instead of nextStarted, which would wait 5 s for a start that
        // must not happen.
        assertEquals(null, shadowOf(a.application).nextStartedActivity)
        // Selecting the view is how the tab reads the agreement as ticked.
        personal.agreementView.isSelected = true                         // the agreement box
        personal.titleView.performClick()
        assertEquals(PersonalCertActivity::class.java.name, nextStarted()?.component?.className)

        // Signing in as the seed user replaces the session user, so a newly started IDAuthActivity
        // shows its certified state.
        Session.logIn()                                                   // the seed user is certified
        val certified = start(IDAuthActivity::class.java).supportFragmentManager.fragments.filterIsInstance<CertFragment>()
            .single { it.isPersonal() }.binding!!.titleView
        assertEquals("已认证", certified.text.toString())
        // A certified user cannot press apply again.
        assertFalse(certified.isEnabled)
    }

    @Test
    fun personalCertShowsTheFaceVerificationFailureAndTheUserStaysUncertified() {
        val me = signUp()
        val a = start(PersonalCertActivity::class.java)
        val b = a.binding!!
        // Without a name the screen stops at a toast and sends nothing.
        b.actionView.performClick()
        assertEquals("请输入姓名", toast())
        b.nameView.setText("张三")
        b.idView.setText("11010519491231002X")
        b.actionView.performClick()
        settle()
        // The face check cannot run on this device, so the screen shows the failure and stays
        // open.
        assertEquals("人脸认证未完成：本设备不支持刷脸认证", toast())
        assertFalse(a.isFinishing)
        // The backend, read again, still has the user uncertified.
        assertFalse(runBlocking { ok(UserRepository().getUserInfo(me.userId)) }.isPersonalCert)
    }

    @Test
    fun enterpriseCertUploadsBothPhotosSubmitsAndIdAuthShowsUnderReview() {
        val me = signUp()
        val a = start(EnterpriseCertActivity::class.java)
        val b = a.binding!!
        b.tipView.performClick()                                          // 提交 with nothing filled in
        assertEquals("请输入企业名称", toast())
        b.numberInput.setText("示例科技有限公司")
        b.tipView.performClick()
        assertEquals("请上传营业执照", toast())
        // Opens the photo picker from a card and writes a 64-byte temporary JPEG file. It then
        // calls the picker's selection callback directly with that file, as if the user chose it.
        fun pick(card: View) {
            card.performClick()
            settle()
            val photo = File.createTempFile("cert", ".jpg").apply { writeBytes(ByteArray(64) { it.toByte() }) }
            a.supportFragmentManager.fragments.filterIsInstance<PhotoPickerFragment>().last()
                .onPhotosSelected!!.invoke(arrayListOf(PhotoInfo(path = photo.path, uri = Uri.fromFile(photo))))
            settle()
        }
        pick(b.certCardView)                                              // business licence
        b.tipView.performClick()
        assertEquals("请上传授权书", toast())
        // Checks are made in order: name, then licence, then letter. Before a complete submit the
        // backend has no review pending.
        assertFalse(runBlocking { ok(UserRepository().getUserInfo(me.userId)) }.isEnterpriseCertExamining)
        pick(b.idCardView)                                                // authorisation letter
        b.tipView.performClick()
        settle()
        // A complete submit finishes the screen.
        assertTrue(a.isFinishing)
        val user = runBlocking { ok(UserRepository().getUserInfo(me.userId)) }
        assertTrue(user.isEnterpriseCertExamining)
        // The session user is refreshed from the backend so IDAuthActivity reads the new review
        // state.
        UserSession.getInstance().setUser(user)
        val enterprise = start(IDAuthActivity::class.java).supportFragmentManager.fragments.filterIsInstance<CertFragment>()
            .single { !it.isPersonal() }.binding!!.titleView
        assertEquals("审核中", enterprise.text.toString())
    }
}
