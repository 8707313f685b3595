/*
 * Shows the picket (纠察员) page in one of three layouts, chosen from flags on the session user.
 * setupObservers requests the current user's info into picketInfoState. initParams registers
 * observers on picketInfoState and on applyPicketResult. Tapping titleView calls applyPicket. Each
 * application result redraws the layout, and a successful result also requests the user info
 * again.
 */
package com.cyverio.dfen.mine.ui.picket

import app.viewmodel.userInfo
import app.viewmodel.state.call
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import app.base.BaseVMActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.cyverio.dfen.R
import app.ui.binding2.PicketBinding
import app.util2.setCustomTabStyle
import app.report.ReportListFragment
import app.tabs.PageList
import app.tabs.TabPagerAdapter
import app.dialog2.DialogHost
import app.dialog2.Direction
import app.dialog2.UiMode
import app.user.UserSession
import app.viewmodel.MainViewModel

@Route(path = "/main/picket")
class PicketActivity : BaseVMActivity<MainViewModel, PicketBinding>() {
    companion object {
        const val DEFAULT_CODE = 0
        const val INITIAL_VALUE = 0
    }

    /**
     * The user id is read from the session on every call, so the reload triggered from initParams
     * sends the current id.
     */
    override fun setupObservers() {
        viewModel?.let {
            val userId = UserSession.getInstance().getUserId()
            // The inner lambda names its parameter _, so it here still refers to the view model
            // taken by let.
            it.call(it.picketInfoState) { _ -> userInfo(it, userId) }
        }
    }

    override fun bindViews() {
        DialogHost.create(this, UiMode.STANDARD).apply {
            setBackgroundColorRes(R.color.white)
            setDirection(Direction.NORMAL)
            setTitle(title = "纠察员")
            back { finish() }
        }
    }

    override fun initParams() {
        // This observer runs on every application result, success or not, and redraws from the
        // session user as it is at that moment.
        viewModel?.applyPicketResult?.observe(this, Observer { refreshPicketState() })
        // The user info (setupObservers) is saved to the session and shown; an accepted application reloads it.
        viewModel?.picketInfoState?.observe(this, app.circle.callback.LiveDataObserver2(this, 5))
        // A null success or a result that is not successful triggers no reload.
        viewModel?.applyPicketResult?.observe(this, Observer { if (it.success?.isSuccessful == true) setupObservers() })
    }

    override fun initData() {
        binding?.run {
            titleView.setOnClickListener { viewModel?.applyPicket() }
        }
    }

    /**状态刷新*/
    fun refreshPicketState() {
        // isPicket is checked first, so a user with both flags set gets the tabs. A null session
        // user falls through to else.
        when {
            UserSession.getInstance().getUser()?.isPicket == true -> {
                binding?.container?.visibility = View.GONE
                binding?.contentFrame?.visibility = View.VISIBLE
                binding?.apply {
                    // Reading tabAdapter here builds it the first time. Each call sets the adapter
                    // again and relinks tabLayout.
                    viewPager.adapter = tabAdapter
                    tabLayout.setCustomTabStyle(R.layout.tab_layout_common_item)
                    viewPager.offscreenPageLimit = 8
                    tabLayout.setViewPager(viewPager)
                }
            }

            // Disabling titleView stops a second application while the first is under review.
            UserSession.getInstance().getUser()?.isPicketExamining == true -> {
                binding?.container?.visibility = View.GONE
                binding?.contentFrame?.visibility = View.VISIBLE
                binding?.titleView?.apply {
                    text = "审核中"
                    isEnabled = false
                }
            }

            else -> {
                binding?.container?.visibility = View.VISIBLE
                binding?.contentFrame?.visibility = View.GONE
            }
        }
    }

    /**
     * Two ReportListFragment pages, 未审核 and 已审核, which get 1 and 2 under the Bundle key "type".
     */
    val tabAdapter by lazy {
        TabPagerAdapter(supportFragmentManager, PageList(this).apply {
            addPage("未审核", ReportListFragment::class.java, Bundle().apply {
                putInt("type", 1)
            })
            addPage("已审核", ReportListFragment::class.java, Bundle().apply {
                putInt("type", 2)
            })
        })
    }
}
