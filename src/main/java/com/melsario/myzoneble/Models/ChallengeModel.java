/*
 * Assembles one challenge from a response object: its chalGUID, a ChallengeDetails built from the
 * details object, a leaderboard built from the leaderboard array, and a ChallengeResults built
 * from the results object. Details and leaderboard share one try block and results has its own, so
 * missing results do not lose the other two. Any part that fails is left null.
 */
package com.melsario.myzoneble.Models;

import com.melsario.myzoneble.ViewModels.Challenges.ChallengeDetails;
import com.melsario.myzoneble.ViewModels.Challenges.ChallengeLeaderboards;
import com.melsario.myzoneble.ViewModels.Challenges.ChallengeResults;

import org.json.JSONObject;

public class ChallengeModel  extends BaseModel {
    private String challengeGuid;

    public ChallengeDetails getChallengeDetails() {
        return challengeDetails;
    }

    public void setChallengeDetails(ChallengeDetails challengeDetails) {
        this.challengeDetails = challengeDetails;
    }

    public ChallengeLeaderboards getChallengeLeaderboards() {
        return challengeLeaderboards;
    }

    public void setChallengeLeaderboards(ChallengeLeaderboards challengeLeaderboards) {
        this.challengeLeaderboards = challengeLeaderboards;
    }

    public ChallengeResults getChallengeResults() {
        return challengeResults;
    }

    public void setChallengeResults(ChallengeResults challengeResults) {
        this.challengeResults = challengeResults;
    }

    private ChallengeDetails challengeDetails;
    private ChallengeLeaderboards challengeLeaderboards;
    private ChallengeResults challengeResults;


    public ChallengeModel(JSONObject jsonObject) throws Exception {
        super(jsonObject);
        if(jsonObject!=null) {
            // A missing chalGUID gives an empty string; a null object leaves every field null.
            this.challengeGuid = jsonObject.has("chalGUID") ? jsonObject.getString("chalGUID") : "";
            try {

                ChallengeDetailsModel chdmodel = new ChallengeDetailsModel(jsonObject.getJSONObject("details"));
                ChallengeDetails challengeDetails = new ChallengeDetails(chdmodel);
                this.challengeDetails = challengeDetails;
                // The details' uGUID is passed as the owner id, so the leaderboard can flag that
                // member; this is why details must be parsed first. If details fail, the
                // leaderboard is never attempted.
                ChallengeLeaderboardsModel chlmodel = new ChallengeLeaderboardsModel(chdmodel.getuGUID(),jsonObject.getJSONArray("leaderboard"));
                ChallengeLeaderboards challengeLeaderboards = new ChallengeLeaderboards(chlmodel);
                this.challengeLeaderboards = challengeLeaderboards;
            }catch (Exception e){
                e.printStackTrace();
            }
            try{
                // Results are optional in practice: a failure here is logged, and challengeResults
                // stays null while the details and leaderboard are kept.
                ChallengeResultsModel rsmodel = new ChallengeResultsModel(jsonObject.getJSONObject("results"));
                ChallengeResults challengeResults = new ChallengeResults(rsmodel);
                this.challengeResults = challengeResults;
           }catch (Exception e){e.printStackTrace();}


        }

    }

    public String getChallengeGuid() {
        return challengeGuid;
    }

    public void setChallengeGuid(String challengeGuid) {
        this.challengeGuid = challengeGuid;
    }
}
