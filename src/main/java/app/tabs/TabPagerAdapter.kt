/*
 * Builds each page's fragment from a PageList entry: class name, plus arguments with the position
 * added. instantiateItem records the fragment the framework returns in a position-keyed cache of
 * weak references, and getItem returns that instance while it is still reachable, otherwise
 * creates a new one. Titles and page data are read straight from the list by position.
 */
package app.tabs

import android.annotation.SuppressLint
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.collection.SparseArrayCompat
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import java.lang.ref.WeakReference

/**
 * Fragment 页面适配器
 */
@SuppressLint("WrongConstant")
class TabPagerAdapter(
    fm: FragmentManager,
    private val pages: PageList
) : FragmentPagerAdapter(fm) {

    /**
     * Weak references let a cached fragment be collected once nothing else holds it; getItem then
     * falls back to creating a new one.
     */
    private val fragmentCache = SparseArrayCompat<WeakReference<Fragment>>(pages.size)

    override fun getPageTitle(position: Int): CharSequence {
        return getPage(position).title
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val fragment = super.instantiateItem(container, position)
        // Remember the instance the framework actually attached, so getItem can return it instead of a
        // new one.
        fragmentCache.put(position, WeakReference(fragment as Fragment))
        return fragment
    }

    override fun getItem(position: Int): Fragment {
        val fragments = fragmentCache.get(position, null)?.get()
        return if (fragments != null) {
            fragments
        } else {
            val item = getPage(position)
            val context = pages.context
            // This writes into the item's own Bundle, so later instances for the page share the
            // updated arguments; the third page, for example, gets 2 under positionKey.
            item.arguments.putInt(item.positionKey, position)
            @Suppress("DEPRECATION")
            Fragment.instantiate(context, item.className, item.arguments)
        }
    }

    override fun destroyItem(container: ViewGroup, position: Int, fragment: Any) {
        super.destroyItem(container, position, fragment)
    }

    override fun getCount(): Int = pages.size

    fun getPage(position: Int): FragmentPagerItem {
        return pages[position]
    }
}
