/*
 * A web tab fragment that loads the activity URL with the user info appended to it. It reloads
 * once when shown if vipEnabled was set.
 */
package com.cyverio.dfen.h5

import android.graphics.Color
import android.content.Intent
import com.cyverio.dfen.activityUrl
import app.ui.binding2.FragH5Binding
import com.cyverio.dfen.vipEnabled
import app.base.BaseViewModel
import com.kotlin.android.ktx.ext.immersive.immersive
import com.kotlin.android.ktx.ext.log.d
import com.kotlin.android.api.user.UserManager

class H5TabFragment : BaseH5Fragment<BaseViewModel, FragH5Binding>() {

    override fun initTheme() {
        immersive().setStatusBarColor(Color.TRANSPARENT).setLightStatusBar(false)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun show() {
        "H5TabFragment show needReloadUrl:$vipEnabled".d()
        if (vipEnabled) {
            // The flag is cleared before loading, so later shows skip the reload until something
            // sets it again.
            vipEnabled = false
            loadWebData()
        }
        super.show()
    }

    override fun loadWebData() {
        loadUrl(activityUrl + UserManager.instance.token)
    }
}
