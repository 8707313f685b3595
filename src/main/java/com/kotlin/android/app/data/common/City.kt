/*
 * Area record with string coordinates; cities nests child City entries, forming a tree.
 */
package com.kotlin.android.app.data.common

import com.kotlin.android.app.data.ProguardRule

data class City(
    val id: Long,
    val areaCode: String,
    val areaName: String,
    val lng: String,
    val lat: String,
    val cities: List<City>? = null
): ProguardRule
