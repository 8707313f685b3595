/*
 * Calls storeProducer and then factoryProducer once each. It returns the store's existing instance
 * for viewModelClass, or one the factory creates.
 */
package viewmodel

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import app.base.BaseViewModel

fun <VM : BaseViewModel> viewModelOf(
    viewModelClass: Class<VM>,
    storeProducer: () -> ViewModelStore,
    factoryProducer: () -> ViewModelProvider.Factory
): VM = ViewModelProvider(storeProducer(), factoryProducer()).get(viewModelClass)
