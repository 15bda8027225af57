/*
 * Drives a friend's profile screen, with the model holding its state. The constructor seeds the
 * stats and title from the given profile data. Two loads then run on their own: the banner image
 * through BannerObtainer, and the friend's moves through a one-shot observer on the FriendMoves
 * singleton. Each load reports to updateData, and the second report marks the data loaded and
 * hides the loading screen. Moves are filtered by stored per-user permissions before they reach
 * the model. Each visible change is written to the model, then published with notifyListener.
 */
package com.melsario.myzoneble.Fragments.FragmentUserProfile;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.example.observable.Observer;
import com.melsario.myzoneble.CustomViews.UserStatsCard.UserStatsHelpButtonCallback;
import com.melsario.myzoneble.Factories.ViewModelFactories.Moves.GetFriendsMovesFactory;
import com.melsario.myzoneble.Fragments.FragmentBaseFeedConainer.BaseFeedController;
import com.melsario.myzoneble.Globals.TokenHolder;
import com.melsario.myzoneble.Interfaces.JSONRequestParameterProvider;
import com.melsario.myzoneble.MVC.MVCListener;
import com.melsario.myzoneble.RecyclerAdapters.MovesAdapters.MoveAdapter2.MoveType;
import com.melsario.myzoneble.Retrofit.RetrofitSingleteton;
import com.melsario.myzoneble.Retrofit.owner.OwnerRetrofitService;
import com.melsario.myzoneble.Retrofit.owner.OwnerRetrofitServiceImpl;
import com.melsario.myzoneble.Staticts.PermissionsStore;
import com.melsario.myzoneble.Structures.Ranks;
import com.melsario.myzoneble.Structures.UserProfileData;
import com.melsario.myzoneble.Structures.VolleyConnectorParameters;
import com.melsario.myzoneble.Utils.MyDataUtil;
import com.melsario.myzoneble.ViewModels.Moves.FriendMoves;
import com.melsario.myzoneble.ViewModels.Moves.Move;
import com.melsario.myzoneble.ViewModels.SocialConnection;
import com.melsario.myzoneble.features.updaters.ConnectionsUpdater;
import com.melsario.myzoneble.util_providers.FriendsProvider;
import com.melsario.myzoneble.util_providers.user_details.UserDetailsProvider;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import io.reactivex.CompletableObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

public class FragmentController extends BaseFeedController<FragmentModel, FragmentViewModel> implements UserStatsHelpButtonCallback {

    /**
     * Created once, then re-registered on every request.
     */
    private AllFriendMovesObserver allFriendMovesObserver;
    /**
     * Shared by the banner and moves paths; set by whichever of them finishes first.
     */
    private                                                                         boolean                 imagesOrDataLoaded                = false;
    private                                                                         OwnerRetrofitServiceImpl ownerRetrofitService             = new OwnerRetrofitServiceImpl(
            RetrofitSingleteton
                    .getInstance()
                    .create(OwnerRetrofitService.class)
    );
    private                                                                         UserProfileData         userData;

    /**
     * Stats are put into the model before concreteInit, so the first refreshView already has them.
     */
    public FragmentController(Context context, MVCListener listener, UserProfileData userData) {
        super(context, FragmentModel.class, FragmentViewModel.class, listener);
        this.userData = userData;

        if(userData != null && userData.getConnection() != null){
            if(userData.getConnection() != null){
                model.setStatsData(userData.getConnection());
            }
        }

        concreteInit();
    }

    @Override
    public void clearModelFlags() {
        super.clearModelFlags();
        // Only the data-loaded flag is cleared here; imagesOrDataLoaded keeps its value.
        model.setFlagDataLoaded(false);
    }

    protected void concreteInit() {
        // The title is set only when a name exists; otherwise the model's current title stays.
        if (userData != null && userData.getConnection() != null && userData.getConnection().getName() != null) {
            model.setTopBarTitle(userData.getConnection().getName());
        }
        refreshView();
    }

    @Override
    public void onPhotoToBeDeleted() {

    }

    @Override
    public void onProfilePictureClicked(String uguid) {
        onProfileImageClicked(uguid);
    }

    @Override
    public void makeRequests(boolean allMoves) {
        // All observers of the singleton are cleared, not just this one, so only this controller
        // receives the next result.
        FriendMoves.getInstance().clearObservers();
        if (allFriendMovesObserver == null) {
            allFriendMovesObserver = new AllFriendMovesObserver();
        }
        FriendMoves.getInstance().registerObserver(allFriendMovesObserver);
        // The parameters are built when the factory asks for them, and they read the connection's
        // guid, so userData and its connection must be non-null by then.
        new GetFriendsMovesFactory(new JSONRequestParameterProvider() {
            @Override
            public ArrayList<VolleyConnectorParameters> getParameters() {
                ArrayList<VolleyConnectorParameters> parameters = new ArrayList<>();
                VolleyConnectorParameters token = new VolleyConnectorParameters("token", TokenHolder.getInstance().getToken());
                VolleyConnectorParameters friendGuid = new VolleyConnectorParameters("friendGUID", userData.getConnection().getGuid());
                parameters.add(token);
                parameters.add(friendGuid);
                return parameters;
            }
        }, this).fetch(true, 10000);
    }

    public void onProfileImageClicked(String guid) {
        SocialConnection friendOrMeByGuid = MyDataUtil.getFriendOrMeByGuid(guid);
        // The listener is notified only when the guid matches a known person who has a name.
        if(friendOrMeByGuid != null && friendOrMeByGuid.getName() != null){
            model.setShowEnlargedProfile(friendOrMeByGuid.getName());
            notifyListener();
        }
    }

    @Override
    public void onUserStatsHelpClicked() {
        model.setNavigateToStatusHelp(true);
        notifyListener();
    }

    public void makeBannerRequest(boolean showLoadingScreen){

        if (showLoadingScreen) {
            model.setShowLoadingScreen(true);
        }

        // Notified before the request, so a loading screen asked for above shows while the banner
        // loads.
        notifyListener();

           // Without a guid the banner side counts as done at once, so the moves side can still
           // finish loading.
           if(noGuidProvided()){
               imagesLoaded();
               return;
           }

            new BannerObtainer(userData.getConnection().getGuid(), context).requestBanner(bannerTarget);
    }

    /**
     * A loaded bitmap and a failed load both count toward updateData, so the loading-done step
     * still follows once the moves arrive.
     */
    private Target bannerTarget = new Target() {
        @Override
        public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
            model.setBanner(bitmap);
            imagesLoaded();
        }

        @Override
        public void onBitmapFailed(Drawable errorDrawable) {
            imagesLoaded();
        }

        @Override
        public void onPrepareLoad(Drawable placeHolderDrawable) {

        }
    };


    private void imagesLoaded(){
        updateData();
    }

    private void dataIsLoaded(){
        updateData();
    }

    // The first of banner and moves to arrive only marks itself; the second one finishes loading.
    private synchronized void updateData(){
        // Once set, the flag stays true, so every later call takes this finishing branch.
        if(imagesOrDataLoaded){
            model.setFlagDataLoaded(true);
            model.setHideLoadingScreen(true);
            notifyListener();
        }else{
            imagesOrDataLoaded = true;
        }
    }


    private boolean noGuidProvided(){
        return userData == null || userData.getConnection() == null || userData.getConnection().getGuid() == null;
    }

    /**
     * Clears the stats once they have been read; the model keeps the last name because
     * setStatsData ignores null.
     */
    public void statsDataRead() {
        model.setStatsData(null);
    }

    /**
     * requestAll is the observer's isOnline argument. Score and rank are written into the shared
     * connection object, and it is then set again as stats data so the model holds the new values.
     */
    private void onMovesResponse(FriendMoves friendMoves, boolean requestAll) {
        if (friendMoves != null) {
            userData.getConnection().setScore(friendMoves.getMonthMeps());
            userData.getConnection().setRank(friendMoves.getRank());
            userData.getConnection().setRankNext(friendMoves.getRankNext());
            model.setConnections(friendMoves.getConnections());
            model.setLifetimeMeps(friendMoves.getLifetimeMeps());
            model.setStatsData(userData.getConnection());

            if(userData.getConnection().getGuid() != null) {
                FriendsProvider friendsProvider = new FriendsProvider(new UserDetailsProvider(), new ConnectionsUpdater());
                String friendsFacility = friendsProvider.getFacility(userData.getConnection().getGuid());
                model.setFacility(friendsFacility);
            }
        }
        // A null result on a partial request triggers a follow-up request. A null result on a full
        // request is dropped. Any other result goes on to the moves list.
        if (!requestAll) {
            if (friendMoves != null) {
                onAllUserMovesResponse(friendMoves);
            } else {
                makeRequests(true);
            }

        } else if (friendMoves != null) {
            onAllUserMovesResponse(friendMoves);
        }
    }

    /**
     * An empty moves list gives an empty result, and loading still completes.
     */
    private void onAllUserMovesResponse(final FriendMoves friendMoves) {
        ArrayList<Move> ressultArr = new ArrayList<>();
        if (!friendMoves.getMoves().isEmpty() && friendMoves.getMoves().size() > 0) {
            ressultArr = filterPermitedMoves(friendMoves.getMoves());
        }
        // This rank was just copied from friendMoves.getRank() in onMovesResponse.
        Ranks rankText = userData.getConnection().getRank();
        model.setUserRank(rankText);
        // The rank text goes on every move in the response, including moves the filter dropped.
        for (Move mve : friendMoves.getMoves()) {
            mve.setRankText(friendMoves.getStatus());

        }

        onLoadingComplete(ressultArr);
    }

    /**
     * The model is filled before dataIsLoaded, so when moves finish second the final notify
     * carries them. When they finish first, nothing is notified until the banner arrives.
     */
    private void onLoadingComplete(ArrayList<Move> moves) {
        model.setMoves(moves);
        model.setMovesListUpdated(true);
        model.setHideSwiper(true);
        model.setMainContainerVisibility(View.VISIBLE);
        dataIsLoaded();
    }

    /**
     * Keeps a move only when its uGUID is set and the stored permission allows its type. Example:
     * [null, A without uGUID, B of type FOOD with food diary allowed, C of another type with
     * activities denied] gives [B].
     */
    private ArrayList<Move> filterPermitedMoves(ArrayList<Move> moves) {
        ArrayList<Move> res = new ArrayList<>();
        for (Move move : moves) {

            if (move == null) {
                continue;
            }

            if (move.getuGUID() != null) {
                // With a null context, every move is dropped.
                if (context != null) {
                    try {
                        if (MoveType.getTypeByName(move.getFeedType()) == MoveType.FOOD) {
                            if (PermissionsStore.getInstance().getStoredPermission(move.getuGUID()).getFoodDiary()) {
                                res.add(move);
                            }
                        } else {
                            if (PermissionsStore.getInstance().getStoredPermission(move.getuGUID()).getActivities()) {
                                res.add(move);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

        }
        return res;
    }

    /**
     * Like getUserGuid, this needs userData and its connection to be non-null.
     */
    public String getFullName() {
        return userData.getConnection().getFullname();
    }

    public String getUserGuid() {
        return userData.getConnection().getGuid();
    }

    public void setMaxHeartRate(String userGuid, int maxHeartRate, MaxHeartRateCallback callback) {
        String token = TokenHolder.getInstance().getToken();
        // Without a token nothing is sent, and the callback is never called.
        if (token != null) {
            ownerRetrofitService.resetMaxHeartRate(token, userGuid, maxHeartRate)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new CompletableObserver() {
                        @Override
                        public void onSubscribe(Disposable disposable) {

                        }

                        @Override
                        public void onComplete() {
                            callback.maxHeartRateSetForUser(getFullName());
                        }

                        @Override
                        public void onError(Throwable throwable) {
                            callback.errorSettingMaxHeartRateForUser(getFullName());
                        }
                    });
        }
    }

    private class AllFriendMovesObserver implements Observer<FriendMoves> {

        @Override
        public void observe(FriendMoves friendMoves, boolean isOnline) {
            // The observer removes itself before handling the result, so each registration handles
            // one response.
            FriendMoves.getInstance().removeObserver(this);
            onMovesResponse(friendMoves, isOnline);
        }
    }
}
