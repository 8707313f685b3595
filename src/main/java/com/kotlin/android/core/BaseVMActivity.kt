/*
 * Base activity that gives subclasses a view model and a view binding, each of a type parameter,
 * and drives a fixed setup sequence in onCreate. Restored state is handled first, then the view
 * model is built, intent data is read and observation starts, all before the binding and views are
 * set up. A new intent replaces the stored one and reruns intent parsing plus initNewData.
 * Subclasses must supply initData, initView and startObserve; the other hooks default to doing
 * nothing.
 */
package com.kotlin.android.core

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewbinding.ViewBinding
import androidx.viewpager.widget.ViewPager
import com.kotlin.android.core.ext.initActivityViewBinding
import com.kotlin.android.core.ext.initActivityViewModel
import com.kotlin.android.ktx.ext.immersive.ImmersiveManager
import app.base.BaseViewModel

abstract class BaseVMActivity<VM : BaseViewModel, VB : ViewBinding> : AppCompatActivity() {

    var mViewModel: VM? = null

    var mBinding: VB? = null

    /**
     * Returns the pager's current page if it is a [BaseVMFragment], or null otherwise.
     */
    fun getSubCurrentFragment(fragmentAdapter: FragmentStatePagerAdapter, pager: ViewPager?): BaseVMFragment<*, *>? {
        var fragment: BaseVMFragment<*, *>? = null
        // With an empty adapter nothing is asked for, so the result stays null.
        if (fragmentAdapter.count > 0) {
            // Without a pager, index 0 is used; e.g. pager on page 2 asks the adapter for item 2.
            val item: Fragment = fragmentAdapter.getItem(pager?.currentItem ?: 0)
            if (item is BaseVMFragment<*, *>) {
                fragment = item
            }
        }
        return fragment
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        (supportFragmentManager.findFragmentByTag("tag_dialog_photo_album_dialog") as? DialogFragment)?.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) {
            initRecover(savedInstanceState)
        }
        // The view model exists before getIntentData and startObserve run, so both can use
        // mViewModel; mBinding is still null during them.
        mViewModel = initVM()
        getIntentData(intent)
        startObserve()
        mBinding = initVB()
        initTitleView()
        initTheme()
        initView()
        initData()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes this activity from ImmersiveManager when it is destroyed.
        ImmersiveManager.instance.removeImmersive(this)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Stores the new intent so later reads of intent return it rather than the launching one.
        setIntent(intent)
        getIntentData(intent)
        initNewData()
    }

    /**
     * Defaults to a view model resolved from this activity by initActivityViewModel; override to
     * supply another.
     */
    open fun initVM(): VM? = initActivityViewModel()

    open fun initVB(): VB = initActivityViewBinding(this)


    open fun initRecover(savedInstanceState: Bundle) {

    }

    open fun initTitleView() {

    }

    open fun initTheme() {

    }

    abstract fun initData()

    abstract fun initView()

    open fun initNewData() {

    }

    open fun getIntentData(intent: Intent?) {

    }

    abstract fun startObserve()
}
