/*
 * Wraps the first entry of the response's "data" array as a Move; any later entries are ignored.
 */
package com.melsario.myzoneble.Models;

import com.melsario.myzoneble.ViewModels.Moves.Move;

import org.json.JSONArray;
import org.json.JSONObject;

public class MoveDataModel extends BaseModel {

    private Move move;

    public MoveDataModel(JSONObject jsonObject) throws Exception {
        super(jsonObject);

        JSONArray jsonData = jsonObject.getJSONArray("data");
        // An absent "data" key or an empty array makes this throw, which fails construction.
        MoveModel moveModel = new MoveModel(jsonData.getJSONObject(0));
        move = new Move(moveModel);
    }

    public Move getMove() {
        return move;
    }

    public void setMove(Move move) {
        this.move = move;
    }
}
