/*
 * Two-value direction that StatefulView.setState receives, with no extra data.
 */
package app.dialog2

enum class Direction { NORMAL, REVERSE }
