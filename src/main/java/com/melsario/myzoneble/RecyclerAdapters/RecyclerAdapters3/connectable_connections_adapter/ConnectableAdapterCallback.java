/*
 * Receives a tap on the connect button with the row's guid, and a tap on the profile image with
 * the whole connection.
 */
package com.melsario.myzoneble.RecyclerAdapters.RecyclerAdapters3.connectable_connections_adapter;

import com.melsario.myzoneble.ViewModels.SocialConnection;

public interface ConnectableAdapterCallback {
    void onConnectButtonClicked(String guid);

    void onProfileImageClicked(SocialConnection connection);
}
