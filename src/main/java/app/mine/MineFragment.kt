/*
 * Shows the user's profile page: a title bar with a settings button, profile counters and a grid
 * of menu entries that open other screens. updateLoginState is the single refresh point, called on
 * resume, on pull-to-refresh and by MineObserver on login events. When the user is logged in, it
 * paints cached session data at once and asks the view model for fresh data. That result comes
 * back through a kind-0 MineObserver, which stores it in UserSession and repaints.
 */
package app.mine

import androidx.core.view.isVisible
import app.base.BaseVMFragment
import app.base.ViewWrapper
import app.circle.adapter.MenuClickListener
import app.circle.adapter.SettingsClickListener
import app.circle.callback.ClickDispatcher
import app.dialog2.Direction
import app.dialog2.DialogHost
import app.dialog2.UiMode
import com.kotlin.android.router.bus.LiveEventBusManager
import app.main.observe.AgreementText
import app.util2.showToast
import com.kotlin.android.app.data.h5.BrowserEntity
import app.feed.MineClickListener
import app.feed.UserLevelClickListener
import app.provider.ProviderLocator
import com.cyverio.dfen.databinding.FragMineBinding
import app.user.UserSession
import app.viewmodel.UserViewModel
import app.util2.AppUtilsKt.getFragmentPermissionRequester
import com.cyverio.dfen.R
import com.cyverio.dfen.bus.EventLoginSate

class MineFragment : BaseVMFragment<UserViewModel, FragMineBinding>() {

    override fun onShown() {
        // Each time the page is shown, the bars get default styling with dark status-bar text
        // turned off.
        getFragmentPermissionRequester(this).apply {
            applyDefaultBars(this)
            statusBarDarkFont(false)
        }
    }

    /**
     * The title bar is linked to the page's scroll view; its single icon, which has a separate
     * reversed variant, opens settings.
     */
    override fun getViewWrapper(): ViewWrapper =
        DialogHost.create(this, UiMode.IMMERSIVE)
            .apply {
                setDirection(Direction.REVERSE)
                attachScrollView(binding?.scrollView)

                this.setTitle(
                    title = "我的"
                )
                addItem(
                    visible = true,
                    iconRes = R.drawable.ic_title_bar_36_setting,
                    reversedIconRes = R.drawable.ic_title_bar_36_setting_reversed,
                    onClick = {
                        ProviderLocator.mainProvider.navigateToSettings()
                    }
                )
            }

    /**
     * 初始化View配置
     */
    override fun initViews() {
        // Several entries reuse listener constants from other packages, while page-specific
        // navigation uses inline lambdas.
        binding?.run {
            userAvatarView.setOnClickListener(MenuClickListener.AUTH_ACTION)
            loginView.setOnClickListener(MenuClickListener.LOGOUT)
            dynamicLayout.setOnClickListener(SettingsClickListener.ENERGY_RECORD)
            followLayout.setOnClickListener(UserLevelClickListener.WEB_CLICK)
            fansLayout.setOnClickListener(MineClickListener.WEB_CLICK)
            favoritesLayout.setOnClickListener { ProviderLocator.mainProvider.navigateToFavorites() }
            digitalCollectionView.setOnClickListener { showToast(it.context, "暂未开放，敬请期待！") }
        }
        // binding is nullable; if the view does not exist yet, no menu entry gets a listener.
        binding?.itemMine?.run {
            textView1.setOnClickListener { ProviderLocator.mainProvider.navigateToPublish() }
            textView5.setOnClickListener(MenuClickListener.UNDER_CONSTRUCTION)
            textView6.setOnClickListener(SettingsClickListener.ITEM_ACTION)
            textView7.setOnClickListener(UserLevelClickListener.ITEM_CLICK)
            textView8.setOnClickListener(MineClickListener.PREVIEW_CLICK)
            textView9.setOnClickListener {
                // The terms and privacy entries open the in-app browser with a fixed title and a
                // URL from AgreementText.
                ProviderLocator.mainProvider.navigateToBrowser(BrowserEntity("用户协议", AgreementText.getTermsUrl()))
            }
            textView10.setOnClickListener {
                ProviderLocator.mainProvider.navigateToBrowser(BrowserEntity("隐私政策", AgreementText.getPolicyUrl()))
            }
            textView11.setOnClickListener(MenuClickListener.UNDER_CONSTRUCTION)
            textView12.setOnClickListener { ProviderLocator.mainProvider.navigateToFriends() }
            textView2.setOnClickListener(MenuClickListener.UNDER_CONSTRUCTION)
            textView3.setOnClickListener(MenuClickListener.UNDER_CONSTRUCTION)
            textView4.setOnClickListener(ClickDispatcher(this@MineFragment, 6))
        }
    }

    /**
     * 初始化监听
     */
    override fun initListeners() {
        // Each login-state event creates a kind-1 observer that calls updateLoginState. The user
        // LiveData uses one kind-0 observer for fetch results, with this fragment as lifecycle
        // owner.
        LiveEventBusManager.getInstance().observe(EventLoginSate::class.java, this) { MineObserver(this, kind = 1).onChanged(it) }
        viewModel?.userLiveData?.observe(this, MineObserver(this, kind = 0))
    }

    /**
     * Nothing loads up front; onResume and onRefresh fill the page through updateLoginState.
     */
    override fun loadData() {
    }

    override fun onRefresh() {
        updateLoginState()
    }

    /**
     * Paints the page from the cached UserSession only, with no network call. It is used both
     * before a fetch and after the fetch result has been stored.
     */
    fun refreshUserInfo() {
        val userSession = UserSession
        // A call that comes after the view is gone does nothing.
        val b = binding ?: return
        b.run {
            titleBarHost?.titleBar?.setTitle(
                title = userSession.getInstance().getUserName()
            )
            // When there is no user or no image, the avatar gets an empty URL.
            userAvatarView.url = userSession.getInstance().getUser()?.imageUrl.orEmpty()
            userAvatarView.showV = userSession.getInstance().isVip()
            loginView.isVisible = false
            titleView.isVisible = true
            flagView.isVisible = true
            titleView.text = userSession.getInstance().getUserName()
            binding?.let {
                // Identities 1 to 6 pick icons v0 to v5; for example, identity 3 shows ic_icon_v2.
                // Any other value, including null, leaves the previous image in place.
                when (userSession.getInstance().getUser()?.identity) {
                    1 -> it.flagView.setImageResource(R.drawable.ic_icon_v0)
                    2 -> it.flagView.setImageResource(R.drawable.ic_icon_v1)
                    3 -> it.flagView.setImageResource(R.drawable.ic_icon_v2)
                    4 -> it.flagView.setImageResource(R.drawable.ic_icon_v3)
                    5 -> it.flagView.setImageResource(R.drawable.ic_icon_v4)
                    6 -> it.flagView.setImageResource(R.drawable.ic_icon_v5)
                }
            }
            dynamic.text = userSession.getInstance().getUser()?.dynamicNum.toString()
            follow.text = userSession.getInstance().getUser()?.followNum.toString()
            fans.text = userSession.getInstance().getUser()?.fansNum.toString()
            favorites.text = userSession.getInstance().getUser()?.collectionNum.toString()
        }
    }

    fun updateLoginState() {
        // The cached paint comes first, so the page is filled before the fetch returns.
        if (ProviderLocator.userProvider.isLoggedIn()) {
            refreshUserInfo()
            viewModel?.fetchUserInfo(userId = UserSession.getInstance().getUserId())
        } else {
            binding?.run {
                titleBarHost?.titleBar?.setTitle(
                    title = "我的"
                )
                // Logged out: clear the avatar, show the login entry and put "--" in every
                // counter.
                userAvatarView.url = null
                loginView.isVisible = true
                titleView.isVisible = false
                flagView.isVisible = false
                dynamic.text = "--"
                follow.text = "--"
                fans.text = "--"
                favorites.text = "--"
            }
        }
    }

    override fun onResume() {
        // Login state is re-checked on each resume, so a login or logout done elsewhere shows when
        // the user returns.
        super.onResume()
        updateLoginState()
    }

    companion object {
        const val initFlag = 0
        const val initialIndex = 0
    }
}
