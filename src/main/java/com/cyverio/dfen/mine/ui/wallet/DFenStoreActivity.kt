/*
 * Store screen for currency type 1. The amount typed into inputView is multiplied by the realRate
 * of rate and shown in fourthTextView. bindRate shows the rate's days and proportion and then
 * recomputes the total. initParams subscribes to the store-result and pledge-rate LiveData, and
 * setupObservers requests the pledge rate for currencyType. Tapping firstTextView checks for
 * non-empty input, shows a loading dialog, then passes the raw amount string to
 * AppScope.instance.hasSecurity with separate success and failure handlers.
 */
package com.cyverio.dfen.mine.ui.wallet

import android.text.Editable
import android.text.TextWatcher
import app.base.BaseVMActivity
import app.dialog2.Direction
import app.dialog2.DialogHost
import app.dialog2.UiMode
import android.widget.Toast
import app.scope.AppScope
import app.util2.showToast
import app.util2.toggleLoadingDialog
import app.wallet.store.DFenStoreHasSecurityLambda
import app.wallet.store.DFenStoreToastLambda
import app.dict.SwitchClickListener
import app.main.observe.ObserverDispatcher
import app.ui.CallbackObserver
import app.ui.binding2.ActDfenStoreBinding
import app.util2.EventBusUtils
import com.alibaba.android.arouter.facade.annotation.Route
import com.cyverio.dfen.R
import com.kotlin.android.app.data.mine.StoredValueRate
import app.viewmodel.MainViewModel

/** @ModuleName : DFen 储能 */
@Route(path = "/main/DFenStore")
class DFenStoreActivity : BaseVMActivity<MainViewModel, ActDfenStoreBinding>() {

    companion object {
        const val REQUEST_CODE = 0
    }

    val currencyType = 1
    var rate: StoredValueRate? = null
    var selected = false
    var rates: List<StoredValueRate>? = null

    // 统一处理金额计算与更新
    fun updateConvertedAmount() {
        val b = binding ?: return
        val r = rate ?: return
        val input = b.inputView.text.toString()
        try {
            if (input.isNotEmpty()) {
                // Non-numeric or overflowing text makes toLong throw; the catch keeps the previous
                // total in fourthTextView.
                val count = input.toLong()
                // The product is truncated by toLong, so a realRate of 1.5 with an input of 7
                // gives 10.5, shown as 10.
                val total = (r.realRate * count).toLong()
                b.fourthTextView.text = total.toString()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // 绑定费率数据
    fun bindRate() {
        val b = binding ?: return
        val r = rate ?: return
        b.secondTextView.text = r.days.toString()
        b.thirdTextView.text = r.proportion.toString()
        // Recomputing here lets a newly bound rate apply to an amount that was typed before the
        // rate arrived.
        updateConvertedAmount()
    }

    override fun initParams() {
        viewModel?.storeResultData?.observe(this, CallbackObserver(this, 8))
        viewModel?.pledgeRateData?.observe(this, ObserverDispatcher(this, 10))
    }

    override fun initData() {
        binding?.run {
            inputView.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
                override fun afterTextChanged(p0: Editable?) {
                    // Empty text is ignored, so clearing the input leaves the old total visible.
                    if (p0.isNullOrEmpty()) {  }
                    else updateConvertedAmount()
                }
            })

            secondTextView.setOnClickListener(
                SwitchClickListener(this@DFenStoreActivity, 8)
            )

            firstTextView.setOnClickListener {
                val num = inputView.text.toString()
                // Only emptiness is checked here; the string is passed on unparsed, so any
                // validation of the number happens later.
                if (num.isEmpty()) {
                    showToast("请输入储能的DFen数量", Toast.LENGTH_LONG)
                    return@setOnClickListener
                }
                // The loading dialog is shown before the security check and is not hidden in this
                // listener.
                toggleLoadingDialog(show = true)
                AppScope.instance.hasSecurity(
                    successHandler = DFenStoreHasSecurityLambda(this@DFenStoreActivity, num),
                    failureHandler = DFenStoreToastLambda(this@DFenStoreActivity)
                )
            }
        }
    }

    override fun setupObservers() {
        viewModel?.getPledgeRate(currencyType)
    }

    override fun bindViews() {
        val dialogBridge = DialogHost.create(this, UiMode.STANDARD)
        dialogBridge.setBackgroundColorRes(R.color.white)
        dialogBridge.setDirection(Direction.NORMAL)
        dialogBridge.setTitle(
            title = "储能",
        )
        dialogBridge.back { finish() }
    }
}
