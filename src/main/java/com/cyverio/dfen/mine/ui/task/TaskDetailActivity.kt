/*
 * Loads one task at start and renders it through the observer of taskDetailState.
 */
package com.cyverio.dfen.mine.ui.task

import android.content.Intent
import app.base.BaseVMActivity
import app.dialog2.DialogHost
import app.dialog2.Direction
import app.dialog2.UiMode
import app.ui.PageStateObserver
import app.ui.binding2.ActTaskDetailBinding
import app.viewmodel.MainViewModel
import app.viewmodel.state.call
import com.alibaba.android.arouter.facade.annotation.Route

/**
 * 任务详情 of task "taskId": getTaskDetail, shown by TaskDetailBinder (PageStateObserver kind 6).
 */
@Route(path = "/main/taskDetail")
class TaskDetailActivity : BaseVMActivity<MainViewModel, ActTaskDetailBinding>() {

    var taskId = 0L

    override fun handleIntent(intent: Intent?) {
        // A null intent or missing extra leaves 0.
        taskId = intent?.getLongExtra("taskId", 0L) ?: 0L
    }

    override fun bindViews() {
        DialogHost.create(this, UiMode.STANDARD).apply {
            setDirection(Direction.NORMAL)
            setTitle(title = "任务详情")
            back { finish() }
        }
    }

    override fun initParams() {}

    override fun initData() {
        // Unlike the publish screen there is no taskId > 0 check, so a missing extra requests task
        // 0.
        viewModel?.let { vm -> vm.call(vm.taskDetailState) { vm.repo.getTaskDetail(taskId) } }
    }

    override fun setupObservers() {
        viewModel?.taskDetailState?.observe(this, PageStateObserver(this, 6))
    }
}
