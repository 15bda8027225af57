/*
 * Pairs a move with one of its food entries, chosen by index, plus an image given either as a
 * drawable or as a URL.
 */
package com.melsario.myzoneble.Fragments.FragmentFoodshotSummary;

import android.graphics.drawable.Drawable;

import com.melsario.myzoneble.ViewModels.Moves.Food;
import com.melsario.myzoneble.ViewModels.Moves.Move;

public class FoodshotSummaryData{
    public Move move;
    public Drawable image;
    public String imageUrl;
    public int foodIndex;

    public FoodshotSummaryData(Move move, Drawable image, int foodIndex){
        this.move = move;
        this.image = image;
        this.foodIndex = foodIndex;
    }

    /**
     * Whichever image form a constructor does not take stays null, so readers must check both
     * fields.
     */
    public FoodshotSummaryData(Move move, String imageUrl, int foodIndex){
        this.move = move;
        this.imageUrl = imageUrl;
        this.foodIndex = foodIndex;
    }

    public Food getFood() {
        // Any exception in the lookup, such as one from a null move, yields null instead of
        // propagating.
        try {
            return move.getFood().get(foodIndex);
        } catch (Exception e) {
            return null;
        }
    }
}
