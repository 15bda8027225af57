/*
 * Shows the delete-account screen, where a continue button opens a confirmation dialog whose
 * confirm action calls the injected view model's deleteAccount. The fragment observes the view
 * model's state: it shows a progress label while Deleting, hides it when Ready and navigates to
 * the confirmation screen once Deleted. It also shows each error message as a short toast.
 * Dependencies are injected in initialize, and ZendeskUtil is set up with the user's support data
 * each time the view is created.
 */
package com.melsario.myzoneble.features.support.deleteaccount

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import android.widget.Toast

import com.melsario.myzoneble.Fragments.NavigationFragment.NavigationFragmentBase
import com.melsario.myzoneble.Globals.MZApplication
import com.melsario.myzoneble.R
import com.melsario.myzoneble.features.DialogFragmentMessage
import com.melsario.myzoneble.features.support.ZendeskUtil
import com.melsario.myzoneble.features.support.data.UserSupportData

import javax.inject.Inject

class FragmentDeleteAccount: NavigationFragmentBase() {

    /**
     * MZApplication.inject fills both fields in initialize, and they must be set before
     * onViewCreated reads them.
     */
    @Inject
    lateinit var viewModel: IDeleteAccountViewModel

    @Inject
    lateinit var userSupportData: UserSupportData

    /**
     * The progress label is looked up in setup; ready and deleting only toggle its visibility.
     */
    private lateinit var deleting: TextView

    override fun initialize() {
        super.initialize()

        (requireActivity().application as MZApplication).inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        ZendeskUtil.initializeZendesk(requireContext())
        ZendeskUtil.setIdentity(userSupportData)
        ZendeskUtil.initializeSupport()

        // Both observers are bound to viewLifecycleOwner, so they stop when the view is destroyed;
        // the toast is skipped when the fragment has no context.
        viewModel.getErrorLiveData().observe(viewLifecycleOwner) {
            this.context?.let { context ->
                Toast.makeText(context, it, Toast.LENGTH_SHORT).show()
            }
        }
        viewModel.getDeleteAccountLiveData().observe(viewLifecycleOwner) {
            updateDisplay(it)
        }

        setup(view)
    }

    private fun setup(view: View) {
        this.deleting = view.findViewById(R.id.deleting)

        val account = this
        // Clicking deletes nothing: deleteAccount runs only from the dialog's confirm callback,
        // and the dialog lives in the child fragment manager under a fixed tag.
        view.findViewById<Button>(R.id.buttonContinue).setOnClickListener {
            DialogFragmentMessage(
                R.drawable.ic_baseline_task_alt_24,
                R.string.delete_your_myzone_account,
                R.string.delete_account_confirm_body,
                {
                    account.viewModel.deleteAccount()
                },
                R.string.confirm,
                computeColorResource = R.color.brand_1
            ).show(account.childFragmentManager, "dialog_delete_account_confirm")
        }
    }

    private fun updateDisplay(state: DeleteAccountState) {
        // There is one branch for each of the three DeleteAccountState subtypes, so a new subtype
        // needs its own branch here.
        when (state) {
            is DeleteAccountState.Ready -> ready()
            is DeleteAccountState.Deleting -> deleting()
            is DeleteAccountState.Deleted -> deleteComplete()
        }
    }

    private fun ready() {
        this.deleting.visibility = View.GONE
    }

    private fun deleting() {
        this.deleting.visibility = View.VISIBLE
    }

    private fun deleteComplete() {
        // Deleted leaves this screen by following the navigation action to the deletion
        // confirmation fragment.
        navigate(R.id.action_fragmentDeleteAccount_to_fragmentDeleteAccountConfirmation)
    }

    /**
     * These overrides set the layout to inflate and show the activity toolbar with a back button.
     */
    override fun createLayout(): Int {
        return R.layout.fragment_delete_account
    }

    override fun hasToolbarBackButton(): Boolean {
        return true
    }

    override fun showActivityToolbar(): Boolean {
        return true
    }
}
