/*
 * The three stages a delete-account request moves through: Ready, Deleting, Deleted.
 */
package com.melsario.myzoneble.features.support.deleteaccount

sealed class DeleteAccountState {
    object Ready: DeleteAccountState()
    object Deleting: DeleteAccountState()
    object Deleted: DeleteAccountState()
}
