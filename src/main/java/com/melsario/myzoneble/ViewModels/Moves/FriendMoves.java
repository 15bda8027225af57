/*
 * Exposes a FriendMovesModel as a view model: a list of Move view models plus a status text and
 * several int counters, all read straight from the model. getRank is the one derived value. It
 * matches the model's unlocalized status, not the text from getStatus, against the labels of the
 * Ranks enum.
 */
package com.melsario.myzoneble.ViewModels.Moves;

import com.example.observable.Observable;
import com.melsario.myzoneble.Models.FriendMovesModel;
import com.melsario.myzoneble.Structures.Ranks;
import com.melsario.myzoneble.ViewModels.BaseViewModel;

import java.util.ArrayList;

public class FriendMoves extends BaseViewModel<FriendMovesModel> {

    private static Observable<FriendMoves> instatnce = new Observable<>(null, true);
    public static Observable<FriendMoves> getInstance() {
        return  instatnce;
    }

    public FriendMoves(FriendMovesModel model) {
        super(model);
    }

    public ArrayList<Move> getMoves() { return model.getMoves(); }

    public void setMoves(ArrayList<Move> moves) {
        model.setMoves(moves);
    }

    public String getStatus() {
        return model.getStatus();
    }

    public int getRankNext() {
        return model.getRankNext();
    }

    public int getConnections() {
        return model.getConnections();
    }

    public int getLifetimeMeps() {
        return model.getLifetimeMeps();
    }

    public Ranks getRank() {
        // A missing unlocalized status gives null, while text that matches no rank gives
        // Ranks.NONE.
        if(model.getUnlocalizedStatus() == null)
            return null;
        return getRankByLabel(model.getUnlocalizedStatus());
    }

    public void setStatus(String rank) {
        model.setStatus(rank);
    }

    public int getMonthMeps() {
        return model.getMonthMeps();
    }

    // Case-insensitive lookup of a rank by its label
    private Ranks getRankByLabel(String label)

    {
        // Compares each label in lower case, so "ABC" and "abc" match, and the first match wins.
        // Any exception during a comparison, such as a null label, ends the search with NONE.
        for (Ranks v : Ranks.values())
            try {
                if (v.getLabel().toLowerCase().equals(label.toLowerCase())) {
                    return v;
                }
            }catch (Exception e){
                return Ranks.NONE;
            }
        return Ranks.NONE;
    }
}
