/*
 * Keeps a list of zone match classes in step with several shared LiveData sources: the class list,
 * the selected duration filter and, when a token exists at construction, the user's favourites,
 * attempts and ratings. The fragment injects the list view through setClassesList and calls
 * onStart and onStop; onStart registers forever observers that onStop must remove. Incoming data
 * is merged into the ZoneMatch objects themselves as favourite flags, ratings and attempt stats,
 * and the list is then redrawn. Toggling a favourite only writes to the database; flags change
 * when the favourites observer next fires, which reposts the class list so onClassesReceived runs
 * again.
 */
package com.melsario.myzoneble.features.zone_match.views.fragment_zone_match_list.fragment_zm_search_online;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.melsario.myzoneble.AppApiModel.IAppApi;
import com.melsario.myzoneble.Globals.TokenHolder;
import com.melsario.myzoneble.RecyclerAdapters.RecyclerAdapters3.IListView;
import com.melsario.myzoneble.RecyclerAdapters.RecyclerAdapters3.ListViewFilter;
import com.melsario.myzoneble.RecyclerAdapters.RecyclerAdapters3.zone_match_filtering_adapter.ZoneMatchDurationTypes;
import com.melsario.myzoneble.RecyclerAdapters.RecyclerAdapters3.zone_match_list_adapter.ZoneMatchListAdapter;
import com.melsario.myzoneble.Room2.AppDatabaseProvider;
import com.melsario.myzoneble.Room2.FavouriteZoneMatchClasses;
import com.melsario.myzoneble.Room2.FitnessTestScore;
import com.melsario.myzoneble.Room2.ZoneMatchAttempt;
import com.melsario.myzoneble.Room2.ZoneMatchRating;
import com.melsario.myzoneble.features.zone_match.data.FavouriteZoneMatchClassesLiveData;
import com.melsario.myzoneble.features.zone_match.data.MZFitnessTest;
import com.melsario.myzoneble.features.zone_match.data.ZoneMatch;
import com.melsario.myzoneble.features.zone_match.data.ZoneMatchAttemptsLiveData;
import com.melsario.myzoneble.features.zone_match.data.ZoneMatchClassesLiveData;
import com.melsario.myzoneble.features.zone_match.data.ZoneMatchDurationTypesLiveData;
import com.melsario.myzoneble.features.zone_match.data.ZoneMatchRatingLiveData;
import com.melsario.myzoneble.features.zone_match.views.fragment_zone_match_list.AttemptsData;
import com.melsario.myzoneble.features.zone_match.views.fragment_zone_match_list.BaseZoneMatchNestedPresenter;

import java.util.ArrayList;
import java.util.List;

public class FragmentPresenter extends BaseZoneMatchNestedPresenter<FragmentCallback> implements ZoneMatchListAdapter.ZoneMatchListAdapterCallback {

    /**
     * Set together with the attempts and ratings sources only when a token exists at construction;
     * null here means none of the three is observed.
     */
    private LiveData<List<FavouriteZoneMatchClasses>> favouritesLiveData;
    private LiveData<List<ZoneMatchAttempt>> attemptsLiveData;
    private LiveData<List<ZoneMatchRating>> ratingLiveData;
    private Observer<List<FavouriteZoneMatchClasses>> favouritesObserver = favList -> observeFavourites(favList);
    private ZoneMatchClassesLiveData zoneMatchClassesLiveData;
    private Observer<List<ZoneMatchRating>> ratingsObserver = list ->{
        observeRatings(list);
    };
    /**
     * Assigned in the constructor; it hands each new class list to onClassesReceived.
     */
    private Observer<List<ZoneMatch>> classesObserver;
    private Observer<List<ZoneMatchAttempt>> attemptsObserver = attempts -> observeAttmepts(attempts);
    private Observer<List<Integer>> durationFilterObserver = durationFilter -> observeDurationFilter(durationFilter);

    /**
     * Injected by the fragment through setClassesList; handlers that touch the list check it for
     * null and skip their work until it is set.
     */
    IListView<ZoneMatch> classesList;

    public FragmentPresenter(FragmentCallback callback, IAppApi appApi) {
        super(callback, appApi);
        classesObserver = list -> onClassesReceived(list);
        zoneMatchClassesLiveData = ZoneMatchClassesLiveData.getInstance();
        // The token is read once here, so the per-user sources stay null for this presenter's
        // lifetime if no token exists yet, even if one is set later.
        if (TokenHolder.getInstance().getToken() != null){
            String token = TokenHolder.getInstance().getToken();
            favouritesLiveData = FavouriteZoneMatchClassesLiveData.getInstance(token);
            attemptsLiveData = ZoneMatchAttemptsLiveData.getInstance(token);
            ratingLiveData = ZoneMatchRatingLiveData.getInstance(token);

        }
    }


    /**
     * Finds the clicked class by guid among the list's current items and flips its favourite state
     * by inserting or deleting a row keyed by token and guid; the item's own flag is not changed
     * here and is only set again when observeFavourites runs.
     */
    @Override
    public void onLikeButtonCliked(String guid, int position) {

        if (classesList!=null) {
            ZoneMatch clickedClass = null;
            for (ZoneMatch classToFind : classesList.getItems()) {
                if (classToFind.getGuid() != null && classToFind.getGuid().equals(guid)) {
                    clickedClass = classToFind;
                    break;
                }
            }
            final boolean newFavouriteValue = !clickedClass.isFavourite();
            String token = TokenHolder.getInstance().getToken();


            FavouriteZoneMatchClasses favourite = new FavouriteZoneMatchClasses();
            favourite.setGuid(guid);
            favourite.setToken(token);

            if (newFavouriteValue) {
                AppDatabaseProvider.getDb().getFavouritesZoneMatchDao().insertFavourite(favourite);

            } else {
                AppDatabaseProvider.getDb().getFavouritesZoneMatchDao().deleteFavourite(token, guid);
            }
        }
    }



    /**
     * Turns the chosen duration types into their duration values and posts them to the shared
     * duration LiveData; the filter itself is built later in observeDurationFilter, so this post
     * is the only link between the chips and the list.
     */
    public void onDurationFilterChanged(List<ZoneMatchDurationTypes> durations){
        List<Integer> durationFilterMinutes = new ArrayList<>(durations.size());
        if(durations!=null) {
            for (ZoneMatchDurationTypes duration: durations){
                durationFilterMinutes.add(duration.getDuration());
            }

        }
        // postValue delivers on the main thread later, and if several values are posted before
        // then only the latest reaches the observers.
        ZoneMatchDurationTypesLiveData.getInstance().postValue(durationFilterMinutes);
    }




    /**
     * observeForever ignores any lifecycle, so each observer registered here stays active until
     * onStop removes it.
     */
    public void onStart(){
        if (favouritesLiveData != null) {
            favouritesLiveData.observeForever(favouritesObserver);
            // Only favouritesLiveData is checked because the attempts and ratings sources are set
            // in the same constructor branch.
            attemptsLiveData.observeForever(attemptsObserver);
            ratingLiveData.observeForever(ratingsObserver);
        }
        zoneMatchClassesLiveData.observeForever(classesObserver);
        ZoneMatchDurationTypesLiveData.getInstance().observeForever(durationFilterObserver);

        if (classesList!=null && zoneMatchClassesLiveData.getValue()!=null)
            classesList.setItems(zoneMatchClassesLiveData.getValue());
    }

    /**
     * Must mirror onStart: each observer added there is removed here, otherwise the shared
     * singletons keep calling into this presenter after the fragment stops.
     */
    public void onStop(){
        if (favouritesLiveData != null) {
            favouritesLiveData.removeObserver(favouritesObserver);
            attemptsLiveData.removeObserver(attemptsObserver);
            ratingLiveData.removeObserver(ratingsObserver);
        }
        zoneMatchClassesLiveData.removeObserver(classesObserver);
        ZoneMatchDurationTypesLiveData.getInstance().removeObserver(durationFilterObserver);
    }

    /**
     * Keeps items whose whole-minute duration is within one of a selected value, and always keeps
     * non-filterable items. Example: getDuration 1830 gives 1830 / 60 = 30 by integer division, so
     * a selection containing 29, 30 or 31 keeps it, while one with only 32 does not. An empty
     * selection keeps only non-filterable items.
     */
    private void observeDurationFilter(List<Integer> durations){
        if(classesList!=null && durations != null) {
            // Without clearing, each change would add another filter on top of the previous ones.
            classesList.clearFilters();

            classesList.addFilter(new ListViewFilter<ZoneMatch>() {
                @Override
                public boolean filter(ZoneMatch item) {
                    if (item.isFilterable() == false) {
                        return true;
                    }

                    // a class matches a selected duration within one minute either way
                    return durations.contains((item.getDuration() / 60) - 1) ||
                            durations.contains((item.getDuration() / 60) + 1) ||
                            durations.contains(item.getDuration() / 60);
                }
            });
            // Hides the message when items remain after filtering or when no class data has
            // arrived at all; if classes exist but the filter removes every one, the message is
            // left as it was.
            if (classesList.getItemCount() != 0 || zoneMatchClassesLiveData.getValue() == null || zoneMatchClassesLiveData.getValue().size() <= 0) {
                callback.hideMessage();
            }

        }
    }


   /**
    * Scans every attempt for the guid, counting them and keeping the highest score and the latest
    * timestamp separately, so the two may come from different attempts. Example: attempts scoring
    * 3.5 at 100 and 7.0 at 50 give 2 attempts, best 7.0, latest 100. Both start at 0, so with no
    * match the result is 0, 0, 0, and a score not above 0 is never recorded as best.
    */
   private AttemptsData getScoreForClass(String guid, List<ZoneMatchAttempt> attemptsList){
        int noOfAttempts = 0;
        double bestScore = 0;
        long timestamp = 0;

       for (ZoneMatchAttempt attempt: attemptsList){
           if (attempt.getGuid()!=null && attempt.getGuid().equals(guid)){
               noOfAttempts++;
               if (attempt.getScore()>bestScore)
                   bestScore = attempt.getScore();
               if (attempt.getTimestamp()>timestamp)
                   timestamp = attempt.getTimestamp();
           }
       }


       return new AttemptsData(noOfAttempts,bestScore,timestamp);
    }

    /**
     * Any change to attempts recomputes stats for the whole list; the received list is not used,
     * as setupAttemps reads the LiveData value itself.
     */
    private void observeAttmepts (List<ZoneMatchAttempt> attempts){
        setupAttemps();
    }




    /**
     * Rebuilds favourite flags on the shared class LiveData value from the favourite guids, then
     * reposts that list so classesObserver fires and onClassesReceived redraws the view; the
     * repost happens even when the class value is null.
     */
    private void observeFavourites(List<FavouriteZoneMatchClasses> favouriteClasses){
        if(favouriteClasses!=null) {
            List<String> favouriteGuids = new ArrayList<>();
            for (FavouriteZoneMatchClasses favouriteClass : favouriteClasses) {
                favouriteGuids.add(favouriteClass.getGuid());
            }
            List<ZoneMatch> zoneMatchClasses = ZoneMatchClassesLiveData.getInstance().getValue();
            if (zoneMatchClasses != null) {
                for (ZoneMatch classObj : zoneMatchClasses) {
                    classObj.setFavourite(favouriteGuids.contains(classObj.getGuid()));
                }
            }

            ZoneMatchClassesLiveData.getInstance().postValue(zoneMatchClasses);

        }
    }

    /**
     * Copies ratings onto the list's current items and redraws the whole list; this is the only
     * place ratings are written to classes.
     */
    private void observeRatings(List<ZoneMatchRating> ratings){
        if (classesList!=null && classesList.getItems()!=null && ratings!=null) {
                for (ZoneMatch zoneMatchClass : classesList.getItems()) {
                    if (zoneMatchClass!=null) {
                        setUpRatingForOneClass(zoneMatchClass, ratings);
                    }
                }
                classesList.invalidate();
        }

    }


    /**
     * Hides the message on every delivery, even a null list, then marks favourites before handing
     * the list to the view so the first draw already shows them, and fills attempt stats
     * afterwards because setupAttemps walks the view's items.
     */
    private synchronized void onClassesReceived(List<ZoneMatch> classes) {

        callback.hideMessage();
        if(classes!=null) {
            selectFavourites(classes);
            if (classesList != null && classes!=null) {
                classesList.setItems(classes);
                setupAttemps();
                classesList.invalidate();

            }
        }
    }



    /**
     * Resets each class to not favourite, then sets it again when a favourite row has the same
     * guid; if favourites have not loaded or no token existed, the flags are left untouched.
     */
    private void selectFavourites(List<ZoneMatch> classes){
        if (favouritesLiveData != null && favouritesLiveData.getValue() != null) {
            for(ZoneMatch classObj: classes){
                classObj.setFavourite(false);
                if (classObj != null && classObj.getGuid()!=null) {
                    for (FavouriteZoneMatchClasses classToFind : favouritesLiveData.getValue()) {
                        if (classToFind.getGuid().equals(classObj.getGuid())) {
                            classObj.setFavourite(true);
                            break;
                        }
                    }
                }
            }
        }
    }

    /**
     * When several ratings share the class guid the loop keeps going, so the last matching one in
     * the list wins.
     */
    private void setUpRatingForOneClass(ZoneMatch classObj, List<ZoneMatchRating> ratings){
        String guidClass = classObj.getGuid();
        if (guidClass!=null) {
            for (ZoneMatchRating rating : ratings) {
                if (rating.getGuid() != null && rating.getGuid().equals(guidClass)) {
                    classObj.setRating(rating.getRating());

                }
            }

        }
    }

    /**
     * Fills attempt count, best score and latest time on each list item and redraws only the rows
     * that got data; rows with no attempts keep whatever values they had. Runs only once attempts
     * have loaded and the list has items.
     */
    private void setupAttemps(){
        if (attemptsLiveData != null && attemptsLiveData.getValue() !=null && classesList!=null && classesList.getItems()!=null){
            for(int i = 0; i<classesList.getItemCount(); i++) {
                ZoneMatch classObj = classesList.getItemAt(i);
                // Fitness tests take their stats from a database query by token instead of the
                // attempts LiveData, and the query runs again for each such item.
                if (classObj instanceof  MZFitnessTest){
                    if (TokenHolder.getInstance()!=null && TokenHolder.getInstance().getToken()!=null) {
                        List<FitnessTestScore> scores =appApi.getSqlApi().getFitnessTestsByScore(TokenHolder.getInstance().getToken());
                        if (scores.size()>0){
                            classObj.setNoOfAttempts(scores.size());
                            // The first returned row supplies both best score and latest time; its
                            // timestamp is divided by 1000 and rounded, so 1500 becomes 2, while
                            // other classes keep the timestamp from getScoreForClass unscaled.
                            classObj.setBestAttempt(scores.get(0).getScore());
                            classObj.setLatestAttempt(Math.round(scores.get(0).getTimestamp() / 1000.0));
                            classesList.invalidateAt(i);
                        }

                    }


                }
                else if (classObj!=null && classObj.getGuid()!=null){
                    AttemptsData attemptsData = getScoreForClass(classObj.getGuid(), attemptsLiveData.getValue());
                    if (attemptsData.getNoOfAttempts() > 0) {
                        classObj.setBestAttempt(attemptsData.getBestScore());
                        classObj.setLatestAttempt(attemptsData.getLatestAttemptTimestamp());
                        classObj.setNoOfAttempts(attemptsData.getNoOfAttempts());
                        classesList.invalidateAt(i);
                    }

                }
            }

        }
    }


    /**
     * Must be called before onStart so that onStart and the observers have a view to fill.
     */
    public void setClassesList(IListView<ZoneMatch> classesList) {
        this.classesList = classesList;
    }
}
