/*
 * Payload shapes for Share and Open messages, each wrapping a data object with an optional url.
 */
package com.cyverio.dfen.h5.sdk

import com.kotlin.android.app.data.ProguardRule

class JsEntity {

    data class Share(
        var data: Data,
    ) : ProguardRule {
        data class Data(
            var url: String? = null,
        ) : ProguardRule
    }

    data class Open(
        var data: Data,
    ) : ProguardRule {
        data class Data(
            var url: String? = null,
        ) : ProguardRule
    }
}
