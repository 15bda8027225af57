/*
 * Wraps each element of the "moves" array in a MoveModel and then in a Move. A missing key makes
 * getJSONArray throw, so construction fails. An empty array gives an empty list.
 */
package com.melsario.myzoneble.Models;

import com.melsario.myzoneble.ViewModels.Moves.Move;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * A list of moves, in the order of the "moves" array.
 */
public class MovesModel extends BaseModel {
    private ArrayList<Move> moves = new ArrayList<>();

    public MovesModel(JSONObject o) throws Exception {
        super(o);
        JSONArray arr = o.getJSONArray("moves");
        for (int i = 0; i < arr.length(); i++) {
            moves.add(new Move(new MoveModel(arr.getJSONObject(i))));
        }
    }

    public ArrayList<Move> getMoves() {
        return moves;
    }

    public void setMoves(ArrayList<Move> moves) {
        this.moves = moves;
    }
}
