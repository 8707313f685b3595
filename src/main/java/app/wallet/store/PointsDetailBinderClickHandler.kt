/*
 * Routes item clicks from the detail list. A click on an error page or network error item reloads
 * through loadData; every other click is ignored.
 */
package app.wallet.store

import android.view.View
import app.feed.ErrorPageItem
import app.feed.NetErrorItem
import com.kotlin.android.widget.adapter.multitype.adapter.binder.MultiTypeBinder

// binder item 子 view 的点击回调
internal class PointsDetailBinderClickHandler(private val fragment: PointsDetailFragment) : Function2<View, MultiTypeBinder<*>, Unit> {
    override fun invoke(v: View, item: MultiTypeBinder<*>) {
        if (item is ErrorPageItem || item is NetErrorItem) {
            fragment.loadData()
        }
    }
}
