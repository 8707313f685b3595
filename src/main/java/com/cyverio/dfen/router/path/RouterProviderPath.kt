/*
 * Builds provider paths by appending a private "/provider" segment to each group prefix, giving
 * "/main/provider".
 */
package com.cyverio.dfen.router.path

import app.annotations.TypeAnnotation

object RouterProviderPath {
    @TypeAnnotation
    object Provider {
        private const val PROVIDER = "/provider"
        const val PROVIDER_MAIN = "/main$PROVIDER"
        const val PROVIDER_USER = "/user$PROVIDER"
    }
}
