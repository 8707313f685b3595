/*
 * Shows a membership screen where the user picks one of two VIP packages and pays for it. initData
 * asks the view model for packages, and startObserve copies them into vipPackageList; updateUI
 * then fills the two price cards and selects the first one by simulating a click. The card click
 * listeners keep the isSelected flags in vipPackageList in step with the views. The pay button
 * creates an order from the selected package, the order number leads to a getWXPay request, and
 * that result goes to PayCallbackManager.wxPay. The payment outcome comes back through the
 * observer set up in initData, which closes the screen on success.
 */
package com.cyverio.dfen.mine.ui.vip

import app.util2.createStateListDrawableFromView
import app.util2.toggleLoadingDialog
import android.graphics.Color
import android.content.res.Resources
import android.util.TypedValue

import com.alibaba.android.arouter.facade.annotation.Route
import com.cyverio.dfen.R
import com.cyverio.dfen.databinding.ActVipBinding
import com.cyverio.dfen.viewmodel.MainViewModel
import com.cyverio.dfen.widget.UserAvatarTitleView
import com.kotlin.android.api.user.UserManager
import com.kotlin.android.app.data.mine.VIPPackage
import com.kotlin.android.core.BaseVMActivity
import app.dialog2.UiMode
import app.dialog2.DialogHost
import com.kotlin.android.ktx.ext.core.getShapeDrawable
import com.kotlin.android.ktx.ext.immersive.immersive
import com.kotlin.android.pay.PayState
import com.kotlin.android.router.ext.getMainProvider

import pay.PayCallbackManager
import android.content.res.ColorStateList
import app.util2.showToast

/**
 * 描述: VIP信息
 **/
@Route(path = "/main/vip")
class VIPActivity : BaseVMActivity<MainViewModel, ActVipBinding>() {

    /**
     * 1dp converted to pixels with the system display metrics and truncated to Int; at density 3.0
     * this gives 3 px.
     */
    private val strokeWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1F, Resources.getSystem().displayMetrics).toInt()
    /**
     * 6dp kept as a Float for the corner radius, for example 18f at density 3.0.
     */
    private val cornerRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6F, Resources.getSystem().displayMetrics)
    /**
     * Holds the packages in the order they arrive. Index 0 and 1 feed the first and second card,
     * and any later entries are stored but never shown.
     */
    val vipPackageList by lazy { arrayListOf<VIPPackage>() }

    /**
     * Returns null before any card has been clicked or the list has loaded, so the pay button then
     * does nothing.
     */
    private fun getSelectedVIPPackage() = vipPackageList.firstOrNull { it.isSelected }

    /**
     * Clears the flag on every other package, so at most one is selected; an out-of-range index
     * deselects all of them.
     */
    private fun selectVIPPackage(index: Int) = vipPackageList.forEachIndexed { i, vipPackage -> vipPackage.isSelected = i == index }

    /**
     * Only the first two entries are drawn. An empty list leaves the cards as they were and
     * selects nothing.
     */
    fun updateUI() {
        mBinding?.run {
            vipPackageList.forEachIndexed { index, vipPackage ->
                when (index) {
                    0 -> {
                        titleView1.text = vipPackage.title
                        // An amount of 30 becomes "¥30". The summary priceView later copies this
                        // text.
                        priceView1.text = StringBuilder("¥").append(vipPackage.amount).toString()
                        subTitleView1.text = vipPackage.remark

                        // Runs the card 1 listener, so package 0 becomes selected and its price
                        // shows in priceView. The listener does nothing if the card is already
                        // selected.
                        priceLayout1.performClick()
                    }
                    1 -> {
                        titleView2.text = vipPackage.title
                        priceView2.text = StringBuilder("¥").append(vipPackage.amount).toString()
                        subTitleView2.text = vipPackage.remark
                    }
                }
            }
        }
    }

    override fun initData() {
        mViewModel?.getVIPPackage()
        // Registered with this activity as owner, so results are only delivered while the screen
        // is alive.
        PayCallbackManager.observe(this) {
            when (it) {
                PayState.SUCCESS -> {
                    toggleLoadingDialog(true)
                    // Keeps the loading indicator up for 1000 ms before closing. Nothing is
                    // scheduled if the binding is null.
                    mBinding?.root?.postDelayed({
                        toggleLoadingDialog(false)
                        finish()
                    }, 1000)
                }
                // Every other payment state is ignored here.
                PayState.CANCEL -> showToast("取消支付")
                else -> {
                }
            }
        }
    }

    override fun initTheme() {
        super.initTheme()

        // A transparent status bar with dark icons, to sit over the IMMERSIVE title bar set up
        // next.
        immersive().setStatusBarColor(Color.TRANSPARENT).setLightStatusBar(true)
    }

    override fun initTitleView() {
        DialogHost.create(this, UiMode.IMMERSIVE).apply {
            setTitle("会员")
        }.back { finish() }
    }

    override fun initView() {
        mBinding?.run {
            userAvatarView.apply {
                url = UserManager.instance.avatarUrlOrNull
                showV = UserManager.instance.isVShown
                level = UserManager.instance.identity

                // Both the avatar and the nickname open the current user's home page.
                setOnClickListener { getMainProvider().navigateToUser(UserManager.instance.userId) }
            }
            nicknameView.apply {
                setOnClickListener { getMainProvider().navigateToUser(UserManager.instance.userId) }

                text = UserManager.instance.userName

                UserAvatarTitleView.setNicknameColor(this, UserManager.instance.identity)

                UserAvatarTitleView.setVipDrawable(this, UserManager.instance.isVip)
            }
            // A member sees memberEndTime followed by "到期"; anyone else sees the invitation text.
            descView.text = if (UserManager.instance.isVip) "${UserManager.instance.memberEndTime}到期" else "加入会员立享超值特权！"
            // The selected drawable shows once a click listener sets isSelected on the card. The
            // disable state reuses the selected look.
            priceLayout1.background = priceLayout1.createStateListDrawableFromView(
                normalDrawable = getShapeDrawable(
                    solidColor = R.color.color_ffffff,
                    strokeColor = R.color.color_d7d7d7,
                    strokeWidth = strokeWidth,
                    cornerRadius = cornerRadius
                ),
                selectedDrawable = getShapeDrawable(
                    solidColor = R.color.color_e0396d,
                    strokeColor = R.color.color_222222,
                    strokeWidth = strokeWidth,
                    cornerRadius = cornerRadius
                ),
                disabledDrawable = getShapeDrawable(
                    solidColor = R.color.color_e0396d,
                    strokeColor = R.color.color_222222,
                    strokeWidth = strokeWidth,
                    cornerRadius = cornerRadius
                )
            )
            priceLayout2.background = priceLayout2.createStateListDrawableFromView(
                normalDrawable = getShapeDrawable(
                    solidColor = R.color.color_ffffff,
                    strokeColor = R.color.color_d7d7d7,
                    strokeWidth = strokeWidth,
                    cornerRadius = cornerRadius
                ),
                selectedDrawable = getShapeDrawable(
                    solidColor = R.color.color_e0396d,
                    strokeColor = R.color.color_222222,
                    strokeWidth = strokeWidth,
                    cornerRadius = cornerRadius
                ),
                disabledDrawable = getShapeDrawable(
                    solidColor = R.color.color_e0396d,
                    strokeColor = R.color.color_222222,
                    strokeWidth = strokeWidth,
                    cornerRadius = cornerRadius
                )
            )
            priceView1.setTextColor(getColor(R.color.color_222222))
            priceView2.setTextColor(ColorStateList(arrayOf(intArrayOf(android.R.attr.state_selected), intArrayOf()), intArrayOf(getColor(R.color.white_), getColor(R.color.black__))))
            // The guard keeps repeated taps from doing anything. A tap marks package 0 in the
            // list, enlarges its price to 20 against 16 for the other card, deselects card 2 and
            // copies the price into the summary priceView.
            priceLayout1.setOnClickListener {
                if (!it.isSelected) {
                    it.isSelected = true
                    selectVIPPackage(0)
                    priceView1.run {
                        isSelected = true
                        setTextSize(20F)
                    }
                    priceLayout2.isSelected = false
                    priceView2.run {
                        isSelected = false
                        setTextSize(16F)
                    }
                    priceView.text = priceView1.text
                }
            }
            // Mirrors the card 1 listener for package index 1.
            priceLayout2.setOnClickListener {
                if (!it.isSelected) {
                    it.isSelected = true
                    selectVIPPackage(1)
                    priceView2.run {
                        isSelected = true
                        setTextSize(20F)
                    }
                    priceLayout1.isSelected = false
                    priceView1.run {
                        isSelected = false
                        setTextSize(16F)
                    }
                    priceView.text = priceView2.text
                }
            }

            // The order is created with the package id as a string. Its result arrives through
            // orderUIState in startObserve.
            goPayView.setOnClickListener {
                getSelectedVIPPackage()?.run {
                    mViewModel?.createOrder(
                        "1",
                        productPackage = id.toString()
                    )
                }
            }
        }
    }

    /**
     * Each observer starts the next step of the chain: packages lead to an order, the order leads
     * to a getWXPay request, and that result goes to the pay callback.
     */
    override fun startObserve() {
        mViewModel?.run {
            vipPackageUIState?.observe(this@VIPActivity) {
                it?.run {
                    toggleLoadingDialog(showLoading)
                    // The list is cleared before it is refilled, so a repeated emission replaces
                    // the entries instead of duplicating them.
                    success?.fetchData {
                        vipPackageList.clear()
                        it.onEach {
                            vipPackageList.add(it)
                        }
                        updateUI()
                    }
                }
            }

            orderUIState?.observe(this@VIPActivity) {
                it?.run {
                    toggleLoadingDialog(showLoading)
                    success?.fetchData {
                        // A null orderNo stops the chain here, and no payment is requested.
                        it.orderNo?.let { mViewModel?.getWXPay(it) }
                    }
                }
            }

            wxPayUIState?.observe(this@VIPActivity) {
                it?.run {
                    toggleLoadingDialog(showLoading)
                    // bizMsg is shown whenever a success object is present, before fetchData
                    // passes its data on. The payment result returns through the observer
                    // registered in initData.
                    success?.run {
                        showToast(bizMsg)
                    }
                    success?.fetchData {
                        PayCallbackManager.wxPay(it)
                    }
                }
            }
        }
    }

}
