/*
 * Shows a pull-to-refresh list of circles: initViews reads the circle type and an optional
 * category from the arguments and wires up the adapter and refresh layout, initListeners
 * subscribes to the view model, and loadData starts a refresh. Category results are drawn by
 * ResultObserver2 with type 0, which writes into mAdapter and the refresh layout, so initViews
 * must have run before any value arrives.
 */
package app.circle.callback

import com.kotlin.android.widget.adapter.multitype.createMultiTypeAdapter
import android.view.View
import com.kotlin.android.widget.adapter.multitype.MultiTypeAdapter
import app.base.BaseVMFragment
import app.feed.ErrorPageItem
import app.feed.NetErrorItem
import app.ui.CallbackAdapter
import app.ui.PageEventObserver
import app.ui.RefreshListener
import com.cyverio.dfen.databinding.ListMorePaddingTb10Binding
import app.viewmodel.MainViewModel
import com.kotlin.android.app.data.common.DictData
import com.kotlin.android.widget.adapter.multitype.adapter.binder.MultiTypeBinder

class CircleListFragment : BaseVMFragment<MainViewModel, ListMorePaddingTb10Binding>() {

    /**
     * Lateinit, so reading it before initViews assigns it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mAdapter: MultiTypeAdapter
    @JvmField
    var myCircleType = 1
    @JvmField
    var hasCategory = false
    @JvmField
    var categoryValue = 1
    var categoryDict: DictData? = null

    override fun loadData() {
        // Starts the layout's refresh animation and its refresh callback, and does nothing while
        // the binding is null.
        binding?.smartRefreshLayout?.autoRefresh()
    }

    override fun initViews() {
        // Get parameters
        myCircleType = arguments?.getInt("myCircleType") ?: 1
        categoryDict = arguments?.get("categoryType") as? DictData
        categoryValue = categoryDict?.dictValue?.toInt() ?: 1
        hasCategory = categoryDict != null

        binding?.apply {
            mAdapter = createMultiTypeAdapter(recyclerView).apply {
                this.onClickListener = BinderClickHandler(this@CircleListFragment)
            }
            
            smartRefreshLayout.apply {
                setOnRefreshListener(RefreshListener(this@CircleListFragment, 1))
                setOnLoadMoreListener(CallbackAdapter(this@CircleListFragment, 1))
            }
        }
    }

    override fun initListeners() {
        viewModel?.circleListLiveData?.observe(this, PageEventObserver(this, 1))
        viewModel?.categoryLiveData?.observe(this, ResultObserver2(this, 0))
    }

    // Reloads the page when an error or network-error item is clicked
    private class BinderClickHandler(private val receiver: CircleListFragment) : (View, MultiTypeBinder<*>) -> Unit {
        override fun invoke(view: View, item: MultiTypeBinder<*>) {
            if (item is ErrorPageItem || item is NetErrorItem) {
                receiver.loadData()
            }
        }
    }
}
