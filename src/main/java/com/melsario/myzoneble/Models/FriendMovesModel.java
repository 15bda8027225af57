package com.melsario.myzoneble.Models;

import com.melsario.myzoneble.ViewModels.Moves.Move;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Represents a list of move data for a user's friends.
 */
public class FriendMovesModel extends BaseModel {
    /**
     * Users status.
     */
    private String status;

    /**
     * Unlocalized status.
     */
    private String unlocalizedStatus;

    /**
     * Rank next
     */
    private int rankNext;

    /**
     * The moves data.
     */
    private ArrayList<Move> moves;

    /** The month meps */
    private int monthMeps = -1;

    /** The connections */
    private int connections = -1;

    /** The lifetime */
    private int lifetimeMeps = -1;

    /**
     * Creates a friend move model object from the specified JSONObject object.
     * @param o Object containing the friend move data.
     * @throws Exception
     */
     public FriendMovesModel(JSONObject o) throws Exception {
        // "ranking", "connectionsCount" and "data"/"moves" are required. org.json throws
        // JSONException when any of them is absent or of the wrong type, which ends construction.
        super(o);
         this.status = extractFromJson(o, "status");
         JSONObject temp = o.getJSONObject("ranking");
         // unlocalizedStatus comes from ranking.rank, while status is read from the top level.
         this.unlocalizedStatus = temp.getString("rank");
         // connections never keeps its -1 start value, because getInt above it throws if the key
         // is absent.
         this.rankNext = temp.getInt("rankNext");

         // Connections count ...
         this.connections = o.getInt("connectionsCount");

         // Attempt to extract the headlinefigures ...
         try {

             // Get the headline figures ..
             JSONObject obj = o.getJSONObject("headlineFigures");

             // Get the month meps ...
             try { this.monthMeps = obj.getInt("monthMEP"); } catch (JSONException ex) {}

             // Get the lifetime ...
             try { this.lifetimeMeps = obj.getInt("all"); } catch (JSONException ex) {}

         } catch (JSONException e) {
             // A missing "headlineFigures" is only logged, and monthMeps and lifetimeMeps keep -1.
             // Each figure is caught separately, so one missing key does not clear the other.
             e.printStackTrace();
         }

         // One Move is built per entry of data.moves, in array order.
         JSONArray movesArr = o.getJSONObject("data").getJSONArray("moves");
         MoveModel mm;
         Move m;

         moves= new ArrayList<Move>();

         for(int i = 0; i < movesArr.length(); i++) {
             mm = new MoveModel(movesArr.getJSONObject(i));
             m = new Move(mm);
             moves.add(m);
         }
    }

    public String getStatus() {
        return status;
    }

    public String getUnlocalizedStatus() {
        return unlocalizedStatus;
    }

    public int getRankNext() {
        return rankNext;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public ArrayList<Move> getMoves() {
        return moves;
    }

    public void setMoves(ArrayList<Move> moves) {
        this.moves = moves;
    }

    public int getMonthMeps() {
        return monthMeps;
    }

    public int getConnections() {
        return connections;
    }

    public int getLifetimeMeps() {
        return lifetimeMeps;
    }
}
