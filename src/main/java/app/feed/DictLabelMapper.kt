/*
 * A stateless mapping from a DictData to its dictLabel, used as the label function of the report
 * options dialog.
 */
package app.feed

import com.kotlin.android.app.data.common.DictData

internal object DictLabelMapper : (DictData) -> String {
    override fun invoke(p1: DictData): String {
        return p1.dictLabel
    }
}
