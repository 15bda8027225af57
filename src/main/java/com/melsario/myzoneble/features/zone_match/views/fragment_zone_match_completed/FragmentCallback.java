/*
 * Declares the view operations the completed zone match presenter drives: leaving the screen, like
 * and rating state, sharing, the result figures, the match bar chart, the ranking and the
 * heart-rate recovery display.
 */
package com.melsario.myzoneble.features.zone_match.views.fragment_zone_match_completed;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.melsario.myzoneble.Fragments.FragmentBaseMVP.FragmentPresenterCallback;
import com.melsario.myzoneble.Room2.ZoneMatchRating;
import com.melsario.myzoneble.features.fitness_test.live_data.CardiovascularFitness;
import com.melsario.myzoneble.features.zone_match.data.MZFitnessTest;
import com.melsario.myzoneble.features.zone_match.data.OldMZFitnessTest;

interface FragmentCallback extends FragmentPresenterCallback {

    void goToEffortScreen();

    void showRatingDialog(String guid, ZoneMatchRating rating);

    void showLikeAnimation();

    void setClassLiked();

    void setClassNotLiked();

    void shareResult();

    void setShareClassName(String name, float score);

    void setDuration(int duration);

    void setCalories(int calories);

    void setScore(float score);

    void showAccuracyDialog();

    void setFitnessScore(float hrRecoveryResult);

    void setMeps(int meps);

    void setRating(int rating);

    /**
     * rank is 1-based and totalNumOfClasses is the number of stored attempts it is counted
     * against.
     */
    void setRanking(int rank, int totalNumOfClasses);

    /**
     * data comes from the match itself; dataSet holds one bar per match slot with its own colour.
     */
    void setBarChart(BarData data, BarDataSet dataSet);

    void setCardiovascularFitnessDescription(CardiovascularFitness cardiovascularFitness);

    void setClassName(String name);

    void setShareNameHolder(String shareNameHolder);

    void setCardioVisible(boolean visible);

    /**
     * hrResult is the recovery figure already turned into text.
     */
    void setHrResult(String hrResult);


    /**
     * Overloaded so each fitness test kind can supply its own share title.
     */
    void setSharedTitleForHRRecovery(MZFitnessTest fitnessTest);

    void setSharedTitleForHRRecovery(OldMZFitnessTest fitnessTest);

    void enableShareResult();
}
