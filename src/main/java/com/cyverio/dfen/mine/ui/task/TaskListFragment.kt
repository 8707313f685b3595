/*
 * Shows a refreshable, pageable list of tasks, either all tasks or only the signed-in user's,
 * chosen by the "type" argument. Refresh and load-more gestures call MainViewModel.getTaskList,
 * and the fragment observes one of two UI-state LiveData objects matching its mode. Each state
 * passes through result(), which updates the refresh layout and then either replaces or appends
 * adapter items, or shows an empty, error or retry placeholder.
 */
package com.cyverio.dfen.mine.ui.task

import refresh.updateRefreshState
import android.view.View
import com.cyverio.dfen.databinding.ListMorePaddingTb10Binding
import com.cyverio.dfen.home.binder.EmptyBinder
import com.cyverio.dfen.home.binder.ErrorBinder
import com.cyverio.dfen.home.binder.RetryBinder
import com.cyverio.dfen.mine.binder.TaskItemBinder
import com.cyverio.dfen.viewmodel.MainViewModel
import com.kotlin.android.api.user.UserManager
import com.kotlin.android.app.data.BizResult
import com.kotlin.android.app.data.mine.TaskList
import com.kotlin.android.core.BaseVMFragment
import com.kotlin.android.retrofit.base.BaseUIModel
import com.kotlin.android.widget.adapter.multitype.MultiTypeAdapter
import com.kotlin.android.widget.adapter.multitype.adapter.binder.MultiTypeBinder
import com.kotlin.android.widget.adapter.multitype.createMultiTypeAdapter

class TaskListFragment : BaseVMFragment<MainViewModel, ListMorePaddingTb10Binding>(){
    private lateinit var mAdapter: MultiTypeAdapter
    /**
     * A value of 1 selects the current user's tasks. Any other value, including the default 0,
     * selects all tasks.
     */
    private var type: Int = 0

    private fun isAll(): Boolean = type != 1

    override fun initView() {
        // If the argument is missing, type stays 0, so the fragment shows all tasks.
        type = arguments?.getInt("type")?:0
        mBinding?.apply {
            recyclerView.createMultiTypeAdapter().also {
                mAdapter = it
                it.setOnClickListener(::onBinderClick)
            }
            smartRefreshLayout.setOnRefreshListener {
                // In user mode, the request passes UserManager's current userId. Otherwise
                // getTaskList runs with its defaults.
                if (isAll()) mViewModel?.getTaskList() else mViewModel?.getTaskList(userId = UserManager.instance.userId)
            }
            smartRefreshLayout.setOnLoadMoreListener{
                // Load-more passes false as the first argument, while refresh uses that
                // parameter's default.
                if (isAll()) mViewModel?.getTaskList(false) else mViewModel?.getTaskList(false, UserManager.instance.userId)
            }
        }
    }

    override fun initData() {
        mBinding?.smartRefreshLayout?.autoRefresh()
    }

    /**
     * Each mode observes its own state object, so this fragment handles only results for its own
     * mode.
     */
    override fun startObserve() {
        if (isAll()){
            mViewModel?.taskListUIState1?.observe(viewLifecycleOwner) { result(it) }
        }else{
            mViewModel?.taskListUIState2?.observe(viewLifecycleOwner) { result(it) }
        }
    }

    /**
     * Tapping an error or retry placeholder calls initData, which starts autoRefresh again.
     */
    fun onBinderClick(view : View, binder : MultiTypeBinder<*>){
        when (binder) {
            is ErrorBinder, is RetryBinder -> initData()
        }
    }

    private fun result(model : BaseUIModel<BizResult<TaskList>>?) {
        model ?: return
        mBinding?.smartRefreshLayout?.run { updateRefreshState(model) }
        // On load-more, the empty and failure callbacks leave the list unchanged. Only a refresh
        // replaces the list with an EmptyBinder.
        model.success?.fetchData({
            if (model.isRefresh) {
                mAdapter.notifyAdapterDataSetChanged(listOf(EmptyBinder()))
            }
        },{
            if (model.isRefresh) {
                mAdapter.notifyAdapterDataSetChanged(listOf(EmptyBinder()))
            }
        },{
            if (type == type){
                val items = mutableListOf<MultiTypeBinder<*>>()
                it.rows?.forEach { item ->
                    items.add(TaskItemBinder(item,isAll()))
                }
                if (model.isRefresh) {
                    mAdapter.notifyAdapterDataSetChanged(items)
                }else{
                    // Appended pages reach the adapter after a fixed delay, whereas refreshed
                    // pages replace the list at once.
                    mBinding?.smartRefreshLayout?.postDelayed({
                        mAdapter.notifyAdapterAdded(items)
                    }, 390)
                }
            }
        })
        // These checks run in order after fetchData. If several flags are set on a refresh, a
        // network error's RetryBinder wins over ErrorBinder, which wins over EmptyBinder.
        if ( model.isRefresh && model.isEmpty ){
            mAdapter.notifyAdapterDataSetChanged(listOf(EmptyBinder()))
        }
        if (model.error != null  && model.isRefresh){
            mAdapter.notifyAdapterDataSetChanged(listOf(ErrorBinder()))
        }
        if (model.netError != null  && model.isRefresh){
            mAdapter.notifyAdapterDataSetChanged(listOf(RetryBinder()))
        }
    }
}
