/*
 * Shows tasks in a pull-to-refresh RecyclerView backed by MainViewModel. The "type" argument
 * decides which LiveData is observed: type 1 uses typeOneTaskListState and every other type uses
 * taskListState. It is also passed into each TaskItem. loadData only starts an auto refresh.
 * Refresh and load-more events go to dispatcher objects, and each UiState that comes back passes
 * through handleResult.
 */
package app.task.ui

import app.adapter.showEmpty
import app.adapter.showError
import app.adapter.showNetError
import com.kotlin.android.widget.adapter.multitype.createMultiTypeAdapter
import com.kotlin.android.widget.adapter.multitype.MultiTypeAdapter
import android.view.View
import app.base.BaseVMFragment
import app.circle.callback.DispatchCallbacks
import app.feed.ErrorPageItem
import app.feed.NetErrorItem
import app.follow.TaskItem
import com.cyverio.dfen.databinding.ListMorePaddingTb10Binding
import refresh.updateRefreshState
import app.viewmodel.MainViewModel
import app.viewmodel.state.UiState
import com.kotlin.android.app.data.BizResult
import com.kotlin.android.app.data.mine.TaskList
import com.kotlin.android.widget.adapter.multitype.adapter.binder.MultiTypeBinder
import ui.listener.EventDispatcher

class TaskListFragment : BaseVMFragment<MainViewModel, ListMorePaddingTb10Binding>() {


    companion object {
        const val DEFAULT_TYPE = 0
    }

    /**
     * Set from the fragment arguments in initViews. Only 1 is treated differently from the rest.
     */
    var type = 0

    override fun loadData() {
        binding?.smartRefreshLayout?.autoRefresh()
    }

    lateinit var mAdapter: MultiTypeAdapter

    override fun initViews() {
        // getInt returns 0 for a missing key, so a missing argument and missing arguments both end
        // up as DEFAULT_TYPE.
        type = arguments?.getInt("type") ?: DEFAULT_TYPE
        binding?.let {
            mAdapter = createMultiTypeAdapter(it.recyclerView).apply {
                onClickListener = this@TaskListFragment::onBinderClick
            }

            it.smartRefreshLayout.setOnRefreshListener(EventDispatcher(this, 5))
            it.smartRefreshLayout.setOnLoadMoreListener(DispatchCallbacks(this, 4))
        }
    }

    /**
     * Tapping an error or network-error page retries by starting a fresh auto refresh.
     */
    private fun onBinderClick(view: View, binder: MultiTypeBinder<*>) {
        when (binder) {
            is ErrorPageItem, is NetErrorItem -> loadData()
        }
    }


    override fun initListeners() {

     // Reads type, so it gives the right source only after initViews has read the arguments.
     if(isNotSpecialType()){
         viewModel?.taskListState?.observe(viewLifecycleOwner) {
             handleResult(it)
         }
     }else{
         viewModel?.typeOneTaskListState?.observe(viewLifecycleOwner) {
             handleResult(it)
         }
     }


    }

    /**
     * A null state is ignored. Otherwise the refresh layout's state is updated before any list
     * change.
     */
    fun handleResult(d: UiState<BizResult<TaskList>>?) {
        if (d == null) return
        binding?.smartRefreshLayout?.updateRefreshState(d)
        d.success?.fetchData(
            {
                if (d.isRefresh) {
                    mAdapter.showEmpty()
                }
            },
            {
                if (d.isRefresh) {
                    mAdapter.showEmpty()
                }
            },
            {
                if (type == DEFAULT_TYPE) {

                }
                // Null rows give an empty list. On a refresh this clears the adapter, and on
                // load-more it appends nothing.
                val list = it.rows?.map { data ->
                    TaskItem(data,isNotSpecialType())
                } ?: arrayListOf()
                // A refresh replaces the whole list. A load-more appends the new page after a 390
                // ms delay posted on the refresh layout.
                if (d.isRefresh) {
                    mAdapter.notifyAdapterDataSetChanged(list)
                } else {
                    binding?.smartRefreshLayout?.postDelayed({ mAdapter.notifyAdapterAdded(list) }, 390)
                }
            }
        )

        // These checks run after fetchData and only on a refresh. They swap the list for an empty,
        // error or network-error page, while a failed load-more leaves the current items in place.
        if (d.isRefresh && d.isEmpty) {
            mAdapter.showEmpty()
        }
        if (d.error != null && d.isRefresh) {
            mAdapter.showError()
        }
        if (d.netError != null && d.isRefresh) {
            mAdapter.showNetError()
        }
    }

    /**
     * Returns true for every type except 1. For example, type 0 gives true and type 1 gives false.
     */
    fun isNotSpecialType(): Boolean {
        return type != 1
    }
}
