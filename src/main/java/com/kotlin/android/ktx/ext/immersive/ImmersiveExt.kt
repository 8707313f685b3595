/*
 * Entry points to the host's cached [Immersive] (one per host class, see [ImmersiveManager]).
 */
package com.kotlin.android.ktx.ext.immersive

import android.app.Activity
import androidx.fragment.app.Fragment

fun Activity.immersive(): Immersive = ImmersiveManager.instance.getImmersive(this)

fun Fragment.immersive(): Immersive = ImmersiveManager.instance.getImmersive(this)
