package share4

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.kotlin.android.share.R

/**
 * 分享平台类型枚举
 * 定义微博、QQ、微信和朋友圈分享平台选项
 */
enum class SharePlatform(value: Int, @StringRes val title: Int, @DrawableRes val icon: Int) {
    /** 微博分享 */
    WEI_BO(1, R.string.wei_bo, R.mipmap.ic_sina),
    /** QQ分享 */
    QQ(2, R.string.qq, R.mipmap.ic_qq),
    /** 微信分享 */
    WE_CHAT(4, R.string.we_chat, R.mipmap.ic_wechat),
    /** 微信朋友圈分享 */
    WE_CHAT_TIMELINE(8, R.string.we_chat_timeline, R.mipmap.ic_wechat)
}
