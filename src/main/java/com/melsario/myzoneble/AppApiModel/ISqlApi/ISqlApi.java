/*
 * Declares local storage calls: zone match attempts, ratings and favourites keyed by token and
 * class guid, fitness test scores per token, and a sound on/off flag.
 */
package com.melsario.myzoneble.AppApiModel.ISqlApi;

import com.melsario.myzoneble.Room2.FitnessTestScore;

import java.util.List;

public interface ISqlApi {
    void saveZoneMatchRanking(String guid, float accuracy);

    void updateZoneMatchRating(String token, String guid, int rating);

    void insertZoneMatchFavourite(String token, String guid);

    List<FitnessTestScore> getFitnessTestsByScore(String token);

    boolean getSoundStatus();

    void enableSounds();

    void disableSounds();
}
