/*
 * Value-like holder pairing a title with a fixed drawable icon and a mutable description; equals,
 * hashCode and toString all work over these same three values.
 */
package app.photo

import com.cyverio.dfen.R

class PhotoCropStyle(val title: String) {
    /**
     * Gets the icon of the class.
     *
     * @return icon.
     */
    val icon: Int = R.drawable.ic_title_bar_36_back

    /**
     * Gets descript.
     *
     * @return desc.
     */
    /**
     * Sets descript.
     *
     * @param desc desc.
     */
    var desc: String = ""

    /**
     * Uses the 31-multiplier pattern over icon, title and desc, the fields equals compares, so
     * equal styles hash alike; changing desc while stored in a hash set changes its hash.
     */
    override fun hashCode(): Int {
        var result = icon.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + desc.hashCode()
        return result
    }

    override fun toString(): String {
        val icon = this.icon
        val title = this.title
        val desc = this.desc
        return "PhotoCropStyle(icon=$icon, title=$title, desc=$desc)"
    }

    /**
     * Since every instance gets the same icon resource, only title and desc can make two styles
     * differ.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is PhotoCropStyle) {
            return false
        }
        if (icon != other.icon) {
            return false
        }
        if (title != other.title) {
            return false
        }
        if (desc != other.desc) {
            return false
        }
        return true
    }
}
