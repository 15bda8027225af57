/*
 * Renders one spot cell from its type. setSpot first resets the shared state: full alpha, visible
 * outer and inner cards, hidden coach image and new label text. This reset is needed because
 * recycled holders carry over styling from earlier spots. The switch then overrides the look for
 * each type.
 */
package com.melsario.myzoneble.features.booking.adapters.spots_adapter;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.melsario.myzoneble.R;
import com.melsario.myzoneble.RecyclerAdapters.RecyclerAdapters3.BaseViewHolder;

public class SpotsViewHolder extends BaseViewHolder {
    private ImageView coachImage;
    private CardView  outerCard;//view with border
    private CardView  innerCard;//view behind with border;
    private TextView label;
    private ColorStateList defaultLabelColors;
    public SpotsViewHolder(View parent) {
        super(parent);
        coachImage = parent.findViewById(R.id.iv_coach);
        outerCard = parent.findViewById(R.id.outerCard);
        innerCard = parent.findViewById(R.id.innerCard);
        label = parent.findViewById(R.id.label);
        // Captures the label's colors from the layout before any bind changes them, so the default
        // branch can restore them later.
        defaultLabelColors = label.getTextColors();
    }

    public ImageView getCoachImage() {
        return coachImage;
    }

    public void setOnClickListener(View.OnClickListener listener){
        outerCard.setOnClickListener(listener);
    }

    public void setSpot(SpotData data) {
        outerCard.setAlpha(1);
        outerCard.setVisibility(View.VISIBLE);
        // Concatenating with the empty string turns the label into text. An int passed straight to
        // setText would be treated as a resource id.
        label.setText(""+data.getLabel());
        coachImage.setVisibility(View.GONE);
        innerCard.setVisibility(View.VISIBLE);
        switch (data.getType()){
            case GONE:
                // INVISIBLE rather than GONE keeps the cell's slot in the grid, so the other spots
                // do not shift position.
                outerCard.setVisibility(View.INVISIBLE);
                break;
            case AVAILABLE:
                label.setTextColor(Color.BLACK);
                outerCard.setCardBackgroundColor(Color.BLACK);
                innerCard.setCardBackgroundColor(Color.WHITE);
                break;
            case TAKEN:
                // The faded look is undone by the alpha reset at the top of the next bind.
                outerCard.setAlpha(0.6f);
                label.setTextColor(Color.LTGRAY);
                outerCard.setCardBackgroundColor(Color.LTGRAY);
                innerCard.setCardBackgroundColor(Color.DKGRAY);
                break;
            case COACH:
                // The coach image replaces the inner card; the label text is still set above.
                coachImage.setVisibility(View.VISIBLE);
                innerCard.setVisibility(View.GONE);
                break;
            // YOURS and EMPTY fall through to here: restored label colors, a red outer card and a
            // yellow inner card.
            default:
                label.setTextColor(defaultLabelColors);
                outerCard.setCardBackgroundColor(Color.RED);
                innerCard.setCardBackgroundColor(Color.YELLOW);
        }

    }
}
