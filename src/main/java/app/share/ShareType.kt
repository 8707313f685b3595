/*
 * Lists share and publish kinds; ShareHelper switches on a same-named imported enum instead.
 */
package app.share

enum class ShareType{
    SHARE_IMAGE_TEXT,
    SHARE_TEXT,
    SHARE_IMAGE,
    SHARE_MULTI_IMAGE,
    SHARE_MUSIC,
    SHARE_VIDEO,
    SHARE_APP,
    SHARE_MINI_PROGRAM,
    SHARE_TIMELINE,
    SHARE_MINI_PROGRAM_TO_TIMELINE,
    PUBLISH_IMAGE_TEXT,
    PUBLISH_VIDEO
}
