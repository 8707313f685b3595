/*
 * Builds a fresh UiState per call with pageSize set to 30.
 */
package app.viewmodel

import app.viewmodel.state.UiState

val PageStateThirtyFactory: () -> UiState<Any> = { UiState<Any>().apply { pageSize = 30 } }
