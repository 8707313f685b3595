/*
 * Shows a loaded circle by resetting the adapter to a single header item for it, then asks the
 * view model for that circle's article list with the flag set to true.
 */
package app.circle.callback

import com.kotlin.android.widget.adapter.multitype.MultiTypeAdapter
import app.circle.adapter.CircleHeaderItem
import com.cyverio.dfen.circle.ui.CircleDetailActivity
import com.kotlin.android.app.data.circle.Circle
import app.util2.singletonListOf
import kotlin.jvm.internal.Lambda

class CircleDetailFetchAction(@JvmField val activity: CircleDetailActivity) : Lambda<Unit>(1), (Circle) -> Unit {
    override fun invoke(circle: Circle) {
        circle.circleName
        activity.adapter?.notifyAdapterDataSetChanged(singletonListOf(CircleHeaderItem(circle)))
        activity.viewModel?.getCircleArticleList(true, circle.circleId)
    }
}
