/*
 * Keeps an on/off flag for each path in memory, shared through one lazily created instance.
 */
package com.kotlin.android.router.annotation.path

/**
 * 登录路径配置管理器
 */
class LoginPathConfigurableManager {

    companion object {
        private val instance : Lazy<LoginPathConfigurableManager> = lazy { LoginPathConfigurableManager() }

        fun getInstance() : LoginPathConfigurableManager {
            return instance.value
        }
    }

    private val pathFlags = hashMapOf<String, Boolean>()

    /**
     * A path that was never set counts as disabled.
     */
    fun isEnabled(path : String) = pathFlags[path] == true

    fun setEnabled(path: String, flag: Boolean) {
        pathFlags[path] = flag
    }

}
