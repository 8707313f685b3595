/*
 * Turns a dictionary entry into its label, which is used as an option's text.
 */
package cert.ui

import com.kotlin.android.app.data.common.DictData

object DictLabelMapper : (DictData) -> String {

    override fun invoke(item: DictData): String = item.dictLabel
}
