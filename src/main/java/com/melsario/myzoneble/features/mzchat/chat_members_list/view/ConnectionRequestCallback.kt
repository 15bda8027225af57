/*
 * Passes the guid from the enlarged profile image dialog's connection request action to the
 * members view model, through the fragment that OpenProfileConsumer holds.
 */
package com.melsario.myzoneble.features.mzchat.chat_members_list.view

import com.melsario.myzoneble.DialogFragments.ProfileImageDialog

internal class ConnectionRequestCallback(private val consumer: OpenProfileConsumer) : ProfileImageDialog.ProfileImageDialogCallback {
    override fun onSendConnectionRequestFromEnlargedImageDialog(guid: String) {
        consumer.list.viewModel.sendConnectionRequest(guid)
    }
}
