/*
 * Deferred call to loadData with the refresh flag captured at construction.
 */
package app.ui.list

class SearchRetryAction(val fragment: SearchResultFragment, val refreshAll: Boolean) :
    () -> Unit {
    override fun invoke() {
        fragment.loadData(refreshAll)
    }
}
