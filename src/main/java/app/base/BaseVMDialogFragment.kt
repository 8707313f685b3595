/*
 * Base dialog fragment that builds its view binding and ViewModel by reflection from the
 * subclass's type arguments, and lays out the dialog window from a few settable properties.
 * initParams runs at attach, so layoutGravity, windowAnimation and windowConfigurer set there are
 * in place when onCreate and onCreateDialog read them. The returned view is the binding root,
 * wrapped when getViewWrapper gives a wrapper. The ViewModel is created only in onViewCreated,
 * followed by initData, initViews and initListeners.
 */
package app.base

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.viewbinding.ViewBinding
import com.cyverio.dfen.R
import com.kotlin.android.core.BaseVMDialogFragmentLifecycleObserver
import statusbar.StatusBarCache
import viewmodel.DialogFactoryGetter
import viewmodel.DialogValueGetter
import viewmodel.StoreFromProducerAlt
import viewmodel.viewModelOf
import java.lang.reflect.ParameterizedType

/**
 * 1、实现{ Dialog 对 对话框的包装
 *          FragmentDialog 使用DialogFragment 管理对话框
 *          DialogFragment　可在　意外退出时　自动保存和恢复对话框状态 }
 * 2、对话框中 viewModel　的创建
 * 3、ｗｉｎｄｏｗ的私有配置
 *
 */
abstract class BaseVMDialogFragment<VM : BaseViewModel, VB : ViewBinding> : DialogFragment() {

    @JvmField var viewModel: VM? = null
    @JvmField var binding: VB? = null

    /**
     * Set in onCreateView only when the wrapper also implements TitleBarHost; otherwise null.
     */
    var titleBarHost: TitleBarHost? = null

    /**
     * onCreateCallback runs right after super.onCreate; onViewCreatedCallback runs after the
     * ViewModel is created and before initData.
     */
    var onCreateCallback: (() -> Unit)? = null
    var onViewCreatedCallback: (() -> Unit)? = null

    // 方便对话框样式的配置
    var windowConfigurer: ((Window) -> Unit)? = null
    /**
     * Gravity.NO_GRAVITY (0) leaves the window layout as the theme gives it; values 1 to 4 are
     * read in onCreate and onCreateDialog.
     */
    var layoutGravity: Int = Gravity.NO_GRAVITY
    var windowAnimation: Int? = null

    final override fun onAttach(context: Context) {
        super.onAttach(context)
        initParams()
        (context as? FragmentActivity)?.let {
            // A new observer is registered on the host activity's lifecycle each time this
            // fragment attaches to a FragmentActivity.
            it.lifecycle.addObserver(BaseVMDialogFragmentLifecycleObserver(it, this))
        }
    }

    final override fun onCreate(saveInstanceState: Bundle?) {
        super.onCreate(saveInstanceState)

        onCreateCallback?.invoke()
        // Full-screen mode only: the frameless immersive style has to be set here, before the
        // dialog is created.
        if (1 == layoutGravity) {
            /**
             * 优于主题，动态给Dialog设置样式
             */
            setStyle(STYLE_NO_FRAME, R.style.ImmersiveDialog)
        }
    }

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        val viewBindingClass =
            (this.javaClass.genericSuperclass as? ParameterizedType)?.actualTypeArguments?.get(1) as? Class<*>
        // Uses the three-argument inflate with attachToParent false, because the fragment manager
        // adds the returned view itself.
        binding = viewBindingClass?.getMethod(
            "inflate",
            LayoutInflater::class.java,
            ViewGroup::class.java,
            Boolean::class.java
        )?.invoke(null, layoutInflater, container, false) as? VB
        if (binding is ViewDataBinding) {
            (binding as? ViewDataBinding)?.lifecycleOwner = this
        }
        val viewWrapper = getViewWrapper()
        titleBarHost = viewWrapper as? TitleBarHost
        // With no wrapper, or a wrapper that returns null, the bare binding root is used.
        return viewWrapper?.wrapContent(binding?.root) ?: binding?.root
    }

    final override fun onDestroyView() {
        super.onDestroyView()
        // binding is null from here until the next onCreateView, so callbacks that outlive the
        // view must check it.
        binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        StatusBarCache.getInstance().removeHelper(this)
    }

    /**
     *  在 onStart()　之前 调用，给 dialog 添加window 的 属性
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.window?.run {
            // Example: layoutGravity 4 gives a full-width window sized to its content at the
            // bottom; any non-zero value other than 1, 2 or 4 centres it.
            if (Gravity.NO_GRAVITY != layoutGravity) {
                decorView.setPadding(0, 0, 0, 0)

                // 1 fills the screen, 2 sits at the top, 3 in the centre, 4 at the bottom.
                setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                        if (layoutGravity == 1) WindowManager.LayoutParams.MATCH_PARENT else WindowManager.LayoutParams.WRAP_CONTENT)

                setGravity(when (layoutGravity) {
                    2 -> Gravity.TOP
                    4 -> Gravity.BOTTOM
                    else -> Gravity.CENTER
                })

                setBackgroundDrawable(null)
            }

            // The animation and windowConfigurer apply for every gravity, NO_GRAVITY included; the
            // configurer runs last, so it can override anything set above.
            windowAnimation?.let { setWindowAnimations(it) }

            windowConfigurer?.invoke(this)

        }
        return dialog
    }

    /**
     * Dialog 是否 处于显示状态
     */
    val isDialogShow: Boolean
        get() {
            dialog?.let {
                return it.isShowing
            }
            return false
        }

    fun showDialog () {
        dialog?.show()
    }
    /**
     *  返回包装内容 View 的 ViewWrapper
     */
    open fun getViewWrapper(): ViewWrapper? = null

    /**
     * setContentView(view) 之前调用
     */
    abstract fun initParams()

    /**
     * setContentView(view) 之后调用
     */
    abstract fun initViews ()

    abstract fun initListeners ()

    abstract fun initData ()

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Created before the hooks so they can use viewModel; here initData runs before initViews.
        viewModel = createViewModel()

        onViewCreatedCallback?.invoke()
        initData()
        initViews()
        initListeners()
        super.onViewCreated(view, savedInstanceState)
    }

    /**
     * 为 DialogFragment　创建自己的 ＶＭ
     */
    open fun createViewModel(): VM? {
        val valueFactory = DialogValueGetter(this)
        val viewModelClass =
            (this.javaClass.genericSuperclass as? ParameterizedType)?.actualTypeArguments?.get(0)
                    as? Class<VM>
        // Returns null when the first type argument is not a plain class, for example when the
        // subclass is itself generic.
        return viewModelClass?.let { it ->
            val factory = DialogFactoryGetter(this)
            val ownerProducer = StoreFromProducerAlt(valueFactory)
            viewModelOf(it, ownerProducer, factory)
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }

    final override fun setCancelable(cancelable: Boolean) {
        super.setCancelable(cancelable)
        // Mirrors the flag onto touch-outside cancelling; before the dialog exists, only the
        // fragment's flag is stored.
        dialog?.setCanceledOnTouchOutside(cancelable)
    }
}
