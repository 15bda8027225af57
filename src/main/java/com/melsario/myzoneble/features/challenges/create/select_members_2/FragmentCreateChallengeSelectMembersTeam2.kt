/*
 * Lets the user name one team and choose its members while building a team challenge. The team
 * index arrives as a navigation argument and keys every view model call. The name field is
 * prefilled from it and the list is built for it. done() writes both the name and the selection
 * back under that index, then pops one screen.
 */
package com.melsario.myzoneble.features.challenges.create.select_members_2

import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.ImageButton
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.view.ContextThemeWrapper
import androidx.navigation.Navigation
import com.melsario.myzoneble.R
import com.melsario.myzoneble.features.challenges.create.view_model.ICreateChallengeViewModel
import javax.inject.Inject

class FragmentCreateChallengeSelectMembersTeam2 : FragmentSelectMembers() {

    @Inject
    lateinit var viewModel: ICreateChallengeViewModel

    override fun initialize() {
        super.initialize()
        if (arguments != null) {
            arguments?.let {
                val fragmentCreateChallengeSelectMembersTeam2Args = FragmentCreateChallengeSelectMembersTeam2Args.fromBundle(it)
                teamToAddMembers = fragmentCreateChallengeSelectMembersTeam2Args.team
            }
        }
    }

    /**
     * Stays -1 when the fragment gets no arguments, and that value is then passed to the view
     * model unchanged.
     */
    protected var teamToAddMembers: Int = -1

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val challengeNameEditText = view.findViewById<EditText>(R.id.editChallengeName)
        challengeNameEditText.setText(viewModel.getTeamName(teamToAddMembers))
        // Clearing only empties the field, and the view model's team name changes only when done()
        // runs.
        view.findViewById<ImageButton>(R.id.clearButtonChallengeName).setOnClickListener { view.findViewById<EditText>(R.id.editChallengeName).text.clear() }
    }

    override fun getConnections(): List<DisplayConnection> {
        return viewModel.getConnections(teamToAddMembers)
    }

    override fun done() {
        val selectedMembers = adapter.getSelectedMembers()
        if (selectedMembers.isNotEmpty()) {
            // The typed name reaches the view model only here, and only when at least one member
            // is selected.
            viewModel.setTeamName(teamToAddMembers, requireView().findViewById<EditText>(R.id.editChallengeName).text.toString())
            viewModel.addConnectionsToTeam2(teamToAddMembers, selectedMembers)
            // Pops a single screen from the main nav host, returning to whichever screen opened
            // this one.
            Navigation.findNavController(requireActivity(), R.id.fragmentNavHost).popBackStack()
        } else {
            AlertDialog.Builder(ContextThemeWrapper(activity, R.style.myDialog))
                    .setTitle(R.string.invalid_data)
                    .setMessage(R.string.select_at_least_one_connection)
                    .setPositiveButton(R.string.ok) { dialog, _ -> dialog.dismiss() }.show()
        }
    }

    override fun navigateToCustomFilters() {
        navigate(R.id.action_fragmentCreateChallengeSelectMembersTeam2_to_fragmentCustomFilterList)
    }

    @LayoutRes
    override fun createLayout(): Int = R.layout.fragment_challenges_select_members_team

}
