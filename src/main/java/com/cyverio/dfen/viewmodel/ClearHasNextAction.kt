/*
 * Sets the shared BooleanRef to false on each call, so every holder of that ref sees hasNext
 * cleared.
 */
package com.cyverio.dfen.viewmodel

import kotlin.jvm.internal.Ref

internal class ClearHasNextAction(private val hasNext: Ref.BooleanRef) : () -> Unit {
    override fun invoke() {
        hasNext.element = false
    }
}
