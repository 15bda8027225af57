/*
 * Wraps the home-screen data held in the model: latest move, headline statistics, profile, pending
 * questions and ads, with a static shared Observable starting at null. Getters and setters forward
 * to the model, and questions and ads are removed through the model by their guid or ad id.
 */
package com.melsario.myzoneble.ViewModels;

import com.example.observable.Observable;
import com.melsario.myzoneble.Models.HomeModel;
import com.melsario.myzoneble.Retrofit.home.Ad;
import com.melsario.myzoneble.ViewModels.Moves.Move;

import java.util.ArrayList;

public class Home extends BaseViewModel<HomeModel> {

    private static final Observable<Home> sharedInstance = new Observable<>(null, true);
    public static final Observable<Home> getInstance() { return sharedInstance; }

    public Home(HomeModel model) {
        super(model);
    }

    public Move getHomeLatestMove() {
        return model.getHomeLatestMove();
    }

    public HomeHeadline getHomeHeadline() {
        return model.getHomeHeadline();
    }

    public void setHomeLatestMove(Move HomeLatestMove) {
        model.setHomeLatestMove(HomeLatestMove);
    }

    public HomeProfile getHomeProfile() {
        return model.getHomeProfile();
    }

    public void setHomeProfile(HomeProfile HomeProfile) {
        model.setHomeProfile(HomeProfile);
    }

    public void setHomeHeadline(HomeHeadline HomeHeadline) {
        model.setHomeHeadline(HomeHeadline);
    }

    public ArrayList<HomeQuestion> getQuestions() {
        return model.getQuestions();
    }

    /**
     * Removal is done by the model, matched on the given guid; this class keeps no list of its
     * own.
     */
    public void removeQuestion(String guid) {
        model.removeQuestion(guid);
    }

    public void removeAd(String adUID) {
        model.removeAd(adUID);
    }

    public ArrayList<Ad> getAds() {
        return model.getAds();
    }
}
