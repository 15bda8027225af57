/*
 * Finds the row's image, name text, getgName text, connect button and card once, when the holder
 * is built, and returns them through getters so the adapter can fill and wire each row.
 */
package com.melsario.myzoneble.RecyclerAdapters.RecyclerAdapters3.RegistrationSuggetstedFriendsAdapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.melsario.myzoneble.R;
import com.melsario.myzoneble.RecyclerAdapters.RecyclerAdapters3.BaseViewHolder;

public class RegistrationSuggestedFriendsViewHolder extends BaseViewHolder {

    private ImageView imageView;
    private TextView nameHolder, facilityHolder;
    private Button connectButton;
    private View card;

    /**
     * The ids must exist in the row layout. If one is missing, its field is null and later calls
     * through that getter fail. A view of the wrong type makes the cast throw.
     */
    public RegistrationSuggestedFriendsViewHolder(View itemView) {
        super(itemView);
        this.connectButton = (Button) itemView.findViewById(R.id.connectButton);
        this.card = itemView.findViewById(R.id.card);
        this.facilityHolder = (TextView) itemView.findViewById(R.id.facilityHolder);
        this.imageView = (ImageView) itemView.findViewById(R.id.imageHolder);
        this.nameHolder = (TextView) itemView.findViewById(R.id.nameHolder);
    }

    public ImageView getImageView() {
        return imageView;
    }

    public TextView getNameHolder() {
        return nameHolder;
    }

    public TextView getFacilityHolder() {
        return facilityHolder;
    }

    public View getCard() {
        return card;
    }

    public Button getConnectButton() {
        return connectButton;
    }
}
