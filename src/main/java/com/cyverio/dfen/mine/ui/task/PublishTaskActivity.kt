/*
 * Creates or edits a task: a taskId above 0 selects edit mode, which also loads the existing task
 * into taskDetailState at start. The 发布 button validates the three fields in order, then sends
 * addTask or editTask through publishTaskState.
 */
package com.cyverio.dfen.mine.ui.task

import android.app.DatePickerDialog
import android.content.Intent
import app.base.BaseVMActivity
import app.circle.adapter.MiscClickListener
import app.circle.callback.LiveDataObserver2
import app.circle.callback.ResultObserver2
import app.dialog2.DialogHost
import app.dialog2.Direction
import app.dialog2.UiMode
import app.ui.binding2.ActPublishTaskBinding
import app.util2.showToast
import app.viewmodel.MainViewModel
import app.viewmodel.addTask
import app.viewmodel.editTask
import app.viewmodel.state.call
import cert.ui.DatePickerListener
import com.alibaba.android.arouter.facade.annotation.Route
import java.util.Calendar

/**
 * 发布任务 / 编辑任务 (extra "taskId" > 0 edits that task): title, content and end date; "发布" sends
 * addTask or editTask. The result (ResultObserver2 kind 9) posts EventPublishTask and finishes.
 */
@Route(path = "/main/publishTask")
class PublishTaskActivity : BaseVMActivity<MainViewModel, ActPublishTaskBinding>() {

    var taskId = 0L

    @JvmField
    val datePickerDialog = lazy {
        val today = Calendar.getInstance()
        DatePickerDialog(
            this, DatePickerListener(this, 1),
            today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH)
        )
    }

    override fun handleIntent(intent: Intent?) {
        // A null intent or missing extra leaves 0, which means create mode.
        taskId = intent?.getLongExtra("taskId", 0L) ?: 0L
    }

    override fun bindViews() {
        DialogHost.create(this, UiMode.STANDARD).apply {
            setDirection(Direction.NORMAL)
            setTitle(title = if (taskId > 0) "编辑任务" else "发布任务")
            back { finish() }
            addItem(isRight = true, text = "发布", onClick = { publish() })
        }
    }

    override fun initParams() {}

    override fun initData() {
        binding?.textView2?.setOnClickListener(MiscClickListener(this, 10))
        // Only edit mode fetches the existing task; create mode starts with empty fields.
        if (taskId > 0) {
            viewModel?.let { vm -> vm.call(vm.taskDetailState) { vm.repo.getTaskDetail(taskId) } }
        }
    }

    override fun setupObservers() {
        viewModel?.publishTaskState?.observe(this, ResultObserver2(this, 9))
        viewModel?.taskDetailState?.observe(this, LiveDataObserver2(this, 10))
    }

    private fun publish() {
        val binding = binding ?: return
        val title = binding.editText2.text.toString().trim()
        val content = binding.editText1.text.toString().trim()
        // The date text is not trimmed; it stays empty unless something has set textView2's text.
        val endTime = binding.textView2.text.toString()
        // Checks stop at the first failure, so one toast shows; a title of only spaces trims to
        // empty and shows 请输入任务标题 even if the content is blank too.
        when {
            title.isEmpty() -> showToast("请输入任务标题")
            content.isEmpty() -> showToast("请输入任务内容")
            endTime.isEmpty() -> showToast("请选择截止时间")
            else -> viewModel?.let { vm ->
                vm.call(vm.publishTaskState) {
                    // The same taskId > 0 test as the title chooses editTask over addTask.
                    if (taskId > 0) vm.editTask(taskId, title, content, endTime) else vm.addTask(title, content, endTime)
                }
            }
        }
    }
}
