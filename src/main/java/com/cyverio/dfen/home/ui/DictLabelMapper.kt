/*
 * Turns a DictData into its dictLabel; one shared INSTANCE serves as a DictData-to-String
 * function.
 */
package com.cyverio.dfen.home.ui

import com.kotlin.android.app.data.common.DictData

class DictLabelMapper : Function1<DictData, String> {
    companion object {
        @JvmField
        val INSTANCE = DictLabelMapper()
    }

    override operator fun invoke(dict: DictData): String {
        return dict.dictLabel
    }
}
