package app.ui

import app.adapter.showEmpty


/**
 * Shows the empty view in the circle list.
 */
class RefreshAdapterTask(val fragment: CircleFragment) : () -> Unit {

    override fun invoke() {
        // Does the same as RetryAdapterTask.invoke.
        fragment.mAdapter.showEmpty()
    }
}
