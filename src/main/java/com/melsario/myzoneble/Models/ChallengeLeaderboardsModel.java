/*
 * Turns a leaderboard JSON array into ChallengeLeaderboardMember objects in array order. The
 * member whose getUsrGUID() equals the owner argument is flagged as owner. The JSON BaseModel
 * constructor is not called, so jsonString stays empty.
 */
package com.melsario.myzoneble.Models;

import com.melsario.myzoneble.ViewModels.Challenges.ChallengeLeaderboardMember;

import java.util.ArrayList;

import org.json.JSONArray;

public class ChallengeLeaderboardsModel extends BaseModel {
    private ArrayList<ChallengeLeaderboardMember> challengeLeaderboards = new ArrayList<>();

    public ChallengeLeaderboardsModel(String owner, JSONArray jsonArray ) throws Exception {
        for(int i=0; i<jsonArray.length(); i++) {
            ChallengeLeaderboardMemberModel model = new ChallengeLeaderboardMemberModel(jsonArray.getJSONObject(i));
            ChallengeLeaderboardMember md = new ChallengeLeaderboardMember(model);
            // equals is called on the member's value, so a null owner simply flags no member.
            md.setIsOwner(md.getUsrGUID().equals(owner));
            challengeLeaderboards.add(md);
        }
    }

    public ArrayList<ChallengeLeaderboardMember> getChallengeLeaderboards() {
        return challengeLeaderboards;
    }

    public void setChallengeLeaderboards(ArrayList<ChallengeLeaderboardMember> challengeLeaderboards) {
        this.challengeLeaderboards = challengeLeaderboards;
    }
}
