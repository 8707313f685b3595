/*
 * A bottom tab bar that stacks a background image, a horizontal row of tab item views and a thin
 * divider, and switches fragments when a tab is selected. addItem appends items and wires each
 * view's click to onTabClick. A click calls setCurrentPosition, which marks the items as selected
 * or not. If fragmentManager is set, it also runs one transaction that hides the other fragments
 * and shows or adds the chosen one into containerId. action is told only about clicks that change
 * the selection.
 */
package com.kotlin.android.core.tabbar

import androidx.core.content.ContextCompat
import android.content.Context
import android.content.res.Resources
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.fragment.app.FragmentManager


import tabbar.TabBarContract
import tabbar.view.TabItem

import app.util.CommonUtils

/**
 * App底部的TabBar的ViewGroup。
 * 统一管理多个[TabItem]。
 */
class TabBar(
    context: Context,
    attrs: AttributeSet?,
) : FrameLayout(context, attrs), TabBarContract {

    /**
     * Height in pixels shared by the background, the item row and the divider's bottom margin.
     */
    val tabBarHeight = CommonUtils.toPixels(1, 54).toInt()

    // fragment 管理器
    var fragmentManager: FragmentManager? = null

    // fragment 容器的 id
    var containerId: Int? = null

    private val mItems: ArrayList<TabItem> by lazy {
        ArrayList<TabItem>()
    }

    /**
     * Stores whatever index was last requested, even an out-of-range one, whereas selectedPosition
     * changes only for valid indexes.
     */
    private var currentPosition = 0

    private val tabBarView: LinearLayout by lazy {
        LinearLayout(context).apply {
            orientation = LinearLayout.HORIZONTAL
            layoutParams = LayoutParams(
                LayoutParams.MATCH_PARENT,
                tabBarHeight,
                Gravity.BOTTOM
            )
            // The weights of the item views share this total when they split the row's width.
            weightSum = 1f
        }
    }

    private val bgView: ImageView by lazy {
        ImageView(context).apply {
            this.layoutParams = LayoutParams(
                LayoutParams.MATCH_PARENT,
                tabBarHeight,
                Gravity.BOTTOM
            )
        }
    }

    private val dividerView: View by lazy {
        View(context).apply {
            layoutParams = LayoutParams(
                LayoutParams.MATCH_PARENT,
                CommonUtils.toPixels(1, 1).toInt(),
                Gravity.BOTTOM
            ).apply {
                // The margin lifts the divider to sit just above the bar's top edge.
                this.bottomMargin = tabBarHeight
            }
        }
    }

    /**
     * Views added later draw on top, so the background lies under the item row and the divider
     * comes last.
     */
    init {
        addView(bgView)
        addView(tabBarView)
        addView(dividerView)

        // Elevation of 3dp, converted with the system display metrics.
        translationZ = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            3f,
            Resources.getSystem().displayMetrics
        )
    }

    private var selectedPosition = -1

    var action: ((currentPosition: Int) -> Unit)? = null

    /**
     * 添加 Item。
     */
    fun addItem(item: TabItem): TabBarContract {
        mItems.add(item)
        tabBarView.addView(item.view)
        // The listener passes this bar, so onTabClick can reach its private state from the
        // companion.
        item.view?.setOnClickListener { onTabClick(this, it) }
        return this
    }

    /**
     * 获取指定下标的 Item。
     */
    fun getItemAt(index: Int): TabItem? {
        return if (index >= 0 && index < mItems.size) mItems[index] else null
    }

    /**
     * 设置当前是第几个 Item。
     */
    override fun setCurrentPosition(index: Int) {
        this.currentPosition = index
        // An out-of-range index leaves selection, fragments and selectedPosition unchanged.
        if (index in 0 until mItems.size) {
            mItems.forEachIndexed { position, item ->
                if (position == index) {
                    item.setSelected(true)
                    // If fragmentManager is null, only the items' selected flags change and no
                    // fragment moves.
                    fragmentManager?.beginTransaction()?.apply {
                        mItems.forEachIndexed { p, i ->
                            if (p != index) {
                                i.fragment?.let {
                                    if (it.isAdded) {
                                        hide(it)
                                    }
                                }
                            }
                        }
                        getItemAt(index)?.fragment?.let {
                            if (it.isAdded) {
                                show(it)
                            } else {
                                // The fragment is added under the item's tag. If containerId is
                                // null, nothing is added and the tab shows no fragment.
                                containerId?.let { id ->
                                    add(id, it, item.tag)
                                }
                            }
                        }
                    }?.commit()

                    selectedPosition = index
                } else {
                    item.setSelected(false)
                }
            }
        }
    }

    /**
     * 获取当前 Item 的下标。
     */
    override fun getCurrentPosition() = currentPosition

    /**
     * 获取 items 列表数据。
     */
    override fun getItems(): List<TabItem> = mItems

    /**
     * 设置TabBar颜色
     */
    override fun setBgColor(color: Int) {
        bgView.setBackgroundColor(ContextCompat.getColor(context, color))
    }

    companion object {
        /** A tab view's click: selects that tab and reports it to [action]. */
        @JvmStatic
        fun onTabClick(bar: TabBar, it: View) = with(bar) {
            // This uses the clicked view's position in the row, which matches mItems only while
            // each item's view was added in the same order. For example, tapping the third tab
            // while the second is selected gives target 2, which differs from 1, so the tab
            // switches and action receives 2. Tapping the selected tab again does nothing.
            val target = tabBarView.indexOfChild(it)
            if (selectedPosition != target) {
                setCurrentPosition(target)
                action?.invoke(currentPosition)
            }
        }
    }
}
