/*
 * Maps a Context to a FragmentActivity host, returning one directly and otherwise the baseContext
 * of any ContextWrapper, or null. A plain Activity is also a ContextWrapper, so it yields its
 * baseContext rather than itself.
 */
package com.kotlin.android.ktx.ext.core

import android.content.Context
import android.content.ContextWrapper
import androidx.fragment.app.FragmentActivity

/**
 * 返回 FragmentActivity 本身，否则返回其 baseContext，都不是时返回 null
 */
object HostFragmentActivityFunction : (Context) -> Context? {

    override fun invoke(it: Context): Context? {
        if (it is FragmentActivity) {
            return it
        }
        return if (it is ContextWrapper) it.baseContext else null
    }

}
