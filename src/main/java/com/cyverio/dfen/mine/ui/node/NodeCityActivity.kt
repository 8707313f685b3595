/*
 * Shows a screen with only a title bar whose back action finishes the activity. It has no route
 * annotation, and its observer, data and parameter hooks are empty, so it loads nothing.
 */
package com.cyverio.dfen.mine.ui.node

import app.base.BaseVMActivity
import app.base.BaseViewModel
import com.cyverio.dfen.R
import com.cyverio.dfen.databinding.ActMyNodeBinding
import app.dialog2.DialogHost
import app.dialog2.Direction
import app.dialog2.UiMode

class NodeCityActivity : BaseVMActivity<BaseViewModel, ActMyNodeBinding>() {
    override fun bindViews() {
        val titleBar = DialogHost.create(this, UiMode.STANDARD)
        titleBar.setBackgroundColorRes(R.color.white)
        titleBar.setDirection(Direction.NORMAL)
        titleBar.setTitle("节点城市")
        titleBar.back {
            finish()
        }
    }

    override fun setupObservers() {
    }

    override fun initData() {
    }

    override fun initParams() {
    }

}
