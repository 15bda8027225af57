package com.melsario.myzoneble.features.support.deleteaccount

import com.melsario.myzoneble.Fragments.NavigationFragment.NavigationFragmentBase
import com.melsario.myzoneble.R

/**
 * Shown once the account deletion request has been filed: tells the user that it was sent.
 */
class FragmentDeleteAccountConfirmation : NavigationFragmentBase() {

    override fun createLayout(): Int {
        return R.layout.fragment_delete_account_confirmation
    }

    override fun hasToolbarBackButton(): Boolean {
        return true
    }

    override fun showActivityToolbar(): Boolean {
        return true
    }
}
