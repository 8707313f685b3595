package app.mine

import androidx.core.view.isVisible
import app.base.BaseVMFragment
import app.base.ViewWrapper
import app.circle.adapter.MenuClickListener
import app.circle.adapter.SettingsClickListener
import app.circle.callback.ClickDispatcher
import app.dialog.DialogClickListener
import app.dialog.DialogItemClickListener
import app.dialog2.Direction
import app.dialog2.DialogHost
import app.dialog2.UiMode
import app.event.LiveEventBusHelper
import app.feed.MineClickListener
import app.feed.UserLevelClickListener
import app.image.loadImage
import app.provider.ProviderLocator
import com.cyverio.dfen.databinding.FragMineBinding
import app.user.UserSession
import app.viewmodel.UserViewModel
import app.util2.getFragmentPermissionRequester
import statusbar.StatusBarHelper
import com.cyverio.dfen.R
import com.cyverio.dfen.bus.EventLoginSate

class MineFragment : BaseVMFragment<UserViewModel, FragMineBinding>() {

    /**
     * Runs on every show, so this page's status bar style comes back whenever it returns to view.
     */
    override fun onShown() {
        getFragmentPermissionRequester(this).apply {
            StatusBarHelper.applyDefaults(this)
            statusBarDarkFont(false)
        }
    }

    /**
     * Each read of this property builds a new title bar host.
     */
    override val viewWrapper: ViewWrapper
        get() = DialogHost.create(this, UiMode.IMMERSIVE)
            .apply {
                setDirection(Direction.REVERSE)
                attachScrollView(binding?.scrollView)

                this.setTitle(
                    text = "我的"
                )
                addItem(
                    visible = true,
                    iconRes = R.drawable.ic_title_bar_36_setting,
                    iconResReversed = R.drawable.ic_title_bar_36_setting_reversed,
                    clickListener = {
                        ProviderLocator.mainProvider.navigateToSettings()
                    }
                )
            }

    /**
     * 初始化View配置
     */
    override fun initViews() {
        // binding is null before the view exists; in that case no listeners are attached.
        binding?.run {
            avatarView.setOnClickListener(MenuClickListener.AUTH_ACTION)
            loginView.setOnClickListener(LoginClickListener.LOGIN_ACTION)
            followLayout.setOnClickListener(SettingsClickListener.ENERGY_RECORD)
            headerLayout.setOnClickListener(UserLevelClickListener.LEVEL_ACTION)
            fansLayout.setOnClickListener(MineClickListener.FANS_ACTION)
            likesLayout.setOnClickListener(MainViewModel.LIKES_ACTION)
            messageIcon.setOnClickListener(MessageClickListener.MESSAGE_ACTION)
        }
        binding?.headerInclude?.run {
            textView1.setOnClickListener(MineItemClickListener.PRIMARY_ACTION)
            textView5.setOnClickListener(LoginClickListener.ITEM_ACTION)
            textView6.setOnClickListener(SettingsClickListener.ITEM_ACTION)
            textView7.setOnClickListener(UserLevelClickListener.ITEM_ACTION)
            textView8.setOnClickListener(MineClickListener.ITEM_ACTION)
            textView9.setOnClickListener(MainViewModel.ITEM_ACTION)
            textView10.setOnClickListener(MessageClickListener.ITEM_ACTION)
            textView11.setOnClickListener(DialogClickListener.ITEM_ACTION)
            textView12.setOnClickListener(MineItemClickListener.SECONDARY_ACTION)
            textView2.setOnClickListener(DialogItemClickListener.PRIMARY_ACTION)
            textView3.setOnClickListener(DialogItemClickListener.SECONDARY_ACTION)
            textView4.setOnClickListener(ClickDispatcher(this@MineFragment, index = 6))
        }
    }

    /**
     * 初始化监听
     */
    override fun initListeners() {
        // kind 1 sends login events to updateLoginState, and kind 0 sends user info results to the
        // session and refreshUserInfo. Both observers follow this fragment's lifecycle.
        LiveEventBusHelper.getInstance().observe(EventLoginSate::class.java, this, MineObserver(this, kind = 1))
        viewModel?.userLiveData?.observe(this, MineObserver(this, kind = 0))
    }

    override fun loadData() {
    }

    /**
     * Pull-to-refresh uses the same path as onResume.
     */
    override fun onRefresh() {
        updateLoginState()
    }

    /**
     * Reads from UserSession rather than the fetched result, so it can show cached data before a
     * fetch finishes. Returns early once the view is gone.
     */
    fun refreshUserInfo() {
        val userSession = UserSession
        val b = binding ?: return
        b.run {
            titleBarHost?.titleBar?.setTitle(
                text = userSession.getInstance().getUserName()
            )
            avatarView.loadImage(
                userSession.getInstance().getUser()?.imageUrl.toString(),
                defaultImgRes = R.drawable.ic_default_avatar
            )
            vipView.isVisible = userSession.getInstance().isVip()
            loginView.isVisible = false
            titleView.isVisible = true
            flagView.isVisible = true
            titleView.text = userSession.getInstance().getUserName()
            binding?.let {
                // identity 1 to 6 maps to icons v0 to v5. Null or any other value keeps the
                // current flag image.
                when (userSession.getInstance().getUser()?.identity) {
                    1 -> it.flagView.setImageResource(R.drawable.ic_icon_v0)
                    2 -> it.flagView.setImageResource(R.drawable.ic_icon_v1)
                    3 -> it.flagView.setImageResource(R.drawable.ic_icon_v2)
                    4 -> it.flagView.setImageResource(R.drawable.ic_icon_v3)
                    5 -> it.flagView.setImageResource(R.drawable.ic_icon_v4)
                    6 -> it.flagView.setImageResource(R.drawable.ic_icon_v5)
                }
            }
            nameView.text = userSession.getInstance().getUser()?.dynamicNum.toString()
            likesCountView.text = userSession.getInstance().getUser()?.followNum.toString()
            followCountView.text = userSession.getInstance().getUser()?.fansNum.toString()
            fansCountView.text = userSession.getInstance().getUser()?.collectionNum.toString()
        }
    }

    /**
     * When logged in, cached session data is shown at once, then a fetch starts. Its result comes
     * back through MineObserver kind 0, which stores the user and calls refreshUserInfo again.
     */
    fun updateLoginState() {
        if (ProviderLocator.userProvider.isLoggedIn()) {
            refreshUserInfo()
            viewModel?.fetchUserInfo(userId = UserSession.getInstance().userId)
        } else {
            // When logged out, the header resets to the default avatar and "--" placeholders.
            binding?.run {
                titleBarHost?.titleBar?.setTitle(
                    text = "我的"
                )
                avatarView.setImageResource(R.drawable.ic_default_avatar)
                loginView.isVisible = true
                titleView.isVisible = false
                flagView.isVisible = false
                nameView.text = "--"
                likesCountView.text = "--"
                followCountView.text = "--"
                fansCountView.text = "--"
            }
        }
    }

    /**
     * Checks again on each resume, so login changes made on other screens show here.
     */
    override fun onResume() {
        super.onResume()
        updateLoginState()
    }

    companion object {
        const val initialIndex = 0
    }
}
