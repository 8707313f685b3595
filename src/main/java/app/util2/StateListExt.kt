/*
 * Kotlin entry to AppUtils2.createStateListDrawableFromView: a state list from drawable resources
 * (normal, pressed, selected, activated, checked) or drawables; a drawable wins over its resource.
 */
package app.util2

import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.graphics.drawable.StateListDrawable
import android.view.View

fun View.createStateListDrawableFromView(
    normal: Int? = null,
    pressed: Int? = null,
    selected: Int? = null,
    activated: Int? = null,
    checked: Int? = null,
    normalDrawable: Drawable? = null,
    pressedDrawable: Drawable? = null,
    selectedDrawable: Drawable? = null,
    activatedDrawable: Drawable? = null,
    checkedDrawable: Drawable? = null,
    disabledDrawable: Drawable? = null
): StateListDrawable = AppUtils2.createStateListDrawableFromView(
    this, normal, pressed, selected, activated, checked,
    normalDrawable, pressedDrawable, selectedDrawable, activatedDrawable, checkedDrawable, disabledDrawable, 0
)

/** A text colour list from colour resources: [normal], and [pressed]/[disabled] when given. */
fun View.createColorStateList(normal: Int, pressed: Int? = null, disabled: Int? = null): ColorStateList =
    AppUtils2.createStateColorListWithDefaults(this, normal, pressed, disabled, null, null, null, null, 0)

/** A state list of drawables: [normal], and [pressed]/[selected] when given. */
fun createStateListDrawableWithDefaults(normal: Drawable?, pressed: Drawable? = null, selected: Drawable? = null): StateListDrawable =
    AppUtils2.createStateListDrawable(normal, pressed, selected, null, null, null)
