package app.ui.list

import com.cyverio.dfen.search.SearchActivity

class SearchResultListener(val activity: SearchActivity) : (List<CircleItemList>) -> Unit {
    /**
     * Stores the results first so refresh(true) draws the new list.
     */
    override fun invoke(result: List<CircleItemList>) {
        activity.results = result
        activity.refresh(true)
    }
}
