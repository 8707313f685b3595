/*
 * Acts as a menu page whose three entries open the team, city node and personal rank screens by
 * their route paths.
 */
package com.cyverio.dfen.mine.ui.rank

import app.base.BaseVMActivity
import app.base.BaseViewModel
import app.router.Router
import com.alibaba.android.arouter.facade.annotation.Route
import com.cyverio.dfen.R
import com.cyverio.dfen.databinding.ActRankBinding
import app.dialog2.DialogHost
import app.dialog2.Direction
import app.dialog2.UiMode

@Route(path = "/main/rank")
class RankActivity : BaseVMActivity<BaseViewModel, ActRankBinding>() {
    companion object {
        const val INITIAL_VALUE = 0
        const val REQUEST_CODE = INITIAL_VALUE
    }

    override fun bindViews() {
        DialogHost.create(this, UiMode.STANDARD).apply {
            setBackgroundColorRes(R.color.white)
            setDirection(Direction.NORMAL)
            setTitle(title = "排行榜")
            back { finish() }
        }
    }

    override fun setupObservers() {}
    override fun initParams() {}

    override fun initData() {
        binding?.run {
            // Each path must match the @Route on its target activity. No extras are sent, so
            // PersonalRankActivity gets no page_flag and opens on tab 0.
            teamRank.setOnClickListener {
                Router.instance.navigate("/main/teamRank")
            }
            cityNodeRank.setOnClickListener {
                Router.instance.navigate("/main/nodeRank")
            }
            personalRank.setOnClickListener {
                Router.instance.navigate("/main/personalRank")
            }
        }
    }
}
