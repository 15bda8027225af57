/*
 * Binds connections to rows with a name, a getgName text, a profile image and a control that
 * depends on status. A guid that SearchedConnectionsList records as requested shows as pending.
 * Otherwise the status code picks the state. Tapping connect reports the guid to the callback,
 * records it in that singleton, then rebinds every row, so the tapped row switches to pending.
 * blockConnection drops a connection by guid.
 */
package com.melsario.myzoneble.RecyclerAdapters.RecyclerAdapters3.connectable_connections_adapter;

import android.content.Context;
import android.view.View;

import com.melsario.myzoneble.R;
import com.melsario.myzoneble.RecyclerAdapters.RecyclerAdapters3.BaseAdapter;
import com.melsario.myzoneble.Staticts.SearchedConnectionsList;
import com.melsario.myzoneble.ViewModels.SocialConnection;
import com.melsario.myzoneble.Staticts.SocialConnectioinsStatusCodes;

public class ConnectableConnectionsAdapter extends BaseAdapter<SocialConnection, ConnectableConnectionsViewHolder> {

    private ConnectableAdapterCallback callback;

    public ConnectableConnectionsAdapter(Context context, ConnectableAdapterCallback callback) {
        super(context);
        this.callback = callback;
    }

    @Override
    protected ConnectableConnectionsViewHolder createViewHolder(int layout, View view) {
        return new ConnectableConnectionsViewHolder(view);
    }

    @Override
    protected void onConcreteBindViewHolder(ConnectableConnectionsViewHolder holder, SocialConnection item, int position) {
        // A null item skips the whole bind. The holder keeps whatever text, state and listeners it
        // last had.
        if (item != null) {
            // Each null field skips its setter, so a reused holder keeps the previous value for
            // that view.
            if (item.getDisplayName() != null) {
                holder.setName(item.getDisplayName());
            }
            if (item.getgName() != null) {
                holder.setFacility(item.getgName());
            }
            if (item.getGuid() != null) {
                holder.setProfileImage(item.getGuid());
            }
            // This check runs before the status check. A guid recorded by a connect tap shows
            // pending even while its status code still says otherwise.
            if (SearchedConnectionsList.getInstance().isConnectionRequestd(item.getGuid())) {
                holder.selectState(ConnectableConnectionsViewHolder.ButtonState.PENDING);
            } else {
                // REQUESTED maps to PENDING, ACCEPTED to CONNECTED and BLOCKED to BLOCKED. Any
                // other code, for example a fresh suggestion, maps to DEFAULT, which shows the
                // connect button.
                switch (item.getStatus()) {
                    case SocialConnectioinsStatusCodes.REQUESTED:
                        holder.selectState(ConnectableConnectionsViewHolder.ButtonState.PENDING);
                        break;
                    case SocialConnectioinsStatusCodes.ACCEPTED:
                        holder.selectState(ConnectableConnectionsViewHolder.ButtonState.CONNECTED);
                        break;
                    case SocialConnectioinsStatusCodes.BLOCKED:
                        holder.selectState(ConnectableConnectionsViewHolder.ButtonState.BLOCKED);
                        break;
                    default:
                        holder.selectState(ConnectableConnectionsViewHolder.ButtonState.DEFAULT);
                        break;
                }
            }
            holder.setConnectButtonClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Without a callback, the tap records nothing and nothing is redrawn.
                    if (callback != null) {
                        callback.onConnectButtonClicked(item.getGuid());
                        SearchedConnectionsList.getInstance().reportConnectionRequested(item.getGuid());
                        // Rebinding every row sends the tapped row through the singleton check
                        // above, so it changes to pending without a status change.
                        notifyDataSetChanged();
                    }
                }
            });
            holder.setProfileClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (callback != null) {
                        callback.onProfileImageClicked(item);
                    }
                }
            });
            holder.setBlockButtonClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
        }
    }

    @Override
    protected int createLayout(int layout) {
        return R.layout.social_connection_row_view_with_connect_button;
    }

    /**
     * Scans the whole list, so if a guid appears twice, the last match is the one removed. Every
     * item must have a non-null guid or the comparison throws. The list is redrawn even when
     * nothing matched.
     */
    public void blockConnection(String guid) {
        SocialConnection socialConnection = null;
        for (SocialConnection checkedSocialConnection : getItems()) {
            if (checkedSocialConnection.getGuid().equals(guid)) {
                socialConnection = checkedSocialConnection;
            }
        }
        if (socialConnection != null) {
            getItems().remove(socialConnection);
        }
        notifyDataSetChanged();
    }
}
