/*
 * A lifecycle observer whose create callback throws a NullPointerException for any owner it is
 * attached to.
 */
package com.kotlin.android.core

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

internal class BaseVMFragmentLifecycleObserver : DefaultLifecycleObserver {

    override fun onCreate(owner: LifecycleOwner) {
        throw NullPointerException()
    }
}
