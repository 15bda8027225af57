/*
 * Turns a FragmentModel's user-profile data into display values: visibility flags, a rank-colored
 * picture stroke, and localized text for name, lifetime MEPs, connections and facility. Most
 * getters pass through to the model. The text getters return an empty string when the model is
 * null.
 */
package com.melsario.myzoneble.Fragments.FragmentUserProfile;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.melsario.myzoneble.Drawables.FeedProfilePictureStroke;
import com.melsario.myzoneble.Fragments.FragmentBaseFeedConainer.BaseFeedViewModel;
import com.melsario.myzoneble.R;
import com.melsario.myzoneble.Staticts.TestSettings;
import com.melsario.myzoneble.Structures.Ranks;
import com.melsario.myzoneble.Utils.ScreenSizeUtil;
import com.melsario.myzoneble.ViewModels.SocialConnection;

import java.text.NumberFormat;

import org.apache.commons.lang3.text.WordUtils;

class FragmentViewModel extends BaseFeedViewModel<FragmentModel> {

    /**
     * Shared by the count getters: default locale, no decimals, with grouping separators.
     */
    private NumberFormat numberFormat;

    public FragmentViewModel(Context context, FragmentModel model) {
        super(context, model);
        numberFormat = NumberFormat.getInstance();
        // With zero fraction digits, a value such as 12345.6 is rounded to a whole number before
        // grouping, giving "12,346" in a comma-grouping locale.
        numberFormat.setMaximumFractionDigits(0);
        numberFormat.setGroupingUsed(true);
    }

    public boolean flagIsDataLoaded() {
        return model.isFlagDataLoaded();
    }

    public Ranks getUserRank() {
        return model.getUserRank();
    }

    public int getMainContainerVisibility() {
        // Test mode forces the main container visible regardless of the model.
        if (TestSettings.getInstance().isTest()) return View.VISIBLE;
        return model.getMainContainerVisibility();
    }

    public int getCoverVisibility() {
        // Reads the model directly, so the test-mode override above does not affect it. The cover
        // shows exactly when the model hides the main container.
        return model.getMainContainerVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE;
    }

    public SocialConnection getUserStatsData() {
        return model.getStatsData();
    }

    public String showUserEnlargedProfile() {
        return model.getShowEnlargedProfile();
    }

    public void setShowEnlargedProfile(String showEnlargedProfile) {
        model.setShowEnlargedProfile(showEnlargedProfile);
    }

    public Bitmap getBanner() {
        return model.getBanner();
    }

    public Bitmap getBitmap() {
        return model.getProfileImage();
    }

    public Drawable getRankStrokeDrawable() {
        // A new drawable is built on every call from the current rank, so a rank change shows up
        // on the next call.
        return new FeedProfilePictureStroke(getUserRank(), context, 60, 2f, 5);
    }

    // Banner height is 4/11 of the screen width
    private int getBannerHeight() {
        // Any failure while reading the screen width yields a height of 0.
        try {
            int screenWidth = ScreenSizeUtil.getScreenWidth(context);
            // Truncates the result: a 1080-pixel-wide screen gives 392.73, returned as 392.
            return ((int) (screenWidth * 0.36363637F));
        } catch (Exception e) {
            return 0;
        }
    }

    public boolean isNavigateToStatusHelp() {
        return model.isNavigateToStatusHelp();
    }

    public void setNavigateToStatusHelp(boolean navigateToStatusHelp) {
        model.setNavigateToStatusHelp(navigateToStatusHelp);
    }

    public String getName() {
        // Uppercases the first letter of each space-separated word and leaves the other letters as
        // they are, so "anna lee" becomes "Anna Lee".
        return model != null ? WordUtils.capitalize(model.getName()) : "";
    }

    public String getLifetimeMeps() {
        // Fills the formatted count into the string resource's placeholder, for example 12345
        // becomes "12,345" in a comma-grouping locale.
        return model != null ? context.getString(R.string.n_lifetime_meps, numberFormat.format(model.getLifetimeMeps())) : "";
    }

    public String getConnections() {
        return model != null ? context.getString(R.string.n_connections, numberFormat.format(model.getConnections())) : "";
    }

    public String getFacility() {
        return model != null ? model.getFacility() : "";
    }
}
