/*
 * Builds a fresh UiState per call with pageSize set to 10.
 */
package app.viewmodel

import app.viewmodel.state.UiState

val PageStateTenFactory2: () -> UiState<Any> = { UiState<Any>().apply { pageSize = 10 } }
