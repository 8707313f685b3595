/*
 * Immutable data record describing an upgrade, marked with ProguardRule.
 */
package com.kotlin.android.app.data.common

import com.kotlin.android.app.data.ProguardRule

/**
 * Only describe may be omitted; it defaults to null.
 */
data class Upgrade(
        val name: String,
        val number: Long,
        val type: Int,
        val url: String,
        val isForce: Int,
        val describe: String? = null
) : ProguardRule
