/*
 * Enumerates the three outcomes a share can report: success, failure or cancel.
 */
package app.share

enum class ShareResult {
    SUCCESS,
    FAILURE,
    CANCEL
}
