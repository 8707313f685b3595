package app.main.observe

import androidx.lifecycle.Observer
import app.viewmodel.state.UiState
import app.wallet.store.PointsDetailFragment
import com.kotlin.android.app.data.BizResult
import com.kotlin.android.app.data.mine.PointDetails

/** Hands a trade-record list state to its PointsDetailFragment ([kind] names the caller's list). */
class DetailsObserver(private val fragment: PointsDetailFragment, private val kind: Int) : Observer<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun onChanged(value: Any?) {
        fragment.onDataLoaded(value as UiState<BizResult<PointDetails>>?)
    }
}
