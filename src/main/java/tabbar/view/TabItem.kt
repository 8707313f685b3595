/*
 * Describes one tab bar entry. It holds the fragment it shows, an optional view and a string tag,
 * with hooks for selection and for receiving a PageFlag.
 */
package tabbar.view

import android.view.View
import androidx.fragment.app.Fragment
import page.flag.PageFlag

interface TabItem {

    val fragment: Fragment

    val view: View?

    fun setSelected(selected: Boolean)

    fun setTabItemInfo(info : PageFlag)

    val tag: String
}
