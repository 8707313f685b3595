/*
 * Immutable pair of integers holding a starting value and what remains of it.
 */
package com.kotlin.android.app.data.common

import com.kotlin.android.app.data.ProguardRule

import marker.DataModel

@DataModel
data class Strength(val initialValue: Int, val residualValue: Int) : ProguardRule
