/*
 * Presents the result of a finished zone match. On each start it reads the held completed match
 * and fills the view with its chart, MEPs, calories, score, like state, rating and ranking. For
 * fitness tests it also records and uploads the heart-rate recovery score once. Favourite changes,
 * accuracy-info flags and cardiovascular fitness results arrive through observers registered in
 * onStart and removed in onStop. The like and rating handlers act on the zoneMatch field,
 * uploadedZoneMatch stops a repeated start from uploading twice, and Done clears the held match
 * before leaving.
 */
package com.melsario.myzoneble.features.zone_match.views.fragment_zone_match_completed;

import android.graphics.Bitmap;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.android.volley.VolleyError;
import com.example.observable.Observable;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.melsario.myzoneble.AppApiModel.IAppApi;
import com.melsario.myzoneble.CustomViews.FakeTopBar.OnClickInterfaces.BarZoneMatchCompletedClickListener;
import com.melsario.myzoneble.Enums.BiometricUnitTypes;
import com.melsario.myzoneble.Fragments.FragmentBaseMVP.FragmentBasePresenter;
import com.melsario.myzoneble.Globals.MZApplication;
import com.melsario.myzoneble.Globals.TokenHolder;
import com.melsario.myzoneble.Interfaces.JSONResponseErrorHandler;
import com.melsario.myzoneble.Models.ResultModel;
import com.melsario.myzoneble.R;
import com.melsario.myzoneble.RecyclerAdapters.RecyclerAdapters3.IListView;
import com.melsario.myzoneble.RecyclerAdapters.RecyclerAdapters3.zone_match_ranking.ZoneMatchRankingAdapterData;
import com.melsario.myzoneble.Room2.AppDatabaseProvider;
import com.melsario.myzoneble.Room2.FavouriteZoneMatchClasses;
import com.melsario.myzoneble.Room2.FitnessTestScore;
import com.melsario.myzoneble.Room2.ZoneMatchAttempt;
import com.melsario.myzoneble.Room2.ZoneMatchRating;
import com.melsario.myzoneble.ViewModels.BiometricUnit;
import com.melsario.myzoneble.ViewModels.Biometrics;
import com.melsario.myzoneble.ViewModels.Profile;
import com.melsario.myzoneble.ViewModels.Result;
import com.melsario.myzoneble.features.fitness_test.live_data.CardiovascularFitness;
import com.melsario.myzoneble.features.fitness_test.repo.FitnessRepository;
import com.melsario.myzoneble.features.fitness_test.view_model.ICardiovascularFitnessViewModel;
import com.melsario.myzoneble.features.sharing_panel.data.SharedItem;
import com.melsario.myzoneble.features.zone_match.data.CompletedZoneMatchLiveData;
import com.melsario.myzoneble.features.zone_match.data.FavouriteZoneMatchClassesLiveData;
import com.melsario.myzoneble.features.zone_match.data.MZFitnessTest;
import com.melsario.myzoneble.features.zone_match.data.OldMZFitnessTest;
import com.melsario.myzoneble.features.zone_match.data.ZoneMatch;
import com.melsario.myzoneble.features.zone_match.views.fragment_zone_match_list.ZonesOverTimeProcessor;
import com.melsario.utils.Logger;

import io.reactivex.subjects.BehaviorSubject;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

/**
 * Also acts as the top bar's click listener for its done and share buttons.
 */
public class FragmentPresenter extends FragmentBasePresenter<FragmentCallback> implements BarZoneMatchCompletedClickListener {

    @Inject
    CompletedZoneMatchLiveData completedZoneMatchLiveData;

    @Inject
    ICardiovascularFitnessViewModel cardiovascularFitnessViewModel;

    @Inject
    BehaviorSubject<SharedItem> sharedItemObservable;

    private LiveData<List<FavouriteZoneMatchClasses>> favouritesLiveData;
    /**
     * Set from outside through setRankingList; while null, ranking items built in onClassFound are
     * dropped.
     */
    private IListView<ZoneMatchRankingAdapterData> rankingList;

    /**
     * The match shown by the last onStart; while null, like and rating clicks do nothing.
     */
    private ZoneMatch zoneMatch;

    /**
     * The last match passed to uploadFitnessTestResult, compared by identity to skip a second
     * upload.
     */
    private ZoneMatch uploadedZoneMatch;

    /**
     * Turns false only after a favourites update in which the shown class was absent, so the like
     * animation plays only when a like arrives after the class was seen as not liked.
     */
    private boolean firstTime = true;

    public FragmentPresenter(FragmentCallback callback, IAppApi appApi) {
        super(callback, appApi);
        // Fills the three @Inject fields, which onStart and onStop read, so this must run before
        // them.
        MZApplication.getMZApplication().getFragmentEffortComponent().inject(this);
    }

    public void setRankingList(IListView<ZoneMatchRankingAdapterData> rankingList) {
        this.rankingList = rankingList;
    }

    @Override
    public void onMenuDoneClicked() {
        // Clearing the held match first means the next onStart finds null and redraws nothing
        // stale.
        clearCompletedZoneMatch();
        callback.goToEffortScreen();
    }

    public void clearCompletedZoneMatch() {
        completedZoneMatchLiveData.setValue(null);
    }

    @Override
    public void onMenuSharelicked() {
        callback.shareResult();
    }

    @Override
    public void viewLoaded() {
        super.viewLoaded();
        callback.hideLoadingScreen();
        String token = TokenHolder.getInstance().getToken();
        // Favourites are observed only if a token existed here; otherwise favouritesLiveData stays
        // null and onStart and onStop skip it.
        if (token != null)
            favouritesLiveData = FavouriteZoneMatchClassesLiveData.getInstance(token);

        appApi.getStateManager()
                .restProfile();

        if (Profile.getInstance().get() != null) {
            String shareNameHolder = Profile.getInstance().get().getFirstname() + " " + Profile.getInstance().get().getSurname();
            callback.setShareNameHolder(shareNameHolder);
        }

    }


    /**
     * Kept as a field so the same observer instance goes to observeForever and removeObserver; a
     * fresh method reference in each call would not match, and the observer would never be
     * removed.
     */
    private Observer<List<FavouriteZoneMatchClasses>> favouritesObserver = this::observeFavourite;

    @Override
    public void onStop() {
        super.onStop();
        // observeForever is not tied to a lifecycle, so without this removal the presenter keeps
        // receiving updates after the screen stops.
        if (favouritesLiveData != null)
            favouritesLiveData.removeObserver(favouritesObserver);
        cardiovascularFitnessViewModel.unobserveShowAccuracyInfo(showAccuracyInfoObserver);
        cardiovascularFitnessViewModel.unobserveCardiovascularFitnessResult(cardiovascularFitnessObserver);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The held match is re-read on every start, so returning to the screen redraws it;
        // uploadFitnessTestResult guards against repeating the upload.
        if (completedZoneMatchLiveData.getValue() != null) {
            zoneMatch = completedZoneMatchLiveData.getValue();
            onClassFound(zoneMatch);
        }
        if (favouritesLiveData != null)
            favouritesLiveData.observeForever(favouritesObserver);
        cardiovascularFitnessViewModel.observeShowAccuracyInfo(showAccuracyInfoObserver);
        cardiovascularFitnessViewModel.observeCardiovascularFitnessResult(cardiovascularFitnessObserver);
    }

    public void onLikeClicked() {
        String token = TokenHolder.getInstance().getToken();
        if (zoneMatch != null) {
            String guid = zoneMatch.getGuid();
            if (token != null && guid != null) {
                // Only stores the favourite; the view's liked state changes when the favourites
                // observer sees the new row.
                appApi.getSqlApi().insertZoneMatchFavourite(token, guid);
            }
        }

    }

    public void onRatingBarClicked() {
        if (zoneMatch != null) {
            String guid = zoneMatch.getGuid();
            String token = TokenHolder.getInstance().getToken();
            if (token != null && guid != null) {
                // May be null when no rating was stored; the dialog receives it as is.
                ZoneMatchRating ratingForTokenAndGuid = AppDatabaseProvider.getDb().getZoneMatchRatingDao().getRatingForTokenAndGuid(token, guid);
                callback.showRatingDialog(guid, ratingForTokenAndGuid);
            }
        }
    }

    public void onRatingChanged(String guid, int rating) {
        // The view is updated before the stored rating, and is updated even when guid or token is
        // null.
        callback.setRating(rating);
        String token = TokenHolder.getInstance().getToken();
        if (guid != null && token != null)
            appApi.getSqlApi().updateZoneMatchRating(token, guid, rating);
    }

    public void setSharedItem(Bitmap sharedItemImage) {
        // The subject keeps this latest bitmap, so a later subscriber still receives it.
        sharedItemObservable.onNext(new SharedItem(null, null, sharedItemImage, null));
    }

    private void observeFavourite(List<FavouriteZoneMatchClasses> favouriteList) {
        // An empty list skips the loop and marks the class not liked even when no match is held.
        for (FavouriteZoneMatchClasses aFavouriteList : favouriteList) {

            // Checked inside the loop, so a null match returns without changing the like state
            // only when the list has items.
            if (zoneMatch == null)
                return;

            if (aFavouriteList.getGuid().equals(zoneMatch.getGuid())) {
                callback.setClassLiked();
                if (!firstTime)
                    callback.showLikeAnimation();
                return;
            }
        }
        callback.setClassNotLiked();
        firstTime = false;
    }

    private Observer<Boolean> showAccuracyInfoObserver = this::observeShowAccuracyInfo;

    private void observeShowAccuracyInfo(Boolean showAccuracyInfo) {
        // Null counts as false.
        if (showAccuracyInfo != null && showAccuracyInfo) {
            callback.showAccuracyDialog();
        }
    }

    private Observer<CardiovascularFitness> cardiovascularFitnessObserver = this::observeCardiovascularFitness;

    private void observeCardiovascularFitness(CardiovascularFitness cardioVascularFitness) {
        callback.setCardiovascularFitnessDescription(cardioVascularFitness);
    }

    /**
     * Fills the whole result view from one match; the fitness-test and regular branches differ in
     * share title, cardio visibility, score upload and which ranking list is shown.
     */
    private void onClassFound(ZoneMatch classData) {

        new ZonesOverTimeProcessor(appApi.getResourcesApi(), classData.getCustomZones());

        BarData barData = classData.getBarData(appApi.getResourcesApi());
        List<BarEntry> barEntries = new ArrayList<>();
        int[] colors = new int[classData.getMatchList().size()];
        int red = appApi.getResourcesApi().getColor(R.color.myzone_red);
        List<Boolean> matchList = classData.getMatchList();
        int green = appApi.getResourcesApi().getColor(android.R.color.holo_green_dark);
        // Every slot becomes a bar of height 1 at x = i, so only the colour differs; for matchList
        // [true, false, null] the colours are green, red and -1.
        for (int i = 0; i < matchList.size(); i++) {
            barEntries.add(new BarEntry((float) i, 1));
            // matched -> green, missed -> red, no data -> -1
            colors[i] = matchList.get(i) == null ? -1 : (matchList.get(i) ? green : red);
        }
        BarDataSet dataSet = new BarDataSet(barEntries, "");
        dataSet.setColors(colors);

        callback.setBarChart(barData, dataSet);
        // MEPs and calories are both end minus start totals; 120 MEPs at start and 145 at end show
        // 25.
        callback.setMeps(classData.getEndMeps() - classData.getStartMeps());
        callback.setClassName(classData.getName());
        callback.setScore(classData.getAccuracy());
        callback.setCalories(classData.getEndKcal() - classData.getStartKcal());
        callback.setDuration(classData.getDuration());

        if (classData instanceof MZFitnessTest) {

            MZFitnessTest fitnessTest = ((MZFitnessTest) classData);
            callback.setSharedTitleForHRRecovery(fitnessTest);
            callback.setFitnessScore(fitnessTest.getHrRecoveryResult());
            uploadFitnessTestResult(classData, fitnessTest.getHrRecoveryResult());
            // Only MZFitnessTest shows the cardio section; OldMZFitnessTest takes the same score
            // path but hides it.
            callback.setCardioVisible(true);

        } else if (classData instanceof OldMZFitnessTest) {

            OldMZFitnessTest fitnessTest = ((OldMZFitnessTest) classData);
            callback.setSharedTitleForHRRecovery(fitnessTest);
            callback.setFitnessScore(fitnessTest.getHrRecoveryResult());
            uploadFitnessTestResult(classData, fitnessTest.getHrRecoveryResult());
            callback.setCardioVisible(false);

        } else {

            if (classData != null && classData.getName() != null) {
                callback.setShareClassName(classData.getName(), classData.getAccuracy());
            }
            callback.setCardioVisible(false);
        }

        String token = TokenHolder.getInstance().getToken();
        // The like state is set here from the stored count, before any favourites update arrives;
        // a count of 0 means not liked.
        int count = AppDatabaseProvider.getDb().getFavouritesZoneMatchDao().countFavourite(token, classData.getGuid());
        boolean isLiked = (count > 0);
        if (isLiked) {
            callback.setClassLiked();
        } else {
            callback.setClassNotLiked();
        }

        List<ZoneMatchAttempt> attemptsForTokenAndGuid = AppDatabaseProvider.getDb().getZoneMatchAttemptsDao().getAttemptsForTokenAndGuid(TokenHolder.getInstance().getToken(), classData.getGuid());
        // The rank is the index of the first stored attempt whose score equals this match's
        // accuracy, plus one, in the order the query returns; for scores [90, 85, 70] and accuracy
        // 85 the loop stops at 1 and shows 2 of 3. With no equal score the loop runs to the end,
        // giving size + 1 of size.
        int position = 0;

        // position of the attempt with this score among the stored attempts
        while (position < attemptsForTokenAndGuid.size() && attemptsForTokenAndGuid.get(position).getScore() != classData.getAccuracy())
            position++;

        // Fitness tests list all stored fitness scores and show the recovery figure instead of a
        // rank.
        if (classData instanceof MZFitnessTest) {
            MZFitnessTest fitnessTest = ((MZFitnessTest) classData);
            setUpFitnessTestRankingList();
            callback.setHrResult("" + fitnessTest.getHrRecoveryResult());
        } else if (classData instanceof OldMZFitnessTest) {
            OldMZFitnessTest fitnessTest = ((OldMZFitnessTest) classData);
            setUpFitnessTestRankingList();
            callback.setHrResult("" + fitnessTest.getHrRecoveryResult());
        } else {
            setUpNormalRankingList(attemptsForTokenAndGuid);
            callback.setRanking(position + 1, attemptsForTokenAndGuid.size());
        }

        // A missing rating leaves the view's rating as it was.
        ZoneMatchRating ratingForTokenAndGuid = AppDatabaseProvider.getDb().getZoneMatchRatingDao().getRatingForTokenAndGuid(TokenHolder.getInstance().getToken(), classData.getGuid());

        if (ratingForTokenAndGuid != null)
            callback.setRating(ratingForTokenAndGuid.getRating());

        // Sharing is enabled only after every field above has been set.
        callback.enableShareResult();
    }

    private void setUpNormalRankingList(List<ZoneMatchAttempt> zoneMatchAttemptsForTokenAndGuid) {
        List<ZoneMatchRankingAdapterData> attempts = new ArrayList<>();

        for (ZoneMatchAttempt zoneMatchAttemptsForTokenAndGuid1 : zoneMatchAttemptsForTokenAndGuid) {
            // Attempt timestamps are multiplied by 1000, putting them on the same scale as the
            // millisecond Date.getTime() values stored with fitness scores; the false flag marks
            // these as regular attempts.
            attempts.add(new ZoneMatchRankingAdapterData(zoneMatchAttemptsForTokenAndGuid1.getTimestamp() * 1000L, zoneMatchAttemptsForTokenAndGuid1.getScore(), false));
        }

        if (rankingList != null) {
            rankingList.setItems(attempts);
        }
    }

    private void setUpFitnessTestRankingList() {
        // Without a token no list is built, so rankingList keeps its earlier items.
        if (TokenHolder.getInstance() == null || TokenHolder.getInstance().getToken() == null) {
            return;
        }
        List<ZoneMatchRankingAdapterData> attempts = new ArrayList<>();
        for (FitnessTestScore fitnessTestScore : appApi.getSqlApi().getFitnessTestsByScore(TokenHolder.getInstance().getToken())) {
            attempts.add(new ZoneMatchRankingAdapterData(fitnessTestScore.getTimestamp(), fitnessTestScore.getScore(), true));
        }

        if (rankingList != null) {
            rankingList.setItems(attempts);
        }
    }

    private void uploadFitnessTestResult(ZoneMatch classData, int hrResult) {
        // Runs once per held match; later starts with the same match neither insert another
        // score row nor upload again.
        if (classData == uploadedZoneMatch) {
            return;
        }
        // Set before the token check, so a match seen without a token is not retried on a later
        // start.
        uploadedZoneMatch = classData;

        String token = TokenHolder.getInstance().getToken();

        if (token != null) {

            AppDatabaseProvider.getDb().getZoneMatchAttemptsDao().insertFitnessTestScore(new FitnessTestScore(hrResult, token, new Date().getTime()));

            // Updates the held MZ_1_MIN_HRR biometric unit, if there is one, to the value being
            // uploaded.
            BiometricUnit biometric = Biometrics.getInstance().get().getBiomentricUnitByType(BiometricUnitTypes.MZ_1_MIN_HRR);
            if (biometric != null) {
                biometric.setValue(String.valueOf(hrResult));
            }

            Observable<Result> resultObservable = new Observable<>(new Result(new ResultModel()), true);
            // The observer unregisters itself on its first notification, so it logs at most once.
            resultObservable.registerObserver(new com.example.observable.Observer<Result>() {
                @Override
                public void observe(Result data, boolean fromCache) {
                    resultObservable.removeObserver(this);
                    Logger.log_fitnessTest("On upload fitness test");
                }
            });

            // Network and server failures are only logged; the score row inserted above stays and
            // no retry is made here.
            new FitnessRepository().uploadFitnessScore(hrResult, token, resultObservable, new JSONResponseErrorHandler() {
                @Override
                public void onNoNetworkListener() {
                    Logger.log_fitnessTest("On no network listener");
                }

                @Override
                public void onErrorResponse(VolleyError error) {
                    Logger.log_fitnessTest("On volley error");
                }
            });
        }
    }
}
