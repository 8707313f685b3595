package app.base

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.Dispatchers

/**
 * Base class for ViewModels created by reflection from the hosts' first type argument.
 */
open class BaseViewModel : ViewModel() {

    /**
     * These dispatcher reads have no effect; nothing is stored.
     */
    init {
        // Default Executor　计算密集型调度器
        Dispatchers.Default
        // UI 调度器
        Dispatchers.Main
        // 异步任务调度器
        Dispatchers.IO
    }

}
