/*
 * Holds the dated entries and display label for one kind of body measurement, and can build a
 * single-entry history from a current biometric reading. BodymetricsHistory keeps one of these per
 * unit type and reads the entry list directly when deriving BMI.
 */
package com.melsario.myzoneble.ViewModels.Bodymetrics;

import com.melsario.myzoneble.Models.BodymetricsHistorKeyModel;
import com.melsario.myzoneble.Models.BodymetricsHistoryEntryModel;
import com.melsario.myzoneble.ViewModels.BaseViewModel;
import com.melsario.myzoneble.ViewModels.BiometricUnit;

import java.util.ArrayList;

import org.joda.time.DateTime;

public class BodymetricsKeyHistory extends BaseViewModel<BodymetricsHistorKeyModel> {

    public BodymetricsKeyHistory(BodymetricsHistorKeyModel model) {
        super(model);
    }


    /**
     * BodymetricsHistory walks this list in order and treats it as date-ordered when matching
     * heights to weights.
     */
    public ArrayList<BodymetricsHistoryEntry> getEntries() {
        return model.getEntries();
    }

    public void setEntries(ArrayList<BodymetricsHistoryEntry> entries) {
        model.setEntries(entries);
    }

    public String getLabel() {
        return model.getLabel();
    }

    public void setLabel(String label) {
        model.setLabel(label);
    }

    /**
     * Stamps the reading with the current time in DATE_FORMAT's pattern and uses the unit's key as
     * the label, keeping the value string exactly as the unit gives it.
     */
    public static BodymetricsKeyHistory generateFromBiometric(BiometricUnit biometricUnit) {

        ArrayList<BodymetricsHistoryEntry> entries = new ArrayList<>();

        String label = biometricUnit.getKey();
        BodymetricsHistoryEntryModel bodymetricsHistoryEntryModel = new BodymetricsHistoryEntryModel(BodymetricsHistoryEntry.DATE_FORMAT.format(DateTime.now().toDate()), biometricUnit.getValue());
        entries.add(new BodymetricsHistoryEntry(bodymetricsHistoryEntryModel));

        BodymetricsHistorKeyModel bodymetricsHistoryKeyModel = new BodymetricsHistorKeyModel(entries, label);

        return new BodymetricsKeyHistory(bodymetricsHistoryKeyModel);
    }
}
