package app.ui.list

import com.cyverio.dfen.search.SearchActivity

class SearchResultListener(val activity: SearchActivity) : (List<String>) -> Unit {
    /**
     * Stores the history first so setHistoryVisible(true) draws it.
     */
    override fun invoke(result: List<String>) {
        activity.historyItems = result
        activity.setHistoryVisible(true)
    }
}
