/*
 * Holds the state a fragment's controller writes and its view model reads. This covers one-shot UI
 * flags, the guids for the quick-message and connection-request dialogs, a pending profile to
 * open, a pending fragment change and the top bar title.
 */
package com.melsario.myzoneble.Fragments.FragmentBaseMVC;

import com.melsario.myzoneble.R;
import com.melsario.myzoneble.Staticts.FragmentType;
import com.melsario.myzoneble.Structures.UserProfileData;

public abstract class FragmentBaseModel {
    /**
     * Non-null means updateView should navigate to this profile; it is set back to null once used.
     */
    private UserProfileData userProfileToOpen;
    private boolean hideSwiper = false;
    /**
     * Empty means there is no quick-message target; showQuickMessageWindow needs both its flag and
     * a non-empty guid.
     */
    private String quickMessageGuid = "";
    private boolean showLoadingScreen = false;
    /**
     * The hide and show loading-screen flags are separate, and clearModelFlags resets both to
     * false.
     */
    private boolean hideLoadingScreen = false;
    private boolean flagShowQuickMessageDialog = false;
    private boolean flagShowSendConnectionDialog = false;
    /**
     * Empty by default, so the view model falls back to the string resource held below.
     */
    private String topBarTitle = "";
    private int topBarTitleResource = R.string.activity;

    public UserProfileData getUserProfileToOpen() {
        return userProfileToOpen;
    }

    public void setUserProfileToOpen(UserProfileData userProfileToOpen) {
        this.userProfileToOpen = userProfileToOpen;
    }

    public String getQuickMessageGuid() {
        return quickMessageGuid;
    }

    public void setQuickMessageGuid(String quickMessageGuid) {
        this.quickMessageGuid = quickMessageGuid;
    }

    public boolean isFlagShowQuickMessageDialog() {
        return flagShowQuickMessageDialog;
    }

    public void setFlagShowQuickMessageDialog(boolean flagShowQuickMessageDialog) {
        this.flagShowQuickMessageDialog = flagShowQuickMessageDialog;
    }

    /**
     * Defaults to true and is read through the view model's isSwiperEnabled.
     */
    private boolean isSwiperEanbled = true;

    public boolean isSwiperEanbled() {
        return isSwiperEanbled;
    }

    public void setSwiperEanbled(boolean swiperEanbled) {
        isSwiperEanbled = swiperEanbled;
    }

    /**
     * Null means no fragment change is pending, and the view model then returns no pair.
     */
    private FragmentType fragmentToBeChanged = null;
    /**
     * Has no default and stays null until the controller stores a guid for a connection request.
     */
    private String connectionRequestGuid;

    public FragmentType getFragmentToBeChanged() {
        return fragmentToBeChanged;
    }

    public String getConnectionRequestGuid() {
        return connectionRequestGuid;
    }

    public void setConnectionRequestGuid(String connectionRequestGuid) {
        this.connectionRequestGuid = connectionRequestGuid;
    }

    public boolean isFlagShowSendConnectionDialog() {
        return flagShowSendConnectionDialog;
    }

    public void setFlagShowSendConnectionDialog(boolean flagShowSendConnectionDialog) {
        this.flagShowSendConnectionDialog = flagShowSendConnectionDialog;
    }

    public void setFragmentToBeChanged(FragmentType fragmentToBeChanged) {
        this.fragmentToBeChanged = fragmentToBeChanged;
    }

    public boolean isFragmentAddToBackStack() {
        return fragmentAddToBackStack;
    }

    public void setFragmentAddToBackStack(boolean fragmentAddToBackStack) {
        this.fragmentAddToBackStack = fragmentAddToBackStack;
    }

    /**
     * Defaults to true; exposed as addFragmentToBackStack.
     */
    private boolean fragmentAddToBackStack = true;
    /**
     * Optional payload paired with fragmentToBeChanged; it is returned only while that type is
     * non-null.
     */
    private Object fragmentToBeChangedData = null;

    public Object getFragmentToBeChangedData() {
        return fragmentToBeChangedData;
    }

    public void setFragmentToBeChangedData(Object fragmentToBeChangedData) {
        this.fragmentToBeChangedData = fragmentToBeChangedData;
    }

    public boolean isHideLoadingScreen() {
        return hideLoadingScreen;
    }

    public void setHideLoadingScreen(boolean hideLoadingScreen) {
        this.hideLoadingScreen = hideLoadingScreen;
    }

    public boolean isHideSwiper() {
        return hideSwiper;
    }

    public void setHideSwiper(boolean hideSwiper) {
        this.hideSwiper = hideSwiper;
    }

    public boolean isShowLoadingScreen() {
        return showLoadingScreen;
    }

    public void setShowLoadingScreen(boolean showLoadingScreen) {
        this.showLoadingScreen = showLoadingScreen;
    }

    public String getTopBarTitle() {
        return topBarTitle;
    }

    public int getTopBarTitleResource() {
        return topBarTitleResource;
    }

    public void setTopBarTitle(String topBarTitle) {
        this.topBarTitle = topBarTitle;
    }

    public void setTopBarTitleResource(int topBarTitleResource) {
        this.topBarTitleResource = topBarTitleResource;
    }
}
