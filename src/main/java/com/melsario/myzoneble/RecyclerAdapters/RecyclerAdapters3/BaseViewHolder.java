/*
 * View holder base that highlights a search phrase in one text view chosen by a subclass.
 */
package com.melsario.myzoneble.RecyclerAdapters.RecyclerAdapters3;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

@SuppressWarnings("unused")
public class BaseViewHolder extends RecyclerView.ViewHolder {

    public BaseViewHolder(View itemView) {
        super(itemView);
    }

    /**
     * Set by subclasses to the view to highlight; while it is null, applyColoring does nothing.
     */
    protected TextView colorisedItem;

    public void applyColoring(String phrase, int color)
    {
        if (phrase != null && phrase.length() > 0)
        {
            if (colorisedItem != null && colorisedItem.getText().toString().toLowerCase().contains(phrase.toLowerCase()))
            {
                final SpannableString ss = new SpannableString(colorisedItem.getText());
                // Matching ignores case and colors only the first occurrence; e.g. text "Morning
                // Walk" with phrase "walk" gives start 8 and stop 12, coloring "Walk".
                final int start = ss.toString().toLowerCase().indexOf(phrase.toLowerCase());
                final int stop = start + phrase.length();
                ss.setSpan(new ForegroundColorSpan(color), start, stop, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

                colorisedItem.setText(ss);
            }
        }
    }
}
