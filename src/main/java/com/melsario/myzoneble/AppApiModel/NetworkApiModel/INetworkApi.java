/*
 * Declares the server requests the app makes, covering social connections, chats, zone matches,
 * profile, biometrics and targets, comments, and registration checks. Every method is asynchronous
 * in shape: it returns nothing and hands its result to a NetworkCallback typed with the response
 * model. Some requests take a session token as an argument, while others leave the token to the
 * implementation. Arguments are mostly plain strings, with a JSONArray for unit updates and
 * RegistrationData for sign-up.
 */
package com.melsario.myzoneble.AppApiModel.NetworkApiModel;

import com.melsario.myzoneble.Enums.BiometricUnitTypes;
import com.melsario.myzoneble.Models.ZoneMatch.ZoneMatchListModel;
import com.melsario.myzoneble.ViewModels.Biometrics;
import com.melsario.myzoneble.ViewModels.BiometricsTargets;
import com.melsario.myzoneble.ViewModels.Bodymetrics.BodymetricsHistory;
import com.melsario.myzoneble.ViewModels.Comment;
import com.melsario.myzoneble.ViewModels.Friends;
import com.melsario.myzoneble.ViewModels.Profile;
import com.melsario.myzoneble.Activities.NewRegistrationActivity1.RegistrationData;
import com.melsario.myzoneble.ViewModels.Registration.BeltValidationResult;
import com.melsario.myzoneble.ViewModels.Registration.FacilityValidation;
import com.melsario.myzoneble.ViewModels.Registration.SimpleValidation;
import com.melsario.myzoneble.ViewModels.RegistrationResult;
import com.melsario.myzoneble.ViewModels.Result;
import com.melsario.myzoneble.ViewModels.Social.FriendsOfFriend;
import com.melsario.myzoneble.ViewModels.Social.GroupCommentResponse;
import com.melsario.myzoneble.ViewModels.Social.Groups;
import com.melsario.myzoneble.ViewModels.Social.SocialConnecitonsSearch;
import com.melsario.myzoneble.ViewModels.SocialConnection;

import org.json.JSONArray;

import java.util.List;

public interface INetworkApi {

    /**
     * canLoadFromDB is passed to the implementation, which decides how it affects the request.
     */
    void requestFriendsList(boolean canLoadFromDB, NetworkCallback<Friends> callback);

    void requestChatsList(boolean canLoadFromDB, NetworkCallback<Groups> callback);

    /**
     * This method and the three after it, plus requestZoneMatches and the two group-member
     * methods, take the token explicitly.
     */
    void requestFriendsOfFriend(String token, String friendId, NetworkCallback<FriendsOfFriend> callBack);

    void sendConnectionsRequest(String token, String connectionId, NetworkCallback<Result> callBack);

    void disconnectFromUser(String token, String connectionId, NetworkCallback<Result> callBack);

    void searchForConnectionsOnline(String token, String text, NetworkCallback<SocialConnecitonsSearch> callBack);

    /**
     * Unlike the token-taking methods around it, this takes only the group id and message.
     */
    void sendMessageToUser(final String groupId, final String message, NetworkCallback<Comment> callBack);

    void requestZoneMatches(String token, NetworkCallback<ZoneMatchListModel> callBack);

    void requestProfile(NetworkCallback<Profile> callBack);

    void requestBiometrics(NetworkCallback<Biometrics> callBack);

    void requestBiometricsTargets(NetworkCallback<BiometricsTargets> callBack);

    void requestBiometrisHistory(NetworkCallback<BodymetricsHistory> callBack);

    /**
     * This overload adds a BiometricUnitTypes argument after the callback; the first overload has
     * no type.
     */
    void requestBiometrisHistory(NetworkCallback<BodymetricsHistory> callBack, BiometricUnitTypes type);

    /**
     * Unit changes go as a raw JSONArray, so the caller builds the request body.
     */
    void updateBiometricsUnit(JSONArray params, NetworkCallback<Result> callBack);

    void saveBiometric(String type, double value, NetworkCallback<Biometrics> callBack);

    /**
     * The callback comes before the argument here and in postBiometricTarget, the reverse of most
     * methods.
     */
    void requestUserDetails(NetworkCallback<SocialConnection> callBack, String userId);

    void validateFacilitCode(String code, NetworkCallback<FacilityValidation> callBack);

    void postFoodshotComment(String moveId, String commentText, NetworkCallback<Result> callBack);

    void postMoveComment(String moveId, String commentText, NetworkCallback<Result> callBack);

    void postBiometricTarget(NetworkCallback<Result> callBack, String target);

    void sendPostMessageInChat(String chatId, String message, NetworkCallback<GroupCommentResponse> callBack);

    void validateEmail(String email, NetworkCallback<SimpleValidation> callBack);

    void validateBeltNo(String beltNo, NetworkCallback<BeltValidationResult> callBack);

    /**
     * Takes the whole RegistrationData, typically after the email, belt and facility checks above.
     */
    void registerUser(RegistrationData data, NetworkCallback<RegistrationResult> callback);

    /**
     * Both member methods take the group guid and a list of strings and report only a plain
     * Result.
     */
    void addGroupMembers(String token, String guid, List<String> userModels, NetworkCallback<Result> callback);

    void removeGroupMembers(String token, String guid, List<String> userModels, NetworkCallback<Result> callback);

}
