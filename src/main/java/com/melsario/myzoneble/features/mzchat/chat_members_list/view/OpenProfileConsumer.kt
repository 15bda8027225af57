/*
 * Decides what tapping a member's profile does: when the member is not yet an accepted connection
 * and is not the signed-in user, an enlarged image dialog appears; any other tap opens the full
 * profile page.
 */
package com.melsario.myzoneble.features.mzchat.chat_members_list.view

import com.melsario.myzoneble.Activities.MainActivity.MainActivity
import com.melsario.myzoneble.DialogFragments.ProfileImageDialog
import com.melsario.myzoneble.Staticts.SocialConnectioinsStatusCodes
import com.melsario.myzoneble.ViewModels.SocialConnection
import com.melsario.myzoneble.features.openers.NewFragmentOpener
import com.melsario.myzoneble.util_providers.user_details.UserDetailsProvider

import io.reactivex.functions.Consumer

internal class OpenProfileConsumer(val list : FragmentChatMembersList) : Consumer<SocialConnection> {
    override fun accept(item: SocialConnection) {
        if (item.status != SocialConnectioinsStatusCodes.ACCEPTED && UserDetailsProvider().userGuid != item.guid) {
            // Once a request is pending (REQUESTED), the dialog is shown without the send action,
            // so a second request cannot be sent from it.
            val canSendRequest = item.status != SocialConnectioinsStatusCodes.REQUESTED
            // fragmentManager!! throws if the fragment is detached when the profile value arrives.
            ProfileImageDialog.getDialogFragment(ConnectionRequestCallback(this), null, item, canSendRequest).show(list.fragmentManager!!, "profile_image_dialog")
        } else {
            // The host activity must be a MainActivity, or this cast throws a ClassCastException.
            NewFragmentOpener().openProfile(list.activity as MainActivity, item.guid)
        }
    }
}
