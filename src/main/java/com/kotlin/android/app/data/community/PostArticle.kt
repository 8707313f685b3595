/*
 * Mutable holder for an article's data; userId must be supplied, while every other field is
 * optional and defaults to null.
 */
package com.kotlin.android.app.data.community

import com.kotlin.android.app.data.ProguardRule

data class PostArticle(
        var userId: Long,
        var articleType: Int? = null,
        var title: String? = null,
        var content: String? = null,
        var urlList: String? = null,
        var articleCategory: String? = null,
        var longitude: Double? = null,
        var latitude: Double? = null
) : ProguardRule
