package app.points.store

import app.base.BaseApplication
import app.util2.showToast

// 创建一个 Toast 消息，显示传入的字符串
internal val ClaimErrorToast: (String) -> Unit =
    { showToast(BaseApplication.context, it, 0) }
