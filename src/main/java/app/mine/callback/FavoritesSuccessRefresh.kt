/*
 * Calls the showEmpty extension on the favorites screen's adapter, but only for a refresh response
 * and only when the adapter is not null.
 */
package app.mine.callback

import app.adapter.showEmpty
import app.viewmodel.state.UiState
import com.cyverio.dfen.mine.ui.MyFavoritesActivity
import com.kotlin.android.app.data.BizResult
import com.kotlin.android.app.data.common.Article

/** 如果是刷新请求，则刷新列表 */
class FavoritesSuccessRefresh(
    val response: UiState<BizResult<List<Article>>>,
    val activity: MyFavoritesActivity
) : Function0<Unit> {
    override fun invoke() {
        if (response.isRefresh) {
            activity.adapter?.showEmpty()
        }
    }
}
