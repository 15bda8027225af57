/*
 * Holds the single card of a dot cell and recolors its background: red for selected, light gray
 * for unselected.
 */
package com.melsario.myzoneble.RecyclerAdapters.RecyclerAdapters3.DotIndicator;

import android.graphics.Color;
import android.view.View;

import androidx.cardview.widget.CardView;

import com.melsario.myzoneble.R;
import com.melsario.myzoneble.RecyclerAdapters.RecyclerAdapters3.BaseViewHolder;

public class DotIndicatorViewHolder extends BaseViewHolder {
    CardView card;

    public DotIndicatorViewHolder(View itemView) {
        super(itemView);
        // The card is looked up once here, and both color methods need the layout to contain it.
        card = itemView.findViewById(R.id.card);
    }

    public void selectCard() {
        card.setCardBackgroundColor(Color.RED);
    }

    public void unselectCard() {
        card.setCardBackgroundColor(Color.LTGRAY);
    }
}
