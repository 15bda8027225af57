/*
 * Sends the app's back-end requests (social connections, group chat, registration checks,
 * biometrics and zone matches) and passes each answer to a caller's NetworkCallback. A method that
 * sends a request first registers a one-shot observer through registerCallback or released, which
 * also returns a per-request error handler. It then builds the request factory with that handler
 * and calls fetch, so the observer is already in place when the factory can publish. The only
 * field is the error handler given to the constructor. Each per-request handler unregisters its
 * own observer and then forwards the failure to that field, so the caller's callback is not called
 * for a failed request.
 */
package com.melsario.myzoneble.AppApiModel.NetworkApiModel;

import android.util.Log;

import com.android.volley.VolleyError;
import com.example.observable.Observable;
import com.example.observable.Observer;
import com.melsario.myzoneble.Activities.NewRegistrationActivity1.RegistrationData;
import com.melsario.myzoneble.Enums.BiometricUnitTypes;
import com.melsario.myzoneble.Factories.ViewModelFactories.Bodymetrics.GetBiometricsHistoryFactory;
import com.melsario.myzoneble.Factories.ViewModelFactories.GetBiometricsFactory;
import com.melsario.myzoneble.Factories.ViewModelFactories.GetFriendsFactory;
import com.melsario.myzoneble.Factories.ViewModelFactories.Moves.PostFoodshotCommentFactory;
import com.melsario.myzoneble.Factories.ViewModelFactories.Moves.PostMoveCommentFactory;
import com.melsario.myzoneble.Factories.ViewModelFactories.ProfileFactory;
import com.melsario.myzoneble.Factories.ViewModelFactories.Registration.GetBeltValidtationFactory;
import com.melsario.myzoneble.Factories.ViewModelFactories.Registration.GetFacilityValidationFactory;
import com.melsario.myzoneble.Factories.ViewModelFactories.Registration.GetRegistrationResultFactory;
import com.melsario.myzoneble.Factories.ViewModelFactories.Registration.GetValidateEmailResponse;
import com.melsario.myzoneble.Factories.ViewModelFactories.Settings.PostBiometricsTargetsFactory;
import com.melsario.myzoneble.Factories.ViewModelFactories.Settings.SaveBiometricsFactory;
import com.melsario.myzoneble.Factories.ViewModelFactories.Settings.SaveProfileFactory;
import com.melsario.myzoneble.Factories.ViewModelFactories.Social.AddGroupMemberFactory;
import com.melsario.myzoneble.Factories.ViewModelFactories.Social.GetBiometricsTargetsFactory;
import com.melsario.myzoneble.Factories.ViewModelFactories.Social.GetFriendsOfFriendFactory;
import com.melsario.myzoneble.Factories.ViewModelFactories.Social.GetGroupsFactory;
import com.melsario.myzoneble.Factories.ViewModelFactories.Social.GetSocialConnecionsSearchFactory;
import com.melsario.myzoneble.Factories.ViewModelFactories.Social.GetSuggestedFriendsFactory;
import com.melsario.myzoneble.Factories.ViewModelFactories.Social.PostGroupCommentFactory;
import com.melsario.myzoneble.Factories.ViewModelFactories.Social.RemoveFriendFactory;
import com.melsario.myzoneble.Factories.ViewModelFactories.Social.RemoveGroupMemberFactory;
import com.melsario.myzoneble.Factories.ViewModelFactories.Social.SendQuickMessageFactory;
import com.melsario.myzoneble.Interfaces.JSONRequestParameterProvider;
import com.melsario.myzoneble.Interfaces.JSONResponseErrorHandler;
import com.melsario.myzoneble.Models.ZoneMatch.ZoneMatchListModel;
import com.melsario.myzoneble.Retrofit.offline_requests.factories.GetZoneMatchListFactory;
import com.melsario.myzoneble.Retrofit.retriofit_post_models.SimpleTokenModel;
import com.melsario.myzoneble.Structures.VolleyConnectorParameters;
import com.melsario.myzoneble.VMFactoryProviders.GetUserDetailsByGuidProvider;
import com.melsario.myzoneble.VMFactoryProviders.SendConnectionRequestFactoryProvider;
import com.melsario.myzoneble.ViewModels.Biometrics;
import com.melsario.myzoneble.ViewModels.BiometricsTargets;
import com.melsario.myzoneble.ViewModels.Bodymetrics.BodymetricsHistory;
import com.melsario.myzoneble.ViewModels.Comment;
import com.melsario.myzoneble.ViewModels.Friends;
import com.melsario.myzoneble.ViewModels.Profile;
import com.melsario.myzoneble.ViewModels.Registration.BeltValidationResult;
import com.melsario.myzoneble.ViewModels.Registration.FacilityValidation;
import com.melsario.myzoneble.ViewModels.Registration.SimpleValidation;
import com.melsario.myzoneble.ViewModels.RegistrationResult;
import com.melsario.myzoneble.ViewModels.Result;
import com.melsario.myzoneble.ViewModels.Social.FriendsOfFriend;
import com.melsario.myzoneble.ViewModels.Social.GroupCommentResponse;
import com.melsario.myzoneble.ViewModels.Social.Groups;
import com.melsario.myzoneble.ViewModels.Social.SocialConnecitonsSearch;
import com.melsario.myzoneble.ViewModels.Social.SuggestedFriends;
import com.melsario.myzoneble.ViewModels.SocialConnection;
import com.melsario.utils.Assert;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

/**
 * Implements INetworkApi by pairing each request with a shared model singleton. Each method
 * attaches a one-shot observer to that model and then starts the matching factory fetch. Failures
 * go to errorHandler, and the callback sees only what the model publishes.
 * Most Result-returning requests observe a model of their own instead, which only their factory
 * sets, after the shared one.
 */
public class NetworkApi implements INetworkApi {
    /**
     * Failure sink shared by every request, set once by the constructor and possibly null. Each
     * method declares a local of the same name from registerCallback or released, so factories
     * receive the per-request wrapper and never this field directly.
     */
    private final JSONResponseErrorHandler errorHandler;

    @Override
    public void removeGroupMembers(String token, String guid, List<String> userModels, final NetworkCallback<Result> callback) {
        // A null list throws NullPointerException here, before any observer is registered; an
        // empty list becomes an empty array and is still sent.
        final String[] removedTab = userModels.toArray(new String[0]);

        // Result.getInstance() is shared by many methods here, so the callback observes this
        // request's own model, which only this factory sets.
        Observable<Result> own = new Observable<>(null, true);
        JSONResponseErrorHandler errorHandler = registerCallback(own, callback);
        // Anonymous subclass that adds one step to the factory's normal handling: copying the
        // parsed view model into own, which is what triggers the callback.
        RemoveGroupMemberFactory factory = new RemoveGroupMemberFactory(new JSONRequestParameterProvider() {
            // Token, guid and removedTab are captured from this call; they are not reassigned, so
            // the anonymous class may read them.
            @Override
            public ArrayList<VolleyConnectorParameters> getParameters() {
                ArrayList<VolleyConnectorParameters> parameters = new ArrayList<>();
                parameters.add(new VolleyConnectorParameters("token", token));
                parameters.add(new VolleyConnectorParameters("groupGUID", guid));
                // The whole GUID array goes under a single userGUID key; addGroupMembers sends the
                // same three keys.
                parameters.add(new VolleyConnectorParameters("userGUID", removedTab));
                return parameters;
            }
        }, errorHandler) {
            @Override
            protected void onCreateViewModel(Result viewModel, boolean online) {
                // Calling super keeps the base factory's behaviour, and own is set only after it
                // returns, so the caller's callback runs last.
                super.onCreateViewModel(viewModel, online);
                // The factory's online flag reaches the callback unchanged as isOnline.
                own.set(viewModel, online);
            }
        };
        // Passing true matches most methods here; requestChatsList and requestFriendsList forward
        // their caller's refresh flag to this same parameter instead.
        factory.fetch(true);
    }

    /**
     * Mirrors removeGroupMembers step for step: same key names, same private model, same callback
     * flow; only the factory class differs.
     */
    @Override
    public void addGroupMembers(String token, String guid, List<String> userModels, final NetworkCallback<Result> callback) {
        final String[] addedArr = userModels.toArray(new String[0]);

        // A fresh model per call whose only publisher is this call's factory, so overlapping add
        // requests cannot deliver each other's results.
        Observable<Result> own = new Observable<>(null, true);
        JSONResponseErrorHandler errorHandler = registerCallback(own, callback);
        AddGroupMemberFactory factory = new AddGroupMemberFactory(new JSONRequestParameterProvider() {
            @Override
            public ArrayList<VolleyConnectorParameters> getParameters() {
                ArrayList<VolleyConnectorParameters> parameters = new ArrayList<>();
                parameters.add(new VolleyConnectorParameters("token", token));
                parameters.add(new VolleyConnectorParameters("groupGUID", guid));
                parameters.add(new VolleyConnectorParameters("userGUID", addedArr));
                return parameters;
            }
        }, errorHandler) {
            @Override
            protected void onCreateViewModel(Result viewModel, boolean online) {
                super.onCreateViewModel(viewModel, online);
                own.set(viewModel, online);
            }
        };
        factory.fetch(true);
    }

    @Override
    public void requestZoneMatches(String token, NetworkCallback<ZoneMatchListModel> callback) {
        // Drops the observers already registered on the zone-match model, so a callback from an
        // earlier call that is still waiting will not fire and only this call's callback gets the
        // next publish.
        ZoneMatchListModel.getObservable().clearObservers();
        JSONResponseErrorHandler errorHandler = registerCallback(ZoneMatchListModel.getObservable(), callback);
        Log.v("ZoneMatchList", "requestZoneMatches");
        // This factory takes the handler first and the token wrapped in a SimpleTokenModel rather
        // than as a plain string.
        GetZoneMatchListFactory factory = new GetZoneMatchListFactory(errorHandler, new SimpleTokenModel(token));
        // The only call here that uses the two-argument fetch, with both flags false.
        factory.fetch(false, false);
    }

    @Override
    public void requestFriendsOfFriend(String token, String guid, NetworkCallback<FriendsOfFriend> callback) {
        // The if statement below repeats these checks, so the method still returns early on null
        // or empty input when Assert.match lets execution continue.
        Assert.match (token != null && token.length() > 0);
        Assert.match (guid != null && guid.length() > 0);


        // The return comes before registerCallback, so nothing is left on the shared model and the
        // callback is never invoked: empty input produces no response at all.
        if (token == null || token.length() == 0 || guid == null || guid.length() == 0)
            return;


        JSONResponseErrorHandler errorHandler = registerCallback(FriendsOfFriend.getInstance(), callback);

        // The handler comes first, then the token before guid; RemoveFriendFactory below takes
        // guid before token.
        GetFriendsOfFriendFactory factory = new GetFriendsOfFriendFactory(errorHandler, token, guid);
        factory.fetch(true);
    }

    @Override
    public void requestProfile(NetworkCallback<Profile> callback) {
        // Checks the errorHandler field, not the local declared on the next line, which shadows it
        // for the rest of the method.
        Assert.match(errorHandler != null);

        JSONResponseErrorHandler errorHandler = registerCallback(Profile.getInstance(), callback);

        // The factory takes only the handler; no caller data goes into this request.
        ProfileFactory factory = new ProfileFactory(errorHandler);
        factory.fetch(true);
    }

    @Override
    public void disconnectFromUser(String token, String guid, NetworkCallback<Result> callback) {
        // Only null is checked, so empty strings pass, and there is no early return as in
        // requestFriendsOfFriend: the request is sent whatever Assert.match does.
        Assert.match(token != null);
        Assert.match(guid != null);
        Assert.match(errorHandler != null);

        Observable<Result> own = new Observable<>(null, true);
        JSONResponseErrorHandler errorHandler = registerCallback(own, callback);

        // Argument order is guid then token, the reverse of GetFriendsOfFriendFactory.
        RemoveFriendFactory factory = new RemoveFriendFactory(errorHandler, guid, token) {
            @Override
            protected void onCreateViewModel(Result viewModel, boolean online) {
                super.onCreateViewModel(viewModel, online);
                own.set(viewModel, true);
            }
        };
        factory.fetch(true);
    }

    @Override
    public void searchForConnectionsOnline(String token, String query, NetworkCallback<SocialConnecitonsSearch> callback) {
        Assert.match (token != null && token.length() > 0);
        Assert.match (query != null && query.length() > 0);

        // Refers to the field, since the local of the same name is declared on the next line.
        Assert.match (errorHandler != null);

        JSONResponseErrorHandler errorHandler = registerCallback(SocialConnecitonsSearch.getInstance(), callback);

        // Encodes the search text for a URL query, e.g. "a & b" becomes "a+%26+b", so spaces and
        // separators cannot split the request; this one-argument form uses the platform default
        // charset.
        String preapredQuery = URLEncoder.encode(query);

        // The encoded query comes before the token in this constructor.
        GetSocialConnecionsSearchFactory factory = new GetSocialConnecionsSearchFactory(errorHandler, preapredQuery, token);
        factory.fetch(true);
    }

    @Override
    public void sendConnectionsRequest(String token, String guid, NetworkCallback<Result> callback) {
        Assert.match (token != null && token.length() > 0);
        Assert.match (guid != null && guid.length() > 0);

        // The same early return as requestFriendsOfFriend: nothing is registered on the shared
        // Result model and the callback never fires for empty input.
        if (token == null || token.length() == 0 || guid == null || guid.length() == 0)
            return;

        JSONResponseErrorHandler errorHandler = registerCallback(Result.getInstance(), callback);

        // The provider's fetch takes only the handler and guid, so the token is used solely by the
        // checks above.
        SendConnectionRequestFactoryProvider factory = new SendConnectionRequestFactoryProvider();
        factory.fetch(errorHandler, guid);
    }

    @Override
    public void requestBiometrisHistory(NetworkCallback<BodymetricsHistory> callback) {
        // Overload without unit types; the factory gets the handler alone.
        JSONResponseErrorHandler errorHandler = registerCallback(BodymetricsHistory.getInstance(), callback);
        GetBiometricsHistoryFactory factory = new GetBiometricsHistoryFactory(errorHandler);
        factory.fetch(true);
    }

    @Override
    public void requestBiometrisHistory(NetworkCallback<BodymetricsHistory> callback, BiometricUnitTypes types) {
        // Same flow as the overload above, with the unit types handed to the factory.
        JSONResponseErrorHandler errorHandler = registerCallback(BodymetricsHistory.getInstance(), callback);
        GetBiometricsHistoryFactory factory = new GetBiometricsHistoryFactory(errorHandler, types);
        factory.fetch(true);
    }

    @Override
    public void registerUser(RegistrationData data, NetworkCallback<RegistrationResult> callback) {
        JSONResponseErrorHandler errorHandler = registerCallback(RegistrationResult.getInstance(), callback);
        JSONRequestParameterProvider provider = new JSONRequestParameterProvider() {
            @Override
            public ArrayList<VolleyConnectorParameters> getParameters() {
                ArrayList<VolleyConnectorParameters> list = new ArrayList<>();

                // Each string field is trimmed before sending, so " x " goes out as "x"; a null
                // field throws NullPointerException while the list is being built.
                list.add (new VolleyConnectorParameters ("firstName", data.getfName().trim()));
                list.add (new VolleyConnectorParameters ("lastName", data.getlName().trim()));
                list.add (new VolleyConnectorParameters ("nickname", data.getnName().trim()));
                list.add (new VolleyConnectorParameters ("dob", data.getDob().trim()));
                // Concatenating with an empty string turns whatever the getter returns into text,
                // e.g. 1 becomes "1", without calling trim on it.
                list.add (new VolleyConnectorParameters ("gender", "" +data.getGender()));
                list.add (new VolleyConnectorParameters ("belt", data.getBelt().trim()));
                list.add (new VolleyConnectorParameters ("facilityCode", data.getFacility().trim()));

                list.add (new VolleyConnectorParameters ("weightMetric", data.getWeightMetric().trim()));
                list.add (new VolleyConnectorParameters ("heightMetric", data.getHeightMetric().trim()));

                // The goal is always sent as 0 rather than taken from data.
                list.add (new VolleyConnectorParameters ("goal", 0));

                list.add (new VolleyConnectorParameters ("email", data.getEmail().trim()));
                // The password is trimmed too, so spaces typed at either end are not part of what
                // is sent.
                list.add (new VolleyConnectorParameters ("password", data.getPassword().trim()));

                list.add (new VolleyConnectorParameters ("metric", "" +data.getMetric()));

                return list;
            }
        };


        // In this constructor the provider comes before the handler, the same order as the
        // group-member factories.
        GetRegistrationResultFactory factory = new GetRegistrationResultFactory(provider, errorHandler);
        factory.fetch(true);
    }

    /**
     * The same shared-model pattern as the other requests, with the handler as the factory's only
     * argument.
     */
    public void requestSuggestedFriends(NetworkCallback<SuggestedFriends> callback) {
        JSONResponseErrorHandler errorHandler = registerCallback(SuggestedFriends.getInstance(), callback);
        GetSuggestedFriendsFactory factory = new GetSuggestedFriendsFactory(errorHandler);
        factory.fetch(true);
    }

    /**
     * The three validation requests share one shape: a shared model, one string passed to the
     * factory as given, and fetch(true).
     */
    @Override
    public void validateEmail(String email, NetworkCallback<SimpleValidation> callback) {
        JSONResponseErrorHandler errorHandler = registerCallback(SimpleValidation.getInstance(), callback);
        GetValidateEmailResponse factory = new GetValidateEmailResponse(errorHandler, email);
        factory.fetch(true);
    }

    @Override
    public void validateBeltNo(String beltNo, NetworkCallback<BeltValidationResult> callback) {
        JSONResponseErrorHandler errorHandler = registerCallback(BeltValidationResult.getInstance(), callback);
        GetBeltValidtationFactory factory = new GetBeltValidtationFactory(errorHandler, beltNo);
        factory.fetch(true);
    }

    @Override
    public void validateFacilitCode(String facilityCode, NetworkCallback<FacilityValidation> callback) {
        JSONResponseErrorHandler errorHandler = registerCallback(FacilityValidation.getInstance(), callback);
        GetFacilityValidationFactory factory = new GetFacilityValidationFactory(errorHandler, facilityCode);
        factory.fetch(true);
    }

    @Override
    public void updateBiometricsUnit(JSONArray array, NetworkCallback<Result> callback) {
        // The only private-model method that sends a JSONArray, which is handed to
        // SaveProfileFactory unchanged.
        Observable<Result> own = new Observable<>(null, true);
        JSONResponseErrorHandler errorHandler = registerCallback(own, callback);
        SaveProfileFactory factory = new SaveProfileFactory(errorHandler, array) {
            @Override
            protected void onCreateViewModel(Result result, boolean online) {
                super.onCreateViewModel(result, online);
                own.set(result, true);
            }
        };
        factory.fetch(true);
    }

    /**
     * Attaches a one-shot observer. It removes itself before calling back, so each registration
     * delivers at most one response even if the model publishes again. A null callback is allowed;
     * the observer is still removed on the first publish. Returns the request's error handler, as
     * released does.
     */
    private <T> JSONResponseErrorHandler registerCallback(final Observable<T> observable, final NetworkCallback<T> networkCallback) {
        // Wraps the callback in an Observer that tolerates null and leaves registration and
        // failure cleanup to released.
        return released(observable, new Observer<T>() {
            @Override
            public void observe(T data, boolean isOnline) {
                // Removing first means that if the callback starts another request on the same
                // model, the new observer is registered after this one is gone.
                observable.removeObserver(this);
                if (networkCallback != null)
                    networkCallback.onResponseReceived(data, isOnline);
            }
        });
    }

    /**
     * Registers the observer and returns the error handler that each method passes to its factory
     * in place of the field of that name. A failed request publishes nothing, so that handler
     * removes the observer before passing the error on, if there is a handler to pass it to.
     */
    private <T> JSONResponseErrorHandler released(final Observable<T> observable, final Observer<T> observer) {
        // Registration happens before the handler is returned, and therefore before the caller has
        // built its factory.
        observable.registerObserver(observer);
        // A new handler for each request, holding this request's observable and observer, so a
        // failure unregisters only the observer of the request that failed.
        return new JSONResponseErrorHandler() {
            @Override
            public void onNoNetworkListener() {
                // Without this removal a failed request would leave its observer on a shared
                // model, and the next publish from some other request would reach this caller's
                // callback.
                observable.removeObserver(observer);
                // The failure goes only to the constructor's handler; the request's
                // NetworkCallback receives nothing.
                if (errorHandler != null)
                    errorHandler.onNoNetworkListener();
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                // The same cleanup as the no-network case, for an error response from Volley.
                observable.removeObserver(observer);
                if (errorHandler != null)
                    errorHandler.onErrorResponse(error);
            }
        };
    }

    /**
     * A null handler is accepted; released checks for it before forwarding a failure.
     */
    public NetworkApi(JSONResponseErrorHandler errorHandler) {
        this.errorHandler = errorHandler;
    }

    @Override
    public void requestUserDetails(NetworkCallback<SocialConnection> callback, String guid) {
        // The guid is not checked here and goes to the provider as given.
        JSONResponseErrorHandler errorHandler = registerCallback(SocialConnection.getInstance(), callback);
        // Like SendConnectionRequestFactoryProvider, this provider receives the handler in fetch
        // rather than in a constructor.
        GetUserDetailsByGuidProvider provider = new GetUserDetailsByGuidProvider();
        provider.fetch(errorHandler, guid);
    }

    @Override
    public void requestChatsList(boolean refresh, final NetworkCallback<Groups> callback) {
        // Builds the one-shot observer inline instead of through registerCallback, so the callback
        // must be non-null; a null one throws when the model publishes, after the observer has
        // been removed.
        JSONResponseErrorHandler errorHandler = released(Groups.getInstance(), new Observer<Groups>() {
            @Override
            public void observe(Groups data, boolean isOnline) {
                Groups.getInstance().removeObserver(this);
                callback.onResponseReceived(data, isOnline);
            }
        });
        GetGroupsFactory factory = new GetGroupsFactory(errorHandler);
        // The caller's refresh flag is forwarded as the fetch argument, which most other methods
        // fix to true.
        factory.fetch(refresh);
    }

    @Override
    public void requestFriendsList(boolean refresh, final NetworkCallback<Friends> callback) {
        // The same inline one-shot pattern as requestChatsList, applied to the friends model;
        // callback must be non-null.
        JSONResponseErrorHandler errorHandler = released(Friends.getInstance(), new Observer<Friends>() {
            @Override
            public void observe(Friends data, boolean isOnline) {
                Friends.getInstance().removeObserver(this);
                callback.onResponseReceived(data, isOnline);
            }
        });
        GetFriendsFactory factory = new GetFriendsFactory(errorHandler);
        factory.fetch(refresh);
    }

    @Override
    public void sendMessageToUser(String guid, String message, final NetworkCallback<Comment> callback) {
        // The message goes to the factory as given, with no trimming or encoding, unlike the
        // search query above.
        JSONResponseErrorHandler errorHandler = released(Comment.getInstance(), new Observer<Comment>() {
            @Override
            public void observe(Comment data, boolean isOnline) {
                Comment.getInstance().removeObserver(this);
                callback.onResponseReceived(data, isOnline);
            }
        });
        SendQuickMessageFactory factory = new SendQuickMessageFactory(errorHandler, guid, message);
        factory.fetch(true);
    }

    @Override
    public void sendPostMessageInChat(String groupGuid, String message, final NetworkCallback<GroupCommentResponse> sendCallback) {
        // The inline one-shot pattern on the shared group-comment model; sendCallback must be
        // non-null.
        JSONResponseErrorHandler errorHandler = released(GroupCommentResponse.getInstance(), new Observer<GroupCommentResponse>() {
            @Override
            public void observe(GroupCommentResponse data, boolean isOnline) {
                GroupCommentResponse.getInstance().removeObserver(this);
                sendCallback.onResponseReceived(data, isOnline);
            }
        });
        PostGroupCommentFactory factory = new PostGroupCommentFactory(errorHandler, groupGuid, message);
        factory.fetch(true);
    }

    @Override
    public void requestBiometrics(NetworkCallback<Biometrics> callback) {
        // Because this uses registerCallback, a null callback is tolerated here, unlike
        // saveBiometric, which observes the same Biometrics model through an inline observer.
        JSONResponseErrorHandler errorHandler = registerCallback(Biometrics.getInstance(), callback);
        GetBiometricsFactory factory = new GetBiometricsFactory(errorHandler);
        factory.fetch(true);
    }

    @Override
    public void requestBiometricsTargets(NetworkCallback<BiometricsTargets> callback) {
        // Inline observer, so callback must be non-null.
        JSONResponseErrorHandler errorHandler = released(BiometricsTargets.getInstance(), new Observer<BiometricsTargets>() {
            @Override
            public void observe(BiometricsTargets data, boolean isOnline) {
                BiometricsTargets.getInstance().removeObserver(this);
                callback.onResponseReceived(data, isOnline);
            }
        });
        GetBiometricsTargetsFactory factory = new GetBiometricsTargetsFactory(errorHandler);
        factory.fetch(true);
    }

    @Override
    public void postBiometricTarget(NetworkCallback<Result> callback, String target) {
        // callback must be non-null. Like the group member, disconnect and unit requests, it
        // observes a model of its own rather than the shared Result.getInstance(), so concurrent
        // calls do not receive each other's responses.
        Observable<Result> own = new Observable<>(null, true);
        JSONResponseErrorHandler errorHandler = released(own, new Observer<Result>() {
            @Override
            public void observe(Result data, boolean isOnline) {
                own.removeObserver(this);
                callback.onResponseReceived(data, isOnline);
            }
        });
        PostBiometricsTargetsFactory factory = new PostBiometricsTargetsFactory(errorHandler, target) {
            @Override
            protected void onCreateViewModel(Result viewModel, boolean online) {
                super.onCreateViewModel(viewModel, online);
                own.set(viewModel, online);
            }
        };
        factory.fetch(true);
    }

    @Override
    public void saveBiometric(String unit, double value, NetworkCallback<Biometrics> callback) {
        // The same shared Biometrics model that requestBiometrics observes; the value is passed on
        // as a double with no range check here.
        JSONResponseErrorHandler errorHandler = released(Biometrics.getInstance(), new Observer<Biometrics>() {
            @Override
            public void observe(Biometrics data, boolean isOnline) {
                Biometrics.getInstance().removeObserver(this);
                callback.onResponseReceived(data, isOnline);
            }
        });
        SaveBiometricsFactory factory = new SaveBiometricsFactory(errorHandler, unit, value);
        factory.fetch(true);
    }

    @Override
    public void postMoveComment(String guid, String comment, final NetworkCallback<Result> sendCallback) {
        // sendCallback must be non-null. This observes the shared Result instance like
        // postFoodshotComment.
        JSONResponseErrorHandler errorHandler = released(Result.getInstance(), new Observer<Result>() {
            @Override
            public void observe(Result data, boolean isOnline) {
                Result.getInstance().removeObserver(this);
                sendCallback.onResponseReceived(data, isOnline);
            }
        });
        // The guid and comment go to the factory unchanged.
        PostMoveCommentFactory factory = new PostMoveCommentFactory(errorHandler, guid, comment);
        factory.fetch(true);
    }

    @Override
    public void postFoodshotComment(String guid, String comment, final NetworkCallback<Result> sendCallback) {
        // Identical to postMoveComment apart from the factory class.
        JSONResponseErrorHandler errorHandler = released(Result.getInstance(), new Observer<Result>() {
            @Override
            public void observe(Result data, boolean isOnline) {
                Result.getInstance().removeObserver(this);
                sendCallback.onResponseReceived(data, isOnline);
            }
        });
        PostFoodshotCommentFactory factory = new PostFoodshotCommentFactory(errorHandler, guid, comment);
        factory.fetch(true);
    }
}
