package app.adapter

import app.feed.EmptyDataItem
import app.feed.ErrorPageItem
import app.feed.NetErrorItem
import com.kotlin.android.widget.adapter.multitype.MultiTypeAdapter

/*
 * The app family's whole-list placeholders: each replaces the list with one page row.
 */

fun MultiTypeAdapter.showEmpty() = notifyAdapterDataSetChanged(listOf(EmptyDataItem()))

fun MultiTypeAdapter.showError() = notifyAdapterDataSetChanged(listOf(ErrorPageItem()))

fun MultiTypeAdapter.showNetError() = notifyAdapterDataSetChanged(listOf(NetErrorItem()))
