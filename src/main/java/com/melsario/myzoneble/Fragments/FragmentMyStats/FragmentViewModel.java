/*
 * Presentation logic for the stats screen. It reads a FragmentModel, and for some values also the
 * Home and Profile singletons, and turns that state into chart settings, visibility constants,
 * colors, resource ids and display text. Most getters only read the model. The Home and Profile
 * getters first call StateManager to restore that state, then read the singleton. The paired
 * visibility getters return opposite results, so that for any one model state the view shows one
 * of two views: chart or no-data message, wheel or check mark.
 */
package com.melsario.myzoneble.Fragments.FragmentMyStats;

import android.content.Context;
import android.view.View;

import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.data.BarData;
import com.melsario.myzoneble.Fragments.FragmentBaseMVC.FragmentBaseViewModel;
import com.melsario.myzoneble.R;
import com.melsario.myzoneble.StateManager.StateManager;
import com.melsario.myzoneble.Structures.Ranks;
import com.melsario.myzoneble.ViewModels.Home;
import com.melsario.myzoneble.ViewModels.Profile;
import com.melsario.myzoneble.entities.MyzoneConstants;

import java.text.DateFormat;
import java.text.SimpleDateFormat;

class FragmentViewModel extends FragmentBaseViewModel<FragmentModel> {
    public FragmentViewModel(Context context, FragmentModel model) {
        super(context, model);
    }

    public boolean bannerObtained(){
        return model.isFlagBannerReceived();
    }

    public LimitLine getLimitLineStatus(){
        // The reference line exists only for MEPS in the YEAR or TOTAL view. Every other unit or
        // timespan returns null, so the caller must handle a missing line.
        if (model.getUnitType() == StatsUnitType.MEPS && (model.getTimespanType() == StatsTimespanType.YEAR || model.getTimespanType() == StatsTimespanType.TOTAL)) {
            return getLimitLineAt(MyzoneConstants.MEPS_REQUIRED_IN_MONTH, context.getResources().getColor(android.R.color.holo_orange_dark));
        }
        return null;
    }

    private LimitLine getLimitLineAt(int y, int color) {
        // Each call builds a new line at height y: one pixel wide, with its label at the top
        // right.
        LimitLine limitLine = new LimitLine(y);

        limitLine.setLineColor(color);
        limitLine.setLineWidth(1f);
        limitLine.setLabelPosition(LimitLine.LimitLabelPosition.RIGHT_TOP);
        return limitLine;
    }

    public LimitLine getLimitLineTarget(){
        // Profile state is restored before the singleton is read. If no profile is loaded, the
        // method returns null even for MEPS in YEAR or TOTAL.
        StateManager.restoreProfile();
        if (Profile.getInstance().get() != null) {

            if (model.getUnitType() == StatsUnitType.MEPS && (model.getTimespanType() == StatsTimespanType.YEAR || model.getTimespanType() == StatsTimespanType.TOTAL)) {
                return getLimitLineAt(Profile.getInstance().get().getTargetMonthly(), context.getResources().getColor(R.color.lightBlue));
            }
        }
        return null;
    }

    public boolean profileObtained(){return model.isFlagProfileReceived();}

    public int getChartVisibility() {
        // A zero total hides the chart, and getNoDataMessageVisibility then shows its message in
        // its place. With no stats values at all, both views stay hidden.
        if(model == null || model.getCurrentStatsValues() == null)
            return View.GONE;

        if(model.getCurrentStatsValues().getTotal() == 0)
            return View.GONE;

        return View.VISIBLE;
    }

    public int getNoDataMessageVisibility() {
        if(model == null || model.getCurrentStatsValues() == null)
            return View.GONE;

        return model.getCurrentStatsValues().getTotal() == 0 ? View.VISIBLE : View.GONE;
    }

    public String getNoDataMessageText() {
        String noMessage = context.getString(R.string.no);
        String noPrefix = noMessage + " ";

        // The text is assembled word by word with single spaces: the "no" word, then the unit's
        // no-data text, then either "yet" or "this" plus the lower-cased timespan name.
        String noPrefixWithMessage = noPrefix + context.getString(model.getUnitType().getNoDataResource());

        String phongPrefix = noPrefixWithMessage + " ";
        String noMoves;
        // TOTAL is tested first because its timespan string resource is 0. The else branch
        // therefore never looks up that id.
        if(model.getTimespanType() == StatsTimespanType.TOTAL)
            noMoves = phongPrefix + context.getString(R.string.yet);
        else {
            noMoves = phongPrefix + context.getString(R.string.this_word);
            String noMovesTimespanPrefix = noMoves + " ";
            noMoves = noMovesTimespanPrefix + context.getString(model.getTimespanType().getTimespanStringRes()).toLowerCase();
        }
        return noMoves;
    }

    public String getBestString() {
        // Returns the literal "0" when there are no values or no best date. Otherwise the text
        // reads "<best label>: <value> <unit caption>  -  <date>", with the date formatted by the
        // timespan's pattern. For WEEK, that pattern gives a short day name.
        if(model.getCurrentStatsValues() == null || model.getCurrentStatsValues().getBestDate() == null)
            return "0";
        DateFormat formatter = new SimpleDateFormat(model.getTimespanType().getDateFormatPattern());
        String bestMessage = context.getString(R.string.best);
        String bestMessageSuffix = bestMessage + ": ";
        String bestMessageWithValue = bestMessageSuffix + model.getCurrentStatsValues().bestValue + " ";
        String bestMessageWithCaption = bestMessageWithValue + context.getString(model.getUnitType().getCaptionResource());
        String bestWithCaptionSeparator = bestMessageWithCaption + "  -  ";
        return bestWithCaptionSeparator + formatter.format(model.getCurrentStatsValues().bestDate);
    }

    public String getWorstString() {
        if(model.getCurrentStatsValues() == null || model.getCurrentStatsValues().getBestDate() == null)
            return "0";
        // Same layout as getBestString, but built from worstValue and worstDate.
        DateFormat formatter = new SimpleDateFormat(model.getTimespanType().getDateFormatPattern());

        String worstMessage = context.getString(R.string.worst);
        String worstMessageSuffix = worstMessage + ": ";
        String worstMessageWithValue = worstMessageSuffix + model.getCurrentStatsValues().worstValue + " ";
        String worstMessageWithCaption = worstMessageWithValue + context.getString(model.getUnitType().getCaptionResource());
        String worstWithCaptionSeparator = worstMessageWithCaption + "  -  ";
        return worstWithCaptionSeparator + formatter.format(model.getCurrentStatsValues().worstDate);
    }

    public String getAverage() {
        if(model.getCurrentStatsValues() == null || model.getCurrentStatsValues().getBestDate() == null)
            return "0";

        // if non moves then no point and all digits-only
        String strAvg = model.getUnitType() == StatsUnitType.MOVES ? String.format("%.2f", model.getCurrentStatsValues().average) : "" + Math.round(model.getCurrentStatsValues().average);

        String averageMessage = context.getString(R.string.average);
        return averageMessage + ": " + strAvg + " " + context.getString(model.getUnitType().getCaptionResource());
    }

    public int getCaloriesDotColor() {
        int colorRes = R.color.data_dot_icon_not_selected;
        // Each of the four dot-color getters returns the selected color only for its own unit.
        // Exactly one dot is highlighted at a time.
        if(model.getUnitType() == StatsUnitType.CALORIES)
            colorRes = R.color.data_dot_icon_selected;

        return context.getResources().getColor(colorRes);
    }

    public int getMovesDotColor() {
        int colorRes = R.color.data_dot_icon_not_selected;
        if(model.getUnitType() == StatsUnitType.MOVES)
            colorRes = R.color.data_dot_icon_selected;

        return context.getResources().getColor(colorRes);
    }

    public int getMepsDotColor() {
        int colorRes = R.color.data_dot_icon_not_selected;
        if(model.getUnitType() == StatsUnitType.MEPS)
            colorRes = R.color.data_dot_icon_selected;

        return context.getResources().getColor(colorRes);
    }

    public int getMotionDotColor() {
        int colorRes = R.color.data_dot_icon_not_selected;
        if(model.getUnitType() == StatsUnitType.MZ_MOTION)
            colorRes = R.color.data_dot_icon_selected;

        return context.getResources().getColor(colorRes);
    }

    public boolean updateCharts() {
        return model.isFlagChartsUpdated();
    }

    public int getTotalValue() {
        // Returns 0 when the model or its values are missing, the same value that hides the chart.
        if(model == null || model.getCurrentStatsValues() == null)
            return 0;

        return model.getCurrentStatsValues().getTotal();
    }

    public boolean getMonthButtonSelected() {
        return model.getTimespanType() == StatsTimespanType.MONTH;
    }

    public int getCaption() {
        return model.getUnitType().getCaptionResource();
    }

    public BarData getBarData() {
        return model.getBarData();
    }

    public String[] getLabels() {
        return model.getLabels();
    }

    public boolean getYearButtonSelected() {
        return model.getTimespanType() == StatsTimespanType.YEAR;
    }

    public boolean getWeekButtonSelected() {
        return model.getTimespanType() == StatsTimespanType.WEEK;
    }

    public boolean getTotalButtonSelected() {
        return model.getTimespanType() == StatsTimespanType.TOTAL;
    }

    public boolean pickBannerImage() {
        return model.isFlagPickBannerImage();
    }

    public boolean pickProfileImage() {
        return model.isFlagPickProfileImage();
    }

    public int getRankText() {
        // NONE has its own "not ranked" text and grey text color. Every other rank takes its text
        // resource from the enum and uses white text.
        if (model.getRank() == Ranks.NONE)
            return R.string.not_ranked;
        return model.getRank().getStringResource();
    }

    public int getRankTextVisibility() {
        return View.VISIBLE;
    }

    public int getRankTextColor() {
        if (model.getRank() == Ranks.NONE)
            return context.getResources().getColor(R.color.mainGrey);
        return context.getResources().getColor(R.color.white);
    }

    public int getRankColor() {
        return context.getResources().getColor(model.getRank().getMainColorResource());
    }

    public int getTargetPercentage() {
        return model.getTargetPercentage();
    }

    public int getStatusPercentage() {
        return model.getStatusPercentage();
    }

    public boolean animateWheels() {
        return model.isFlagAnimateWheels();
    }

    public String getWheelsMepsValueText() {
        StateManager.restoreHome();
        // Falls back to an empty string when either Home or its headline is missing. Otherwise the
        // month MEP count and the "meps" label appear on two lines.
        if (Home.getInstance().get() != null) {
            if (Home.getInstance().get().getHomeHeadline() != null) {
                return Home.getInstance().get().getHomeHeadline().getMonthMEP() + "\n" + context.getResources().getString(R.string.meps);
            }
        }
        return "";
    }

    public String getStatusNeededText() {
        // A required count of 0 shows "done". Any other value shows "<count> needed", for example
        // "25 needed".
        if (model.getRequriedStatus() == 0)
            return context.getString(R.string.done);
        else {
            String mepsNeeded = model.getRequriedStatus() + " ";
            return mepsNeeded + context.getString(R.string.needed);
        }
    }

    public String getTargetNeededText() {
        if (model.getRequriedTarget() == 0)
            return context.getString(R.string.done);
        else {
            String mepsNeeded = model.getRequriedTarget() + " ";
            return mepsNeeded + context.getString(R.string.needed);
        }
    }

    public int getTargetWheelsVisibility() {
        // Zero hides the target wheel, and getTargetCheckedVisibility then shows the check mark. A
        // positive count does the reverse. The status pair follows the same rule.
        if (model.getRequriedTarget() == 0)
            return View.GONE;

        return View.VISIBLE;
    }

    public int getStatusWheelsVisibility() {
        if (model.getRequriedStatus() == 0)
            return View.GONE;
        return View.VISIBLE;
    }

    public int getTargetCheckedVisibility() {
        if (model.getRequriedTarget() > 0)
            return View.GONE;
        return View.VISIBLE;
    }

    public int getStatusCheckedVisibility() {
        if (model.getRequriedStatus() > 0)
            return View.GONE;
        return View.VISIBLE;
    }

    public float getCurrentChartMaximum(){
        if(model == null || model.getCurrentStatsValues() == null)
            return 0.0f;
        // The chart top starts at the best value. For MEPS in YEAR or TOTAL, it is raised to the
        // monthly target, where that target is first lifted to at least the required monthly MEPs.
        // This keeps both reference lines on the chart. 10% headroom is then added. For example, a
        // best of 100 and a target of 200 above the requirement gives 200 × 1.1 = 220.
        float max =  model.getCurrentStatsValues().getBestValue();
        int profileTarget = 0;
        StateManager.restoreHome();
        StateManager.restoreProfile();
        if (Profile.getInstance().get() != null) {
            profileTarget = Profile.getInstance().get().getTargetMonthly();
        }

        if (model.getUnitType() == StatsUnitType.MEPS && (model.getTimespanType() == StatsTimespanType.YEAR || model.getTimespanType() == StatsTimespanType.TOTAL)) {
            if (profileTarget <= MyzoneConstants.MEPS_REQUIRED_IN_MONTH)
                profileTarget = MyzoneConstants.MEPS_REQUIRED_IN_MONTH;

            if (profileTarget > model.getCurrentStatsValues().getBestValue())
                max = profileTarget;
        }

        // The compound assignment only changes the local variable. The returned value is the best
        // value or target scaled by 1.1.
        return max *=  1.1f;
    }

    public boolean hideTargetWheel() {
        return model.isFlagHideTargetWheel();
    }

    public boolean hideStatusWheel() {
        return model.isFlagHideStatusWheel();
    }

    public int getCurrentStatusMonth(){
        // The result comes from the rank description text of the Home profile, not from the model,
        // so Home must already be loaded.
        String nextRankDesc = Home.getInstance().get().getHomeProfile().getNextRankDesc();
        int monthsDone = 0;
        Ranks currentRank = Home.getInstance().get().getHomeProfile().getRank();
        if (currentRank == Ranks.HALL_OF_FAME) {
            // For HALL_OF_FAME, everything from the "+" to the end is parsed as a number. A
            // description ending in "+3" gives 3, and the result is the months to status for this
            // rank plus 3.
            int endIndex = (nextRankDesc.indexOf("+"));
            String sub = nextRankDesc.substring(endIndex);
            monthsDone = Integer.valueOf(sub);
            return currentRank.getMonthsToStatus() + monthsDone;
        }else{
            // For any other rank, the text before the first space is parsed. "4 months ..." gives
            // 4, and the result is the months to status of the next rank minus 4.
            int endIndex = (nextRankDesc.indexOf(" "));
            String sub = nextRankDesc.substring(0, endIndex);
            monthsDone = Integer.valueOf(sub);
            return currentRank.getNextRank().getMonthsToStatus() - monthsDone;
        }
    }
}
