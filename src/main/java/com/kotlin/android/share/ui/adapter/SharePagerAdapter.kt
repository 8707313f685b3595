/*
 * Backs a ViewPager in which each page holds a list of share platforms. setData replaces the page
 * lists, and instantiateItem inflates one page per list and wraps it in an ItemHolder. Tapping a
 * bound slot passes that platform to the click lambda given to the adapter. The holder, not the
 * view, is the page key, so isViewFromObject unwraps it.
 */
package com.kotlin.android.share.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import share4.SharePlatform
import com.kotlin.android.share.databinding.ItemShareViewBinding

class SharePagerAdapter(
    private val context: Context,
    private val click: (SharePlatform) -> Unit
) : PagerAdapter() {

    private val data: ArrayList<ArrayList<SharePlatform>> = ArrayList()

    /**
     * An empty list is ignored, so the current pages stay and no refresh is sent; otherwise the
     * old pages are replaced wholesale.
     */
    fun setData(data: List<ArrayList<SharePlatform>>) {
        if (data.isNotEmpty()) {
            this.data.clear()
            this.data.addAll(data)
            notifyDataSetChanged()
        }
    }

    override fun getCount(): Int = data.size

    override fun isViewFromObject(view: View, any: Any): Boolean {
        return view == (any as ItemHolder).binding.root
    }

    override fun instantiateItem(container: ViewGroup, i: Int): Any {
        // Inflated with attachToParent false and added by hand below, so the page is attached
        // exactly once.
        val binding = ItemShareViewBinding.inflate(LayoutInflater.from(container.context), container, false)
        val holder = ItemHolder(binding, click)
        val item = data[i]
        holder.bind(item)
        container.addView(binding.root)
        return holder
    }

    override fun destroyItem(container: ViewGroup, position: Int, any: Any) {
        container.removeView((any as ItemHolder).binding.root)
    }

    class ItemHolder(
        val binding: ItemShareViewBinding,
        private val clickListener: (SharePlatform) -> Unit
    ) {

        fun bind(data: ArrayList<SharePlatform>) {
            binding.apply {
                // The first platform of the page goes in the share0 slot; with an empty list
                // share0 keeps its inflated visibility and gets no listener.
                if (data.size > 0) {
                    share0.visibility = View.VISIBLE
                    val platform0 = data[0]
                    icon0.setImageResource(platform0.icon)
                    title0.setText(platform0.title)
                    share0.setOnClickListener { onShareClick(platform0, it) }
                }
                // The next platforms fill the share1 to share3 slots the same way.
                listOf(Triple(share1, icon1, title1), Triple(share2, icon2, title2), Triple(share3, icon3, title3))
                    .zip(data.drop(1)) { (share, icon, title), platform ->
                        share.visibility = View.VISIBLE
                        icon.setImageResource(platform.icon)
                        title.setText(platform.title)
                        share.setOnClickListener { onShareClick(platform, it) }
                    }
            }
        }


        private fun onShareClick(platform: SharePlatform, view: View) {
            clickListener.invoke(platform)
        }
    }

}
