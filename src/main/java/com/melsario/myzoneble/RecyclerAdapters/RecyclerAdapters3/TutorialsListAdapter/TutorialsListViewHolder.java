/*
 * Finds the badge, label and card views of a tutorial cell. setNew switches the badge between
 * VISIBLE and GONE, so a hidden badge takes no room. The click listener is placed on the whole
 * card, not just the label.
 */
package com.melsario.myzoneble.RecyclerAdapters.RecyclerAdapters3.TutorialsListAdapter;

import android.view.View;
import android.widget.TextView;

import com.melsario.myzoneble.R;
import com.melsario.myzoneble.RecyclerAdapters.RecyclerAdapters3.BaseViewHolder;

public class TutorialsListViewHolder extends BaseViewHolder {

    private View newBadge;
    private TextView label;
    private View card;

    public TutorialsListViewHolder(View itemView) {
        super(itemView);
        newBadge = itemView.findViewById(R.id.newBadge);
        label = (TextView) itemView.findViewById(R.id.labelHolder);
        card = itemView.findViewById(R.id.card);
    }

    public void setNew(boolean isNew) {
        if(isNew){
            newBadge.setVisibility(View.VISIBLE);
        }else {
            newBadge.setVisibility(View.GONE);
        }
    }

    public void setLabel(String label) {
        this.label.setText(label);
    }

    public void setOnClicListener(View.OnClickListener clicListener){
        card.setOnClickListener(clicListener);
    }
}
