/*
 * Takes an entered team name, stores it on the activity if non-empty, and, when the activity has
 * its own team and a view model, starts an edit-team request for that team's id.
 */
package com.cyverio.dfen.mine.ui.team

import app.viewmodel.state.call
import app.viewmodel.EditTeamCoroutine

class TeamNameListener(private val activity: TeamActivity) : (String?) -> Unit {

    override fun invoke(p1: String?) {
        if (p1.isNullOrEmpty()) return
        activity.teamName = p1
        // With no team data or no view model, the name is still kept on the activity, but nothing
        // is sent.
        val myTeam = activity.teamData?.myTeam ?: return
        val id = myTeam.id.toLong()
        val viewModel = activity.viewModel
        if (viewModel != null) {
            val name = activity.teamName
            viewModel.call(viewModel.editTeamState) { EditTeamCoroutine(viewModel, id, name) }
        }
    }
}
