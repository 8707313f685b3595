/*
 * Lazily created singleton whose initialization only forwards the context to updatePrivacyShow.
 */
package com.kotlin.android.location

import android.content.Context

class MapManager private constructor() {

    companion object {

        val instance: MapManager
                by lazy {
                    MapManager()
                }
    }

    fun initialized(context: Context) {
        updatePrivacyShow(context)
    }

    fun updatePrivacyShow(context: Context) {

    }
}
