/*
 * Inherits all linear layout behavior and changes only how a failed child layout pass is handled.
 */
package com.kotlin.android.widget.adapter.multitype

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Only the four-argument constructor used for XML inflation is provided, so an instance needs an
 * attribute set and style values, not just a context.
 */
class SafeLinearLayoutManager(context: Context,attrs: AttributeSet,defStyleAttr:Int,defStyleRes:Int):LinearLayoutManager(context,attrs,defStyleAttr,defStyleRes) {

    // Index errors raised while laying out children are logged instead of crashing.
    override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State?) {
        try {
            super.onLayoutChildren(recycler, state);
        } catch (e: IndexOutOfBoundsException) {
            // No retry is made, so the pass ends with whatever super completed before the throw.
            e.printStackTrace();
        }
    }
}
