package com.cyverio.dfen.testing

import com.cyverio.dfen.server.BackendServer

/**
 * The backend stand-in (stubs/server) for tests and the start: one server per JVM on the port that the build's
 * `backend.port` names; the app reaches it through `backend.url` (set beside it by the pom). Robolectric loads
 * this class once per sandbox, so the JVM-wide system properties hold the one started server.
 */
object Backend {
    fun start() {
        synchronized(System.getProperties()) {
            if (System.getProperties()["backend.server"] == null) {
                System.getProperties()["backend.server"] = BackendServer.start(Integer.getInteger("backend.port", 18089))
            }
        }
    }
}
