/*
 * List of tab pages that also carries the Context TabPagerAdapter uses to instantiate fragments;
 * addPage appends a page and returns the list for chaining.
 */
package app.tabs

import android.content.Context
import android.os.Bundle

/**
 * 页面列表
 */
class PageList(
    val context: Context
) : ArrayList<FragmentPagerItem>() {

    override fun contains(element: FragmentPagerItem): Boolean {
        return super.contains(element)
    }

    override fun indexOf(element: FragmentPagerItem): Int {
        return super.indexOf(element)
    }

    override fun lastIndexOf(element: FragmentPagerItem): Int {
        return super.lastIndexOf(element)
    }

    override fun remove(element: FragmentPagerItem): Boolean {
        return super.remove(element)
    }

    /**
     * Pages added here get an empty tag, so TabViewCreator hides their tag label, and weight 1.0.
     */
    fun addPage(title: CharSequence, clazz: Class<*>, args: Bundle): PageList = apply {
        add(FragmentPagerItem(title, "", clazz.name, 1.0f, args))
    }
}
