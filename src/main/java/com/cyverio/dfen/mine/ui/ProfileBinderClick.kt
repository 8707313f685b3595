/*
 * Click handler for ProfileActivity's list. Error-page and network-error items call autoRefresh on
 * the activity's refresh layout, and every other item type is ignored.
 */
package com.cyverio.dfen.mine.ui

import android.view.View
import app.feed.ErrorPageItem
import app.feed.NetErrorItem
import com.kotlin.android.widget.adapter.multitype.adapter.binder.MultiTypeBinder

/**
 * Delegates Function2 to a lambda that captures receiver. The View argument is unused, and binding
 * is accessed null-safely.
 */
class ProfileBinderClick(private val receiver:ProfileActivity) : Function2<View, MultiTypeBinder<*>, Unit> by { _, si ->
    when (si) {
        is ErrorPageItem -> {
            receiver.binding?.smartRefreshLayout?.autoRefresh()
        }
        is NetErrorItem-> {
            receiver.binding?.smartRefreshLayout?.autoRefresh()
        }

        else -> {
        }
    }
}
