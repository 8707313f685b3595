/*
 * Enumerates the kinds of content a share or publish request can carry, from text, images and
 * media to mini programs and timeline posts, plus publishing image-text or video.
 */
package com.kotlin.android.share

enum class ShareType {
    /**
     * 分享图文
     */
    SHARE_IMAGE_TEXT,
    /**
     * 分享文本
     */
    SHARE_TEXT,
    /**
     * 分享图片
     */
    SHARE_IMAGE,
    /**
     * 分享多图
     */
    SHARE_MULTI_IMAGE,
    /**
     * 分享音乐
     */
    SHARE_MUSIC,
    /**
     * 分享视频
     */
    SHARE_VIDEO,
    SHARE_APP,
    SHARE_MINI_PROGRAM,
    /**
     * 分享到朋友圈
     */
    SHARE_TIMELINE,
    /**
     * 分享小程序到朋友圈
     */
    SHARE_MINI_PROGRAM_TO_TIMELINE,
    /**
     * 发布图文
     */
    PUBLISH_IMAGE_TEXT,
    /**
     * 发布视频
     */
    PUBLISH_VIDEO
}
