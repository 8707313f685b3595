/*
 * Shows a dialog fragment by its class: the one already added under the class's @DialogTag tag
 * (else its class name) is reused, otherwise a new instance is created and shown. Returns null when
 * no host activity can show it (none found, or its state is already saved).
 */
package com.kotlin.android.core.ext

import android.content.Context
import android.content.ContextWrapper
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.annotation.DialogTag

fun <T : DialogFragment> FragmentActivity.showDialogFragment(clazz: Class<T>): T? {
    val manager = supportFragmentManager
    if (manager.isStateSaved) return null
    val tag = clazz.getAnnotation(DialogTag::class.java)?.tag ?: clazz.name
    val existing = manager.findFragmentByTag(tag)
    if (clazz.isInstance(existing)) return clazz.cast(existing)
    return clazz.newInstance().also { it.show(manager, tag) }
}

fun <T : DialogFragment> Fragment.showDialogFragment(clazz: Class<T>): T? =
    activity?.showDialogFragment(clazz)

fun <T : DialogFragment> View.showDialogFragment(clazz: Class<T>): T? {
    var ctx: Context? = context
    while (ctx is ContextWrapper && ctx !is FragmentActivity) ctx = ctx.baseContext
    return (ctx as? FragmentActivity)?.showDialogFragment(clazz)
}
