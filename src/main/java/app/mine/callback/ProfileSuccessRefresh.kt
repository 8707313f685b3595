/*
 * For a refresh response only, calls clearData(null) on the profile screen's adapter when it
 * exists; other responses keep the current rows.
 */
package app.mine.callback

import app.list.clearData
import app.viewmodel.state.UiState
import com.cyverio.dfen.mine.ui.ProfileActivity
import com.kotlin.android.app.data.BizResult
import com.kotlin.android.app.data.common.Article

/** 如果是刷新请求，则清空列表 */
class ProfileSuccessRefresh(
    val response: UiState<BizResult<List<Article>>>,
    val activity: ProfileActivity
) : Function0<Unit> {
    override fun invoke() {
        if (response.isRefresh) {
            activity.adapter?.clearData(null)
        }
    }
}
