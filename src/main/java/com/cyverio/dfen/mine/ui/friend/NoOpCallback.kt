/*
 * Share-result callback that ignores the ShareResult it is given.
 */
package com.cyverio.dfen.mine.ui.friend

import app.share.ShareResult

internal object NoOpCallback : (ShareResult) -> Unit {
    override fun invoke(answer: ShareResult) {}
}
