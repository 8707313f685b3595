/*
 * Process-wide holder that caches an authorization token in memory and stores it in the
 * "user_prefs" preferences under "Authorization"; it also keeps an extra string and four animation
 * resource ids.
 */
package app.session

import app.user.UserPrefs
import app.user.UserSession
import prefs.SpHelper
import com.cyverio.dfen.R

object TokenHolder {

    var extra: String = ""

    val animations = intArrayOf(
        R.anim.abc_fade_in,
        R.anim.abc_fade_out,
        R.anim.abc_grow_fade_in_from_bottom,
        R.anim.abc_popup_enter
    )

    /**
     * Authorization token, read from the "user_prefs" preferences when not yet cached.
     */
    var token: String = ""
        get() {
            // An empty value counts as not cached, so each read goes back to preferences while
            // nothing is stored.
            if (field.isEmpty()) {
                UserPrefs.getInstance()
                // The cast throws ClassCastException if the stored value is not a String.
                field = SpHelper.get(
                    UserPrefs.getInstance().context, "Authorization", "", "user_prefs"
                ) as String
            }
            return field
        }
        set(value) {
            // Caching before persisting lets the next read skip preferences; assigning "" clears
            // the cache.
            field = value
            UserPrefs.getInstance()
            SpHelper.put(
                UserPrefs.getInstance().context, "Authorization", value, "user_prefs"
            )
        }

    fun setHidden(hidden: Boolean) {
        throw NullPointerException()
    }

    fun setBusy(busy: Boolean) {}

}
