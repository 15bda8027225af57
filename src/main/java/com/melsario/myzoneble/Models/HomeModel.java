/*
 * Builds the home-screen data from one JSON response. Profile, latest move and headline are each
 * parsed into a model and wrapped in a view-model. Questions are parsed from a JSON array. Ads
 * come from a separate Gson pass over the same JSON into Home. A missing section falls back to a
 * model built from an empty JSONObject, so those three fields are non-null after construction. The
 * questions and ads lists are handed out live and edited in place by the remove methods.
 */
package com.melsario.myzoneble.Models;

import com.google.gson.Gson;
import com.melsario.myzoneble.Retrofit.home.Ad;
import com.melsario.myzoneble.Retrofit.home.Home;
import com.melsario.myzoneble.ViewModels.HomeHeadline;
import com.melsario.myzoneble.ViewModels.HomeProfile;
import com.melsario.myzoneble.ViewModels.HomeQuestion;
import com.melsario.myzoneble.ViewModels.Moves.Move;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class HomeModel extends BaseModel{

    private HomeProfile homeProfile;
    private Move homeLatestMove;
    private HomeHeadline homeHeadline;
    private ArrayList<HomeQuestion> questions = new ArrayList<>();
    private ArrayList<Ad> ads = new ArrayList<>();

    public HomeModel(JSONObject jsonObject) throws Exception {
        super(jsonObject);

        //Home profile
        if (jsonObject.has("profile")) {
            // getJSONObject throws JSONException when "profile" exists but is not an object, and
            // that aborts the whole constructor. The same holds for "latestMove" and "headline"
            // below.
            JSONObject profileJson = jsonObject.getJSONObject("profile");
            HomeProfileModel homeProfileModel = new HomeProfileModel(profileJson);
            homeProfile = new HomeProfile(homeProfileModel);
        } else {
            homeProfile = new HomeProfile(new HomeProfileModel(new JSONObject()));
        }

        //Home latest move
        if (jsonObject.has("latestMove")) {
            JSONObject latestMoveJson = jsonObject.getJSONObject("latestMove");
            MoveModel homeLatestMoveModel = new MoveModel(latestMoveJson);
            homeLatestMove = new Move(homeLatestMoveModel);
        } else {
            homeLatestMove = new Move(new MoveModel(new JSONObject()));
        }

        //Home headline
        if (jsonObject.has("headline")) {
            JSONObject headlineJson = jsonObject.getJSONObject("headline");
            HomeHeadlineModel headlineModel = new HomeHeadlineModel(headlineJson);
            homeHeadline = new HomeHeadline(headlineModel);
        } else {
            homeHeadline = new HomeHeadline(new HomeHeadlineModel(new JSONObject()));
        }

        //Ads and Questions
        Home home = new Gson().fromJson(String.valueOf(jsonObject), Home.class);
        // A copy of the list is made only when Gson found ads. Otherwise the field keeps its
        // initial empty list.
        if (home.getAds() != null) ads = new ArrayList<>(home.getAds());
        if (jsonObject.has("questions")) {
            JSONArray jsonQuestions = jsonObject.getJSONArray("questions");
            // Questions keep the array's order, and an empty array leaves the list empty.
            for (int i = 0; i < jsonQuestions.length(); i++)
                questions.add(new HomeQuestion(new HomeQuestionModel(jsonQuestions.getJSONObject(i))));
        }
    }

    public Move getHomeLatestMove() {
        return homeLatestMove;
    }

    public void setHomeLatestMove(Move homeLatestMove) {
        this.homeLatestMove = homeLatestMove;
    }

    public HomeHeadline getHomeHeadline() {
        return homeHeadline;
    }

    public void setHomeHeadline(HomeHeadline homeHeadline) {
        this.homeHeadline = homeHeadline;
    }

    public HomeProfile getHomeProfile() {
        return homeProfile;
    }

    public void setHomeProfile(HomeProfile homeProfile) {
        this.homeProfile = homeProfile;
    }

    /**
     * Returns the live list, so changes made by the caller or by removeQuestion are seen by both.
     */
    public ArrayList<HomeQuestion> getQuestions() {
        return questions;
    }

    /**
     * Removes only the first question whose guid equals the given one. The search and the removal
     * are split so the list is not changed while being iterated. If nothing matches, the list is
     * left unchanged.
     */
    public void removeQuestion(String guid) {
        HomeQuestion homeQuestion = null;
        for (HomeQuestion question : questions) {
            if (question.getGuid().equals(guid)) {
                homeQuestion = question;
                break;
            }
        }
        if (homeQuestion != null)
            questions.remove(homeQuestion);
    }

    public ArrayList<Ad> getAds() {
        return ads;
    }

    public void removeAd(String guid) {
        for (Ad ad : ads) {
            // The null check skips ads without a GUID. The break right after remove is required,
            // because continuing the for-each after changing the list would throw
            // ConcurrentModificationException. Only the first match is removed.
            if (ad.getGUID() != null && ad.getGUID().equals(guid)) {
                ads.remove(ad);
                break;
            }
        }
    }
}
