/*
 * Fetches today's read value for the user held in the session.
 */
package app.viewmodel

import app.user.UserSession

suspend fun todayReadValue(viewModel: MainViewModel) =
    viewModel.repo.getTodayReadValue(UserSession.getInstance().getUserId())
