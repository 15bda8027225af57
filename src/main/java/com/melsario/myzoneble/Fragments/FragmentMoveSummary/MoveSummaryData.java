package com.melsario.myzoneble.Fragments.FragmentMoveSummary;

import android.graphics.drawable.Drawable;

import com.melsario.myzoneble.ViewModels.Moves.Move;

/**
 * The move a move summary is opened for, with its image when one is already loaded (else null),
 * as FoodshotSummaryData carries a foodshot.
 */
public class MoveSummaryData {
    public Move move;
    public Drawable image;

    public MoveSummaryData(Move move, Drawable image) {
        this.move = move;
        this.image = image;
    }
}
