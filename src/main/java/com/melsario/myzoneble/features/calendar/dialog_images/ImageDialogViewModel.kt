/*
 * Fetches one foodshot by image guid and republishes it through the LiveData as a
 * FoodshotSummaryData. getFoodshotSummaryData registers a one-shot observer on the FoodData
 * singleton and then starts the fetch. The observer removes itself on its first callback and, for
 * a non-null value, wraps the food in a new Move carrying the user guid and a friend's name, then
 * posts it. Error and no-network callbacks only unregister the observer.
 */
package com.melsario.myzoneble.features.calendar.dialog_images

import android.graphics.drawable.Drawable

import androidx.lifecycle.Observer

import com.android.volley.VolleyError
import com.melsario.myzoneble.Factories.ViewModelFactories.Moves.GetFoodshotByGuidFactory
import com.melsario.myzoneble.Fragments.FragmentFoodshotSummary.FoodshotSummaryData
import com.melsario.myzoneble.Interfaces.JSONResponseErrorHandler
import com.melsario.myzoneble.Models.FoodModel
import com.melsario.myzoneble.Models.MoveModel
import com.melsario.myzoneble.ViewModels.Friends
import com.melsario.myzoneble.ViewModels.Moves.Food
import com.melsario.myzoneble.ViewModels.Moves.FoodData
import com.melsario.myzoneble.ViewModels.Moves.Move
import com.melsario.myzoneble.ViewModels.SocialConnection
import com.melsario.myzoneble.features.calendar.view.FragmentCalendar2

import org.json.JSONObject

class ImageDialogViewModel(val foodshotSummaryLiveData: FoodshotSummaryLiveData): IImageDialogViewModel {

    override fun getFoodshotSummaryData(userGuid: String, imageGuid: String, drawable: Drawable) {

        val foodDataObserver = object : com.example.observable.Observer<FoodData> {
            override fun observe(value: FoodData?, onlineRequest: Boolean) {

                // unregister observer
                FoodData.getInstance().removeObserver(this)

                value?.let {

                    // Both models are built from empty JSON objects, then get just the fields
                    // copied below.
                    val moveModel = MoveModel(JSONObject())
                    val foodModel = FoodModel(JSONObject())
                    val food = Food(foodModel)

                    food.foodGUID = it.foodGUID
                    food.img = it.img
                    food.foodDate = it.foodDate

                    val food_arr = ArrayList<Food>()
                    food_arr.add(food)
                    moveModel.food = food_arr
                    moveModel.setuGUID(userGuid)
                    val userFriends = Friends.getInstance().get().friends

                    // The name lookup keeps friends whose guid equals FragmentCalendar2.userGuid,
                    // not the userGuid parameter. The first match's fullname is used, or an empty
                    // name when nothing matches.
                    val userFriend = ArrayList<SocialConnection?>()
                    for (friend in userFriends) {
                        if (friend!!.guid == FragmentCalendar2.userGuid) {
                            userFriend.add(friend)
                        }
                    }

                    var userName = ""

                    if (userFriend.size > 0) {
                        userName = userFriend[0]!!.fullname
                    }

                    moveModel.setuName(userName)

                    val move = Move(moveModel)

                    val foodshotSummaryData: FoodshotSummaryData = FoodshotSummaryData(move, drawable, 0)

                    // postValue allows this callback to run off the main thread; observers receive
                    // the value on the main thread.
                    foodshotSummaryLiveData.postValue(foodshotSummaryData)
                }
            }
        }
        // Registered before the fetch starts, so the observer is already in place for its result.
        FoodData.getInstance().registerObserver(foodDataObserver)


        // No summary is posted for errors and no-network; the observer is removed for them.
        GetFoodshotByGuidFactory(imageGuid, object : JSONResponseErrorHandler {
            override fun onErrorResponse(error: VolleyError) {
                FoodData.getInstance().removeObserver(foodDataObserver)
            }

            override fun onNoNetworkListener() {
                FoodData.getInstance().removeObserver(foodDataObserver)
            }
        }).fetch(true)
    }

    /**
     * observeForever ignores lifecycle, so the observer stays registered until
     * removeFoodshotSummaryObserver is called.
     */
    override fun addFoodshotSummaryObserver(observer: Observer<FoodshotSummaryData?>) {
        foodshotSummaryLiveData.observeForever(observer)
    }

    override fun removeFoodshotSummaryObserver(observer: Observer<FoodshotSummaryData?>) {
        foodshotSummaryLiveData.removeObserver(observer)
    }
}
