/*
 * Builds a fresh default UiState; the type argument is inferred as Any.
 */
package app.viewmodel

import app.viewmodel.state.UiState

val PageStateFactory16: () -> UiState<Any> = { UiState() }
