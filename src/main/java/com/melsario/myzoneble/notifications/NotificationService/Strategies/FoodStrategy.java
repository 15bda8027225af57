/*
 * Opens the foodshot summary screen for a food notification. obtainData stores the context and
 * requests the foodshot by GUID. The reply arrives through a one-shot observer on the shared
 * FoodData, and processWithFoodResponse copies it into a single-food Move. That Move's image is
 * then loaded into SummaryTarget, whose bitmap callback hands the data to the navigation view
 * model and navigates, but only when the context is a MainActivity. Failed requests go to the
 * caller's error handler, and a failed image load ends the flow silently.
 */
package com.melsario.myzoneble.notifications.NotificationService.Strategies;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.android.volley.VolleyError;
import com.example.observable.Observer;
import com.melsario.myzoneble.Activities.MainActivity.MainActivity;
import com.melsario.myzoneble.Factories.ViewModelFactories.Moves.GetFoodshotByGuidFactory;
import com.melsario.myzoneble.Fragments.FragmentFoodshotSummary.FoodshotSummaryData;
import com.melsario.myzoneble.Fragments.FragmentFoodshotSummary.FragmentFoodshotSummary;
import com.melsario.myzoneble.Globals.TokenHolder;
import com.melsario.myzoneble.Interfaces.JSONRequestParameterProvider;
import com.melsario.myzoneble.Interfaces.JSONResponseErrorHandler;
import com.melsario.myzoneble.Models.FoodModel;
import com.melsario.myzoneble.Models.MoveModel;
import com.melsario.myzoneble.R;
import com.melsario.myzoneble.Structures.VolleyConnectorParameters;
import com.melsario.myzoneble.ViewModels.Inbox.MZNotification;
import com.melsario.myzoneble.ViewModels.Moves.Food;
import com.melsario.myzoneble.ViewModels.Moves.FoodData;
import com.melsario.myzoneble.ViewModels.Moves.Move;
import com.melsario.myzoneble.extensions.TargetExtensionsKt;
import com.melsario.myzoneble.notifications.NotificationService.PushNotificationStrategy;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import java.util.ArrayList;

import org.json.JSONObject;

public class FoodStrategy extends PushNotificationStrategy {
    /**
     * Kept in a field because Picasso holds Targets only weakly. Without this strong reference the
     * target could be collected before the bitmap arrives, and navigation would never happen.
     */
    private SummaryTarget summaryTarget;

    @Override
    public void obtainData(Context context, JSONResponseErrorHandler errorHandler, MZNotification notification) {
        // Stored on the base class so the observer and image callbacks, which run after this
        // method returns, can reach resources and the activity.
        this.context = context;
        requestFoodshotData(notification.getFoodGUID(), errorHandler);
    }

    private void requestFoodshotData(final String foodGUID, final JSONResponseErrorHandler errorHandler) {
        // The observer is registered before the fetch so the response is not missed. It removes
        // itself on its first call, or is removed when the fetch fails, so a later FoodData change
        // does not navigate.
        final Observer<FoodData> foodDataObserver = new Observer<FoodData>() {
            @Override
            public void observe(FoodData foodData, boolean isOnline) {
                FoodData.getInstance().removeObserver(this);
                processWithFoodResponse(foodData);
            }
        };
        FoodData.getInstance().registerObserver(foodDataObserver);

        new GetFoodshotByGuidFactory(new JSONRequestParameterProvider() {
            @Override
            public ArrayList<VolleyConnectorParameters> getParameters() {
                ArrayList<VolleyConnectorParameters> parameters = new ArrayList<>();
                parameters.add(new VolleyConnectorParameters("foodGUID", foodGUID));
                // The token is read each time the factory asks for parameters, not when this
                // provider is created.
                parameters.add(new VolleyConnectorParameters("token", TokenHolder.getInstance().getToken()));
                return parameters;
            }
        }, new JSONResponseErrorHandler() {
            @Override
            public void onNoNetworkListener() {
                FoodData.getInstance().removeObserver(foodDataObserver);
                // A null errorHandler is allowed: the observer is still removed and the failure is
                // simply dropped.
                if (errorHandler != null) errorHandler.onNoNetworkListener();
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                FoodData.getInstance().removeObserver(foodDataObserver);
                if (errorHandler != null) errorHandler.onErrorResponse(error);
            }
        }).fetch(true, 10000);
    }

    private void processWithFoodResponse(FoodData fData) {

        // The models start from an empty JSONObject and are then filled field by field from
        // FoodData. Any exception during this copy or while starting the image load is printed,
        // and no navigation follows.
        JSONObject json = new JSONObject();
        try {
            FoodModel fDataFoodModel = new FoodModel(json);
            fDataFoodModel.setYouLike(fData.getYouLike());
            fDataFoodModel.setFullDate(fData.getFullDate());
            fDataFoodModel.setFoodDate(fData.getFoodDate());
            fDataFoodModel.setImg(fData.getImg());
            fDataFoodModel.setFoodGUID(fData.getFoodGUID());
            fDataFoodModel.setLikesCount(fData.getLikesCount());

            Food f = new Food(fDataFoodModel);

            MoveModel moveModel = new MoveModel(json);
            moveModel.setuName(fData.getuName());
            moveModel.setuGUID(fData.getuGuid());

            // The Move carries exactly one Food, so index 0 below refers to f.
            ArrayList<Food> food = new ArrayList<>();
            food.add(f);

            moveModel.setFood(food);
            moveModel.setDate(fData.getFullDate());

            Move move = new Move(moveModel);

            summaryTarget = new SummaryTarget(move);
            // Loads the foodshot image into summaryTarget, and navigation waits for that load to
            // finish.
            TargetExtensionsKt.drawImageFromUrl(summaryTarget, context, move.getFood().get(0).getImg());

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private class SummaryTarget implements Target {
        private Move move;

        public SummaryTarget(Move move) {
            this.move = move;
        }

        @Override
        public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
            BitmapDrawable bmpDrawable = new BitmapDrawable(context.getResources(), bitmap);
            FoodshotSummaryData data = new FoodshotSummaryData(move, bmpDrawable, 0);

            // Navigation needs a MainActivity; with any other context the bitmap loads but nothing
            // is shown.
            if(context != null && context instanceof MainActivity){
                FragmentFoodshotSummary.showKeyboardOnStartup = false;
                // The summary data and the keyboard flag are set before navigate so the
                // destination can read them as it starts.
                navigationDataViewModel.setSelectedFoodshotSummaryData(data);

                ((MainActivity) context).navigate(R.id.action_global_fragmentFoodshotSummary);
            }
        }

        @Override
        public void onBitmapFailed(Drawable errorDrawable) {

        }

        @Override
        public void onPrepareLoad(Drawable placeHolderDrawable) {

        }
    }
}
