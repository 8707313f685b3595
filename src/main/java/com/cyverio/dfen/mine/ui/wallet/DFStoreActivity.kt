/*
 * Converts an amount typed into searchInput into a stored value for currency type 2, using the
 * realRate of rate, and shows the total in countView. updateRateDisplay puts the rate's proportion
 * in priceView and then recomputes the total. initParams subscribes to the store-result and
 * pledge-rate LiveData, and setupObservers asks the view model for the pledge rate of
 * currencyType. Both update methods return without touching the views while binding or rate is
 * null.
 */
package com.cyverio.dfen.mine.ui.wallet

import android.text.Editable
import android.text.TextWatcher
import app.base.BaseVMActivity
import app.circle.callback.ResultObserver
import app.circle.callback.ResultObserver2
import app.dialog2.Direction
import app.dialog2.DialogHost
import app.dialog2.UiMode
import app.dialog3.DialogClickListener
import app.ui.binding2.ActDfStoreBinding
import app.util2.EventBusUtils
import com.alibaba.android.arouter.facade.annotation.Route
import com.cyverio.dfen.R
import com.kotlin.android.app.data.mine.StoredValueRate
import app.viewmodel.MainViewModel

/** @ModuleName : DF 储能 */
@Route(path = "/main/DFStore")
class DFStoreActivity : BaseVMActivity<MainViewModel, ActDfStoreBinding>() {

    val currencyType = 2
    /**
     * Set from outside these methods; while it is null, priceView and countView keep whatever they
     * show.
     */
    var rate: StoredValueRate? = null

    // 统一处理金额计算与更新
    fun updateConvertedAmount() {
        val b = binding ?: return
        val r = rate ?: return
        val input = b.searchInput.text.toString()
        try {
            if (input.isNotEmpty()) {
                // A non-digit or overflowing entry such as "1.5" makes toLong throw; the catch
                // below leaves countView unchanged.
                val count = input.toLong()
                // A fractional product is cut toward zero by toLong, so a realRate of 0.8 with
                // input 15 gives 12, and 0.5 with input 3 gives 1.
                val total = (r.realRate.times(count)).toLong()
                // 直接赋值
                b.countView.text = total.toString()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // 初始化费率展示
    fun updateRateDisplay() {
        val b = binding ?: return
        val r = rate ?: return
        b.run {
            priceView.text = r.proportion.toString()
            updateConvertedAmount()
        }
    }

    override fun initParams() {
        viewModel?.storeResultData?.observe(this, ResultObserver(this, 12))
        viewModel?.pledgeRateData?.observe(this, ResultObserver2(this, 10))
    }

    override fun initData() {
        binding?.run {
            searchInput.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
                override fun afterTextChanged(p0: Editable?) {
                    // Empty text is skipped, so clearing the field leaves the last total on
                    // screen.
                    if (p0.isNullOrEmpty()) {  }
                    else updateConvertedAmount()
                }
            })

            // Clicks on storeName go to a DialogClickListener that is built with this activity,
            // the binding and 5.
            storeName.setOnClickListener(DialogClickListener(this@DFStoreActivity, this, 5))

            // 初始展示
            updateRateDisplay()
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
