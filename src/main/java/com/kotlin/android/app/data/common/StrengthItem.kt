/*
 * Holds one strength record whose type code and amount drive two derived display strings; every
 * other field is optional and defaults to null.
 */
package com.kotlin.android.app.data.common

import com.kotlin.android.app.data.ProguardRule

import marker.DataModel

@DataModel
data class StrengthItem(
    val createBy: String? = null,
    val createTime: String? = null,
    val updateBy: String? = null,
    val updateTime: String? = null,
    val remark: String? = null,
    val id: Long,
    val userId: Long,
    val physicalType: Int,
    val physicalNum: Int,
    val operId: Long? = null,
    val operContent: String? = null,
    val title: String? = null,
    val isDelete: Int? = null
) : ProguardRule {

    /**
     * Type codes 1 to 4 give posted, commented on, liked and shared, each wrapped around the title
     * in book-title marks; any other code gives an empty string, and a null title prints as
     * "null".
     */
    val contentDesc: String get() {
        return when (physicalType) {
            1 ->
                "发布了《$title》"
            2 ->
                "评论了《$title》"
            3 ->
                "点赞了《$title》"
            4 ->
                "分享了《$title》"

            else -> ""
        }
    }

    /**
     * A minus sign is always prepended, so physicalNum 5 yields "-5".
     */
    val strengthDesc get() = "-$physicalNum"
}
