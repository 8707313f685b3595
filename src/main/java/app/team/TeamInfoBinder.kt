/*
 * A one-argument callback that takes a MyTeam, stores it on the TeamActivity and fills the team
 * screen from it. It first saves the data on the activity, plus the team name when present. If the
 * activity's binding exists, it then reads the stored data back to load the leader's avatar, VIP
 * badge and username, the team name and six count fields. Last, it sets the activity's pager
 * adapter on the view pager and links the styled tab layout to it. Both UI steps are skipped while
 * the binding is null, so an early call only records the data.
 */
package app.team

import app.ui.binding2.TeamActivityBinding
import com.kotlin.android.media.coil.ext.loadImage
import app.util2.setCustomTabStyle
import com.cyverio.dfen.R
import com.cyverio.dfen.mine.ui.team.TeamActivity
import com.kotlin.android.app.data.mine.MyTeam

class TeamInfoBinder(private val activity: TeamActivity) : Function1<MyTeam, Unit> {
    override fun invoke(myTeam: MyTeam) {
        activity.teamData = myTeam
        val team = myTeam.myTeam
        val teamName = team?.name
        // A null name keeps the previous activity.teamName, which is what the date view later
        // shows.
        if (teamName != null) {
            activity.teamName = teamName
        }
        val teamBinding = activity.binding
        if (teamBinding != null) {
            val teamStatistics = activity.teamData
            if (teamStatistics != null) {
                val headerBinding = teamBinding.avatarLayout
                val teamLeaderInfo = teamStatistics.inviteeInfo
                val url = teamLeaderInfo?.imageUrl.orEmpty()
                headerBinding.avatarView.loadImage(url, 0, 0, false, defaultImgRes = R.drawable.ic_default_avatar)
                val vipView = teamBinding.avatarLayout.vipView
                val teamLeaderInfo2 = teamStatistics.inviteeInfo
                // 8 and 0 are View.GONE and View.VISIBLE, so the badge shows only when isShowVIP()
                // returns true and a missing leader hides it.
                vipView.setVisibility(if (teamLeaderInfo2?.isShowVIP() != true) 8 else 0)
                val talentView = teamBinding.emptyText
                val teamLeaderInfo3 = teamStatistics.inviteeInfo
                talentView.setText(teamLeaderInfo3?.username)
                teamBinding.dateView.setText(activity.teamName)
                // The six counts map by field, not by view name: panelView shows tdNlz, titleBar
                // xqNlz, footerView ztNlz, menuView tdNum, bottomView ztNum and sideView ztYdz.
                val todayNewHumanView = teamBinding.panelView.valueView
                val todayNewHumanView_text = teamStatistics.myTeam?.tdNlz
                todayNewHumanView.setText("${todayNewHumanView_text}")
                val thisMonthNewHumanView = teamBinding.titleBar.valueView
                val thisMonthXqView_text = teamStatistics.myTeam?.xqNlz
                thisMonthNewHumanView.setText("${thisMonthXqView_text}")
                val lastMonthNewHumanView = teamBinding.footerView.valueView
                val lastMonthZtView_text = teamStatistics.myTeam?.ztNlz
                lastMonthNewHumanView.setText("${lastMonthZtView_text}")
                val todayAddHumanView = teamBinding.menuView.valueView
                val todayAddHumanView_text = teamStatistics.myTeam?.tdNum
                todayAddHumanView.setText("${todayAddHumanView_text}")
                val thisMonthAddHumanView = teamBinding.bottomView.valueView
                val thisMonthAddHumanView_text = teamStatistics.myTeam?.ztNum
                thisMonthAddHumanView.setText("${thisMonthAddHumanView_text}")
                val lastMonthAddHumanView = teamBinding.sideView.valueView
                val lastMonthAddHumanView_text = teamStatistics.myTeam?.ztYdz
                lastMonthAddHumanView.setText("${lastMonthAddHumanView_text}")
            }
        }
        // This pager setup runs on every invoke, so each delivered MyTeam sets the adapter again
        // and re-links the tab layout.
        val binding = activity.binding
        if (binding != null) {
            val teamPagerBinding = binding
            teamPagerBinding.viewPager.setAdapter(activity.pagerAdapter.value)
            val customTabLayout = teamPagerBinding.tabLayout
            setCustomTabStyle(customTabLayout, R.layout.tab_layout_common_item)
            // The ViewPager keeps three pages on each side of the current one alive instead of
            // recreating them.
            teamPagerBinding.viewPager.setOffscreenPageLimit(3)
            teamPagerBinding.tabLayout.setViewPager(teamPagerBinding.viewPager)
        }
    }
}

/** The team leader's avatar include (the binding's headerLayout). */
private val TeamActivityBinding.avatarLayout get() = headerLayout
