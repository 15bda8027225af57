/*
 * Holds the profile screen's state, which the controller writes before it notifies its listener.
 * Most members are plain get/set pairs. setStatsData also keeps name in sync with the stats. The
 * other fields start at defaults that stand until the moves response fills them in.
 */
package com.melsario.myzoneble.Fragments.FragmentUserProfile;

import android.graphics.Bitmap;
import android.util.Pair;
import android.view.View;

import com.melsario.myzoneble.Fragments.FragmentBaseFeedConainer.BaseFeedModel;
import com.melsario.myzoneble.RecyclerAdapters.MovesAdapters.MoveAdapter2.Strategies.FeedCellStrategy;
import com.melsario.myzoneble.Structures.Ranks;
import com.melsario.myzoneble.ViewModels.Moves.Move;
import com.melsario.myzoneble.ViewModels.SocialConnection;

class FragmentModel extends BaseFeedModel {


    /**
     * Null until an image click sets the name of the person to enlarge.
     */
    private String showEnlargedProfile;
    private SocialConnection statsData;
    /**
     * Stays NONE until a moves response sets the rank.
     */
    private Ranks userRank = Ranks.NONE;
    private boolean flagDataLoaded = false;
    /**
     * Stays GONE until loading completes and the controller sets it to VISIBLE.
     */
    private int mainContainerVisibility = View.GONE;
    private Bitmap banner = null;
    private Bitmap profileImage = null;
    private boolean navigateToStatusHelp = false;
    private int connections = 0;
    private int lifetimeMeps = 0;
    /**
     * Changed only through setStatsData, so it keeps the last known name after the stats are
     * cleared.
     */
    private String name = "";
    private String facility = "";
    /**
     * Pairs a move with the view wrapper of its feed cell; null when nothing is set.
     */
    private Pair<Move, FeedCellStrategy.ViewWrapper> toShare = null;

    public FragmentModel() {

    }

    public String getShowEnlargedProfile() {
        return showEnlargedProfile;
    }

    public void setShowEnlargedProfile(String showEnlargedProfile) {
        this.showEnlargedProfile = showEnlargedProfile;
    }

    public Bitmap getBanner() {
        return banner;
    }

    public void setBanner(Bitmap banner) {
        this.banner = banner;
    }

    public Bitmap getProfileImage() {
        return profileImage;
    }

    public void setProfileImage(Bitmap profileImage) {
        this.profileImage = profileImage;
    }

    public SocialConnection getStatsData() {
        return statsData;
    }

    public void setStatsData(SocialConnection statsData) {
        // name changes only for non-null stats with a non-null name. Example: setStatsData(null)
        // clears statsData but leaves name as it was.
        this.statsData = statsData;
        if (statsData != null && statsData.getName() != null) {
            this.name = statsData.getName();
        }
    }

    public int getMainContainerVisibility() {
        return mainContainerVisibility;
    }

    public void setMainContainerVisibility(int mainContainerVisibility) {
        this.mainContainerVisibility = mainContainerVisibility;
    }


    public boolean isFlagDataLoaded() {
        return flagDataLoaded;
    }

    public void setFlagDataLoaded(boolean flagDataLoaded) {
        this.flagDataLoaded = flagDataLoaded;
    }

    public Ranks getUserRank() {
        return userRank;
    }

    public void setUserRank(Ranks userRank) {
        this.userRank = userRank;
    }

    public boolean isNavigateToStatusHelp() {
        return navigateToStatusHelp;
    }

    public void setNavigateToStatusHelp(boolean navigateToStatusHelp) {
        this.navigateToStatusHelp = navigateToStatusHelp;
    }

    public int getConnections() {
        return connections;
    }

    public void setConnections(int connections) {
        this.connections = connections;
    }

    public int getLifetimeMeps() {
        return lifetimeMeps;
    }

    public void setLifetimeMeps(int lifetimeMeps) {
        this.lifetimeMeps = lifetimeMeps;
    }

    public String getName() {
        return name;
    }

    public void setToShare(Pair<Move, FeedCellStrategy.ViewWrapper> toShare) {
        this.toShare = toShare;
    }

    public String getFacility() {
        return facility;
    }

    public void setFacility(String facility) {
        this.facility = facility;
    }
}
