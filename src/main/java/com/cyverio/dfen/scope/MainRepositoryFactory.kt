/*
 * Singleton that builds a new MainRepository on each invoke call.
 */
package com.cyverio.dfen.scope

import com.cyverio.dfen.repository.MainRepository

object MainRepositoryFactory : Function0<MainRepository> {

    override fun invoke(): MainRepository {
        return MainRepository()
    }

}
