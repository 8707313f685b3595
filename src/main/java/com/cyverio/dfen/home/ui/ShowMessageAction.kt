/*
 * Toasts whatever message string it receives through the TitleBar it was built with.
 */
package com.cyverio.dfen.home.ui

import app.util2.showViewToast
import app.dialog2.TitleBar

class ShowMessageAction : Function1<String, Unit> {
    private val builder: TitleBar

    constructor(builder: TitleBar) {
        this.builder = builder
    }

    override operator fun invoke(message: String) {
        builder.showViewToast(message)
    }
}
