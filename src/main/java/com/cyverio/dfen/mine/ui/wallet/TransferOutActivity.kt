/*
 * Routed screen at "/main/transferOut" whose only work is in bindViews, which builds a white
 * standard-mode title bar with a fixed title, a back action and a right-hand text item. The other
 * overridden hooks are empty, and the right item's click block does nothing.
 */
package com.cyverio.dfen.mine.ui.wallet

import app.base.BaseVMActivity
import app.base.BaseViewModel
import com.alibaba.android.arouter.facade.annotation.Route
import com.cyverio.dfen.R
import app.ui.binding2.WalletBinding
import app.dialog2.DialogHost
import app.dialog2.Direction
import app.dialog2.UiMode
import app.util.CommonUtils

@Route(path = "/main/transferOut")
class TransferOutActivity : BaseVMActivity<BaseViewModel, WalletBinding>() {

    override fun setupObservers() {
    }

    override fun bindViews() {
        val titleBar = DialogHost.create(this, UiMode.STANDARD)
        titleBar.setBackgroundColorRes(R.color.white)
        titleBar.setDirection(Direction.NORMAL)
        titleBar.setTitle("转出")
        // The back action in the title bar closes this activity through finish().
        titleBar.back {
            finish()
        }
        // The margin is converted by CommonUtils.toPixels and truncated to whole pixels by
        // toInt().
        titleBar.addItem(
            isRight = true, text = "地址管理", marginStart = CommonUtils.toPixels(1, 7f).toInt()
        ) {
        }
    }

    override fun initData() {
    }

    override fun initParams() {
    }

}
