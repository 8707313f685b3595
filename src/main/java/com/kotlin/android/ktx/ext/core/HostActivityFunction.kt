/*
 * Maps a Context to its host: an Activity is returned as is, and any other ContextWrapper yields
 * its baseContext. The Activity check must come first because an Activity is also a
 * ContextWrapper.
 */
package com.kotlin.android.ktx.ext.core

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper

/**
 * 返回 Activity 本身，否则返回其 baseContext，都不是时返回 null
 */
object HostActivityFunction : (Context) -> Context? {

    override fun invoke(it: Context): Context? {
        if (it is Activity) {
            return it
        }
        return if (it is ContextWrapper) it.baseContext else null
    }

}
