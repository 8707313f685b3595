/*
 * Given a non-null URL, starts APK installation at once and reveals contentView so a tap can start
 * it again; null does nothing.
 */
package app.dialog

import android.view.View
import app.share.ShareHelper

class UpgradeUrlCallback(private val dialog: UpgradeDialog) : (String?) -> Unit {
    override fun invoke(url: String?) {
        if (url != null) {
            dialog.context?.also {
                ShareHelper.installApk(it, url)
            }
            dialog.binding?.apply {
                contentView.visibility = View.VISIBLE
                contentView.setOnClickListener {
                    dialog.context?.also { context ->
                        ShareHelper.installApk(context, url)
                    }
                }
            }
        }
    }
}
