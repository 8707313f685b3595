/*
 * Turns the loaded province list into the two index-aligned lists a city picker uses and then
 * opens the picker. leftItems gets each area name, and rightItems gets that area's city names at
 * the same index.
 */
package app.circle.callback

import com.cyverio.dfen.circle.ui.CreateCircleActivity
import com.kotlin.android.app.data.common.City

internal class CreateCircleCitiesCallback(private val activity: CreateCircleActivity) : (List<City>) -> Unit {
    override fun invoke(cityList: List<City>) {
        activity.cityList = cityList
        activity.leftItems.clear()
        activity.rightItems.clear()
        for (city in cityList) {
            activity.leftItems.add(city.areaName)
            val rightItems = ArrayList<String?>()
            // The inner list is added before it is filled, so an area with null cities still gets
            // an empty entry at its index.
            activity.rightItems.add(rightItems)
            val cities = city.cities
            if (null != cities) {
                for (cityVo in cities) {
                    rightItems.add(cityVo.areaName)
                }
            }
        }
        activity.showCityPicker()
    }
}
