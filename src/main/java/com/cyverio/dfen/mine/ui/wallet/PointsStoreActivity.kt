/*
 * Lists stored-value records for one of two currencies, chosen by the "currency" intent extra: 2
 * means DF, and any other value means DFen, with 1 as the default. The title and the agreement
 * code used for the rules button follow that choice. The refresh layout auto-refreshes on every
 * onResume, and tapping an error-page or network-error item refreshes again. initParams subscribes
 * to storedValueListData, and initData builds the multi-type adapter and connects the refresh and
 * load-more listeners.
 */
package com.cyverio.dfen.mine.ui.wallet

import com.kotlin.android.widget.adapter.multitype.createMultiTypeAdapter
import android.content.Intent
import android.view.View
import com.kotlin.android.widget.adapter.multitype.MultiTypeAdapter
import app.base.BaseVMActivity
import app.circle.callback.ClickDispatcher2
import app.circle.callback.LiveDataObserver
import app.dialog2.Direction
import app.dialog2.DialogHost
import app.dialog2.UiMode
import app.feed.ErrorPageItem
import app.feed.NetErrorItem
import app.ui.RefreshListener
import com.cyverio.dfen.databinding.ListMoreBinding
import app.util2.EventBusUtils
import com.alibaba.android.arouter.facade.annotation.Route
import com.cyverio.dfen.R
import com.kotlin.android.widget.adapter.multitype.adapter.binder.MultiTypeBinder
import app.viewmodel.MainViewModel
import app.scope.AppScope

/** @ModuleName : DF / DFen 储能 */
@Route(path = "/main/storeValue")
class PointsStoreActivity : BaseVMActivity<MainViewModel, ListMoreBinding>() {

    var currency = 1 // 2：DF 储能，其他：DFen 储能
    @JvmField
    var adapter: MultiTypeAdapter? = null
    val isDfCurrency: Boolean
        get() = currency == 2

    override fun handleIntent(intent: Intent?) {
        if (intent != null) {
            // A missing extra gives 1, which isDfCurrency treats as DFen.
            currency = intent.getIntExtra("currency", 1)
        }
    }

    override fun onResume() {
        super.onResume()
        // This refresh runs on every resume, so the list reloads each time the user comes back to
        // this screen.
        binding?.smartRefreshLayout?.autoRefresh()
    }

    override fun bindViews() {
        val dialogBridge = DialogHost.create(this, UiMode.STANDARD)
        dialogBridge.setBackgroundColorRes(R.color.white)
        dialogBridge.setDirection(Direction.NORMAL)
        dialogBridge.setTitle(
            title = if (isDfCurrency) "DF储能" else "DFen储能",
        )
        dialogBridge.back { finish() }
        dialogBridge.addItem(
            isRight = true,
            text = "规则说明",
            onClick = {
                val code = if (isDfCurrency) 107 else 106
                AppScope.instance
                    .getAgreement(code,
                        WalletTextInputHandler(dialogBridge),
                        WalletAgreementResultHandler(dialogBridge))
            },
        )
    }

    override fun initParams() {
        viewModel?.storedValueListData?.observe(this, LiveDataObserver(this, 9))
    }

    override fun setupObservers() {
    }

    override fun initData() {
        binding?.run {
            adapter = recyclerView.createMultiTypeAdapter().apply {
                onClickListener = this@PointsStoreActivity::onBinderClick
            }
            smartRefreshLayout.run {
                setOnRefreshListener(ClickDispatcher2(this@PointsStoreActivity, 3))
                setOnLoadMoreListener(RefreshListener(this@PointsStoreActivity, 7))
            }
        }
    }

    // 点击出错页或网络错误页时重新刷新
    private fun onBinderClick(view: View, binder: MultiTypeBinder<*>) {
        // Binder types other than the two error items are ignored on click.
        when (binder) {
            is ErrorPageItem, is NetErrorItem -> {
                binding?.smartRefreshLayout?.autoRefresh()
            }
        }
    }
}
