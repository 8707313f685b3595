package app.ui

import app.state.showEmptyView

/**
 * Shows the empty view in the circle list.
 */
class RetryAdapterTask(val fragment: CircleFragment) : () -> Unit {

    override fun invoke() {
        // Does the same as RefreshAdapterTask.invoke.
        showEmptyView(fragment.mAdapter, null)
    }
}
