/*
 * Obtains a view model whose class comes from the first type argument of a screen's generic
 * superclass, through a ViewModelProvider built from a store and a factory. The activity, dialog
 * fragment and fragment variants differ only in where the store comes from, and each returns null
 * when the class cannot be read.
 */
package com.kotlin.android.core.ext

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import com.kotlin.android.core.BaseVMActivity
import com.kotlin.android.core.BaseVMDialogFragment
import com.kotlin.android.core.BaseVMFragment
import app.base.BaseViewModel
import java.lang.reflect.ParameterizedType

fun <VM : BaseViewModel> getViewModel(
    c:Class<VM>,
    storeProducer: () -> ViewModelStore,
    factoryProducer: () -> ViewModelProvider.Factory
): VM{
    // The provider returns the instance already kept in the store for this class, creating one
    // with the factory only when none exists.
    return ViewModelProvider(storeProducer(), factoryProducer()).get(c)
}

/**
 * Creates the view model whose class is the first type argument of the generic superclass,
 * or returns null when that class cannot be resolved.
 */
fun <VM : BaseViewModel> BaseVMActivity<VM, *>.initActivityViewModel(
    factoryProducer: (() -> ViewModelProvider.Factory)? = null
): VM? {
    var vm:VM? = null
    (javaClass.genericSuperclass as? ParameterizedType)?.let {type ->
        (type.actualTypeArguments[0] as? Class<VM>)?.let { c->
            vm = getViewModel(c, { viewModelStore }, factoryProducer ?: { defaultViewModelProviderFactory })
        }
    }

    return vm
}

/**
 * ownerProducer defaults to this fragment, and passing another owner shares the view model kept in
 * that owner's store.
 */
fun <VM : BaseViewModel> BaseVMDialogFragment<VM, *>.initDialogFragmentViewModel(
    ownerProducer: () -> ViewModelStoreOwner = { this }, factoryProducer: (() -> ViewModelProvider.Factory)? = null
): VM?{
    var vm:VM? = null
    (javaClass.genericSuperclass as? ParameterizedType)?.let {type ->
        (type.actualTypeArguments[0] as? Class<VM>)?.let { c->
            vm = getViewModel(c, { ownerProducer().viewModelStore }, factoryProducer ?: { defaultViewModelProviderFactory })
        }
    }

    return vm
}

/**
 * Resolves the view model the same way as the dialog fragment variant.
 */
fun <VM : BaseViewModel> BaseVMFragment<VM, *>.initFragmentViewModel(
    ownerProducer: () -> ViewModelStoreOwner = { this }, factoryProducer: (() -> ViewModelProvider.Factory)? = null
): VM?{
    var vm:VM? = null
    (javaClass.genericSuperclass as? ParameterizedType)?.let {type ->
        (type.actualTypeArguments[0] as? Class<VM>)?.let { c->
            vm = getViewModel(c, { ownerProducer().viewModelStore }, factoryProducer ?: { defaultViewModelProviderFactory })
        }
    }

    return vm
}
