/*
 * Process-wide single-slot handoff for one Move: setMove replaces any move already held, and
 * getMove returns it once and empties the slot, so a second read gives null.
 */
package com.melsario.myzoneble.RecyclerAdapters.MovesAdapters.MoveAdapter2;

import androidx.annotation.Nullable;

import com.melsario.myzoneble.ViewModels.Moves.Move;

import java.util.ArrayList;

public class SelectedMoveStore {

    private static SelectedMoveStore instance = new SelectedMoveStore();
    private ArrayList<Move> moves = null;

    public static SelectedMoveStore getInstance(){
        return instance;
    }

    private SelectedMoveStore() {
        moves = new ArrayList<>();
    }

    @Nullable
    public Move getMove(){
        Move move = null;
        // Only a list of exactly one move is read, which is the state setMove leaves behind.
        if(moves != null && moves.size() == 1){
            move = moves.get(0);
            moves.remove(0);
        }
        return move;
    }

    public void setMove(Move move){
        if(moves == null) {
            moves = new ArrayList<>();
        }
        moves.clear();
        moves.add(move);
    }
}
