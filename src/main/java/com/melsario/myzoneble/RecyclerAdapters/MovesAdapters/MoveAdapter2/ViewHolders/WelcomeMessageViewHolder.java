/*
 * Feed row holder that adds one text view, welcomeMessageHolder, to the shared feed views;
 * everything else, including show and hide, comes from FeedCellViewHolder.
 */
package com.melsario.myzoneble.RecyclerAdapters.MovesAdapters.MoveAdapter2.ViewHolders;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.melsario.myzoneble.R;

public class WelcomeMessageViewHolder extends FeedCellViewHolder {
    private TextView welcomeMessageHolder;

    public WelcomeMessageViewHolder(@NonNull View itemView) {
        super(itemView);
        welcomeMessageHolder = itemView.findViewById(R.id.welcomeMessageHolder);
    }

    public TextView getWelcomeMessageHolder() {
        return welcomeMessageHolder;
    }
}
