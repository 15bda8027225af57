/*
 * Bundles a Move, a Food, a Ranks value and a source FragmentType into one object, set once in the
 * constructor and read through getters. The constructor takes move and food before rank, unlike
 * the field order.
 */
package com.melsario.myzoneble.Structures;

import com.melsario.myzoneble.Staticts.FragmentType;
import com.melsario.myzoneble.ViewModels.Moves.Food;
import com.melsario.myzoneble.ViewModels.Moves.Move;

public class FoodConversationData {
    private Ranks rank;
    private Move move;
    private Food food;
    private FragmentType source;

    public FoodConversationData(Move move, Food food, Ranks rank, FragmentType source) {
        this.rank = rank;
        this.move = move;
        this.food = food;
        this.source = source;
    }

    public Move getMove() {
        return move;
    }

    public Food getFood() {
        return food;
    }

    public FragmentType getSource() {
        return source;
    }

    public Ranks getRank() {
        return rank;
    }
}
