/*
 * Defines the two log print modes, LOG and LOG_FULL, that logging callers choose between.
 */
package com.kotlin.android.ktx.ext.log

/**
 * 日志打印类型
 */
enum class LogType {
    LOG,
    LOG_FULL
}
