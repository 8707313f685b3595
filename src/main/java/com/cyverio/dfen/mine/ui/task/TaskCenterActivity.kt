/*
 * Hosts two task-list tabs and a publish entry: tabAdapter builds both TaskListFragment pages on
 * first use in initData, the header's 发布 opens the publish screen, and each EventPublishTask from
 * the bus is handed to a new CallbackObserver bound to this activity.
 */
package com.cyverio.dfen.mine.ui.task

import com.kotlin.android.router.bus.LiveEventBusManager
import android.os.Bundle
import app.base.BaseVMActivity
import app.base.BaseViewModel
import app.dialog2.DialogHost
import app.dialog2.Direction
import app.dialog2.UiMode
import app.provider.ProviderLocator
import app.tabs.PageList
import app.tabs.TabPagerAdapter
import app.task.ui.TaskListFragment
import app.ui.CallbackObserver
import app.ui.binding2.CircleTabBinding
import app.util2.setCustomTabStyle
import com.alibaba.android.arouter.facade.annotation.Route
import com.cyverio.dfen.R
import com.cyverio.dfen.bus.EventPublishTask

/**
 * 任务中心: tabs 全部任务 / 我的任务 (TaskListFragment type 0 / 1). "发布" opens PublishTaskActivity;
 * a published task (EventPublishTask) switches to 我的任务 and reloads it (CallbackObserver kind 6).
 */
@Route(path = "/main/taskCenter")
class TaskCenterActivity : BaseVMActivity<BaseViewModel, CircleTabBinding>() {

    /**
     * Lazy, so supportFragmentManager is read only once initData uses it; the two pages differ
     * only in title and their "type" argument, 0 or 1.
     */
    internal val tabAdapter by lazy {
        TabPagerAdapter(supportFragmentManager, PageList(this).apply {
            addPage("全部任务", TaskListFragment::class.java, Bundle().apply { putInt("type", 0) })
            addPage("我的任务", TaskListFragment::class.java, Bundle().apply { putInt("type", 1) })
        })
    }

    override fun bindViews() {
        DialogHost.create(this, UiMode.STANDARD).apply {
            setDirection(Direction.NORMAL)
            setTitle(title = "任务中心")
            back { finish() }
            addItem(isRight = true, text = "发布", onClick = {
                ProviderLocator.mainProvider.navigateToPublishTask(null)
            })
        }
    }

    override fun initParams() {}

    /**
     * The adapter is set before setViewPager, so linking finds both pages in place.
     */
    override fun initData() {
        binding?.run {
            viewPager.adapter = tabAdapter
            tabLayout.setCustomTabStyle(R.layout.tab_layout_common_item)
            tabLayout.setViewPager(viewPager)
        }
    }

    override fun setupObservers() {
        // Passing this as owner ties delivery to the activity's lifecycle; a fresh
        // CallbackObserver is made for each event.
        LiveEventBusManager.getInstance().observe(EventPublishTask::class.java, this) { CallbackObserver(this, 6).onChanged(it) }
    }
}
