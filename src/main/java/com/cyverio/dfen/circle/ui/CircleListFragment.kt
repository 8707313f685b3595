/*
 * Shows a pull-to-refresh, load-more list of circles, fed either by the discover feed or by the
 * user's own circles. It uses the discover feed only when a DictData category argument is passed.
 * initView reads the arguments, builds the adapter and wires refresh and load-more to the matching
 * view-model call. initData starts an automatic refresh, and startObserve turns each UI state into
 * list items. A refresh replaces the whole list, while load-more pages are appended after a delay.
 * On a refresh, an empty, error or network-error state replaces the list with a single
 * placeholder.
 */
package com.cyverio.dfen.circle.ui

import refresh.updateRefreshState
import android.view.View
import app.circle.adapter.CircleDetailItem as CircleItemBinder
import com.cyverio.dfen.databinding.ListMorePaddingTb10Binding
import com.cyverio.dfen.home.binder.EmptyBinder
import com.cyverio.dfen.home.binder.ErrorBinder
import com.cyverio.dfen.home.binder.RetryBinder
import com.cyverio.dfen.viewmodel.MainViewModel
import com.kotlin.android.app.data.common.DictData
import com.kotlin.android.core.BaseVMFragment
import com.kotlin.android.widget.adapter.multitype.MultiTypeAdapter
import com.kotlin.android.widget.adapter.multitype.createMultiTypeAdapter
import com.kotlin.android.widget.adapter.multitype.adapter.binder.MultiTypeBinder

class CircleListFragment : BaseVMFragment<MainViewModel,ListMorePaddingTb10Binding>() {
    lateinit var mAdapter : MultiTypeAdapter
    /**
     * Set once in initView, true only when the categoryType argument held a DictData; both
     * listeners use it to pick which view-model call to make.
     */
    private var isDiscover = false
    private var keywords:String = ""

    private var  dictData:DictData? = null
    /**
     * Category value sent with discover requests; stays 1 when there is no DictData or no
     * dictValue.
     */
    private var circleType=1
    private var myCircleType=1
    override fun initData() {
        mBinding?.smartRefreshLayout?.autoRefresh()
    }

    override fun initView() {
        // Bundle.getInt returns 0 for an absent key, so the fallback of 1 applies only when
        // arguments itself is null.
        myCircleType = arguments?.getInt("myCircleType")?:1
        setDictData(arguments?.get("categoryType") as? DictData)
        isDiscover = dictData!=null
        mBinding?.apply {
            mAdapter = recyclerView.createMultiTypeAdapter()
            mAdapter.setOnClickListener{view,binder-> onBinderClick(view, binder) }
            smartRefreshLayout.apply {
                setOnRefreshListener {
                    if (isDiscover){
                        mViewModel?.getDiscoverCircle(circleType = circleType, keywords = keywords)
                    }else{
                        mViewModel?.getMyCircle(keywords = keywords, myCircleType = myCircleType)
                    }
                }
                // Load-more passes false as the first positional argument, which the refresh calls
                // leave to its default.
                setOnLoadMoreListener {
                    if (isDiscover){
                        mViewModel?.getDiscoverCircle(false,circleType,keywords)
                    }else{
                        mViewModel?.getMyCircle(false,keywords,myCircleType)
                    }
                }
            }
        }
    }
    private fun onBinderClick(view:View , binder:MultiTypeBinder<*>){
        // Only error and retry placeholders react to taps; initData re-runs autoRefresh, which
        // fires the refresh listener above.
        if(binder is ErrorBinder || binder is RetryBinder){
            initData()
        }
    }
    private fun setDictData(bean:DictData?){
        dictData = bean
        // For example, a dictValue of "3" gives circleType 3; a non-numeric value makes toInt
        // throw.
        circleType = bean?.dictValue?.toInt() ?: 1
    }
    override fun startObserve() {
        mViewModel?.myCircleUIState?.observe(this){ it ->
            it ?: return@observe
            mBinding?.smartRefreshLayout?.updateRefreshState(it)
            it.success?.fetchData(
                {
                    if(it.isRefresh){
                        mAdapter.notifyAdapterAdded(listOf(EmptyBinder()))
                    }
                },{
                    if(it.isRefresh){
                        mAdapter.notifyAdapterAdded(listOf(EmptyBinder()))
                    }
                },{ circles ->
                  val list = arrayListOf<CircleItemBinder>()
                    circles.forEach {
                        list.add(CircleItemBinder(it))
                    }
                    if(it.isRefresh){
                        mAdapter.notifyAdapterDataSetChanged(list)
                    }else{
                        // Appended pages reach the adapter 390 ms later, posted through the
                        // refresh layout's view.
                        mBinding?.smartRefreshLayout?.postDelayed({mAdapter.notifyAdapterAdded(list)},390)
                    }
                }
            )
            // These checks run after fetchData in this order, so on a refresh each matching one
            // overwrites the list. If both error and netError are set, RetryBinder is what
            // remains.
            if(it.isRefresh &&it.isEmpty){
                mAdapter.notifyAdapterDataSetChanged(listOf(EmptyBinder()))
            }
            if(it.error!=null && it.isRefresh){
                mAdapter.notifyAdapterDataSetChanged(listOf(ErrorBinder()))
            }
            if(it.netError!=null&&it.isRefresh){
                mAdapter.notifyAdapterDataSetChanged(listOf(RetryBinder()))
            }
        }
        // Mirrors the handling above, except fetchData gets only the data callback, so empty
        // refreshes rely on the isEmpty check below.
        mViewModel?.discoverCircleUIState?.observe(this){ it ->
            it ?: return@observe
            mBinding?.smartRefreshLayout?.updateRefreshState(it)
            it.success?.fetchData { circles ->
                val list = arrayListOf<CircleItemBinder>()
                circles.forEach {
                    list.add(CircleItemBinder(it))
                }
                if(it.isRefresh){
                    mAdapter.notifyAdapterDataSetChanged(list)
                }else{
                    mBinding?.smartRefreshLayout?.postDelayed({mAdapter.notifyAdapterAdded(list)},390)
                }
            }
            if(it.isRefresh &&it.isEmpty){
                mAdapter.notifyAdapterDataSetChanged(listOf(EmptyBinder()))
            }
            if(it.error!=null && it.isRefresh){
                mAdapter.notifyAdapterDataSetChanged(listOf(ErrorBinder()))
            }
            if(it.netError!=null&&it.isRefresh){
                mAdapter.notifyAdapterDataSetChanged(listOf(RetryBinder()))
            }
        }
    }
}
