/*
 * Builds the page list for FragPagerItemAdapter through a chainable add that wraps each fragment
 * class, tag, weight and arguments in a FragPagerItem.
 */
package com.kotlin.android.widget.tablayout

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.ogaclejapan.smarttablayout.utils.PagerItems
import app.tabs.FragmentPagerItem

/**
 *
 * Description:标签Item
 *
 */
class FragPagerItems(context: Context) : PagerItems<FragmentPagerItem>(context) {

    fun add(
        title: CharSequence = "",
        titleRes: Int = 0,
        tag: String = "",
        clazz: Class<out Fragment>,
        weight: Float = 1F,
        args: Bundle = Bundle()
    ): FragPagerItems {
        add(
            FragmentPagerItem(
                title = if (titleRes > 0) {
                    context.getString(titleRes)
                } else {
                    title
                },
                tag = tag,
                className = clazz.name,
                weight = weight,
                arguments = args
            )
        )
        return this
    }
}
