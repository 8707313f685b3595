/*
 * Shows the my-address screen as a white title bar with a back action only. The params, observers
 * and data hooks are empty, so no address data is loaded.
 */
package com.cyverio.dfen.mine.ui.wallet

import app.base.BaseVMActivity
import app.base.BaseViewModel
import app.dialog2.Direction
import app.dialog2.DialogHost
import app.dialog2.UiMode
import app.ui.binding2.WalletBinding
import app.util2.EventBusUtils
import com.alibaba.android.arouter.facade.annotation.Route
import com.cyverio.dfen.R

/** @ModuleName : 我的地址 */
@Route(path = "/main/myAddress")
class MyAddressActivity : BaseVMActivity<BaseViewModel, WalletBinding>() {

    override fun initParams() {
    }

    override fun bindViews() {
        val dialogBridge = DialogHost.create(this, UiMode.STANDARD)
        dialogBridge.setBackgroundColorRes(R.color.white)
        dialogBridge.setDirection(Direction.NORMAL)
        dialogBridge.setTitle(
            title = "我的地址",
        )
        // Back simply finishes, and no result is set.
        dialogBridge.back { finish() }
    }

    override fun setupObservers() {
    }

    override fun initData() {
    }
}
