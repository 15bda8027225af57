/*
 * Base holder for every settings row. It finds the title text and the card view in the row layout,
 * sets the title from a string resource, and attaches click listeners to the card rather than to
 * the whole row.
 */
package com.melsario.myzoneble.RecyclerAdapters.RecyclerAdapters3.settings_adapter;

import android.view.View;
import android.widget.TextView;

import com.melsario.myzoneble.R;
import com.melsario.myzoneble.RecyclerAdapters.RecyclerAdapters3.BaseViewHolder;

public class SettingsViewHolder extends BaseViewHolder {
    private final TextView title;
    private final View card;

    public SettingsViewHolder(View itemView) {
        super(itemView);
        title = (TextView) itemView.findViewById(R.id.titleHolder);
        card = itemView.findViewById(R.id.card);
    }

    public void setTitle(int res) {
        title.setText(res);
    }

    public void setOnClickListner(View.OnClickListener listener) {
        card.setOnClickListener(listener);
    }
}
