/*
 * Extends DrawableCallback with a read-only view property whose type V is a View subtype.
 */
package target

import android.view.View

interface ViewTarget<V : View> : DrawableCallback {

    val view: V
}
