/*
 * Singleton factory whose every invoke builds a fresh AppScope rather than sharing one.
 */
package com.cyverio.dfen.scope

object AppScopeInstanceFactory : () -> AppScope {
    override fun invoke(): AppScope = AppScope()
}
