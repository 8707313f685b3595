/*
 * Full-screen host for `H5StoreFragment` behind an immersive title bar. It forwards activity
 * results to its fragments and lets the web view's history handle back presses first.
 */
package com.cyverio.dfen.h5

import android.content.Intent
import com.alibaba.android.arouter.facade.annotation.Route
import com.cyverio.dfen.R
import app.ui.binding2.ActH5Binding
import com.kotlin.android.core.BaseVMActivity
import app.base.BaseViewModel
import app.dialog2.UiMode
import app.dialog2.TitleBar
import app.dialog2.DialogHost
import com.kotlin.android.ktx.ext.immersive.immersive

@Route(path = "/main/h5Store")
class H5StoreActivity : BaseVMActivity<BaseViewModel, ActH5Binding>() {

    private var titleBar: TitleBar? = null

    private var h5Fragment: H5StoreFragment? = null

    override fun initTheme() {
        immersive()
            .setLightStatusBar(true)
    }

    override fun initTitleView() {
        // The title bar's back item calls `onBackPressed`, so it and the system back key share the
        // same history-first path.
        titleBar = DialogHost.create(this, UiMode.IMMERSIVE).apply {
            setBackgroundColorRes(R.color.bg_FBFBFB)
            addItem(
                iconRes = R.drawable.svg_title_back,
                reversedIconRes = R.drawable.svg_title_close,
                onClick = { onBackPressed() }
            )
        }
    }

    override fun initView() {
        mBinding?.root?.setBackgroundResource(R.color.bg_EAEBF0)
        val h5StoreFragment = supportFragmentManager.findFragmentById(com.hyphenate.easeui.R.id.container) as? H5StoreFragment
            ?: H5StoreFragment()
        // `commitAllowingStateLoss` lets the add go through even after state is saved, at the cost
        // of the add not being restored. A fragment restored with the activity is not added again.
        if (!h5StoreFragment.isAdded) supportFragmentManager.beginTransaction().add(com.hyphenate.easeui.R.id.container, h5StoreFragment)
            .commitAllowingStateLoss()
        // Kept so that `onBackPressed` can ask the fragment to step back first.
        h5Fragment = h5StoreFragment
    }

    override fun startObserve() {

    }

    override fun initData() {

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        // Every attached fragment receives the result, which lets `H5StoreFragment` answer its
        // file chooser callback.
        supportFragmentManager.fragments.forEach { fragment ->
            fragment?.onActivityResult(requestCode, resultCode, intent)
        }
    }

    override fun onBackPressed() {
        // The activity closes only when the web view has no earlier page to go back to.
        if (h5Fragment?.backward() == true) {
            return
        }
        super.onBackPressed()
    }
}
