/*
 * Carries out each navigation and quick message action on a MainActivity. Screen data reaches the
 * destination in one of two ways: in a Bundle argument, or in the injected navigation view model,
 * which must be filled before navigate is called. Profiles and foodshots are first rebuilt from
 * app singletons (Profile, Friends, FoodData) after StateManager restores them. A foodshot is
 * shown only after an observer gets the fetched data. Each quick action builds its own app API
 * with error handlers that do nothing, and shows a dialog through the activity's fragment manager.
 */
package com.melsario.myzoneble.features.openers

import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import com.example.observable.Observer
import com.melsario.myzoneble.Activities.MainActivity.MainActivity
import com.melsario.myzoneble.AppApiModel.AppApiCreator
import com.melsario.myzoneble.AppApiModel.NetworkApiModel.NetworkCallback
import com.melsario.myzoneble.DialogFragments.DialogFragmentQuickChatMessage2
import com.melsario.myzoneble.DialogFragments.DialogFragmentQuickMessage
import com.melsario.myzoneble.DialogFragments.DialogFragmentQuickMessageToMultipleRecipients
import com.melsario.myzoneble.DialogFragments.DialogFragmentQuickMoveComment
import com.melsario.myzoneble.DialogFragments.DialogFragmentQuickPhotoComment
import com.melsario.myzoneble.Factories.ViewModelFactories.Moves.GetFoodshotByGuidFactory
import com.melsario.myzoneble.Fragments.FragmentFoodshotSummary.FoodshotSummaryData
import com.melsario.myzoneble.Fragments.FragmentFoodshotSummary.FragmentFoodshotSummary
import com.melsario.myzoneble.Globals.MZApplication
import com.melsario.myzoneble.Interfaces.JSONResponseErrorHandler
import com.melsario.myzoneble.features.analytics.AnalyticsDialogTracker
import com.melsario.myzoneble.Models.FoodModel
import com.melsario.myzoneble.Models.MoveModel
import com.melsario.myzoneble.Models.SocialConnectionModel
import com.melsario.myzoneble.R
import com.melsario.myzoneble.StateManager.StateManager
import com.melsario.myzoneble.Structures.UserProfileData
import com.melsario.myzoneble.ViewModels.Comment
import com.melsario.myzoneble.ViewModels.Friends
import com.melsario.myzoneble.ViewModels.Moves.Food
import com.melsario.myzoneble.ViewModels.Moves.FoodData
import com.melsario.myzoneble.ViewModels.Moves.Move
import com.melsario.myzoneble.ViewModels.Profile
import com.melsario.myzoneble.ViewModels.SocialConnection
import com.melsario.myzoneble.ViewModels.Social.Groups
import com.melsario.myzoneble.view_models.interfaces.INavigationDataViewModel
import javax.inject.Inject
import org.json.JSONObject
import com.android.volley.VolleyError
import com.melsario.myzoneble.Staticts.SocialConnectioinsStatusCodes

class NewFragmentOpener() : INewFragmentOpener {

    /**
     * Shared holder that passes a bitmap, profile data or foodshot summary data to the screen
     * being opened.
     */
    @Inject
    lateinit var navigationDataViewModel: INavigationDataViewModel

    init {
        // The injection runs in init, so the lateinit field is set before any method reads it;
        // reading it earlier would throw.
        MZApplication.getMZApplication().getNavigationDataComponent().inject(this)
    }

    override fun openImagePreview(mainActivity: MainActivity, userGuid: String) {
        val bundle = Bundle()
        // The user's guid goes in a Bundle argument under "user_guid". The bitmap overload cannot
        // do this and uses the view model instead.
        bundle.putString("user_guid", userGuid)
        mainActivity.navigate(R.id.action_fragmentNotifications_to_fragmentImagePreview, bundle)
    }

    override fun openImagePreview(mainActivity: MainActivity, bitmap: Bitmap) {
        // Must be set before navigate so the preview screen finds the bitmap when it starts.
        navigationDataViewModel.selectedPreviewImageData = bitmap
        mainActivity.navigate(R.id.action_fragmentNotifications_to_fragmentImagePreview)
    }

    override fun openProfile(mainActivity: MainActivity, guid: String) {
        // Restores saved profile and friends state before the singletons are read. If the profile,
        // the friends holder or its list is still null, the method returns without opening
        // anything.
        StateManager.restoreProfile()
        StateManager.restoreFriends()
        if (Friends.getInstance().get() != null && (Friends.getInstance().get()).friends != null && Profile.getInstance()
                .get() != null
        ) {
            // The signed-in user's own guid is handled separately, because they are not in their
            // own friends list.
            if ((Profile.getInstance().get()).guid == guid) {
                val profile = SocialConnection(SocialConnectionModel())
                // fullname and name both become first name, a space and surname, for example "Ann
                // Lee"; rank and client flag are not set here.
                profile.fullname = "${(Profile.getInstance().get()).firstname} ${
                    (Profile.getInstance().get()).surname
                }"
                profile.name = "${(Profile.getInstance().get()).firstname} ${
                    (Profile.getInstance().get()).surname
                }"
                profile.nickname = (Profile.getInstance().get()).nickname
                profile.guid = guid
                val userProfileData = UserProfileData(
                    profile, null
                )
                navigationDataViewModel.selectedUserProfileData = userProfileData
                mainActivity.navigate(R.id.action_global_fragmentUserProfile)
            } else {
                // Only a friend with a matching guid and ACCEPTED status opens; with no such
                // friend, nothing opens.
                for (profile in (Friends.getInstance().get()).friends) {
                    if (profile.guid == guid && profile.status == SocialConnectioinsStatusCodes.ACCEPTED) {
                        val socialConnection = SocialConnection(SocialConnectionModel())
                        socialConnection.fullname = profile.fullname
                        socialConnection.name = profile.name
                        socialConnection.nickname = profile.nickname
                        socialConnection.guid = guid
                        // The friend's rank, next rank and client flag are copied as well as the
                        // names, so the profile screen can show them.
                        socialConnection.rank = profile.rank
                        socialConnection.rankNext = profile.rankNext
                        socialConnection.setClient(profile.isClient())
                        val userProfileData = UserProfileData(
                            socialConnection, null
                        )
                        navigationDataViewModel.selectedUserProfileData = userProfileData

                        mainActivity.navigate(R.id.action_global_fragmentUserProfile)
                    }
                }
            }
        }
    }

    override fun openFoodshotSummary(
        mainActivity: MainActivity,
        imageGuid: String,
        imageUrl: String,
        showKeyboard: Boolean
    ) {
        // A static flag, so it must be set before the fragment starts and reads it.
        FragmentFoodshotSummary.showKeyboardOnStartup = showKeyboard

        // The observer is registered before the fetch starts so the response is not missed. It
        // removes itself on the first callback or a failed fetch; a null result opens nothing.
        val foodDataObserver = object : Observer<FoodData> {
            // Runs once: the observer removes itself first, so later FoodData updates cannot open
            // the screen again.
            override fun observe(foodData: FoodData?, onlineRequest: Boolean) {
                FoodData.getInstance().removeObserver(this)
                if (foodData != null) {
                    // Both models start from empty JSON, and only the fields the summary needs are
                    // filled in by setters.
                    val model = MoveModel(JSONObject())
                    val food = Food(FoodModel(JSONObject()))

                    food.setFoodGUID(foodData.getFoodGUID())
                    food.setImg(foodData.getImg())
                    food.setFoodDate(foodData.getFoodDate())

                    // The move holds a list containing just this one foodshot.
                    val food_list = arrayListOf<Food>()
                    food_list.add(food)

                    model.setFood(food_list)
                    model.setuGUID(foodData.getuGuid())
                    // The display name is the fullname of the first friend whose guid matches the
                    // move's user guid, or an empty string when none does or none are loaded.
                    StateManager.restoreFriends()
                    model.setuName(Friends.getInstance()
                        .get()?.friends
                        ?.filter { it.guid == model.getuGUID() }
                        ?.let { if (it.isNotEmpty()) it[0].fullname else "" } ?: ""
                    )
                    val move = Move(model)


                    // navigationDataViewModel must hold the summary data before navigate is
                    // called, because the destination reads it from there.
                    val foodshotSummaryData = FoodshotSummaryData(move, imageUrl, 0)
                    navigationDataViewModel.selectedFoodshotSummaryData = foodshotSummaryData

                    mainActivity.navigate(R.id.action_global_fragmentFoodshotSummary)
                }
            }

        }
        // Registered on the FoodData singleton before the fetch starts, so an early response still
        // reaches the observer.
        FoodData.getInstance().registerObserver(foodDataObserver)


        // On no network or an error response, the observer is removed, so it cannot open the
        // screen on some later, unrelated FoodData update.
        val get = GetFoodshotByGuidFactory(
            imageGuid, object : JSONResponseErrorHandler {
                override fun onNoNetworkListener() {
                    FoodData.getInstance().removeObserver(foodDataObserver)
                }

                override fun onErrorResponse(error: VolleyError?) {
                    FoodData.getInstance().removeObserver(foodDataObserver)
                }

            }
        )

        get.fetch(true)
    }

    override fun openGroupComment(context: Context, groupGuid: String) {
        // GroupMessageOpener does the work.
        GroupMessageOpener().open(context, groupGuid)
    }

    override fun sendQuickChatMessage(
        context: Context,
        guid: String
    ) {
        // A fresh app API is built for each dialog. Its no-network and error handlers are empty,
        // so failures are not reported here.
        val dialog = DialogFragmentQuickMessage.getDialog(
            AppApiCreator().createAppApi(object : JSONResponseErrorHandler {
                override fun onNoNetworkListener() {

                }

                override fun onErrorResponse(error: VolleyError?) {

                }

            }, context), guid
        )
        // The cast throws ClassCastException if the context is not a MainActivity, for example an
        // application context.
        val fm = (context as MainActivity).supportFragmentManager
        dialog.show(fm, "tag")
    }

    override fun sendQuickChatMessage(context: Context, filterName: String, filterColor: Int, guids: List<String>, analyticsDialogTracker: AnalyticsDialogTracker) {
        // One dialog sends to every guid in the list. The filter name and colour and the analytics
        // tracker go to the dialog unchanged.
        val dialog = DialogFragmentQuickMessageToMultipleRecipients.getDialog(
            AppApiCreator().createAppApi(object : JSONResponseErrorHandler {
                override fun onNoNetworkListener() {

                }

                override fun onErrorResponse(error: VolleyError?) {

                }

            }, context), guids, filterName, filterColor, analyticsDialogTracker
        )
        dialog.show((context as MainActivity).supportFragmentManager, "tag")
    }

    /**
     * No UI is shown; the message is sent through the network API built here.
     */
    override fun sendQuickChatMessage(context: Context, guid: String, message: String) {
        val api = AppApiCreator().createAppApi(object : JSONResponseErrorHandler {
            override fun onNoNetworkListener() {

            }

            override fun onErrorResponse(error: VolleyError?) {

            }

        }, context)
        api.networkApi.sendMessageToUser(guid, message, object : NetworkCallback<Comment> {
            // Runs on every response, even when result is null, and then asks for a refresh of the
            // chats list.
            override fun onResponseReceived(result: Comment?, fromCache: Boolean) {

                // The chats list result is ignored here.
                api.networkApi.requestChatsList(true, object : NetworkCallback<com.melsario.myzoneble.ViewModels.Social.Groups?>{
                    override fun onResponseReceived(result: Groups?, fromCache: Boolean) {

                    }

                })
            }

        })
    }

    override fun sendQuickGroupChatMessage(
        context: Context,
        groupGuid: String,
        groupName: String,
        userGuid: String?
    ) {
        // userGuid may be null and is passed to the dialog as it is.
        val dialog = DialogFragmentQuickChatMessage2.getDialog(
            AppApiCreator().createAppApi(object : JSONResponseErrorHandler {
                override fun onNoNetworkListener() {

                }

                override fun onErrorResponse(error: VolleyError?) {

                }

            }, context), groupGuid, groupName, userGuid
        )
        val fm = (context as MainActivity).supportFragmentManager
        dialog.show(fm, "tag")
    }
    
    /**
     * The dialog is given commentSentCallback, so the caller can react once a comment is sent.
     */
    override fun sendQuickMoveComment(context: Context, moveGuid: String, userGuid: String, commentSentCallback: DialogFragmentQuickMoveComment.OnQuickCommentSentCallback) {
        val dialog = DialogFragmentQuickMoveComment.getDialog(
            AppApiCreator().createAppApi(object : JSONResponseErrorHandler {
                override fun onNoNetworkListener() {

                }

                override fun onErrorResponse(error: VolleyError?) {

                }

            }, context), moveGuid, userGuid, commentSentCallback
        )
        val fm = (context as MainActivity).supportFragmentManager
        dialog.show(fm, "tag")
    }

    override fun sendQuickFoodshotComment(
        context: Context,
        foodGuid: String,
        userGuid: String,
        commentSentCallback: DialogFragmentQuickPhotoComment.OnQuickCommentSentCallback
    ) {
        // Works like the move comment case, but for a foodshot, using the photo comment dialog and
        // its own callback type.
        val dialog = DialogFragmentQuickPhotoComment.getDialog(
            AppApiCreator().createAppApi(object : JSONResponseErrorHandler {
                override fun onNoNetworkListener() {

                }

                override fun onErrorResponse(error: VolleyError?) {

                }

            }, context), foodGuid, userGuid, commentSentCallback
        )
        val fm = (context as MainActivity).supportFragmentManager
        dialog.show(fm, "tag")
    }
}
