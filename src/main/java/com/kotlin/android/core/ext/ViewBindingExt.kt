package com.kotlin.android.core.ext

import androidx.viewbinding.ViewBinding
import com.kotlin.android.core.BaseVMActivity
import com.kotlin.android.core.inflateBinding

/**
 * Inflates the binding of the activity's second type argument and makes its root the content view.
 */
fun <VB : ViewBinding> initActivityViewBinding(activity: BaseVMActivity<*, VB>): VB {
    val binding: VB = inflateBinding(activity, 1, activity.layoutInflater, null)
        ?: throw IllegalStateException("No view binding type on ${activity.javaClass.name}")
    activity.setContentView(binding.root)
    return binding
}
