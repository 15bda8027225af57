/*
 * Builds the challenge list from the response's challenges array, wrapping each element's
 * ChallengeModel in a Challenge in array order.
 */
package com.melsario.myzoneble.Models;

import com.melsario.myzoneble.ViewModels.Challenges.Challenge;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class ChallengesModel extends BaseModel {


    public ArrayList<Challenge> getChallangesList() {
        return challangesList;
    }

    public void setChallangesList(ArrayList<Challenge> challangesList) {
        this.challangesList = challangesList;
    }

    private ArrayList<Challenge> challangesList;


    public ChallengesModel(JSONObject response) throws Exception {
        super(response);
        // A null response leaves challangesList null, not empty; a missing challenges array makes
        // the constructor throw.
        if (response == null)
            return;

        challangesList = new ArrayList<>();
        JSONArray cha = response.getJSONArray("challenges");
        for (int i = 0; i < cha.length(); i++) {
            ChallengeModel challengeModel = new ChallengeModel(cha.getJSONObject(i));
            challangesList.add(new Challenge(challengeModel));
        }
    }
}
