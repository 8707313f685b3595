package com.kotlin.android.core

import androidx.fragment.app.p_2
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import app.base.BaseVMDialogFragment
import app.base.BaseViewModel

import app.ui.binding2.RootBinding

import java.util.Objects

class BaseVMDialogFragmentLifecycleObserver(
    private val fragment: p_2,
    private val continuation: BaseVMDialogFragment<BaseViewModel, RootBinding>
) : LifecycleObserver {

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        // The observer detaches itself once the fragment reaches CREATED, so this check runs only
        // once per fragment.
        if (fragment.lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)) {
            fragment.lifecycle.removeObserver(this)
            Objects.requireNonNull(continuation)
        }
    }
}
