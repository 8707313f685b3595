package com.cyverio.dfen.mine.ui.rank

import app.base.BaseVMActivity
import app.base.BaseViewModel
import com.alibaba.android.arouter.facade.annotation.Route
import com.cyverio.dfen.R
import app.ui.binding2.RankBinding
import ext.setupListener
import app.dialog2.DialogHost
import app.dialog2.Direction
import app.dialog2.UiMode

@Route(path = "/main/rank")
class RankActivity : BaseVMActivity<BaseViewModel, RankBinding>() {
    companion object {
        const val INITIAL_VALUE = 0
    }

    override fun bindViews() {
        DialogHost.builder(this, UiMode.STANDARD).apply {
            setBgColorRes(R.color.white)
            setStatusBarDarkFont(Direction.NORMAL)
            setTitle(title = "排行榜")
            setupListener { finish() }
        }
    }

    override fun setupObservers() {}
    override fun initParams() {}

    override fun initData() {
        binding?.run {
            tvTeamRank.setOnClickListener {
                navigation("/main/teamRank")
            }
            tvNodeRank.setOnClickListener {
                navigation("/main/nodeRank")
            }
            tvPersonalRank.setOnClickListener {
                navigation("/main/personalRank")
            }
        }
    }
}
