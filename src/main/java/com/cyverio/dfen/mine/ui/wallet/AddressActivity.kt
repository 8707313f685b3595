/*
 * Shows the address-management screen as a white title bar with a back action only. The params,
 * observers and data hooks are empty, so no data is requested or shown.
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

/** @ModuleName : 地址管理 */
@Route(path = "/main/address")
class AddressActivity : BaseVMActivity<BaseViewModel, WalletBinding>() {

    override fun initParams() {
    }

    override fun bindViews() {
        val dialogBridge = DialogHost.create(this, UiMode.STANDARD)
        dialogBridge.setBackgroundColorRes(R.color.white)
        dialogBridge.setDirection(Direction.NORMAL)
        dialogBridge.setTitle(
            title = "地址管理",
        )
        // Finishing is the only back behaviour, and no result is returned.
        dialogBridge.back { finish() }
    }

    override fun setupObservers() {
    }

    override fun initData() {
    }
}
