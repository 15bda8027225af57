/*
 * Wraps the data one body-metric history row needs, in one of two modes chosen by constructor.
 * With a BiometricUnitTypes, the name, unit label, format, target category and decreasing-is-good
 * getters all delegate to that type. With a UserMetric, unitType stays null and the getters fall
 * back to fields filled from the metric, or to their defaults. keyHistory is set in both modes, so
 * chart code can read it either way.
 */
package com.melsario.myzoneble.RecyclerAdapters.RecyclerAdapters3.BodymetricsHistoryAdapter;

import android.content.Context;

import com.melsario.myzoneble.Enums.BiometricUnitTypes;
import com.melsario.myzoneble.Models.BodymetricsHistorKeyModel;
import com.melsario.myzoneble.Models.BodymetricsHistoryEntryModel;
import com.melsario.myzoneble.ViewModels.Biometrics;
import com.melsario.myzoneble.ViewModels.Bodymetrics.BodymetricsHistoryEntry;
import com.melsario.myzoneble.ViewModels.Bodymetrics.BodymetricsKeyHistory;
import com.melsario.myzoneble.features.body_metrics.UserMetric;
import com.melsario.myzoneble.features.body_metrics.UserMetricsHistoryItem;

import java.util.ArrayList;
import java.util.List;

public class BodymetricsHistoryAdapterData {
    private BodymetricsKeyHistory keyHistory;
    private BiometricUnitTypes unitType;
    private boolean isDecreasingGood = false;
    private BiometricUnitTypes.TargetCategory targetCategory = BiometricUnitTypes.TargetCategory.DEFAULT;
    private String name;
    private String unitLabel;

    private String format = "%.1f";
    private UserMetric userMetric;

    public BodymetricsHistoryAdapterData(BiometricUnitTypes unitType, BodymetricsKeyHistory keyHistory) {
        this.unitType = unitType;
        this.keyHistory = keyHistory;
    }
    /**
     * Converts each history item to a BodymetricsHistoryEntry, turning its value into a string
     * with String.valueOf, and wraps the list under the fixed key label "label".
     */
    public BodymetricsHistoryAdapterData(UserMetric userMetric) {


        this.userMetric = userMetric;

        ArrayList<BodymetricsHistoryEntry> bodymetricsHistoryEntries = new ArrayList<>();

        for (UserMetricsHistoryItem h : userMetric.getHistory()) {
            bodymetricsHistoryEntries.add(new BodymetricsHistoryEntry(new BodymetricsHistoryEntryModel(h.getDate(), String.valueOf(h.getValue()))));
        }

        keyHistory = new BodymetricsKeyHistory(
                new BodymetricsHistorKeyModel(bodymetricsHistoryEntries, "label")
        );


        name = userMetric.getMetric();

        List<String> units = userMetric.getType().getUnits();
        // Picks the unit label. With two or more units, index 1 is used when either the height or
        // the weight flag of the shared Biometrics instance equals 1, otherwise index 0; e.g.
        // units ["a","b"] with the weight flag at 1 give "b". A single unit equal to "Units", or
        // no units at all, gives an empty label.
        if (units.size() > 1) {

            if (Biometrics.getInstance().get().getHeightFlag() == 1 || Biometrics.getInstance().get().getWeightFlag() == 1) {
                unitLabel = userMetric.getType().getUnits().get(1);
            } else {
                unitLabel = userMetric.getType().getUnits().get(0);
            }

        } else if (units.size() == 0 || units.get(0).equals("Units")){
            unitLabel = "";
        } else {
            unitLabel = units.get(0);
        }

    }

    public BiometricUnitTypes getUnitType() {
        return unitType;
    }

    public boolean isDecreasingGood() {
        return unitType != null ? unitType.isDecresingGood() : isDecreasingGood;
    }

    public BiometricUnitTypes.TargetCategory getTargetCategory() {
        return unitType != null ? unitType.getTargetCategory() : targetCategory;
    }

    public String getName() {
        return unitType != null ? unitType.getName() : name;
    }

    public String getUnitLabel() {
        return unitType != null ? unitType.getUnitLabel() : unitLabel;
    }

    public String getUnitLabel(Context context) {
        return unitType != null ? unitType.getUnitLabel(context) : unitLabel;
    }

    public String getDisplayNameFromRes(Context context) {
        // In metric mode the context is not used and the metric's raw name is returned.
        return unitType != null ? context.getString(unitType.getDisplayNameRes()) : name;
    }

    public String getFormat() {
        return unitType != null ? unitType.getFormat() : format;
    }

    public BodymetricsKeyHistory getKeyHistory() {
        return keyHistory;
    }

    public UserMetric getUserMetric() {
        return userMetric;
    }
}
