package share4

/**
 * 分享结果枚举
 * 用于表示分享操作的最终结果状态
 */
enum class ShareResult {
    /** 分享成功 */
    SUCCESS,
    /** 分享失败 */
    FAILURE,
    /** 分享取消 */
    CANCEL;
}
