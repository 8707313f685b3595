/*
 * Creates a link span whose click passes its own text t to a supplied action, instead of URLSpan's
 * default link handling.
 */
package com.kotlin.android.ktx.ext.span

import android.text.style.URLSpan
import android.view.View

/**
 * 继承 [URLSpan] 实现自己的 [UrlSpanWithAction]
 * 给可以点击的 [t] 添加 [action] 点击事件
 * 例如：
 * text.setSpan(UrlSpanWithAction(string) {
 *
 * }, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
 * textView.movementMethod = LinkMovementMethod.getInstance()
 * 记得给 textView 设置 movementMethod
 */
class UrlSpanWithAction(
    val t: String,
    val action: ((String) -> Unit)?
) : URLSpan(t) {
    override fun onClick(widget: View) {
        // A null action makes the click do nothing.
        action?.invoke(t)
    }
}
