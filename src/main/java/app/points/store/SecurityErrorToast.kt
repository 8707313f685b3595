package app.points.store

import app.base.BaseApplication
import app.util2.showToast

// 安全错误提示函数，显示一个包含错误消息的 Toast
internal val SecurityErrorToast: (String) -> Unit = { showToast(BaseApplication.context, it, 0) }
