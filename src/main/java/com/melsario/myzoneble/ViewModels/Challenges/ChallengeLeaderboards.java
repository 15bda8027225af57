/*
 * Holds the member list of a challenge leaderboard, with a static observable through which one
 * leaderboard can be shared.
 */
package com.melsario.myzoneble.ViewModels.Challenges;

import com.example.observable.Observable;
import com.melsario.myzoneble.Models.ChallengeLeaderboardsModel;
import com.melsario.myzoneble.ViewModels.BaseViewModel;

import java.util.ArrayList;

public class ChallengeLeaderboards extends BaseViewModel<ChallengeLeaderboardsModel> {
    /**
     * Final, so every caller of getInstance gets the same holder object.
     */
    private static final Observable<ChallengeLeaderboards> sharedInstance = new Observable<>(null, true);

    public static Observable<ChallengeLeaderboards> getInstance() {
        return sharedInstance;
    }

    public ChallengeLeaderboards(ChallengeLeaderboardsModel challengeLeaderboardsModel) {
        super(challengeLeaderboardsModel);
    }

    /**
     * Each element is a ChallengeLeaderboardMember that can be turned into a social connection.
     */
    public ArrayList<ChallengeLeaderboardMember> getChallengeLeaderboards() {
        return model.getChallengeLeaderboards();
    }

    public void setChallengeLeaderboards(ArrayList<ChallengeLeaderboardMember> leaderboards) {
        model.setChallengeLeaderboards(leaderboards);
    }

}
