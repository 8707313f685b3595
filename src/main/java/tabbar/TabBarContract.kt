package tabbar

import tabbar.view.TabItem

/**
 * What MainTabActivity drives on its bottom bar (com.kotlin.android.core.tabbar.TabBar).
 */
interface TabBarContract {
    fun setCurrentPosition(index: Int)
    fun getCurrentPosition(): Int
    fun getItems(): List<TabItem>
    fun setBgColor(color: Int)
}
