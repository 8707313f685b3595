/*
 * Property delegate whose read throws IllegalStateException naming the property until a value is
 * set; assigning null to the public value field makes reads throw again.
 */
package app.property

import kotlin.reflect.KProperty

class LateInitValue<T> {
    @JvmField
    var value: T? = null

    fun getValue(property: KProperty<*>): T = value ?: throw IllegalStateException("Property ${property.name} should be initialized before get.")

    operator fun getValue(thisRef: Any?, property: KProperty<*>): T = getValue(property)

    operator fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        this.value = value
    }
}
