/*
 * Binds one friend card: name, facility, score text, profile image, and a popup menu opened from
 * the three-dots button. The popup is inflated once per holder, and the adapter changes its items
 * on every bind through setPopupToShowAction, setPopupToHideAction and displayResetMaxHr. A click
 * on the button reads the holder's current adapter position, installs a new
 * MyMenuItemClickListener holding that position, and shows the popup. The chosen item id is then
 * mapped to one ConnectionsContextMenuCallback method, which receives that position.
 */
package com.melsario.myzoneble.RecyclerAdapters.RecyclerAdapters3.connections_adapter_v2;

import android.content.Context;
import android.text.SpannableString;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.TextView;

import com.melsario.myzoneble.R;
import com.melsario.myzoneble.RecyclerAdapters.RecyclerAdapters3.BaseViewHolder;
import com.melsario.myzoneble.extensions.ImageViewExtensionKt;
import com.melsario.utils.Assert;

public class ConnectionsViewHolderV2 extends BaseViewHolder {

    private final TextView nameHolder;
    private final TextView facilityHolder;
    private final TextView mepsHolder;

    /**
     * Created in the constructor and reused for every binding, so a title or visibility set by one
     * bind stays until another bind changes it.
     */
    private PopupMenu popup;
    private View contextMenuButton;
    private Context context;
    private ConnectionsContextMenuCallback callback;

    private final View card;
    private final ImageView image;

    /**
     * Each method receives the adapter position read when the menu button was clicked, not an item
     * or a guid.
     */
    public interface ConnectionsContextMenuCallback {
        void onSendMessage(int position);
        void onShowCalendar(int position);
        void onMute(int position);
        void onShowConnections(int position);
        void onDisconnect(int position);
        void blockConnection(int position);
        void onResetMaxHeartRate(int position);
        void onPermissions(int position);
    }

    public ConnectionsViewHolderV2(ConnectionsContextMenuCallback callback, Context context, View itemView) {
        super(itemView);

        Assert.match(callback != null);
        Assert.match(context != null);

        this.callback = callback;
        this.context = context;

        card = itemView.findViewById(R.id.card);
        contextMenuButton = itemView.findViewById(R.id.contextMenuButton);
        nameHolder = (TextView)itemView.findViewById(R.id.nameHolder);
        facilityHolder = (TextView)itemView.findViewById(R.id.facilityHolder);
        mepsHolder = (TextView)itemView.findViewById(R.id.mepsHolder);
        image = (ImageView) itemView.findViewById(R.id.imageFrame);
        // Registers the name view as this holder's colorisedItem in BaseViewHolder.
        this.colorisedItem = nameHolder;

        setContextMenuClickListener();
        setUpPopUpMenu();
    }

    private void setUpPopUpMenu() {
        popup = new PopupMenu(context, contextMenuButton);
        MenuInflater inflater = popup.getMenuInflater();
        inflater.inflate(R.menu.connections_popup_menu, popup.getMenu());
    }

    public void hideThreeDots() {
        // INVISIBLE rather than GONE keeps the button's space, so the own card lays out the same
        // as other cards.
        contextMenuButton.setVisibility(View.INVISIBLE);
    }

    public void showThreeDots() {
        contextMenuButton.setVisibility(View.VISIBLE);
    }

    private void setContextMenuClickListener() {
        contextMenuButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at click time, so it reflects any moves made since the
                // holder was bound.
                showPopupMenu(getAdapterPosition());
            }
        });
    }

    private void showPopupMenu(int position) {
        // Replacing the listener on every show ties the popup's picks to the position from this
        // click.
        popup.setOnMenuItemClickListener(new ConnectionsViewHolderV2.MyMenuItemClickListener(position));
        popup.show();
    }

    public void setPopupToShowAction() {
        if (popup != null) {
            // Only the mute item's title changes; picking it calls onMute either way.
            popup.getMenu().findItem(R.id.mute).setTitle(R.string.show_activity);
        }
    }

    public void setPopupToHideAction() {
        if (popup != null) {
            popup.getMenu().findItem(R.id.mute).setTitle(R.string.hide_activity);
        }
    }

    public void displayResetMaxHr(boolean visible) {
        if (popup != null) {
            popup.getMenu().findItem(R.id.reset_max_hr).setVisible(visible);
        }
    }

    private class MyMenuItemClickListener implements PopupMenu.OnMenuItemClickListener {

        /**
         * Set from the constructor, so the -1 start value is always overwritten.
         */
        private int position = -1;

        public MyMenuItemClickListener(int position) {
            this.position = position;
        }

        @Override
        public boolean onMenuItemClick(MenuItem menuItem) {
            // Unknown ids fall to the empty default, and false is returned for every item.
            switch (menuItem.getItemId()) {
                case R.id.send_message:
                    callback.onSendMessage(position);
                    break;
                case R.id.calendar:
                    callback.onShowCalendar(position);
                    break;
                case R.id.connections:
                    callback.onShowConnections(position);
                    break;
                case R.id.disconnect:
                    callback.onDisconnect(position);
                    break;
                case R.id.mute:
                    callback.onMute(position);
                    break;
                case R.id.block_connection:
                    callback.blockConnection(position);
                    break;
                case R.id.reset_max_hr:
                    callback.onResetMaxHeartRate(position);
                    break;
                case R.id.permissions:
                    callback.onPermissions(position);
                    break;
                default:
            }
            return false;
        }
    }

    public void setCardClickListener(View.OnClickListener cardClickListener) {
        this.card.setOnClickListener(cardClickListener);
    }

    public void setFacility(String text) {
        Assert.match(text != null);
        facilityHolder.setText(text);
    }

    /**
     * Receives the connection's guid, which must be non-empty; the extension draws the profile
     * image from it and caches it.
     */
    public void setImage(String url) {
        Assert.match(url != null);
        Assert.match(url.length() > 0);
        ImageViewExtensionKt.drawProfileImageAndCache(image, url, false);
    }

    public void setMeps(int meps) {
        Assert.match(meps >= 0);
        // Appending an empty string turns the score into decimal text, so 420 shows as "420".
        mepsHolder.setText(meps + "");
    }

    public void setName(SpannableString text) {
        Assert.match(text != null);
        nameHolder.setText(text);
    }

}
