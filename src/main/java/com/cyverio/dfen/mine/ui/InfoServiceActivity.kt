/*
 * Static information screen. bindViews builds a white standard-mode title bar with its title and a
 * back action that finishes the activity, and every other lifecycle hook is left empty.
 */
package com.cyverio.dfen.mine.ui

import app.base.BaseViewModel
import app.ui.binding2.InfoServiceActivityBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.cyverio.dfen.R
import app.base.BaseVMActivity
import app.dialog2.Direction
import app.dialog2.TitleBar
import app.dialog2.DialogHost
import app.dialog2.UiMode

/**
 * 信息查询
 */
@Route(path = "/main/infoService")
class InfoServiceActivity : BaseVMActivity<BaseViewModel, InfoServiceActivityBinding>() {
    override fun bindViews() {
        DialogHost.create(this, UiMode.STANDARD).apply {
            setBackgroundColorRes(R.color.white)
            setDirection(Direction.NORMAL)
            // reset is called before setTitle, so the title set next is applied after whatever
            // reset changes.
            reset()
            setTitle(
                "信息查询"
            )
            back {
                finish()
            }
        }
    }

    override fun setupObservers() {

    }

    override fun initData() {

    }

    override fun initParams() {

    }
}
