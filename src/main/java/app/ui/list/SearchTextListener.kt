/*
 * Runs a search for picked text: stores it as the keyword, fills the search field with the cursor
 * at its end, then submits.
 */
package app.ui.list

import com.cyverio.dfen.search.SearchActivity

class SearchTextListener(val activity: SearchActivity) : (String) -> Unit {
    override fun invoke(text: String) {
        activity.updateKeyword(text)
        activity.searchView.value.setText(text)
        activity.searchView.value.setSelection(text.length)
        SearchActivity.submitSearch(activity)
    }
}
