/*
 * Offers one lazily created, process-wide ShareRepository through its companion instance.
 */
package com.kotlin.android.share

class ShareRepository private constructor() {
    companion object {
        val instance: ShareRepository by lazy { ShareRepository() }
    }
}
