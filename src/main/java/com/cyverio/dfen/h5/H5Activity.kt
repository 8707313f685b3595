/*
 * Hosts a WebFragment for the BrowserEntity passed in the intent under "web_data". The title bar's
 * colors follow the entity's theme: 1 gives a dark bar with a white title, and anything else gives
 * the light defaults. Back presses first step back through web history, and activity results are
 * forwarded to every attached fragment.
 */
package com.cyverio.dfen.h5

import app.util2.AppUtilsKt
import android.content.Intent
import android.os.Bundle
import app.base.BaseVMActivity
import app.base.BaseViewModel
import app.dialog2.DialogHost
import app.dialog2.Direction
import app.dialog2.TitleBar
import app.dialog2.UiMode
import app.ui.binding2.ActH5Binding
import com.kotlin.android.router.ext.put
import com.alibaba.android.arouter.facade.annotation.Route
import com.cyverio.dfen.R
import com.kotlin.android.app.data.h5.BrowserEntity
import web.WebFragment

@Route(path = "/main/h5")
class H5Activity : BaseVMActivity<BaseViewModel, ActH5Binding>() {

    /**
     * Both stay null until bindViews and initData set them.
     */
    var titleBar: TitleBar? = null
    var webFragment: WebFragment? = null
    var browserEntity: BrowserEntity? = null
    private var titleColor = R.color.color_title_bar_title
    private var backgroundColor = R.color.colorWindowBackground


    /**
     * Forwards every result to each fragment, so a page started from WebFragment can receive it.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        supportFragmentManager.fragments.forEach { fragment ->
            fragment?.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * Goes back within the web view while it has history; with no fragment or no history, the
     * activity handles the back press.
     */
    override fun onBackPressed() {
        webFragment?.run {
            if (webView?.canGoBack() == true) {
                webView?.goBack()
            } else super.onBackPressed()
        } ?: super.onBackPressed()
    }

    override fun initViews() {
        AppUtilsKt.getActivityPermissionRequester(this).run {
            applyDefaultBars(this)
            // Uses dark status bar icons for every theme except 1, whose bar is black.
            statusBarDarkFont(browserEntity?.theme != 1)
        }
    }

    override fun bindViews() {
        var baseTheme = R.color.white
        var backBtn = R.drawable.ic_title_bar_36_back
        if (browserEntity?.theme == 1) {
            baseTheme = R.color.black
            backBtn = R.drawable.ic_title_bar_36_back_reversed
            backgroundColor = R.color.color_333333
            titleColor = R.color.white
        } else {
            backgroundColor = R.color.colorWindowBackground
            backBtn = R.drawable.ic_title_bar_36_back
            titleColor = R.color.color_title_bar_title
        }
        // The title falls back to an empty string when there is no entity or title, and the back
        // item calls onBackPressed so it follows web history too.
        DialogHost.create(this, UiMode.STANDARD_STATUS_BAR).run {
            setBackgroundColorRes(baseTheme)
            setDirection(Direction.NORMAL)
            reset()
            setTitle(browserEntity?.title?.toString() ?: "", textColor = titleColor)
            addItem(
                iconRes = backBtn,
                reversedIconRes = R.drawable.ic_title_bar_36_back_reversed,
                onClick = {
                    onBackPressed()
                },
            )
            this@H5Activity.titleBar = this
        }
    }

    override fun initData() {
        browserEntity?.run {
            // A fragment restored with the activity is reused rather than covered by a new one.
            (supportFragmentManager.findFragmentById(R.id.container) as? WebFragment)?.let { webFragment = it; return@run }
            val fragment = WebFragment()
            val bundle = Bundle()
            // The whole entity goes to the fragment under the same "web_data" key used in the
            // intent.
            bundle.put("web_data", this)
            fragment.arguments = bundle
            supportFragmentManager.beginTransaction()
                .add(R.id.container, fragment, null)
                .commit()
            webFragment = fragment
        }
    }

    override fun initParams() {
        binding?.run {
            // Reads backgroundColor, which bindViews changes for theme 1; if this runs first, the
            // default window background is used.
            rootLayout.setBackgroundResource(backgroundColor)
        }
    }

    override fun setupObservers() {}

    override fun handleIntent(intent: Intent?) {
        intent?.run {
            // With no intent or no extra, browserEntity stays null and initData adds no fragment.
            browserEntity = getParcelableExtra("web_data")
        }
    }
}
