package app.tabs

import android.annotation.SuppressLint
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.f0_2
import androidx.fragment.app.y_2
import java.lang.ref.WeakReference
import m.h_2

/**
 * Fragment 页面适配器
 */
@SuppressLint("WrongConstant")
internal class TabPagerAdapter(
    fm: y_2,
    private val pages: PageList
) : f0_2(fm) {

    /**
     * Sized to the page count; weak references let detached fragments still be collected.
     */
    private val fragmentCache = h_2<WeakReference<Fragment>>(pages.size)

    override fun d(position: Int): CharSequence {
        return getPage(position).a
    }

    override fun e(container: ViewGroup, position: Int): Any {
        val fragment = super.e(container, position)
        // Remember the instance the framework actually attached, so k can return it instead of a
        // new one.
        fragmentCache.g(position, WeakReference(fragment as Fragment))
        return fragment
    }

    override fun k(position: Int): Fragment {
        // A missing or cleared reference falls through to building a fresh fragment.
        val fragments = fragmentCache.d(position, null)?.get()
        return if (fragments != null) {
            fragments
        } else {
            val item = getPage(position)
            val context = pages.context
            // Writes into the item's own arguments bundle, which the new fragment receives.
            item.arguments.putInt(item.positionKey, position)
            @Suppress("DEPRECATION")
            Fragment.instantiate(context, item.className, item.arguments)
        }
    }

    override fun a(container: ViewGroup, position: Int, fragment: Any) {
        super.a(container, position, fragment)
    }

    override fun c(): Int = pages.size

    fun getPage(position: Int): FragmentPagerItem {
        return pages[position]
    }
}
