/*
 * Shows a certification guide screen in either personal or enterprise mode, chosen by the "type"
 * argument read in initView. An agreement line acts as a checkbox through its selected state, and
 * the next button opens the matching certification flow only while it is selected. On every
 * resume, show() reads certification status from UserManager to set the button's text and enabled
 * state. In enterprise mode initView also asks the view model for a config value, and startObserve
 * writes the result into the payment tip.
 */
package com.cyverio.dfen.mine.ui.setting

import app.util2.createStateListDrawableFromView
import android.content.res.Resources
import android.text.method.LinkMovementMethod
import android.util.TypedValue
import android.widget.TextView
import androidx.lifecycle.Observer
import com.cyverio.dfen.R
import com.cyverio.dfen.agreementPublish
import app.ui.binding2.GuideCertBinding
import com.cyverio.dfen.viewmodel.MainViewModel
import com.kotlin.android.api.user.UserManager
import com.kotlin.android.core.AppContextProvider
import com.kotlin.android.core.BaseVMFragment
import app.dialog2.LinkTouchListener
import com.kotlin.android.retrofit.base.BaseUIModel
import com.kotlin.android.router.ext.getMainProvider
import app.util2.showToast

class GuideCertFragment : BaseVMFragment<MainViewModel, GuideCertBinding>() {
    /**
     * A value of 1 means enterprise mode; any other value means personal mode.
     */
    private var type = 0

    override fun initView() {
        // If the arguments are missing or lack the key, this is 0, so the screen runs in personal
        // mode.
        type = arguments?.getInt("type") ?: 0

        mBinding?.apply {
            agreementView.movementMethod = LinkMovementMethod.getInstance()
            agreementView.text = agreementPublish
            // Checkbox-style drawable: unchecked normally, checked when pressed or selected
            val leftDrawable = agreementView.createStateListDrawableFromView(
                normal = R.drawable.ic_unchecked,
                pressed = R.drawable.ic_checked,
                selected = R.drawable.ic_checked
            )
            // setCompoundDrawables draws the drawable with the bounds it already has, so the size
            // is set here: 15dp on each side, converted with the system density. For example, a
            // density of 3 gives a 45 px square.
            leftDrawable.setBounds(
                0,
                0,
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15f, Resources.getSystem().displayMetrics).toInt(),
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15f, Resources.getSystem().displayMetrics).toInt()
            )
            agreementView.setCompoundDrawables(leftDrawable, null, null, null)
            // The selected state toggled here drives the checked drawable and is the same flag
            // that checkAgreement reads.
            agreementView.setOnTouchListener(LinkTouchListener(agreementView.context, agreementView, null) { event ->
                // Touching the leading drawable toggles the agreement checkbox
                if (event.position == 1) {
                    agreementView.isSelected = !agreementView.isSelected
                }
            })

            if (isPersonal()) {
                iconItem4View.setImageResource(R.drawable.ic_cert_card)
                titleItem4View.text = "更多特权"
                subTitleItem4View.text = "敬请期待"
                subTitleItem3View.text = "10点固定活跃度"
                tipsView.text = ""
            } else {
                iconItem4View.setImageResource(R.drawable.ic_cert_circle)
                titleItem4View.text = "创建圈子"
                subTitleItem4View.text = "提升自身影响力"
                subTitleItem3View.text = "50点固定活跃度"
                // This tip is only a default; the config value requested next replaces it once the
                // observer in startObserve receives it.
                tipsView.text = "认证需支付199元"
                mViewModel?.getConfigKey()
            }

            titleView.setOnClickListener {
                // Navigation is blocked until the agreement is ticked.
                if (!checkAgreement(agreementView)) {
                    return@setOnClickListener
                }

                if (isPersonal()) {
                    getMainProvider().navigateToPersonalCert()
                } else {
                    getMainProvider().navigateToEnterpriseCert()
                }
            }
        }
    }

    private fun checkAgreement(agreement: TextView?): Boolean {
        // A null view is treated the same as an unticked one: the toast is shown and the result is
        // false.
        if (agreement == null || !agreement.isSelected) {
            showToast(AppContextProvider.getAppContext(), "请阅读并同意勾选《内容发布守则》", 0)
            return false
        }
        return true
    }

    override fun initData() {
    }

    override fun onResume() {
        super.onResume()
        // Running this on every resume refreshes the button after the user returns from a
        // certification flow.
        show()
    }

    override fun startObserve() {
        mViewModel?.configKeyUIState?.observe(this, Observer {
            // Only a success result that carries data updates the tip; other states leave the tip
            // unchanged.
            it?.success?.fetchData {
                updateConfigKeyUI(it)
            }
        })
    }

    override fun show() {
        if (isPersonal()) {
            updatePersonalUI()
        } else {
            updateEnterpriseUI()
        }
    }

    private fun isPersonal() = type != 1

    fun updateConfigKeyUI(configKey: String?) {
        mBinding?.tipsView?.text = "认证需支付${configKey}元"
    }

    private fun updatePersonalUI() {
        mBinding?.apply {
            if (UserManager.instance.isPersonalCert) {
                titleView.text = "已认证"
                titleView.isEnabled = false
            } else {
                titleView.text = "立即申请"
                titleView.isEnabled = true
            }
        }
    }

    private fun updateEnterpriseUI() {
        mBinding?.apply {
            // The certified check comes before the under-review check, so if both report true the
            // button shows the certified state.
            if (UserManager.instance.isEnterpriseCert) {
                titleView.text = "已认证"
                titleView.isEnabled = false
            } else if (UserManager.instance.isEnterpriseCertExamining) {
                titleView.text = "审核中"
                titleView.isEnabled = false
            } else {
                titleView.text = "立即申请"
                titleView.isEnabled = true
            }
        }
    }
}
