/*
 * Lets the user pick connections to add to an existing individual challenge, reusing the
 * FragmentSelectMembers screen. initialize reads the challenge guid from the navigation arguments,
 * and both getConnections and done depend on it: with no guid the list is empty and done does
 * nothing. View model errors are observed only between onResume and onPause. done hands the
 * selected connections to the view model and pops the back stack only from its success callback.
 */
package com.melsario.myzoneble.features.challenges.current.edit

import androidx.annotation.LayoutRes
import androidx.navigation.findNavController
import com.melsario.myzoneble.R
import com.melsario.myzoneble.features.challenges.create.select_members_2.DisplayConnection
import com.melsario.myzoneble.features.challenges.create.select_members_2.FragmentSelectMembers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import javax.inject.Inject

class FragmentEditChallengeSelectMembersIndividual: FragmentSelectMembers() {

    @Inject
    lateinit var viewModel: IEditIndividualChallengeViewModel

    private var chalGuid : String? = null

    /**
     * Kept so onPause can dispose the subscription; it is reset to null so each onResume starts a
     * fresh one.
     */
    private var errorDisposable: Disposable? = null

    override fun initialize() {
        super.initialize()

        arguments?.let {
            val fragmentArgs = FragmentEditChallengeSelectMembersIndividualArgs.fromBundle(it)
            chalGuid = fragmentArgs.chalGuid
        }
    }

    override fun getConnections(): List<DisplayConnection> {
        return if(chalGuid == null) {
            listOf()
        } else {
            return viewModel.getConnectionsForAddingToChallenge(chalGuid!!)
        }
    }

    override fun onResume() {
        super.onResume()

        errorDisposable = viewModel.getErrorObservable().subscribe( Consumer { message ->
            showErrorMessage(message)
        }, Consumer {
            showDefaultErrorMessage()
        })
    }

    override fun onPause() {
        errorDisposable?.dispose()
        errorDisposable = null
        super.onPause()
    }

    override fun done() {
        val connectionsToAdd = adapter.getSelectedMembers()
        // An empty selection does nothing here, with no message, unlike the team screen.
        if(connectionsToAdd.isNotEmpty()) {
            chalGuid?.let {
                // The loading screen is not hidden in this class; leaving the screen happens only
                // through the success callback.
                showLoadingScreen()
                viewModel.setSelectedConnections(it, connectionsToAdd) {
                    requireActivity().findNavController(R.id.fragmentNavHost).popBackStack()
                }
            }
        }
    }

    override fun navigateToCustomFilters() {
        navigate(R.id.action_fragmentEditChallengeSelectMembersIndividual_to_fragmentCustomFilterList)
    }

    @LayoutRes
    override fun createLayout(): Int {
        return R.layout.fragment_challenges_select_members_2
    }
}
