/*
 * Builds a fresh default UiState per call; the apply sets nothing.
 */
package app.viewmodel

import app.viewmodel.state.UiState

val PageStateFactory14: () -> UiState<Any> = { UiState<Any>().apply {  } }
