package com.kotlin.android.core

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewbinding.ViewBinding
import app.base.BaseViewModel
import com.kotlin.android.core.entity.PageFlag
import com.kotlin.android.core.ext.initFragmentViewModel
import java.lang.reflect.ParameterizedType

/**
 * Base fragment of the com family: a view model and a view binding of its type arguments, an
 * optional title bar over the content, and a fixed set-up order (initTheme, initView,
 * initTitleView, startObserve, initData) once the view exists.
 */
abstract class BaseVMFragment<VM : BaseViewModel, VB : ViewBinding> : Fragment() {

    var mViewModel: VM? = null

    var mBinding: VB? = null

    /** The hosting activity (attached fragments only). */
    val mActivity: FragmentActivity get() = requireActivity()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mViewModel = initVM()
        mBinding = inflateBinding(this, 1, inflater, container)
        (mBinding as? ViewDataBinding)?.lifecycleOwner = this
        val content = mBinding?.root ?: return null
        return initTitleBar()?.wrap(content) ?: content
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initTheme()
        initView()
        initTitleView()
        startObserve()
        initData()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mBinding = null
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (hidden) hide() else show()
    }

    open fun initVM(): VM? = initFragmentViewModel()

    open fun initTitleBar(): ITitleBar? = null

    open fun initTheme() {}

    open fun initTitleView() {}

    abstract fun initView()

    abstract fun initData()

    abstract fun startObserve()

    /**
     * The page became visible again (tab switched back).
     */
    open fun show() {}

    open fun hide() {}

    /**
     * Asked by the host to reload, with whatever the host passes along.
     */
    open fun onRefresh(data: Any?) {}

    /**
     * Asked by the host to show the page that [flag] names.
     */
    open fun onPageFlag(flag: PageFlag) {}
}

/**
 * Inflates the binding class that is type argument [index] of [host]'s generic superclass, through
 * its static inflate(LayoutInflater, ViewGroup, boolean).
 */
@Suppress("UNCHECKED_CAST")
internal fun <VB : ViewBinding> inflateBinding(host: Any, index: Int, inflater: LayoutInflater, container: ViewGroup?): VB? {
    val type = host.javaClass.genericSuperclass as? ParameterizedType ?: return null
    val bindingClass = type.actualTypeArguments.getOrNull(index) as? Class<*> ?: return null
    val inflate = bindingClass.getMethod(
        "inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType
    )
    return inflate.invoke(null, inflater, container, false) as? VB
}
