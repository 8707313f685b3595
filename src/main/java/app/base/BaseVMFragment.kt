/*
 * Base fragment that inflates its view binding and creates its ViewModel by reflection from the
 * subclass's type arguments, then loads data once, on the first onResume. The isStarted flag gates
 * loadData and is cleared only in onDestroy, so recreating the view while the instance survives
 * does not load again. Show and hide transactions pass through onHiddenChanged to onShown,
 * onHidden and onRefresh. resetAndReload and onReload let callers refresh explicitly.
 */
package app.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import androidx.viewbinding.ViewBinding
import page.flag.PageFlag
import statusbar.StatusBarCache
import viewmodel.FragmentFactoryGetter
import viewmodel.FragmentValueGetter
import viewmodel.StoreFromProducer
import viewmodel.viewModelOf
import java.lang.reflect.ParameterizedType

/**
 * 封装Fragment 的 按需加载. 数据只加载一次,onResume 为 加载点
 */
abstract class BaseVMFragment<VM : BaseViewModel, VB : ViewBinding> : androidx.fragment.app.Fragment() {


    @JvmField var viewModel: VM? = null
    @JvmField var binding: VB? = null
    /**
     * Set in onAttach; getHostActivity throws if it is called before the first attach.
     */
    private lateinit var mActivity: FragmentActivity
    var attachedContext: Context? = null
    var titleBarHost: TitleBarHost? = null
    var stateHolder: PageFlag? = null

    /**
     * 核心加载流程属性
     */
    var isStarted = false
    var dataLoaded = false
    /**
     * resetAndReload calls onReload only when this is true.
     */
    var loadOnResume = false
    var pendingData: Any? = null

    open fun onShown() {}
    open fun onHidden() {}
    open fun onRefresh() {}

    final override fun onAttach(context: Context) {
        super.onAttach(context)
        attachedContext = context
        mActivity = requireActivity()
    }

    abstract fun initViews()
    abstract fun initListeners()
    abstract fun loadData()

    open fun onStateChanged(pageFlag: PageFlag) {
        pageFlag.toString()
    }

    /**
     * Defaults to onRefresh, so subclasses that override only onRefresh still react to
     * resetAndReload.
     */
    open fun onReload(reloadData: Any?) {
        onRefresh()
    }

    /**
     * 获取用作视图增强的 ViewWrapper.
     */
    open fun getViewWrapper(): ViewWrapper? = null

    /**
     * 返回 rootview.
     */
    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val viewBindingClass =
            (this.javaClass.genericSuperclass as? ParameterizedType)?.actualTypeArguments?.get(1) as? Class<*>
        val inflateMethod = viewBindingClass?.getMethod(
            "inflate",
            LayoutInflater::class.java,
            ViewGroup::class.java,
            Boolean::class.java
        )

        // If inflating throws, the error is printed and binding stays null. The wrapper then
        // receives null, and with no wrapper the fragment has no view.
        try {
            binding = inflateMethod?.invoke(null, layoutInflater, container, false) as? VB
            if (binding is ViewDataBinding) {
                (binding as? ViewDataBinding)?.lifecycleOwner = this
            }
        } catch (e: Throwable) {
            e.printStackTrace()
            e.message.toString()
            viewBindingClass?.toString()
            binding = null
        }

        val viewWrapper = getViewWrapper()
        titleBarHost = viewWrapper as? TitleBarHost
        return viewWrapper?.wrapContent(binding?.root) ?: binding?.root
    }

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val valueFactory = FragmentValueGetter(this)
        val viewModelClass =
            (this.javaClass.genericSuperclass as? ParameterizedType)?.actualTypeArguments?.get(0)
                    as? Class<VM>
        viewModel = viewModelClass?.let {
            val factory = FragmentFactoryGetter(this)
            val ownerProducer = StoreFromProducer(valueFactory)
            viewModelOf(it, ownerProducer, factory)
        }
        // onShown is also called here, so it runs at first display as well as each time the
        // fragment is unhidden.
        onShown()
        initViews()
        initListeners()
        // Posted, so it runs on a later main-thread pass after this method returns: a page flag
        // stored before the view existed is applied now.
        view.post { stateHolder?.let { onStateChanged(it) } }
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onDestroy() {
        // Cleared before teardown; together with onResume, this makes loadData run once per
        // created instance.
        isStarted = false
        super.onDestroy()
        StatusBarCache.getInstance().removeHelper(this)
    }

    final override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onPause() {
        super.onPause()
    }

    final override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (hidden) {
            onHidden()
        } else {
            onShown()
            // Unhiding also resets the title bar, when the wrapper provides one, and then
            // refreshes.
            titleBarHost?.reset()
            onRefresh()
        }
    }

    override fun onResume() {
        super.onResume()
        // Example: the first resume sets isStarted and calls loadData; resuming after another
        // screen finds it true and skips the load.
        if (!isStarted) {
            isStarted = true
            loadData()
        }
    }

    /**
     * 重置
     */
    fun resetAndReload() {
        dataLoaded = true
        // Drops pending data; onReload is called with null only when loadOnResume is set.
        pendingData = null
        if (loadOnResume) {
            onReload(null)
        }
    }

    fun getHostActivity(): FragmentActivity = mActivity

    companion object {
        const val initialFlag = 0
    }

}
