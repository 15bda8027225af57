/*
 * Runs the favourites tab: it builds the list of favourite classes from the shared classes live
 * data and keeps attempt counts, best scores and ratings on those items current. onStart registers
 * three forever observers (favourites, attempts, ratings) and onStop removes them; observeForever
 * keeps an observer until it is removed, so each onStart needs a matching onStop. A like toggled
 * here writes to the favourites table and sets a flag, so the next favourites emission re-shows
 * the old list instead of dropping the unliked class; flushList clears the flag and rebuilds.
 * setClassesList has to be called before favourites arrive, since observeFavourites uses the list
 * without a null check.
 */
package com.melsario.myzoneble.features.zone_match.views.fragment_zone_match_list.fragment_zm_search_favourites;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.melsario.myzoneble.AppApiModel.IAppApi;
import com.melsario.myzoneble.Globals.TokenHolder;
import com.melsario.myzoneble.RecyclerAdapters.RecyclerAdapters3.IListView;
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
import com.melsario.myzoneble.features.zone_match.data.ZoneMatchRatingLiveData;
import com.melsario.myzoneble.features.zone_match.views.fragment_zone_match_list.AttemptsData;
import com.melsario.myzoneble.features.zone_match.views.fragment_zone_match_list.BaseZoneMatchNestedPresenter;

import java.util.ArrayList;
import java.util.List;

public class FragmentPresenter extends BaseZoneMatchNestedPresenter<FragmentCallback> {
    /**
     * The adapter that displays and redraws items, set through setClassesList.
     */
    IListView<ZoneMatch> classesList;

    /**
     * Observers are held in fields so onStop removes the same instances that onStart added.
     */
    private Observer<List<ZoneMatchAttempt>> attemptsObserver = attempts -> observeAttmepts(attempts);

    private Observer<List<ZoneMatchRating>> ratingsObserver=  ratings -> observeRatings(ratings);

    private List<ZoneMatch> displayList=new ArrayList<>();
    /**
     * True when the next favourites emission should rebuild displayList from the classes data; it
     * stays true until that data is available.
     */
    private boolean firstRun=false;
    /**
     * Set by a like made on this screen so the next favourites emission keeps the current list
     * instead of rebuilding.
     */
    private boolean likeChangesInThisFragment=false;


    /**
     * The emitted list is ignored; the rebuild filters the shared classes data by each item's
     * isFavourite.
     */
    private Observer<List<FavouriteZoneMatchClasses>> favouritesObserver =favourites -> observeFavourites();

    private ZoneMatchClassesLiveData zoneMatchClassesLiveData= ZoneMatchClassesLiveData.getInstance();

    private LiveData<List<FavouriteZoneMatchClasses>> favouritesLiveData;



    private LiveData<List<ZoneMatchAttempt>> attemptsLiveData;


    private LiveData<List<ZoneMatchRating>> ratingLiveData;



    public FragmentPresenter(FragmentCallback callback, IAppApi appApi) {
        super(callback, appApi);
        String token = TokenHolder.getInstance().getToken();

        // The three live data sources are only set when a token exists; without one, onStart and
        // onStop skip them.
        if (token != null) {
            favouritesLiveData = FavouriteZoneMatchClassesLiveData.getInstance(token);

            attemptsLiveData = ZoneMatchAttemptsLiveData.getInstance(token);

            ratingLiveData =  ZoneMatchRatingLiveData.getInstance(token);
        }
    }

    @Override
    public void onLikeButtonCliked(String guid, int position) {
        if(classesList!=null){
            // The item's current favourite state decides whether the click inserts or deletes, so
            // the tap toggles it.
            ZoneMatch classz = classesList.getItemAt(position);
            boolean isFavourite = classz.isFavourite();
            // The token serves as the user id for both the stored row and the delete.
            String userGuid = TokenHolder.getInstance().getToken();

            FavouriteZoneMatchClasses favouriteClass=new FavouriteZoneMatchClasses();
            favouriteClass.setGuid(guid);
            favouriteClass.setToken(userGuid);

            if(isFavourite==false){
                AppDatabaseProvider.getDb().getFavouritesZoneMatchDao().insertFavourite(favouriteClass);
            }else{
                AppDatabaseProvider.getDb().getFavouritesZoneMatchDao().deleteFavourite(userGuid, guid);
            }


            // Makes the favourites emission caused by this write keep the unliked class on screen
            // until flushList.
            likeChangesInThisFragment=true;
        }
    }

    public void flushList() {
        // Clearing the flag first makes observeFavourites take the rebuild path, dropping classes
        // no longer marked favourite.
        likeChangesInThisFragment=false;
        observeFavourites();
    }

    public void onStart() {

        // Only favouritesLiveData is checked because the constructor sets all three sources
        // together or none.
        if (favouritesLiveData != null) {
            favouritesLiveData.observeForever(favouritesObserver);
            attemptsLiveData.observeForever(attemptsObserver);
            ratingLiveData.observeForever(ratingsObserver);
        }

        // Re-shows the last built list when the classes data is already loaded, without waiting
        // for an emission.
        if(classesList!= null && zoneMatchClassesLiveData.getValue()!=null){
            classesList.setItems(displayList);

        }
    }

    public void onStop() {

        if (favouritesLiveData != null) {
            favouritesLiveData.removeObserver(favouritesObserver);
            attemptsLiveData.removeObserver(attemptsObserver);
            ratingLiveData.removeObserver(ratingsObserver);
        }


    }

    /**
     * Example: attempts for this guid with scores 40 and 55 at timestamps 100 and 300 give
     * AttemptsData(2, 55, 300); attempts with a null guid are skipped, and scores of 0 or less
     * leave the best at 0.
     */
    private AttemptsData getScoreForClass(String guid, List<ZoneMatchAttempt> attempts){
        double bestScore = 0;
        long latestAttemptTimestamp = 0;
        int noOfAttempts =0 ;
        for (int i = 0; i < attempts.size(); i++) {
            ZoneMatchAttempt attempt = attempts.get(i);
            if (attempt.getGuid() != null&& attempt.getGuid().equals(guid)){
                noOfAttempts++;
                if (attempt.getScore()>bestScore){
                    bestScore= attempt.getScore();
                }

                if (attempt.getTimestamp()> latestAttemptTimestamp){
                    latestAttemptTimestamp = attempt.getTimestamp();
                }
            }
        }
        return new AttemptsData(noOfAttempts,bestScore,latestAttemptTimestamp);
    }

    private void observeAttmepts(List<ZoneMatchAttempt> attempts){
        if (attempts!=null && classesList!=null && classesList.getItems()!=null){
                     for (int i = 0; i < classesList.getItemCount(); i++) {
                        ZoneMatch classz = classesList.getItemAt(i);
                        // Fitness test items take their count from the stored fitness test scores
                        // rather than the attempts list, and use the first row's score as the
                        // best.
                        if(classz instanceof MZFitnessTest){
                            if(TokenHolder.getInstance() != null && TokenHolder.getInstance().getToken() != null){
                                List<FitnessTestScore> fitnessTestsByScore = appApi.getSqlApi().getFitnessTestsByScore(TokenHolder.getInstance().getToken());
                                if (fitnessTestsByScore.size()>0){
                                    classz.setNoOfAttempts(fitnessTestsByScore.size());
                                   classz.setBestAttempt(fitnessTestsByScore.get(0).getScore());
                                    classesList.invalidateAt(i);
                                }
                            }
                        } else {
                            if(classz!=null && classz.getGuid()!=null){
                                AttemptsData data = getScoreForClass(classz.getGuid(), attempts);
                                 // Items without attempts are left as they are, keeping any
                                 // earlier values.
                                 if(data.getNoOfAttempts()>0){
                                    classz.setBestAttempt(data.getBestScore());
                                    classz.setLatestAttempt(data.getLatestAttemptTimestamp());
                                    classz.setNoOfAttempts(data.getNoOfAttempts());
                                    classesList.invalidateAt(i);
                                }
                            }
                        }

                    }
        }
    }


   /**
    * Synchronized because observers and flushList all read and change firstRun,
    * likeChangesInThisFragment and displayList.
    */
   private synchronized void observeFavourites(){
        if(!likeChangesInThisFragment){
            firstRun=true;
        }else{
            likeChangesInThisFragment=false;
        }

        if (firstRun) {
            if (ZoneMatchClassesLiveData.getInstance().getValue() != null) {
                firstRun = false;
                displayList=new ArrayList<>();
                // The double cast turns the classes data into a list of ZoneMatch; only items with
                // isFavourite true are kept.
                for(ZoneMatch classz: (List<ZoneMatch>) (List) ZoneMatchClassesLiveData.getInstance().getValue()){
                    if(classz.isFavourite()){
                        displayList.add(classz);
                    }
                }
                classesList.setItems(displayList);
                // An empty result shows the no-classes message, otherwise it is hidden.
                if(displayList.size()==0){
                    callback.showMessage(); //NO CLASSES
                }else{
                    callback.hideMessage();
                }
            }
        } else {
            // Reached right after a like made here: the existing displayList is shown again
            // unchanged.
            classesList.setItems(displayList);
             if(displayList.size()==0){
                callback.showMessage(); //NO CLASSES
            }else{
                callback.hideMessage();
            }
        }

    }

    private void observeRatings(List<ZoneMatchRating> ratings){
        if(classesList!=null && classesList.getItems()!=null &&ratings!=null){
            for (ZoneMatch classz: classesList.getItems()
                 ) {
                if(classz!=null){
                    setUpRatingForOneClass(classz, ratings);
                }
            }
            // One full redraw after all ratings are applied, rather than one per item.
            classesList.invalidate();
        }
    }

    private void setUpRatingForOneClass(ZoneMatch classz, List<ZoneMatchRating> ratings){
        String guid = classz.getGuid();
        if(guid!=null){
            // If several ratings share the guid, the last one in the list wins.
            for (ZoneMatchRating rating : ratings) {
                if (rating.getGuid() != null && rating.getGuid().equals(guid)) {
                    classz.setRating(rating.getRating());
                }
            }
        }
    }

    public void setClassesList(IListView<ZoneMatch> classesList) {
        this.classesList=classesList;
    }

}
