/*
 * Finds a connection row's views and lets the adapter set its text, image, listeners and status
 * control. selectState hides the connect button, pending label and tick, then shows the one that
 * fits the state. Each text or image setter hands its argument check to Assert.match and then
 * checks again itself, so a null value, or an empty guid for the image, changes nothing.
 */
package com.melsario.myzoneble.RecyclerAdapters.RecyclerAdapters3.connectable_connections_adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.melsario.myzoneble.R;
import com.melsario.myzoneble.RecyclerAdapters.RecyclerAdapters3.BaseViewHolder;
import com.melsario.myzoneble.extensions.ImageViewExtensionKt;
import com.melsario.utils.Assert;

public class ConnectableConnectionsViewHolder extends BaseViewHolder {

    public enum ButtonState {
        PENDING,
        CONNECTED,
        BLOCKED,
        DEFAULT
    }

    private final View card;
    private final ImageView profileImage;
    private final TextView nameHolder;
    private final TextView facilityHolder;
    private final Button connectButton;
    private final View pendingLabel;
    private final View connectedTick;
    public ConnectableConnectionsViewHolder(View view) {
        super(view);
        card = view.findViewById(R.id.card);
        profileImage = view.findViewById(R.id.profileImage);
        nameHolder = view.findViewById(R.id.nameHolder);
        facilityHolder = view.findViewById(R.id.facilityHolder);
        connectButton = view.findViewById(R.id.connectButton);
        pendingLabel = view.findViewById(R.id.pendingLabel);
        connectedTick = view.findViewById(R.id.connectedTick);
        // Set when the holder is built, so every row starts with this string whatever the layout
        // says.
        connectButton.setText(R.string.connect);
    }

    /**
     * INVISIBLE keeps each view's space, so the row does not shift between states. BLOCKED matches
     * no case, so for blocked rows all three controls stay hidden.
     */
    public void selectState(ButtonState state) {
        connectedTick.setVisibility(View.INVISIBLE);
        pendingLabel.setVisibility(View.INVISIBLE);
        connectButton.setVisibility(View.INVISIBLE);
        switch (state) {
            case DEFAULT: {
                connectButton.setVisibility(View.VISIBLE);
                break;
            }
            case PENDING: {
                pendingLabel.setVisibility(View.VISIBLE);
                break;
            }
            case CONNECTED: {
                connectedTick.setVisibility(View.VISIBLE);
                break;
            }
        }
    }

    /**
     * An empty guid is skipped just like a null one, and the image view keeps its previous
     * picture.
     */
    public void setProfileImage(String uuid) {
        Assert.match(uuid != null && uuid.length() > 0);
        if(uuid != null && uuid.length() > 0) {
            ImageViewExtensionKt.drawProfileImageAndCache(profileImage, uuid, false);
        }
    }

    public void setName(String name) {
        Assert.match(name != null);
        // nameHolder is checked as well because findViewById leaves it null when the layout lacks
        // that id.
        if (nameHolder != null && name != null) {
            nameHolder.setText(name);
        }
    }

    public void setFacility(String gName) {
        Assert.match(gName != null);
        if (facilityHolder != null && gName != null) {
            facilityHolder.setText(gName);
        }
    }
    public void setConnectButtonClickListener(View.OnClickListener clickListener) {
        connectButton.setOnClickListener(clickListener);
    }

    public void setProfileClickListener(View.OnClickListener clickListener) {
        profileImage.setOnClickListener(clickListener);
    }

    public void setBlockButtonClickListener(View.OnClickListener clickListener) {
    }

}
