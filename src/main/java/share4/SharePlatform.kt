package share4

/**
 * 分享平台类型枚举
 * 定义微博、QQ和微信三个分享平台选项
 */
enum class SharePlatform(value: Int) {
    /** 微博分享 */
    WEI_BO(1),
    /** QQ分享 */
    QQ(2),
    /** 微信分享 */
    WE_CHAT(4)
}
