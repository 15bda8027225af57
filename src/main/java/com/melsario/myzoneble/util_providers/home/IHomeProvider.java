package com.melsario.myzoneble.util_providers.home;

import com.melsario.myzoneble.Structures.Ranks;
import com.melsario.myzoneble.ViewModels.HomeQuestion;

import java.util.List;

import io.reactivex.Single;

/**
 * Declared in Java so that Kotlin callers can use both the property form (rank, questions) and the
 * accessor form (getRank(), getQuestions()).
 */
public interface IHomeProvider {

    boolean isOwner();

    boolean isCoach();

    List<HomeQuestion> getQuestions();

    void removeQuestion(String questionGuid);

    List<AdDisplay> getAds();

    void removeAd(String guid);

    /**
     * Emits the URL the server returns for choosing option value on the ad adGuid.
     */
    Single<String> getAdUrl(String adGuid, int value);

    Ranks getRank();

    /**
     * Months past the current rank, or -1 when not known.
     */
    int getMonthsAtRank();

    String getFacilityName();
}
