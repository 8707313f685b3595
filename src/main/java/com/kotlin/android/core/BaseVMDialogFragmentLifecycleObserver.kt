/*
 * Observes an activity's lifecycle only once. On the create event it unregisters itself and checks
 * that the held dialog fragment reference is non-null.
 */
package com.kotlin.android.core

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import app.base.BaseVMDialogFragment

import java.util.Objects

class BaseVMDialogFragmentLifecycleObserver(
    private val fragment: FragmentActivity,
    private val continuation: BaseVMDialogFragment<*, *>
) : LifecycleObserver {

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        // When ON_CREATE is dispatched, the state is already CREATED, so this branch runs on that
        // first event and the observer then stops receiving events.
        if (fragment.lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)) {
            fragment.lifecycle.removeObserver(this)
            Objects.requireNonNull(continuation)
        }
    }
}
