/*
 * Shows the add-address screen as a white title bar with a back action and a right-side delete
 * item. The params, observers and data hooks are empty, so the screen loads and observes nothing,
 * and the delete item's click does nothing.
 */
package com.cyverio.dfen.mine.ui.wallet

import app.base.BaseVMActivity
import app.base.BaseViewModel
import app.dialog2.Direction
import app.dialog2.DialogHost
import app.dialog2.UiMode
import app.ui.binding2.WalletBinding
import app.util.CommonUtils
import app.util2.EventBusUtils
import com.alibaba.android.arouter.facade.annotation.Route
import com.cyverio.dfen.R

/** @ModuleName : 添加地址 */
@Route(path = "/main/addAddress")
class AddAddressActivity : BaseVMActivity<BaseViewModel, WalletBinding>() {

    override fun initParams() {
    }

    override fun bindViews() {
        val dialogBridge = DialogHost.create(this, UiMode.STANDARD)
        dialogBridge.setBackgroundColorRes(R.color.white)
        dialogBridge.setDirection(Direction.NORMAL)
        dialogBridge.setTitle(
            title = "添加地址",
        )
        // Back only finishes the activity, and no result is set for the caller.
        dialogBridge.back { finish() }
        dialogBridge.addItem(
            isRight = true,
            text = "删除",
            paddingEnd = CommonUtils.toPixels(1, 7f).toInt(),
            onClick = {},
        )
    }

    override fun setupObservers() {
    }

    override fun initData() {
    }
}
