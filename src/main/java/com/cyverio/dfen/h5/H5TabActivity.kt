/*
 * Shows one web page in a full-screen activity that is opened by route path. The launching intent
 * carries a BrowserEntity. Its theme picks the status bar icons, back icon and colours. The entity
 * is then handed to an H5Fragment added to the container. Back presses and activity results reach
 * the fragment before the activity handles them.
 */
package com.cyverio.dfen.h5

import android.graphics.Color
import android.content.Intent
import androidx.annotation.ColorRes
import com.alibaba.android.arouter.facade.annotation.Route
import com.cyverio.dfen.R
import app.ui.binding2.ActH5Binding
import com.kotlin.android.app.data.h5.BrowserEntity
import com.kotlin.android.core.BaseVMActivity
import app.base.BaseViewModel
import app.dialog2.UiMode
import app.dialog2.TitleBar
import app.dialog2.DialogHost
import com.kotlin.android.ktx.ext.immersive.immersive

@Route(path = "/main/h5Tab")
class H5TabActivity : BaseVMActivity<BaseViewModel, ActH5Binding>() {

    @ColorRes
    private var titleColorRes = com.hyphenate.easeui.R.color.color_title_bar_title

    /**
     * initView applies this colour, so initTitleView must choose it before then.
     */
    @ColorRes
    private var windowBgColorRes = com.kotlin.android.base.R.color.white

    private var h5Fragment: H5Fragment? = null
    private var titleBar: TitleBar? = null
    /**
     * Stays null if the intent has no "web_data" extra. In that case no fragment is added and
     * every theme check falls back to light.
     */
    var entity: BrowserEntity? = null

    /**
     * Only a theme value of exactly 1 counts as dark. A null entity or any other value gives the
     * light styling.
     */
    private fun isDarkTheme() = entity != null && entity!!.theme == 1

    override fun getIntentData(intent: Intent?) {
        super.getIntentData(intent)
        intent?.let {
            entity = it.getParcelableExtra("web_data")
        }
    }

    override fun initTheme() {
        immersive().setStatusBarColor(Color.TRANSPARENT).setLightStatusBar(!isDarkTheme())
    }

    override fun initTitleView() {
        val backRes: Int

        // Both branches set all three values, so the fields always follow the current entity.
        if (isDarkTheme()) {
            backRes = R.drawable.bar_back_selector2
            titleColorRes = com.kotlin.android.main.R.color.color_efefef
            windowBgColorRes = com.kotlin.android.main.R.color.color_161616
        } else {
            backRes = R.drawable.bar_back_selector
            titleColorRes = com.hyphenate.easeui.R.color.color_title_bar_title
            windowBgColorRes = com.kotlin.android.base.R.color.white
        }

        titleBar = DialogHost.create(this, themeStyle = UiMode.IMMERSIVE)
            .apply {
                // The left button goes through onBackPressed, so the page can step back in its
                // history before the activity closes.
                addItem(
                    iconRes = backRes,
                    reversedIconRes = R.drawable.bar_back_selector2,
                    onClick = {
                        onBackPressed()
                    }
                )
            }
    }

    override fun startObserve() {

    }

    override fun initView() {
        mBinding?.root?.setBackgroundResource(windowBgColorRes)
        if (null != entity) {
            h5Fragment = supportFragmentManager.findFragmentById(com.hyphenate.easeui.R.id.container) as? H5Fragment
                ?: H5Fragment.newInstance(entity!!)
            if (!h5Fragment!!.isAdded) supportFragmentManager.beginTransaction()
                .add(com.hyphenate.easeui.R.id.container, h5Fragment!!)
                .commitAllowingStateLoss()
        }
    }

    override fun initData() {
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val fragmentManager = supportFragmentManager
        val fragments = fragmentManager.fragments
        // Every attached fragment gets the result, so whichever one started the request can handle
        // it. Null entries are skipped.
        for (fragment in fragments) {
            fragment?.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onBackPressed() {
        // When backward() returns true the fragment has handled the press, and the activity stays
        // open.
        if (h5Fragment != null && h5Fragment!!.backward()) {
            return
        }
        super.onBackPressed()
    }
}
