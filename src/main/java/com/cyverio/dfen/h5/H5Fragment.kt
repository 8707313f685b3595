/*
 * Loads a single URL taken from a `BrowserEntity` passed in the fragment's arguments.
 */
package com.cyverio.dfen.h5

import android.content.Intent
import android.os.Bundle
import app.ui.binding2.FragH5Binding
import com.kotlin.android.app.data.h5.BrowserEntity
import app.base.BaseViewModel
import com.kotlin.android.router.ext.put

open class H5Fragment : BaseH5Fragment<BaseViewModel, FragH5Binding>() {
    var entity: BrowserEntity? = null

    var title: String = ""

    private var browserUrl: String = ""

    companion object {
        /**
         * 创建H5Fragment
         */
        fun newInstance(entity: BrowserEntity): H5Fragment {
            val fragment = H5Fragment()
            val bundle = Bundle()
            // The entity is stored under `web_data`, the same key that `initView` reads back.
            bundle.put("web_data", entity)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun loadWebData() {
        loadUrl(browserUrl)
    }

    override fun initView() {
        // Arguments are read before `super.initView`, so `title` and `browserUrl` are set before
        // the web view exists. A missing entity leaves both empty, and `loadWebData` then loads an
        // empty string.
        entity = arguments?.getParcelable("web_data")
        title = entity?.title ?: ""
        browserUrl = entity?.url ?: ""
        super.initView()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
    }
}
