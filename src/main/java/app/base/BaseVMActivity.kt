/*
 * Base activity that resolves its ViewModel and view binding by reflection from the concrete
 * subclass's type arguments. It then runs the subclass hooks in a fixed order: restoreState,
 * handleIntent, initParams, content view, bindViews, initViews, initData, setupObservers.
 * onNewIntent reruns only the intent hooks.
 */
package app.base

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.viewbinding.ViewBinding
import com.google.zxing.WriterException
import statusbar.StatusBarCache
import viewmodel.ActivityFactoryGetter
import viewmodel.ActivityStoreGetter
import viewmodel.viewModelOf
import java.lang.reflect.ParameterizedType

/**
 * Function: AppCompatActivity基类.
 */
abstract class BaseVMActivity<VM : BaseViewModel, VB : ViewBinding> : AppCompatActivity(){

    @JvmField var viewModel: VM? = null
    @JvmField var binding: VB? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        savedInstanceState?.let { restoreState(it) }
        // This works only when the direct superclass is this class with concrete type arguments;
        // otherwise the cast yields null and viewModel stays null.
        val viewModelClass =
            (this.javaClass.genericSuperclass as? ParameterizedType)?.actualTypeArguments?.get(0)
                    as? Class<VM>
        viewModel = viewModelClass?.let {
            val factory = ActivityFactoryGetter(this)
            viewModelOf(it, ActivityStoreGetter(this), factory)
        }
        // These hooks run before the binding exists, so they must not touch views.
        handleIntent(intent)
        initParams()
        // 通过反射调用 VB.inflate(LayoutInflater) 创建绑定并设置为内容视图
        val viewBindingClass =
            (this.javaClass.genericSuperclass as? ParameterizedType)?.actualTypeArguments?.get(1) as? Class<*>
        // Calls the binding class's static inflate(LayoutInflater) with a null receiver; if that
        // method is missing, getMethod throws and onCreate fails.
        binding = (viewBindingClass?.getMethod(
            "inflate",
            LayoutInflater::class.java
        )?.invoke(null, layoutInflater) as? VB)?.also {
            setContentView(it.root)
            if (it is ViewDataBinding) {
                it.lifecycleOwner = this
            }
        }
        bindViews()
        initViews()
        initData()
        setupObservers()
    }

    /**
     * 接受新的ｉｎｔｅｎｔ时，重新设置ｉｎｔｅｎｔ　并　进行参数，ＵＩ，Ｄａｔａ更新
     * 该函数　源码中　为　final 修饰
     */
    final override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Replaces the stored intent so later reads see the new one; initParams and the view setup
        // are not repeated.
        setIntent(intent)
        handleIntent(intent)
        onIntentUpdated()
    }

    abstract fun setupObservers()

    open fun handleIntent(intent: Intent?) {}

    open fun onIntentUpdated() {}

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The result is then also forwarded to the dialog fragment tagged
        // tag_dialog_photo_album_dialog, if one is attached.
        super.onActivityResult(requestCode, resultCode, data)
        (supportFragmentManager.findFragmentByTag("tag_dialog_photo_album_dialog") as? DialogFragment)?.onActivityResult(requestCode, resultCode, data)
    }

    abstract fun initParams()

    open fun restoreState(savedInstanceState: Bundle) {}

    open fun bindViews() {}

    @Throws(WriterException::class)
    abstract fun initData()

    open fun initViews() {}

    override fun onDestroy() {
        super.onDestroy()
        StatusBarCache.getInstance().removeHelper(this)
    }
}
