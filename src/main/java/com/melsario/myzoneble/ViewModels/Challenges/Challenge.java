/*
 * Groups a challenge's identifier, details, results and leaderboards, each read from and written
 * to the model. It lets the challenge serve as a row in the challenges adapter and wherever an
 * INamable is listed.
 */
package com.melsario.myzoneble.ViewModels.Challenges;

import com.example.observable.INamable;
import com.melsario.myzoneble.Models.ChallengeModel;
import com.melsario.myzoneble.RecyclerAdapters.RecyclerAdapters3.ChalangesAdapterV2.ChallengesAdapterData;
import com.melsario.myzoneble.ViewModels.BaseViewModel;

public class Challenge extends BaseViewModel<ChallengeModel> implements INamable, ChallengesAdapterData {

    public Challenge(ChallengeModel model) {
        super(model);
    }

    /**
     * Required by ChallengesAdapterData, so the adapter reads the details through this getter.
     */
    @Override
    public ChallengeDetails getChallengeDetails() {
        return model.getChallengeDetails();
    }

    public void setChallengeResults(ChallengeResults challengeResults) {
        model.setChallengeResults(challengeResults);
    }


    public void setChallengeDetails(ChallengeDetails challengeDetail) {
        model.setChallengeDetails(challengeDetail);
    }

    public ChallengeLeaderboards getChallengeLeaderboards() {
        return model.getChallengeLeaderboards();
    }

    public ChallengeResults getChallengeResults() {
        return model.getChallengeResults();
    }

    public void setChallengeGuid(String challengeGuid) {
        model.setChallengeGuid(challengeGuid);
    }

    public void setChallengeLeaderboards(ChallengeLeaderboards challengeLeaderboards) {
        model.setChallengeLeaderboards(challengeLeaderboards);
    }

    public String getChallengeGuid() {
        return model.getChallengeGuid();
    }


    /**
     * The name is the details' title, so details must be set before this is called; if
     * getChallengeDetails returns null, this throws a NullPointerException.
     */
    @Override
    public String getName() {
        return getChallengeDetails().getTitle();
    }
}
