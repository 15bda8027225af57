/*
 * The two delete progress states the view model posts.
 */
package com.melsario.myzoneble.features.membershipcard.current

sealed class DeleteMembershipCardState {
    object Deleting: DeleteMembershipCardState()
    object Deleted: DeleteMembershipCardState()
}
