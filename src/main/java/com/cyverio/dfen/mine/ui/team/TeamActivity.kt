package com.cyverio.dfen.mine.ui.team

import android.os.Bundle
import app.base.BaseVMActivity
import app.base.BaseVMFragment
import app.circle.callback.LiveDataObserver2
import app.circle.callback.ResultObserver
import app.dialog2.DialogHost
import app.dialog2.Direction
import app.dialog2.UiMode
import app.dialog3.ActionClickListener
import app.dialog3.DialogClickListener
import app.dialog3.SwitchClickListener2
import app.dict.ClickDispatcher
import app.dict.DispatchClickListener
import app.editdialog.EditTextDialog
import app.main.observe.ViewClickDispatcher
import app.tabs.PageList
import app.tabs.TabPagerAdapter
import app.team.TeamMembersFragment
import app.ui.binding2.TeamActivityBinding
import app.viewmodel.GetMyTeamCoroutine
import app.viewmodel.MainViewModel
import app.viewmodel.state.call
import com.alibaba.android.arouter.facade.annotation.Route
import com.kotlin.android.app.data.mine.MyTeam
import com.kotlin.android.core.ext.showDialogFragment

/**
 * 我的团队: header from getMyTeam (TeamInfoBinder, which also sets up the member tabs), team name
 * (tap to rename: EditTextDialog → TeamNameListener), and a filter menu that picks [userType]
 * (all or 1..4) for the member lists and reloads the page shown.
 */
@Route(path = "/main/team")
class TeamActivity : BaseVMActivity<MainViewModel, TeamActivityBinding>() {

    var teamData: MyTeam? = null
    var teamName: String = ""

    /** Member filter sent with getTeamUserList; null lists every member. */
    var userType: Int? = null

    /** Built when the team has loaded: one TeamMembersFragment per member list type. */
    internal val pagerAdapter = lazy {
        val teamId = teamData?.myTeam?.id ?: 0L
        TabPagerAdapter(supportFragmentManager, PageList(this).apply {
            listOf("直推", "间推", "团队").forEachIndexed { index, title ->
                addPage(title, TeamMembersFragment::class.java, Bundle().apply {
                    putLong("teamId", teamId)
                    putInt("type", index + 1)
                })
            }
        })
    }

    /** The member list on screen, which the filter reloads. */
    val currentFragment: BaseVMFragment<*, *>?
        get() {
            val viewPager = binding?.viewPager ?: return null
            if (!pagerAdapter.isInitialized()) return null
            return supportFragmentManager.fragments
                .filterIsInstance<TeamMembersFragment>()
                .firstOrNull { it.arguments?.getInt("type") == viewPager.currentItem + 1 }
        }

    override fun bindViews() {
        DialogHost.create(this, UiMode.STANDARD).apply {
            setDirection(Direction.NORMAL)
            setTitle(title = "我的团队")
            back { finish() }
        }
    }

    override fun initParams() {}

    override fun initViews() {
        val binding = binding ?: return
        binding.dateView.setOnClickListener {
            showDialogFragment(EditTextDialog::class.java)?.apply {
                setText("团队名称")
                setHint("请输入团队名称")
                setInputTextWithCursor(teamName)
                setMaxLength(20)
                textListener = TeamNameListener(this@TeamActivity)
            }
        }
        binding.avatarView.setOnClickListener(ViewClickDispatcher(binding, 11))
        binding.nameView.setOnClickListener(SwitchClickListener2(this, binding, 4))
        binding.countView.setOnClickListener(ActionClickListener(this, binding, 5))
        binding.rankView.setOnClickListener(ClickDispatcher(this, binding, 5))
        binding.levelView.setOnClickListener(DispatchClickListener(this, binding, 4))
        binding.inviteView.setOnClickListener(DialogClickListener(this, binding, 4))
    }

    /** Deselects every filter item before the tapped one is marked. */
    fun clearSelection() {
        binding?.apply {
            listOf(nameView, countView, rankView, levelView, inviteView).forEach { it.isSelected = false }
        }
    }

    override fun initData() {
        viewModel?.let { vm -> vm.call(vm.myTeamState) { vm.GetMyTeamCoroutine() } }
    }

    override fun setupObservers() {
        viewModel?.myTeamState?.observe(this, ResultObserver(this, 11))
        viewModel?.editTeamState?.observe(this, LiveDataObserver2(this, 12))
    }
}
