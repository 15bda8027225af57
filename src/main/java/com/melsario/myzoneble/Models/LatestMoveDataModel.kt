/*
 * Wraps the "data" object of a JSON response as a Move.
 */
package com.melsario.myzoneble.Models

import com.melsario.myzoneble.ViewModels.Moves.Move
import org.json.JSONObject

class LatestMoveDataModel(input: JSONObject): BaseModel(input){
    /**
     * If "data" is missing or not an object, an empty JSONObject is used, so a Move is still
     * built.
     */
    var data: Move = Move(MoveModel(input.optJSONObject("data") ?: JSONObject()))
}
