/*
 * Loads the store apply page once through `initData`, then reloads it on show only when
 * `publishAccepted` is set.
 */
package com.cyverio.dfen.h5

import com.kotlin.android.api.user.UserManager
import android.content.Intent
import app.ui.binding2.FragH5Binding
import com.cyverio.dfen.publishAccepted
import com.cyverio.dfen.storeApplyUrl
import app.base.BaseViewModel
import com.kotlin.android.ktx.ext.log.d
import com.kotlin.android.ktx.ext.log.e

class H5StoreFragment : BaseH5Fragment<BaseViewModel, FragH5Binding>() {

    override fun loadWebData() {
        e("H5StoreFragment loadWebData")
        // `UrlSuffixHelper`'s suffix is fetched again and appended to the page URL on each load.
        loadUrl(storeApplyUrl + UserManager.instance.token)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
    }

    override fun show() {
        d("H5StoreFragment show needReloadUrl:$publishAccepted")
        if (publishAccepted) {
            // The flag is cleared before loading, so each time it is set it causes exactly one
            // reload.
            publishAccepted = false
            loadWebData()
        }
        super.show()
    }
}
