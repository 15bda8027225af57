/*
 * Holds a list of challenges, with a static observable through which one list can be shared across
 * callers.
 */
package com.melsario.myzoneble.ViewModels.Challenges;

import com.example.observable.Observable;
import com.melsario.myzoneble.Models.ChallengesModel;
import com.melsario.myzoneble.ViewModels.BaseViewModel;

import java.util.ArrayList;

public class Challenges extends BaseViewModel<ChallengesModel> {


    private static final Observable<Challenges> sharedInstance = new Observable<>(null, true);

    public static Observable<Challenges> getInstance() {
        return sharedInstance;
    }

    public Challenges(ChallengesModel challengesModel) {
        super(challengesModel);
    }

    /**
     * Each element carries its own details, results and leaderboards through its model.
     */
    public ArrayList<Challenge> getChallangesList() {
        return model.getChallangesList();
    }

    public void setChallangesList(ArrayList<Challenge> challangesList) {
        model.setChallangesList(challangesList);
    }


}
