/*
 * A ContentProvider used as a startup hook: Android creates it along with the app process. Its
 * onCreate registers an activity-stack callback and a process lifecycle observer. Every data
 * operation is a stub that returns null or zero.
 */
package com.kotlin.android.ktx

import android.app.Application
import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.net.Uri

import androidx.lifecycle.ProcessLifecycleOwner

import app.activitystack.ActivityStackCallbacks

import com.kotlin.android.ktx.lifecycle.KtxAppLifecycleObserver

class Ktx : ContentProvider() {

    /**
     * Returning true reports that the provider loaded.
     */
    override fun onCreate(): Boolean {
        (context!!.applicationContext as Application).registerActivityLifecycleCallbacks(
            ActivityStackCallbacks()
        )
        // ProcessLifecycleOwner reports the whole app's foreground and background changes, not
        // those of a single activity.
        ProcessLifecycleOwner.get().lifecycle.addObserver(KtxAppLifecycleObserver())
        return true
    }

    override fun query(
        uri: Uri,
        projection: Array<out String>?,
        selection: String?,
        selectionArgs: Array<out String>?,
        sortOrder: String?
    ): Cursor? {
        return null
    }

    override fun getType(uri: Uri): String? {
        return null
    }

    override fun insert(uri: Uri, values: ContentValues?): Uri? {
        return null
    }

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?): Int {
        return 0
    }

    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?): Int {
        return 0
    }
}
