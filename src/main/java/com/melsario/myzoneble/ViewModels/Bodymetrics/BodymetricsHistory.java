/*
 * Serves body-measurement histories per unit type from a map held in the model, and builds a BMI
 * series on request from the stored weight and height series instead of reading a stored one.
 * getKeyHistory pairs each weight entry with a height chosen by getHeightForWeightEntry, matching
 * them by their date strings in yyyy-MM-dd HH:mm:ss form. insertNewKeyHistory writes into the same
 * map, so later lookups see what it stores.
 */
package com.melsario.myzoneble.ViewModels.Bodymetrics;

import com.example.observable.Observable;
import com.melsario.myzoneble.Enums.BiometricUnitTypes;
import com.melsario.myzoneble.Models.BodymetricsHistorKeyModel;
import com.melsario.myzoneble.Models.BodymetricsHistoryEntryModel;
import com.melsario.myzoneble.Models.BodymetricsHistoryModel;
import com.melsario.myzoneble.ViewModels.BaseViewModel;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class BodymetricsHistory extends BaseViewModel<BodymetricsHistoryModel> {


    /**
     * Static, so every caller of getInstance shares one observable holder.
     */
    private static Observable<BodymetricsHistory> instance = new Observable<>(null, true);

    public BodymetricsHistory(BodymetricsHistoryModel model) {
        super(model);
    }

    public static Observable<BodymetricsHistory> getInstance() {
        return instance;
    }

    /**
     * Returns a freshly computed BMI history when BMI is asked for and both weight and height have
     * entries; otherwise it falls through to the stored history for the type, or null when none is
     * stored.
     */
    public BodymetricsKeyHistory getKeyHistory(BiometricUnitTypes biometricUnitType) {

        //Bmi needs weight and height in order to get the Bmi
        if (biometricUnitType == BiometricUnitTypes.BMI && model.getData().containsKey(BiometricUnitTypes.WEIGHT) && model.getData().containsKey(BiometricUnitTypes.HEIGHT)) {

            BodymetricsKeyHistory weight = model.getData().get(BiometricUnitTypes.WEIGHT);
            BodymetricsKeyHistory height = model.getData().get(BiometricUnitTypes.HEIGHT);

            // Empty weight or height lists skip the computation, so a BMI request then returns any
            // stored BMI history or null.
            if (!height.getEntries().isEmpty() && !weight.getEntries().isEmpty()) {

                ArrayList<BodymetricsHistoryEntry> entries = new ArrayList<>();

                for (BodymetricsHistoryEntry weightEntry : weight.getEntries()) {

                    double heightValueAtEntryDate = getHeightForWeightEntry(height.getEntries(), weightEntry);

                    double weightValue = weightEntry.getValue();
                    // Heights are taken as centimetres: weight 70 and height 175 give 70 / (1.75 ×
                    // 1.75) ≈ 22.86. Double division never throws, so a zero height yields an
                    // infinite or NaN value.
                    double heightValue = heightValueAtEntryDate / 100; //Heights converted to Meter
                    double bmiValue = weightValue / (heightValue * heightValue);


                    // Each BMI entry keeps its weight entry's date string, so the result has one
                    // entry per weight entry, in the weight list's order.
                    entries.add(new BodymetricsHistoryEntry(new BodymetricsHistoryEntryModel(weightEntry.getDateString(), Double.toString(bmiValue))));
                }

                // The label comes from the unit type's name, and the result is not put in the map,
                // so each call recomputes it.
                return new BodymetricsKeyHistory(new BodymetricsHistorKeyModel(entries, biometricUnitType.getName()));
            }
        }

        //Other biometrics
        if (model.getData().containsKey(biometricUnitType))
            return model.getData().get(biometricUnitType);

        return null;
    }

    /**
     * Returns the value of the last height entry dated strictly before the weight entry, scanning
     * in list order and stopping at the first one that is not; this is the nearest earlier height
     * only if the list is in ascending date order. The first entry is the default even when it is
     * dated after the weight. For example, heights 170 (Jan), 175 (Mar) and 180 (Jun) give 175 for
     * a weight in Apr, 170 for one in Feb and 180 for one in Dec. Callers must pass a non-empty
     * list.
     */
    private double getHeightForWeightEntry(ArrayList<BodymetricsHistoryEntry> heightEntries, BodymetricsHistoryEntry weightEntry) {

        SimpleDateFormat smf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        double heightValue = heightEntries.get(0).getValue();

        //Get Closest height value for date
        for (int i = 1; i < heightEntries.size(); i++) {
            // A date that fails to parse skips only this index, and heightValue keeps its last
            // value; if the weight date itself is unparsable, every index is skipped and the first
            // height is returned.
            try {
                Date weightDate = smf.parse(weightEntry.getDateString());


                if (heightEntries.size() > i) {

                    Date from = smf.parse(heightEntries.get(i).getDateString());

                    //If weight is after height, check if its also before the next height, if not break
                    if (weightDate.after(from)) {
                        heightValue = heightEntries.get(i).getValue();
                    } else {
                        break;
                    }
                } else {
                    break;
                }

            } catch (ParseException e) {
            }
        }

        return heightValue;
    }


    /**
     * Replaces any history already stored for this type. A stored BMI history is returned only
     * when the computed path in getKeyHistory does not apply.
     */
    public void insertNewKeyHistory(BiometricUnitTypes biometricUnitType, BodymetricsKeyHistory bodymetricsKeyHistory) {

        model.getData().put(biometricUnitType, bodymetricsKeyHistory);
    }


}
