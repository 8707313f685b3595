/*
 * The page indicator strip of share_more_view (ShareMoreViewBinding.moreIndicatorView), shown
 * under the pager of share platforms.
 */
package com.kotlin.android.share.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View

class IndicatorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr)
