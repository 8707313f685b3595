/*
 * Appends one EmptyBinder to the shared binder list on every call, so repeated calls add one
 * binder each.
 */
package com.cyverio.dfen.viewmodel

import com.cyverio.dfen.home.binder.EmptyBinder
import com.kotlin.android.widget.adapter.multitype.adapter.binder.MultiTypeBinder

internal class RecommendBranch1EmptyBinderAction(
    private val binders: MutableList<MultiTypeBinder<*>>
) : () -> Unit {
    override fun invoke() {
        binders.add(EmptyBinder())
    }
}
