package app.points.store

import app.base.BaseApplication
import app.util2.showToast

/** 错误提示函数，显示一个带有给定消息的 Toast。 */
internal val ShowErrorToast: (String) -> Unit =
    // 使用 Toast 显示消息
    { showToast(BaseApplication.context, it, 0) }
