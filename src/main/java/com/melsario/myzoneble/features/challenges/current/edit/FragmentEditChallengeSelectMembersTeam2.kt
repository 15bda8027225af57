/*
 * Lets the user rename one team of a team challenge being edited and add connections to it,
 * reusing FragmentSelectMembers with a team layout. initialize reads the team index using the
 * create flow's argument class, and that index then keys every view model call: team name,
 * connection list, rename and member add. done writes the name first, then the members, then pops
 * back. An empty selection shows a dialog instead and changes nothing.
 */
package com.melsario.myzoneble.features.challenges.current.edit

import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageButton
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.view.ContextThemeWrapper
import androidx.navigation.findNavController
import com.melsario.myzoneble.R
import com.melsario.myzoneble.features.challenges.create.select_members_2.DisplayConnection
import com.melsario.myzoneble.features.challenges.create.select_members_2.FragmentCreateChallengeSelectMembersTeam2Args
import com.melsario.myzoneble.features.challenges.create.select_members_2.FragmentSelectMembers
import javax.inject.Inject

class FragmentEditChallengeSelectMembersTeam2 : FragmentSelectMembers() {

    @Inject
    lateinit var viewModel: IEditTeamChallengeViewModel

    /**
     * -1 means no team argument was read; it is still passed to the view model unchanged.
     */
    private var teamToAddMembers : Int = -1

    override fun initialize() {
        super.initialize()

        arguments?.let {
            val fragmentArgs = FragmentCreateChallengeSelectMembersTeam2Args.fromBundle(it)

            teamToAddMembers = fragmentArgs.team
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Prefills the name field with the team's current name, so leaving it untouched keeps that
        // name when done saves it.
        val challengeName = view.findViewById<EditText>(R.id.editChallengeName)
        challengeName.setText(viewModel.getTeamName(teamToAddMembers))

        view.findViewById<ImageButton>(R.id.clearButtonChallengeName).setOnClickListener {
            view.findViewById<EditText>(R.id.editChallengeName).text.clear()
        }

        // The custom back arrow pops without saving the name or the selection.
        view.findViewById<FrameLayout>(R.id.fakeTopBarArrowPlaceHolder).setOnClickListener {
            requireActivity().findNavController(R.id.fragmentNavHost).popBackStack()
        }
    }

    override fun getConnections(): List<DisplayConnection> {
        return viewModel.getConnections(teamToAddMembers)
    }

    override fun done() {
        val connectionsToAdd = adapter.getSelectedMembers()

        // The rename is saved only together with at least one selected connection; otherwise the
        // typed name is discarded unless the user selects someone and taps done again.
        if(connectionsToAdd.isNotEmpty()) {
            viewModel.setTeamName(
                teamToAddMembers,
                requireView().findViewById<EditText>(R.id.editChallengeName).text.toString()
            )

            viewModel.addConnectionsToTeam2(teamToAddMembers, connectionsToAdd)
            
            requireActivity().findNavController(R.id.fragmentNavHost).popBackStack()
        } else {
            // The themed wrapper gives the dialog the app's dialog style; it is dismissed with no
            // other effect.
            AlertDialog.Builder(ContextThemeWrapper(activity, R.style.myDialog))
                .setTitle(R.string.invalid_data)
                .setMessage(R.string.select_at_least_one_connection)
                .setPositiveButton(R.string.ok) { di, _ -> di.dismiss() }
                .show()
        }
    }

    override fun navigateToCustomFilters() {
        navigate(R.id.action_fragmentEditChallengeSelectMembersTeam_to_fragmentCustomFilterList)
    }

    override fun createLayout(): Int {
        return R.layout.fragment_challenges_select_members_team
    }
}
