/*
 * Lets the user pick connections and create an individual challenge from them. Connections come
 * from the injected view model. done() pushes the adapter's selection into it and starts creation.
 * A finished creation pops back to the current challenges screen. Errors arrive through the view
 * model's error observable, which is subscribed on every resume.
 */
package com.melsario.myzoneble.features.challenges.create.select_members_2

import androidx.annotation.LayoutRes
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.view.ContextThemeWrapper
import androidx.navigation.findNavController
import com.melsario.myzoneble.R
import com.melsario.myzoneble.features.challenges.create.view_model.ICreateChallengeViewModel
import javax.inject.Inject

class FragmentCreateChallengeSelectMembersIndividual2 : FragmentSelectMembers() {

    @Inject
    lateinit var viewModel: ICreateChallengeViewModel

    override fun getConnections(): List<DisplayConnection> {
        return viewModel.connections
    }

    override fun onResume() {
        super.onResume()
        // A new subscription is made on every resume, and the second lambda handles a failure of
        // the stream itself.
        viewModel.errorObservable.subscribe({ this.showErrorMessage(it) }, { this.showDefaultErrorMessage() })
    }

    override fun onPause() {
        viewModel.pause()
        super.onPause()
    }

    override fun done() {
        val selectedMembers = adapter.getSelectedMembers()
        if (selectedMembers.isNotEmpty()) {
            // The selection is stored before the connectivity check, so it stays in the view model
            // even when creation does not start.
            viewModel.setSelectedConnections(selectedMembers)
            if (isConnected(true)) {
                showLoadingScreen()
                viewModel.createIndividualChallenge { this.challengeCreated() }
            }
        } else {
            AlertDialog.Builder(ContextThemeWrapper(activity, R.style.myDialog))
                    .setTitle(R.string.invalid_data)
                    .setMessage(R.string.select_at_least_one_connection)
                    .setPositiveButton(R.string.ok) { dialog, _ -> dialog.dismiss() }.show()
        }
    }

    override fun navigateToCustomFilters() {
        navigate(R.id.action_fragmentChallengeSelectMembersIndividual_to_fragmentCustomFilterList)
    }

    private fun challengeCreated() {
        // With inclusive set to false, the current challenges screen stays as the top destination.
        requireView().findNavController().popBackStack(R.id.fragmentCurrentChallenges, false)
    }

    @LayoutRes
    override fun createLayout(): Int = R.layout.fragment_challenges_select_members_2

}
