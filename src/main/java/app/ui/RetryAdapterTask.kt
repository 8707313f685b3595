package app.ui

import app.adapter.showEmpty


/**
 * Shows the empty view in the circle list.
 */
class RetryAdapterTask(val fragment: CircleFragment) : () -> Unit {

    override fun invoke() {
        // Does the same as RefreshAdapterTask.invoke.
        fragment.mAdapter.showEmpty()
    }
}
