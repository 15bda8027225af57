/*
 * Feed row holder for food entries: on top of the shared feed views it finds a comment text, a
 * ViewPager, a counter text and a cover view for the bottom bar.
 */
package com.melsario.myzoneble.RecyclerAdapters.MovesAdapters.MoveAdapter2.ViewHolders;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import com.melsario.myzoneble.R;

public class FoodViewHolder extends FeedCellViewHolder {
    private TextView  commentHolder , counterText;
    private ViewPager viewPager;
    private View bottoBarCover;

    public FoodViewHolder(@NonNull View itemView) {
        super(itemView);
        commentHolder = itemView.findViewById(R.id.commentHolder);
        viewPager = itemView.findViewById(R.id.viewPager);
        counterText = itemView.findViewById(R.id.counterText);

        // Any of these four lookups yields null when the layout lacks that id, and no check is
        // made before the getters hand them out.
        bottoBarCover = itemView.findViewById(R.id.bottomBarCover);

    }

    public View getBottoBarCover() {
        return bottoBarCover;
    }

    public TextView getCommentHolder() {
        return commentHolder;
    }

    public TextView getCounterText() {
        return counterText;
    }

    public ViewPager getViewPager() {
        return viewPager;
    }
}
