package app.home2

import app.wallet.store.PointsDetailFragment
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

/** Pull to refresh on a trade-record list: reloads its first page ([kind] names the caller's list). */
class PointsDetailRefreshListener(private val fragment: PointsDetailFragment, private val kind: Int) : OnRefreshListener {
    override fun onRefresh(layout: RefreshLayout) {
        fragment.viewModel?.loadRecords(true, fragment.currency, fragment.type)
    }
}
