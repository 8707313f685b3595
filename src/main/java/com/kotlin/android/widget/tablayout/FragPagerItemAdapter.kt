/*
 * Supplies ViewPager fragments for a FragPagerItems list. getItem reuses a fragment already held
 * for that position, or else builds one from its FragPagerItem. instantiateItem records each
 * fragment that the superclass returns. Only the current page's fragment is brought to the resumed
 * state.
 */
package com.kotlin.android.widget.tablayout

import android.annotation.SuppressLint
import android.view.ViewGroup
import androidx.collection.SparseArrayCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import app.tabs.FragmentPagerItem
import java.lang.ref.WeakReference

/**
 *
 * Description: 标签对应 Fragment Adapter
 *
 */
@SuppressLint("WrongConstant")
open class FragPagerItemAdapter(
    fm: FragmentManager,
    private val pages: FragPagerItems
) : FragmentStatePagerAdapter(fm, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    /**
     * Fragments are keyed by position and held weakly, so getPage returns null once a fragment is
     * collected; entries are only ever overwritten, never removed.
     */
    private val holder = SparseArrayCompat<WeakReference<Fragment>>(pages.size)

    /**
     * Declared public so code outside the adapter can call it; it only delegates to the
     * superclass.
     */
    public override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        super.destroyItem(container, position, obj)
    }

    override fun getCount(): Int {
        return pages.size
    }

    override fun getItem(position: Int): Fragment {
        return getPage(position) ?: getPagerItem(position).let {
            it.arguments.putInt(it.positionKey, position)
            @Suppress("DEPRECATION")
            Fragment.instantiate(pages.context, it.className, it.arguments)
        }
    }

    fun getPage(position: Int): Fragment? {
        return holder[position]?.get()
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return getPagerItem(position).getTitle()
    }

    fun getPagerItem(position: Int): FragmentPagerItem {
        return pages[position]
    }

    fun getTag(position: Int): String {
        return getPagerItem(position).tag
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val obj = super.instantiateItem(container, position)
        if (obj is Fragment) {
            holder.put(position, WeakReference(obj))
        }
        return obj
    }
}
