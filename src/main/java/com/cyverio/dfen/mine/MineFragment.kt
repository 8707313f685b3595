/*
 * Shows the current user's profile page: a header with avatar, name, level badge and four
 * counters, plus a grid of entries that open other screens through mainProvider and userProvider.
 * Click handlers are wired once in initView, while the header is redrawn by notifyUI whenever the
 * fragment resumes, is shown, or receives a login-state event. When logged in, notifyUI first
 * paints masterUI from the data UserManager already holds, then asks the view model for fresh user
 * info, and the observer stores the result in UserManager and paints again. When logged out,
 * guestUI resets the header to placeholders.
 */
package com.cyverio.dfen.mine

import app.util3.AppUtils
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.widget.Toast
import com.cyverio.dfen.bus.EventLoginSate
import com.cyverio.dfen.databinding.FragMineBinding
import com.cyverio.dfen.viewmodel.UserViewModel
import com.cyverio.dfen.widget.UserAvatarTitleView
import com.kotlin.android.api.user.UserManager
import com.kotlin.android.app.data.h5.BrowserEntity
import app.main.observe.AgreementText
import com.kotlin.android.core.AppContextProvider
import com.kotlin.android.core.BaseVMFragment
import com.kotlin.android.core.ITitleBar
import page.flag.PageFlag
import app.dialog2.Direction
import app.dialog2.UiMode
import app.dialog2.DialogHost
import com.kotlin.android.ktx.ext.core.openAppByPackage
import com.kotlin.android.ktx.ext.immersive.immersive
import com.kotlin.android.router.bus.LiveEventBusManager
import com.kotlin.android.router.ext.mainProvider
import com.kotlin.android.router.ext.userProvider
import com.kotlin.android.share.qa.WXOpenManager
import app.util2.showToast
import com.cyverio.dfen.R

class MineFragment : BaseVMFragment<UserViewModel, FragMineBinding>() {

    override fun initTheme() {
        immersive().setStatusBarColor(Color.TRANSPARENT).setLightStatusBar(false)
    }

    override fun initTitleBar(): ITitleBar {
        val bar = DialogHost.create(this, UiMode.IMMERSIVE)
        bar.setDirection(Direction.REVERSE)
        // Hands the title bar the page's scroll view; mBinding is nullable, so null is passed if
        // the binding does not exist yet.
        bar.attachScrollView(mBinding?.scrollView)
        bar.setTitle("我的")
        bar.addItem(
            isRight = true,
            iconRes = R.drawable.ic_title_bar_36_setting,
            reversedIconRes = R.drawable.ic_title_bar_36_setting_reversed
        ) {
            mainProvider.navigateToSettings()
        }
        return bar
    }

    override fun initData() {

    }

    override fun initView() {
        initLoginView()
        initItemView()
    }

    override fun onResume() {
        super.onResume()
        // Routing resume through show means coming back from login, settings or any other opened
        // screen always re-runs notifyUI.
        show()
    }

    override fun show() {
        super.show()
        notifyUI()
    }

    override fun startObserve() {
        eventObserve()
        // The observer only acts on a successful result; other states leave the header as last
        // painted.
        mViewModel?.userInfoUIState?.observe(this) { model ->
            model?.success?.fetchData {
                // masterUI reads only from UserManager, so the fetched user has to be stored there
                // before it runs or the old data would be painted again.
                UserManager.instance.setUser(this)
                masterUI()
            }
        }
    }

    private fun eventObserve() {
        // Login and logout events re-run notifyUI, which switches the header between the member
        // and guest layouts without waiting for a resume.
        LiveEventBusManager.getInstance().observe(EventLoginSate::class.java, this) {
            notifyUI()
        }
    }

    /**
     * Paints the logged-in header entirely from the UserManager singleton; it runs once with
     * cached data and again after each successful fetch, so every call must fully overwrite the
     * previous state.
     */
    fun masterUI() {
        mBinding?.let { binding ->
            mTitleBar?.titleBar?.setTitle(UserManager.instance.getUserName())
            binding.userAvatarView.run {
                url = UserManager.instance.getAvatarUrl()
                showV = UserManager.instance.isVShown()
                level = UserManager.instance.getIdentity()
            }
            UserAvatarTitleView.applyLevelColor(binding.titleView, UserManager.instance.getIdentity(), true)
            UserAvatarTitleView.applyVipDrawable(binding.titleView, UserManager.instance.isVip())

            // These three visibilities are the reverse of the ones guestUI sets, so the two
            // methods together decide which header layout shows.
            binding.loginView.visibility = View.GONE
            binding.titleView.visibility = View.VISIBLE
            binding.flagView.visibility = View.VISIBLE
            binding.titleView.text = UserManager.instance.getUserName()
            if (UserManager.instance.isShareholder()) {
                binding.userAvatarView.setOnLongClickListener {
                    val phone = UserManager.instance.getMaskedPhone()
                    // The unlock values are read when the long press happens, not when the
                    // listener is attached, so the dialog shows whatever UserManager holds at that
                    // moment.
                    val toUnlocked = UserManager.instance.getUser()?.toUnlocked
                    val unlocked = UserManager.instance.getUser()?.unlocked
                    AppUtils.showDialog(
                        context,
                        title = "股东ACME",
                        message = "账    号：$phone\n\n待解锁：$toUnlocked\n\n已解锁：$unlocked",
                        positiveText = "确定",
                        isFinish = true
                    )
                    // Returning true consumes the long press so it is not treated as unhandled.
                    true
                }
            } else {
                // masterUI runs repeatedly, so the listener is cleared here; otherwise a handler
                // attached for an earlier shareholder account would stay on the avatar.
                binding.userAvatarView.setOnLongClickListener(null)
            }
            handleVip()
            // The counters come straight from the stored user record and are converted to text
            // with toString.
            binding.dynamic.text = UserManager.instance.getUser()?.dynamicNum.toString()
            binding.follow.text = UserManager.instance.getUser()?.followNum.toString()
            binding.fans.text = UserManager.instance.getUser()?.fansNum.toString()
            binding.favorites.text = UserManager.instance.getUser()?.collectionNum.toString()
        }
    }

    private fun notifyUI() {
        if (isLoggedIn) {
            masterUI()
            // The cached data is painted first so the header is filled at once; the fresh result
            // arrives later through the userInfoUIState observer.
            mViewModel?.getUserInfo(UserManager.instance.getUserId())
        } else {
            guestUI()
        }
    }

    private fun handleVip() {
        mBinding?.let { binding ->
            when (UserManager.instance.getUser()?.identity) {
                0 -> binding.flagView.setImageResource(2131231415)
                1 -> binding.flagView.setImageResource(2131231416)
                2 -> binding.flagView.setImageResource(2131231417)
                3 -> binding.flagView.setImageResource(2131231418)
                4 -> binding.flagView.setImageResource(2131231419)
                5 -> binding.flagView.setImageResource(2131231420)
            }
        }
    }


    /**
     * 登录信息UI
     */
    private fun initLoginView() {
        mBinding?.run {
            userAvatarView.setOnClickListener {
                // Guests reach login through loginView instead, so a tap on the avatar does
                // nothing until the user is logged in.
                if (UserManager.instance.isLoggedIn()) {
                    mainProvider.navigateToUser(UserManager.instance.getUserId())
                }
            }
            loginView.setOnClickListener {
                userProvider.openUserPage(context)
            }
            dynamicLayout.setOnClickListener {
                mainProvider.navigateToUser(UserManager.instance.getUserId())
            }
            followLayout.setOnClickListener {
                // Follow and fans open the same screen and differ only in the PageFlag value, 0
                // for follow and 1 for fans.
                mainProvider.navigateToFollow(PageFlag(0))
            }
            fansLayout.setOnClickListener {
                mainProvider.navigateToFollow(PageFlag(1))
            }
            favoritesLayout.setOnClickListener {
                mainProvider.navigateToFavorites()
            }

            digitalCollectionView.setOnClickListener {
                showToast(AppContextProvider.getContext(), "暂未开放，敬请期待！", Toast.LENGTH_SHORT)
            }
            shopView.setOnClickListener {
                context?.run {
                    // context?.run skips the whole action once the fragment has no context; the
                    // lambda passed to openAppByPackage shows the install prompt toast.
                    openAppByPackage("com.btyz.btzx") {
                        showToast(AppContextProvider.getContext(), "请下载安装示例优选商城", Toast.LENGTH_SHORT)
                    }
                }
            }
        }
    }

    /**
     * 导航UI
     */
    private fun initItemView() {
        mBinding?.itemMine?.run {
            textView1.setOnClickListener {
                mainProvider.navigateToPublish()
            }
            textView2.setOnClickListener {
                mainProvider.startMyComments()
            }
            textView3.setOnClickListener {
                mainProvider.startBrowseHistory()
            }
            textView4.setOnClickListener {
                mainProvider.navigateToFriends()
            }
            textView5.setOnClickListener {
                mainProvider.startBecomeShareholder()
            }
            textView6.setOnClickListener {
                mainProvider.navigateToPublish()
            }
            textView7.setOnClickListener {
                // only available after personal certification
                if (UserManager.instance.isPersonalCert()) {
                    mainProvider.navigateToPicket()
                } else {
                    // Only the positive button leads on to certification; the negative button just
                    // closes the dialog.
                    AppUtils.showDialog(
                        context,
                        title = "提示",
                        message = "需完成个人认证",
                        positiveText = "去认证",
                        negativeText = "取消",
                        positiveClickListener = { mainProvider.navigateToIdAuth() }
                    )
                }
            }
            textView8.setOnClickListener {
                mainProvider.navigateToIdAuth()
            }
            textView9.setOnClickListener {
                mainProvider.navigateToBrowser(BrowserEntity("用户协议", AgreementText.getTermsUrl()))
            }
            textView10.setOnClickListener {
                mainProvider.navigateToBrowser(BrowserEntity("隐私政策", AgreementText.getPolicyUrl()))
            }
            textView11.setOnClickListener {
                mainProvider.startComplaint()
            }
            textView12.setOnClickListener {
                contactUs()
            }
        }
    }

    /**
     * Resets every header field masterUI sets, so after a logout no name, picture, level or counts
     * from the previous account remain visible.
     */
    private fun guestUI() {
        mBinding?.let { binding ->
            mTitleBar?.titleBar?.setTitle("我的")
            binding.userAvatarView.run {
                // Clearing url, showV and level together keeps the avatar widget from showing the
                // last user's picture, V mark or level colour.
                url = null
                showV = false
                level = 0
            }
            binding.loginView.visibility = View.VISIBLE
            binding.titleView.visibility = View.GONE
            binding.flagView.visibility = View.GONE
            binding.userAvatarView.setOnLongClickListener(null)
            // The counters show "--" placeholders while no user is logged in.
            binding.dynamic.text = "--"
            binding.follow.text = "--"
            binding.fans.text = "--"
            binding.favorites.text = "--"
        }
    }

    /**
     * 联系我们
     */
    private fun contactUs() {
        // The customer service chat is opened through the WXOpenManager singleton; this fragment
        // does not handle the result.
        WXOpenManager.getInstance().openCustomerServiceChat()
    }
}
