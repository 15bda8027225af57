/*
 * Binds suggested connections to rows showing a profile image, the name, the getgName text and a
 * connect button. Tapping the button passes the row's guid to the receiver and switches the button
 * to a sent look. Tapping the image passes the guid to the profile callback. Recycled holders show
 * other items, so the adapter keeps the guids already sent. It also stores each button's first
 * text and background in the button's tag, so a row that was not sent gets its original look back.
 */
package com.melsario.myzoneble.RecyclerAdapters.RecyclerAdapters3.RegistrationSuggetstedFriendsAdapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.Button;

import java.util.HashSet;
import java.util.Set;

import com.melsario.myzoneble.Fragments.FragmentBaseMVP.ProfileClickedCallback;
import com.melsario.myzoneble.Interfaces.IButtonClickReceiver;
import com.melsario.myzoneble.R;
import com.melsario.myzoneble.RecyclerAdapters.RecyclerAdapters3.BaseAdapter;
import com.melsario.myzoneble.ViewModels.SocialConnection;
import com.melsario.myzoneble.extensions.ImageViewExtensionKt;

public class RegistrationSuggestedConnectionsAdapter extends BaseAdapter<SocialConnection, RegistrationSuggestedFriendsViewHolder> {

    private ProfileClickedCallback profileClickedCallback;
    private IButtonClickReceiver receiver;
    /**
     * Guids sent from this adapter instance. They are checked on every bind and live only as long
     * as the adapter.
     */
    private final Set<Object> sentGuids = new HashSet<>();

    public RegistrationSuggestedConnectionsAdapter(Context context, IButtonClickReceiver receiver, ProfileClickedCallback profileClickedCallback) {
        super(context);
        this.receiver = receiver;
        this.profileClickedCallback = profileClickedCallback;
    }

    @Override
    protected RegistrationSuggestedFriendsViewHolder createViewHolder(int layout, View view) {
        return new RegistrationSuggestedFriendsViewHolder(view);
    }

    @Override
    protected void onConcreteBindViewHolder(RegistrationSuggestedFriendsViewHolder holder, SocialConnection item, int position) {
        ImageViewExtensionKt.drawProfileImageAndCache(holder.getImageView(), item.getGuid(), false);
        holder.getImageView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onImageClicked(item);
            }
        });
        holder.getNameHolder().setText(item.getName());
        holder.getFacilityHolder().setText(item.getgName());
        Button connectButton = holder.getConnectButton();
        // The button's original text and background are taken only once per holder, on its first
        // bind, before any sent styling touches it. This keeps the restore step below from
        // bringing back the sent look.
        if (connectButton.getTag() == null) {
            connectButton.setTag(new Object[]{connectButton.getText(), connectButton.getBackground()});
        }
        // Sent rows return here with the button's listener removed, so they cannot send again
        // after being recycled.
        if (sentGuids.contains(item.getGuid())) {
            connectButton.setSelected(true);
            connectButton.setText(R.string.request_sent);
            connectButton.setBackground(context.getResources().getDrawable(R.drawable.registration_suggested_connection_button_bckg_sent));
            connectButton.setOnClickListener(null);
            return;
        }
        // A reused holder may last have shown a sent row. The selected flag, text and background
        // must therefore be reset from the cached defaults.
        Object[] defaults = (Object[]) connectButton.getTag();
        connectButton.setSelected(false);
        connectButton.setText((CharSequence) defaults[0]);
        connectButton.setBackground((Drawable) defaults[1]);
        // After a send, the image click is cleared only on this holder. The next bind sets it
        // again.
        holder.getConnectButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onButtonClicked(item, holder.getConnectButton());
                holder.getImageView().setOnClickListener(null);
            }
        });
    }

    /**
     * Clearing the listener means a second tap sends no second request. The adapter records the
     * guid so a rebound row keeps the sent text and background; the item does not record them.
     */
    private void onButtonClicked(SocialConnection item, Button connectButton) {
        receiver.receiverClick(null,item.getGuid());
        sentGuids.add(item.getGuid());
        connectButton.setSelected(true);
        connectButton.setText(R.string.request_sent);
        connectButton.setBackground(context.getResources().getDrawable(R.drawable.registration_suggested_connection_button_bckg_sent));
        connectButton.setOnClickListener(null);
    }

    @Override
    protected int createLayout(int layout) {
        return R.layout.registration_connections_row_view;
    }

    /**
     * With no profile callback, image taps do nothing.
     */
    private void onImageClicked(SocialConnection item){
        if(profileClickedCallback != null) {
            profileClickedCallback.onProfileClicked(item.getGuid());
        }
    }

}
