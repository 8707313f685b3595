/*
 * Four UI mode constants with no fields or behaviour.
 */
package app.dialog2

enum class UiMode { STANDARD, STATUS_BAR, STANDARD_STATUS_BAR, IMMERSIVE }
