/*
 * Binds each Banner to an image view in the item layout. The image gets rounded corners and is
 * loaded at the given pixel size, and taps are reported to the optional action. The corner radius
 * defaults to 7dp, converted with the system display metrics.
 */
package com.kotlin.android.widget.banner

import android.content.res.Resources
import android.util.TypedValue
import com.kotlin.android.app.data.common.Banner
import com.kotlin.android.ktx.ext.core.round
import com.kotlin.android.media.coil.ext.loadImage
import com.kotlin.android.widget.adapter.bindingadapter.BaseBindingAdapter
import binding2.BannerItemBinding
/**
 * 通用的轮播图Adapter
 * @param action 点击轮播图时的回调，在外部处理点击事件
 * */
class CommonBannerAdapter(
    items: List<Banner>,
    private val imgWidth: Int,
    private val imgHeight: Int,
    private val imgRoundCorners: Float = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 7f, Resources.getSystem().displayMetrics),
    val action: ((Banner) -> Unit)? = null
) : BaseBindingAdapter<Banner, BannerItemBinding>(items) {
    /**
     * A null binding or a missing image view leaves the item untouched.
     */
    override fun BannerItemBinding.onBinding(data: Banner, position: Int) {
        run {
            banner?.apply {
                round(imgRoundCorners)
                loadImage(data.imageUrl, imgWidth, imgHeight)
                // The listener is set again on every bind, so a recycled view reports the banner
                // it currently shows; with a null action, taps do nothing.
                setOnClickListener {
                    action?.invoke(data)
                }
            }
        }
    }
}
