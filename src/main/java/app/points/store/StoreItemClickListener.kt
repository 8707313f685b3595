package app.points.store

import android.view.View
import app.feed.ShowErrorToast
import app.scope.AppScope
import app.scope.cancelFrontCoroutine
import com.cyverio.dfen.databinding.ItemPointsStoreItemBinding
import com.kotlin.android.app.data.mine.StoredValueItem
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/*
@param presenter 当前的积分商店列表项。
@param itemBinding 列表项的视图绑定。
@param item 当前的存储值项目。
@param rowBinding 列表项的视图绑定。
 */
internal class StoreItemClickListener(
    private val presenter: PointsStoreItem, // 当前的积分商店列表项。
    private val itemBinding: ItemPointsStoreItemBinding, // 列表项的视图绑定。
    private val item: StoredValueItem, // 当前的存储值项目。
    private val rowBinding: ItemPointsStoreItemBinding // 列表项的视图绑定。
) : View.OnClickListener {

    /**
     * 点击时异步请求取消活动的前置信息。
     * @param view 被点击的视图。
     */
    override fun onClick(view: View) {
        val appScope = AppScope.instance
        // When built by PointsStoreItem, presenter.item is the same object as item.
        val id = presenter.item.id // 要取消的项目的 ID。
        // PointsStoreItem passes one binding as both itemBinding and rowBinding.
        val onSuccess = CancelResultHandler(itemBinding, presenter, item, rowBinding) // 成功后用于处理结果。
        // Every click creates its own MainScope and coroutine, so repeated taps send repeated
        // fetchCancelFront requests.
        val mainScope = MainScope() // 创建一个新的 MainScope 协程。
        mainScope.launch {
            // 请求取消前置信息。
            appScope.cancelFrontCoroutine(
                articleId = id,
                onMessage = ShowErrorToast, // 操作失败时的回调。
                onResult = onSuccess
            )
        }
    }
}
