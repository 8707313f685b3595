/*
 * Describes a location result with a city and coordinates, publishable as a LiveEventBus event.
 */
package com.kotlin.android.location.entity

import com.jeremyliao.liveeventbus.core.LiveEvent

interface ILocation :LiveEvent{
    var name: String
    var cityId: String
    var longitude: Double
    var latitude: Double
    var isLocated: Boolean
}
