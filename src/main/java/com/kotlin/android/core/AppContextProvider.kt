package com.kotlin.android.core

import android.app.Activity
import android.app.Application
import android.content.Context
import app.activitystack.ActivityStack
import app.base.BaseApplication

/**
 * Gives library code the application context and the activity on top of the stack.
 */
object AppContextProvider {

    fun getContext(): Context = BaseApplication.instance

    fun getAppContext(): Context = BaseApplication.instance.applicationContext

    fun getInstance(): Context = BaseApplication.instance

    fun application(): Application = BaseApplication.instance.applicationContext as Application

    /**
     * The most recently created activity still alive, or null when there is none.
     */
    fun getCurrentActivity(): Activity? =
        ActivityStack.activityStack.lastOrNull { it.get()?.isFinishing == false }?.get()
}
