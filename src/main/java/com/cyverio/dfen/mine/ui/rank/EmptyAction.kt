/*
 * A do-nothing callback for any place that needs a () -> Unit.
 */
package com.cyverio.dfen.mine.ui.rank

object EmptyAction : () -> Unit {
    override fun invoke() {}
}
