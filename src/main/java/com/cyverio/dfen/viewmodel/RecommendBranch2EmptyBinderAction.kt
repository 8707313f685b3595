/*
 * Clears the shared hasNext flag and then appends an EmptyBinder, so whoever reads the flag after
 * this call sees false.
 */
package com.cyverio.dfen.viewmodel

import com.cyverio.dfen.home.binder.EmptyBinder
import com.kotlin.android.widget.adapter.multitype.adapter.binder.MultiTypeBinder

import kotlin.jvm.internal.Ref

internal class RecommendBranch2EmptyBinderAction(
    private val hasNext: Ref.BooleanRef,
    private val binders: MutableList<MultiTypeBinder<*>>
) : () -> Unit {
    override fun invoke() {
        hasNext.element = false
        binders.add(EmptyBinder())
    }
}
