/*
 * Shows the community self-governance voting screen. Two tabs host VoteListFragment with type 0
 * for in-progress votes and type 1 for ended votes, a title-bar item opens the user's published
 * votes, and an action button opens the add-vote page. Every onResume asks MainViewModel for the
 * vote summary; the observed result is stored in myVote, and updateUI writes the two counts and
 * sets the button's enabled state from isVote. A successful EventPublishVote event returns the
 * pager to the first tab and reloads that fragment's data. The button is disabled in initView, so
 * it stays off until a summary with isVote true arrives.
 */
package com.cyverio.dfen.mine.ui.community

import com.kotlin.android.ktx.ext.core.getShapeDrawable
import app.util2.createStateListDrawableFromView
import android.graphics.Color
import android.content.res.Resources
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.util.TypedValue
import com.alibaba.android.arouter.facade.annotation.Route
import com.cyverio.dfen.R
import com.cyverio.dfen.bus.EventPublishVote
import com.cyverio.dfen.databinding.ActCommunityAutonomyBinding
import com.cyverio.dfen.viewmodel.MainViewModel
import com.kotlin.android.app.data.mine.MyVote
import com.kotlin.android.core.BaseVMActivity
import com.kotlin.android.core.BaseVMFragment
import app.dialog2.Direction
import app.dialog2.UiMode
import app.dialog2.DialogHost
import com.kotlin.android.ktx.ext.immersive.immersive
import com.kotlin.android.router.bus.LiveEventBusManager
import com.kotlin.android.router.ext.getMainProvider
import com.kotlin.android.router.ext.put
import com.kotlin.android.widget.tablayout.FragPagerItemAdapter
import com.kotlin.android.widget.tablayout.FragPagerItems
import tablayout.setupTabView

/**
 * 社区自治页面
 */
@Route(path = "/main/communityAutonomy")
class CommunityAutonomyActivity : BaseVMActivity<MainViewModel, ActCommunityAutonomyBinding>() {

    /**
     * Holds the last summary delivered by myVoteUIState; it is assigned just before each updateUI
     * call.
     */
    private var myVote: MyVote? = null

    /**
     * Built on first use in initViewPager and then reused by getCurrentFragment; the two pages
     * differ only in the "type" argument.
     */
    private val fragmentAdapter by lazy {
        FragPagerItemAdapter(supportFragmentManager, FragPagerItems(this).apply {
            add("进行中", clazz = VoteListFragment::class.java, args = Bundle().apply { put("type", 0) })
            add("已结束", clazz = VoteListFragment::class.java, args = Bundle().apply { put("type", 1) })
        })
    }

    override fun initTheme() {
        super.initTheme()
        // Makes the status bar transparent and turns light-status-bar mode off for this immersive
        // title bar.
        with(immersive().setStatusBarColor(Color.TRANSPARENT)) {
            setLightStatusBar(false)
        }
    }

    override fun initTitleView() {
        DialogHost.create(this, UiMode.IMMERSIVE).apply {
            setDirection(Direction.REVERSE)
            setTitle(title = "社区自治投票", isBold = true)
            addItem(
                isRight = true,
                text = "我发布的",
                textColor = R.color.color_000000,
                paddingStart = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, 24f, Resources.getSystem().displayMetrics
                ).toInt(),
                iconPadding = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, 7f, Resources.getSystem().displayMetrics
                ).toInt(),
                onClick = {
                    getMainProvider().navigateToMyVoteList()
                }
            )
            back {
                finish()
            }
        }
    }

    override fun initView() {
        mBinding?.run {
            initViewPager()
            // Starts disabled so the disabled gradient shows until updateUI enables the button.
            // The normal and checked states share one gradient, and only the disabled state uses
            // other colors.
            actionView.isEnabled = false
            actionView.background = actionView.createStateListDrawableFromView(
                normalDrawable = getShapeDrawable(
                    solidColor = R.color.color_FF456BFF,
                    solidEndColor = R.color.color_FF5B9FFF,
                    cornerRadius = TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP, 20f, Resources.getSystem().displayMetrics
                    ),
                    orientation = GradientDrawable.Orientation.LEFT_RIGHT
                ),
                checkedDrawable = getShapeDrawable(
                    solidColor = R.color.color_FF456BFF,
                    solidEndColor = R.color.color_FF5B9FFF,
                    cornerRadius = TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP, 20f, Resources.getSystem().displayMetrics
                    ),
                    orientation = GradientDrawable.Orientation.LEFT_RIGHT
                ),
                disabledDrawable = getShapeDrawable(
                    solidColor = 2131099794,
                    solidEndColor = 2131099781,
                    cornerRadius = TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP, 20f, Resources.getSystem().displayMetrics
                    ),
                    orientation = GradientDrawable.Orientation.LEFT_RIGHT
                )
            )
            actionView.setOnClickListener {
                getMainProvider().navigateToPublishVote()
            }
        }
    }

    override fun initData() {

    }

    /**
     * View - View订阅
     */
    override fun startObserve() {
        eventObserve()
        // Both observers use this activity as lifecycle owner. Only a success state carrying data
        // reaches fetchData, where this is the MyVote.
        mViewModel?.myVoteUIState?.observe(this) {
            it?.success?.fetchData {
                myVote = it
                updateUI()
            }
        }
    }

    private fun eventObserve() {
        LiveEventBusManager.getInstance().observe(EventPublishVote::class.java, this) {
            if (it.isSuccess) {
                openPage()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Refetching on every resume refreshes the counts and the button state after returning
        // from the add-vote or published-votes pages.
        mViewModel?.getMyVote()
    }

    private fun getCurrentFragment(): BaseVMFragment<*, *>? {
        return getSubCurrentFragment(fragmentAdapter, mBinding?.viewPager)
    }

    private fun openPage() {
        // The tab is switched first so that getCurrentFragment resolves the first tab's fragment
        // before its initData reloads the list.
        mBinding?.viewPager?.currentItem = 0
        getCurrentFragment()?.initData()
    }

    private fun initViewPager() {
        mBinding?.run {
            viewPager.adapter = fragmentAdapter
            tabLayout.setupTabView(2131493501, true)
            // A limit of 8 exceeds the two pages, so once both fragments are created, switching
            // tabs keeps both alive instead of recreating them.
            viewPager.offscreenPageLimit = 8

            tabLayout.setViewPager(viewPager)
        }
    }

    private fun updateUI() {
        mBinding?.run {
            // String templates render a null count as the literal text "null".
            itemView1.text = "${myVote?.hhrVoteNum}"
            itemView2.text = "${myVote?.nodeVoteNum}"
            // Comparing with true treats a null summary or a null isVote as not allowed, which
            // keeps the button disabled.
            actionView.isEnabled = myVote?.isVote() == true
        }
    }
}
