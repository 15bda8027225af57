/*
 * Read-only view over FragmentBaseModel for the fragment. It passes the model's flags and data
 * through, and works out the top bar title, the pending fragment-change pair and whether the
 * quick-message window should open.
 */
package com.melsario.myzoneble.Fragments.FragmentBaseMVC;

import android.content.Context;
import android.util.Pair;

import com.melsario.myzoneble.MVC.ViewModel;
import com.melsario.myzoneble.Staticts.FragmentType;
import com.melsario.myzoneble.Structures.UserProfileData;

public abstract class FragmentBaseViewModel<M extends FragmentBaseModel> extends ViewModel<M> {
    public FragmentBaseViewModel(Context context, M model) {
        super(context, model);
    }

    public boolean showLoadingScreen() {
        return model.isShowLoadingScreen();
    }

    public boolean hideLoadingScreen() {
        return model.isHideLoadingScreen();
    }

    public boolean hideSwiper() {
        return model.isHideSwiper();
    }

    public String getTopBarTitle() {
        // An empty title falls back to the resource, so with the model's defaults this returns the
        // string for R.string.activity.
        if (model.getTopBarTitle().equals("")){
            return context.getString(model.getTopBarTitleResource());
        }
        return model.getTopBarTitle();
    }

    public UserProfileData getUserProfileToOpen() {
        return model.getUserProfileToOpen();
    }

    public void setUserProfileToOpen(UserProfileData userProfileToOpen) {
        model.setUserProfileToOpen(userProfileToOpen);
    }

    /**
     * Returns null when no change is pending; otherwise returns the type paired with its data,
     * which may itself be null.
     */
    public Pair<FragmentType, Object> getFragmentToBeChganed() {
        if (model.getFragmentToBeChanged() != null) {
            return new Pair<FragmentType, Object>(model.getFragmentToBeChanged(), model.getFragmentToBeChangedData());
        }
        return null;
    }

    public boolean addFragmentToBackStack() {
        return model.isFragmentAddToBackStack();
    }

    public boolean showQuickMessageWindow() {
        // True only when the flag is set and the guid is non-empty; a set flag with no guid still
        // returns false.
        return model.isFlagShowQuickMessageDialog() && !model.getQuickMessageGuid().isEmpty();
    }

    public String getQuickMessageGuid() {
        return model.getQuickMessageGuid();
    }

    public boolean showRequestConnectionDialog() {
        return model.isFlagShowSendConnectionDialog();
    }

    public String getConnectionRequestGuid() {
        return model.getConnectionRequestGuid();
    }

    public boolean isSwiperEnabled() {
        return model.isSwiperEanbled();
    }

}
