/*
 * Adds a single ErrorBinder to the shared binder list each time it runs; nothing else is changed
 * or read.
 */
package com.cyverio.dfen.viewmodel

import com.cyverio.dfen.home.binder.ErrorBinder
import com.kotlin.android.widget.adapter.multitype.adapter.binder.MultiTypeBinder

internal class RecommendBranch2ErrorBinderAction(
    private val binders: MutableList<MultiTypeBinder<*>>
) : () -> Unit {
    override fun invoke() {
        binders.add(ErrorBinder())
    }
}
