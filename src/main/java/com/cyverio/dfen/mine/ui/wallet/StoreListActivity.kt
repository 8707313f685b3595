package com.cyverio.dfen.mine.ui.wallet

import app.util3.AppUtils
import android.content.Intent
import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.cyverio.dfen.databinding.ActStoreListBinding
import com.cyverio.dfen.scope.AppScope
import com.cyverio.dfen.viewmodel.MainViewModel
import com.kotlin.android.app.data.mine.StoredValue
import com.kotlin.android.core.BaseVMActivity
import com.kotlin.android.core.BaseVMFragment
import app.dialog2.Direction
import app.dialog2.DialogHost
import com.kotlin.android.router.ext.getMainProvider
import com.kotlin.android.router.ext.put
import com.kotlin.android.widget.tablayout.FragPagerItemAdapter
import com.kotlin.android.widget.tablayout.FragPagerItems
import tablayout.initTabStyle
import app.util2.showViewToast
import app.util2.showToast

/**
 * 功能介绍：能量列表
 */
@Route(path = "/main/storeList")
class StoreListActivity : BaseVMActivity<MainViewModel, ActStoreListBinding>() {

    /**
     * Currency code read from the launching intent in getIntentData; the value 2 switches every
     * label, the title, the rule agreement and the store target to the DF variant through isDF.
     */
    private var currency: Int = 1

    /**
     * Latest statistics delivered by startObserve; stays null until the first successful response,
     * and updateHeaderUI does nothing while it is null.
     */
    var mStoredValue: StoredValue? = null

    /**
     * Lazy, so each tab's bundle takes the value currency holds at first access rather than at
     * construction; changing currency afterwards does not reach the tabs.
     */
    private val fragmentAdapter by lazy {
        val adapter = FragPagerItems(this).apply {
            // All four tabs open the same fragment class and differ only by status 0 to 3, in the
            // same order as the titles, so the third tab gets status 2.
            add(
                "未开始",
                clazz = StoreListFragment::class.java,
                args = Bundle().apply {
                    put("currency", currency)
                    put("status", 0)
                }
            )

            add(
                "进行中",
                clazz = StoreListFragment::class.java,
                args = Bundle().apply {
                    put("currency", currency)
                    put("status", 1)
                }
            )
            add(
                "已结束",
                clazz = StoreListFragment::class.java,
                args = Bundle().apply {
                    put("currency", currency)
                    put("status", 2)
                }
            )
            add(
                "已撤销",
                clazz = StoreListFragment::class.java,
                args = Bundle().apply {
                    put("currency", currency)
                    put("status", 3)
                }
            )
        }
        return@lazy FragPagerItemAdapter(supportFragmentManager, adapter)
    }

    /**
     * Asks getSubCurrentFragment for the page currently shown by the adapter in the view pager;
     * the binding can be null, so a null pager is passed on as it is.
     */
    private fun getCurrentFragment(): BaseVMFragment<*, *>? {
        return getSubCurrentFragment(fragmentAdapter, mBinding?.viewPager)
    }

    private fun initViewPager() {
        mBinding?.apply {
            viewPager.adapter = fragmentAdapter
            tabLayout.initTabStyle(2131493501, true)
            // With four tabs, a limit of 3 keeps every other page alive, so switching tabs does
            // not recreate the fragments.
            viewPager.offscreenPageLimit = 3
            tabLayout.setViewPager(viewPager)
        }
    }

    private fun isDF() = currency == 2

    /**
     * Fills the four header labels with DF or DFEN wording and the four values from mStoredValue;
     * runs after each successful statistics response.
     */
    fun updateHeaderUI() {
        if (mStoredValue != null) {
            mBinding?.apply {
                val labelView11Text = if (isDF()) "昨日DFEN分红" else "昨日DFEN福利"
                val labelView12Text = if (isDF()) "昨日总分红分" else "昨日总能量值"
                val labelView21Text = if (isDF()) "分红分" else "能量值"
                val labelView22Text = if (isDF()) "储能DF" else "储能DFEN"
                labelView11.setText(labelView11Text)
                labelView12.setText(labelView12Text)
                labelView21.setText(labelView21Text)
                labelView22.setText(labelView22Text)
                itemView11.setText(mStoredValue?.getItemDesc11())
                itemView12.setText(mStoredValue?.getItemDesc12())
                itemView21.setText(mStoredValue?.getItemDesc21())
                itemView22.setText(mStoredValue?.getItemDesc22())

                // Registered again on each header update; isDF is read at click time to pick the
                // DF or DFEN store.
                actionView.setOnClickListener {
                    if (isDF()) {
                        getMainProvider().navigateToDFStore()
                    } else {
                        getMainProvider().navigateToDFenStore()
                    }
                }
            }
        }
    }

    override fun getIntentData(intent: Intent?) {
        super.getIntentData(intent)
        intent?.apply {
            // A missing extra falls back to 1, which is the non-DF variant.
            currency = getIntExtra("currency", 1)
        }
    }

    override fun initData() {

    }

    override fun initTitleView() {
        DialogHost.create(this).apply {
            setBackgroundColorRes(2131100618)
            setDirection(Direction.NORMAL)
            setTitle(
                title = if (isDF()) "DF储能" else "DFEN储能",
                isBold = true
            )
            back {
                finish()
            }
            addItem(
                isRight = true,
                text = "规则说明"
            ) {
                // The agreement id depends only on currency; a failure message is shown as a
                // toast, and on success the agreement's name and content appear in a dialog that a
                // tap outside can dismiss.
                val agreementId = if (isDF()) 107 else 106
                AppScope.instance.getAgreement(agreementId, {
                    this@apply.showViewToast(it)
                }) {
                    it.fetchData {
                        AppUtils.showDialog(
                            this@apply.context,
                            title = it.name,
                            message = it.content,
                            positiveText = "好",
                            isFinish = true
                        )
                    }
                }
            }
        }
    }

    override fun initView() {
        initViewPager()
    }

    override fun onResume() {
        super.onResume()
        // Requested on every resume, not once, so returning from the store screen opened by
        // actionView loads fresh statistics.
        mViewModel?.getPledgeStatistics(currency)
    }

    override fun startObserve() {
        mViewModel?.getPledgeStatisticsUIState()?.observe(this) {
            it?.apply {
                // Only the success branch is handled; the empty callbacks ignore other outcomes
                // and leave the previous header in place.
                success?.fetchData({}, {}) {
                    mStoredValue = it
                    updateHeaderUI()
                }
            }
        }
    }
}
