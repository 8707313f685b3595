/*
 * Image-load success callback that applies the drawable only while the cover view's tag still
 * matches the tag set when the load began, so a recycled cell keeps its own image.
 */
package photo.picker

import android.graphics.drawable.Drawable
import app.ui.binding2.ImageEditorItemBinding

class TagImageSetter(
    val binding: ImageEditorItemBinding,
    val tag: String?,
) : Function1<Drawable, Unit> {

    override fun invoke(drawable: Drawable) {
        if (binding.coverView.tag as? String != tag) return

        binding.coverView.setImageDrawable(drawable)
    }
}
