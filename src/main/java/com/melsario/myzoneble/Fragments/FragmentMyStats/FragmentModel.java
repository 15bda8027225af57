/*
 * Holds the statistics screen state that FragmentController writes and the view reads after each
 * notification. Flags act as one-shot signals: the controller raises one, notifies, and clears
 * most of them in clearModelFlags. Values, chart data, rank and the unit and timespan selections
 * persist across notifications. Defaults are the month timespan, the MEPS unit and Ranks.NONE,
 * with currentStatsValues, barData and labels null until the first chart build.
 */
package com.melsario.myzoneble.Fragments.FragmentMyStats;

import android.util.Pair;

import com.github.mikephil.charting.data.BarData;
import com.melsario.myzoneble.Fragments.FragmentBaseMVC.FragmentBaseModel;
import com.melsario.myzoneble.Structures.Ranks;

class FragmentModel extends FragmentBaseModel {

    //flags
    private boolean flagHideStatusWheel = false;
    /**
     * Raised by the controller when the matching wheel reports completion, telling the view to
     * hide it.
     */
    private boolean flagHideTargetWheel = false;
    private boolean flagBannerReceived = false;
    private boolean flagProfileReceived = false;
    private boolean flagAnimateWheels = false;
    private boolean flagChartsUpdated = false;
    /**
     * This and the next flag have no initializer, so Java's default of false applies.
     */
    private boolean flagPickBannerImage;
    private boolean flagPickProfileImage;
    /**
     * Not reset by clearModelFlags, and set through setBannerCropped rather than a setter of its
     * own name.
     */
    private boolean isPhotoCropperMode = false;
    /**
     * Chart bars and their axis labels, both null until setBarDataAndLabels or setBarData is first
     * called.
     */
    private BarData barData;
    private String[] labels;

    //values
    private int targetPercentage = 0;
    private int statusPercentage = 0;
    private int requriedTarget = 0;
    /**
     * The month timespan and the MEPS unit are the selections shown before any user input.
     */
    private StatsTimespanType timespanType = StatsTimespanType.MONTH;
    private int requriedStatus = 0;
    private StatsUnitType unitType = StatsUnitType.MEPS;
    /**
     * Null until setUpCurrentValues first obtains values.
     */
    private CurrentStatsValues currentStatsValues = null;
    private Ranks ranks = Ranks.NONE;

    public FragmentModel() {}

    public boolean isFlagHideStatusWheel() {
        return flagHideStatusWheel;
    }

    public void setFlagHideStatusWheel(boolean flagHideStatusWheel) {
        this.flagHideStatusWheel = flagHideStatusWheel;
    }

    public boolean isFlagHideTargetWheel() {
        return flagHideTargetWheel;
    }

    public void setFlagHideTargetWheel(boolean flagHideTargetWheel) {
        this.flagHideTargetWheel = flagHideTargetWheel;
    }

    public boolean isFlagPickProfileImage() {
        return flagPickProfileImage;
    }

    public void setFlagPickProfileImage(boolean flagPickProfileImage) {
        this.flagPickProfileImage = flagPickProfileImage;
    }

    public boolean isFlagPickBannerImage() {
        return flagPickBannerImage;
    }

    public void setFlagPickBannerImage(boolean flagPickBannerImage) {
        this.flagPickBannerImage = flagPickBannerImage;
    }

    public boolean isPhotoCropperMode() {
        return isPhotoCropperMode;
    }

    public void setBannerCropped(boolean bannerCropped) {
        isPhotoCropperMode = bannerCropped;
    }

    public BarData getBarData() {
        return barData;
    }

    /**
     * Replaces only the bars; labels keep their previous value.
     */
    public void setBarData(BarData barData) {
        this.barData = barData;
    }

    /**
     * Takes both halves of one Pair so bars and labels come from the same build.
     */
    public void setBarDataAndLabels(Pair<BarData, String[]> pair) {
        this.barData = pair.first;
        this.labels = pair.second;
    }

    public String[] getLabels() {
        return labels;
    }

    public boolean isFlagChartsUpdated() {
        return flagChartsUpdated;
    }

    public void setFlagChartsUpdated(boolean flagChartsUpdated) {
        this.flagChartsUpdated = flagChartsUpdated;
    }

    public StatsUnitType getUnitType() {
        return unitType;
    }

    public void setUnitType(StatsUnitType unitType) {
        this.unitType = unitType;
    }

    public CurrentStatsValues getCurrentStatsValues() {
        return currentStatsValues;
    }

    public void setCurrentStatsValues(CurrentStatsValues currentStatsValues) {
        this.currentStatsValues = currentStatsValues;
    }

    public StatsTimespanType getTimespanType() {
        return timespanType;
    }

    public void setTimespanType(StatsTimespanType timespanType) {
        this.timespanType = timespanType;
    }

    /**
     * MEPs still needed to reach the personal target, already floored at 0 by the controller.
     */
    public int getRequriedTarget() {
        return requriedTarget;
    }

    public void setRequriedTarget(int requriedTarget) {
        this.requriedTarget = requriedTarget;
    }

    /**
     * MEPs still needed for the monthly status requirement, also floored at 0.
     */
    public int getRequriedStatus() {
        return requriedStatus;
    }

    public void setRequriedStatus(int requriedStatus) {
        this.requriedStatus = requriedStatus;
    }

    public boolean isFlagAnimateWheels() {
        return flagAnimateWheels;
    }

    public void setFlagAnimateWheels(boolean flagAnimateWheels) {
        this.flagAnimateWheels = flagAnimateWheels;
    }

    /**
     * Whole percentages, truncated by the controller and not capped at 100.
     */
    public int getTargetPercentage() {
        return targetPercentage;
    }

    public void setTargetPercentage(int targetPercentage) {
        this.targetPercentage = targetPercentage;
    }

    public int getStatusPercentage() {
        return statusPercentage;
    }

    public void setStatusPercentage(int statusPercentage) {
        this.statusPercentage = statusPercentage;
    }

    /**
     * Ranks.NONE until setUpRank finds a rank description.
     */
    public Ranks getRank() {
        return ranks;
    }

    public void setRanks(Ranks ranks) {
        this.ranks = ranks;
    }

    public boolean isFlagBannerReceived() {
        return flagBannerReceived;
    }

    public boolean isFlagProfileReceived() {
        return flagProfileReceived;
    }

    public void setFlagProfileReceived(boolean flagProfileReceived) {
        this.flagProfileReceived = flagProfileReceived;
    }

    public void setFlagBannerReceived(boolean flagBannerReceived) {
        this.flagBannerReceived = flagBannerReceived;
    }
}
