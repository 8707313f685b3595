/*
 * Hosts an ad fragment from ADManager in its child container. On first launch it sends each ad
 * callback id to the view model as a strength update. The result observer shows the returned
 * message. On success it posts EventDrawVideoSate with the stored adId. On failure it clears
 * firstLaunch, which stops any further updates.
 */
package com.cyverio.dfen.home.recommend

import com.kotlin.android.router.bus.LiveEventBusManager
import com.cyverio.dfen.ad.ADManager
import com.cyverio.dfen.bus.EventDrawVideoSate
import com.cyverio.dfen.databinding.FragContainerBinding
import com.cyverio.dfen.firstLaunch
import com.cyverio.dfen.viewmodel.MainViewModel
import com.kotlin.android.app.data.common.DictData
import com.kotlin.android.core.BaseVMFragment
import app.util2.showToast

class DrawVideoFragment: BaseVMFragment<MainViewModel, FragContainerBinding>() {

    private var dictData: DictData? = null
    private var type = "4"
    private var adId = "0"

    override fun initView() {
        dictData = arguments?.get("categoryType") as? DictData
        activity?.let {
            val fragment = ADManager.instance.createAdFragment(it){
                // The id is stored and sent only while firstLaunch holds, so the success event
                // carries the latest id sent.
                if (firstLaunch){
                    adId = it
                    mViewModel?.updateStrength(it, "2")
                }
            }
            // The transaction commits synchronously and is allowed after state is saved, so the ad
            // fragment is attached before initView returns.
            childFragmentManager.beginTransaction()
                .replace(
                    com.hyphenate.easeui.R.id.container,
                    fragment
                )
                .commitNowAllowingStateLoss()
        }
    }

    override fun initData() {

    }

    override fun startObserve() {
        mViewModel?.apply {
            updateStrengthUIState?.observe(this@DrawVideoFragment){uiState ->
                uiState.success?.let {
                    showToast(it.bizMsg)
                    if (it.isSuccessful){
                        LiveEventBusManager.getInstance().post2(EventDrawVideoSate(adId, true))
                    } else {
                        firstLaunch = false
                    }
                }
            }
        }
    }


}
