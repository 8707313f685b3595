/*
 * onStart applies the stored style, animation and immersive block to the dialog window each time
 * the dialog becomes visible, so a setter called after that takes effect only at the next start.
 * The binding exists only between onCreateView and onDestroyView and is null outside that span.
 * The view model is created in onViewCreated, after the binding and before initView.
 */
package com.kotlin.android.core

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.annotation.StyleRes
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.viewbinding.ViewBinding
import app.base.BaseViewModel
import com.kotlin.android.core.ext.initDialogFragmentViewModel

/**
 * Base dialog fragment of the com family: initEnv picks the [DialogStyle], animation and immersive
 * set-up before the dialog is built; then the binding of the second type argument is inflated
 * (under an optional title bar) and initView, startObserve and initData run.
 */
abstract class BaseVMDialogFragment<VM : BaseViewModel, VB : ViewBinding> : DialogFragment() {

    var mViewModel: VM? = null

    var mBinding: VB? = null

    private var dialogStyle = DialogStyle.CENTER

    @StyleRes
    private var animationRes: Int? = null

    private var immersiveBlock: (() -> Unit)? = null

    fun setDialogStyle(style: DialogStyle) {
        dialogStyle = style
    }

    fun setAnimation(@StyleRes animation: Int) {
        animationRes = animation
    }

    /**
     * [block] runs each time the dialog window is shown.
     */
    fun setImmersive(block: () -> Unit) {
        immersiveBlock = block
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initEnv()
        // STYLE_NO_TITLE removes the platform dialog title, and theme 0 keeps the fragment's
        // default dialog theme.
        setStyle(STYLE_NO_TITLE, 0)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Index 1 selects VB, the second type argument. This works only when the concrete class
        // directly extends BaseVMDialogFragment with a concrete binding class; otherwise the
        // binding is null and the fragment returns no view.
        mBinding = inflateBinding(this, 1, inflater, container)
        (mBinding as? ViewDataBinding)?.lifecycleOwner = this
        val content = mBinding?.root ?: return null
        return initTitleBar()?.wrap(content) ?: content
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Created here rather than in onCreateView, so initView can already use both mBinding and
        // mViewModel.
        mViewModel = initVM()
        initView()
        startObserve()
        initData()
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.run {
            when (dialogStyle) {
                DialogStyle.FULL -> setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
                DialogStyle.CENTER -> setGravity(Gravity.CENTER)
                DialogStyle.BOTTOM -> {
                    setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
                    setGravity(Gravity.BOTTOM)
                }
            }
            // FULL and BOTTOM remove the window background and the decor padding so the content
            // reaches the screen edges; CENTER keeps the default dialog frame.
            if (dialogStyle != DialogStyle.CENTER) {
                setBackgroundDrawable(null)
                decorView.setPadding(0, 0, 0, 0)
            }
            animationRes?.let { setWindowAnimations(it) }
        }
        immersiveBlock?.invoke()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mBinding = null
    }

    open fun initVM(): VM? = initDialogFragmentViewModel()

    open fun initTitleBar(): ITitleBar? = null

    abstract fun initEnv()

    abstract fun initView()

    abstract fun initData()

    abstract fun startObserve()
}
