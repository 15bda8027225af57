/*
 * Loads the data for the zone match list screen. requestData calls the network API with the held
 * token. onZoneReceived wraps each class model in a ZoneMatch, appends one fitness test entry and
 * passes the list to the view through onDataLoaded. Construction seeds the shared duration live
 * data with the 30 duration. toggleNewFitnessTest flips a stored shared-preference flag.
 */
package com.melsario.myzoneble.features.zone_match.views.fragment_zone_match_list;

import android.util.Log;

import androidx.annotation.NonNull;

import com.melsario.myzoneble.AppApiModel.IAppApi;
import com.melsario.myzoneble.Enums.BiometricUnitTypes;
import com.melsario.myzoneble.Enums.Ethnicity;
import com.melsario.myzoneble.Fragments.FragmentBaseMVP.FragmentBasePresenter;
import com.melsario.myzoneble.Globals.TokenHolder;
import com.melsario.myzoneble.Models.ZoneMatch.ZoneMatchClassModel;
import com.melsario.myzoneble.Models.ZoneMatch.ZoneMatchListModel;
import com.melsario.myzoneble.RecyclerAdapters.RecyclerAdapters3.zone_match_filtering_adapter.ZoneMatchDurationTypes;
import com.melsario.myzoneble.StateManager.StateManager;
import com.melsario.myzoneble.Staticts.Gender;
import com.melsario.myzoneble.ViewModels.BiometricUnit;
import com.melsario.myzoneble.ViewModels.Biometrics;
import com.melsario.myzoneble.ViewModels.Profile;
import com.melsario.myzoneble.features.zone_match.data.MZFitnessTest;
import com.melsario.myzoneble.features.zone_match.data.OldMZFitnessTest;
import com.melsario.myzoneble.features.zone_match.data.ZoneMatch;
import com.melsario.myzoneble.features.zone_match.data.ZoneMatchDurationTypesLiveData;

import java.util.ArrayList;
import java.util.List;

class FragmentPresenter extends FragmentBasePresenter<FragmentCallback> {


    public FragmentPresenter(FragmentCallback callback, IAppApi appApi) {
        super(callback, appApi);
        initDurationsLiveData();
    }

    /**
     * Every new presenter replaces the singleton's value with a one-item list holding the 30
     * duration. LiveData.setValue must run on the main thread, so the presenter has to be built
     * there.
     */
    private void initDurationsLiveData() {
        List<Integer> zoneList = new ArrayList<>();
        zoneList.add(ZoneMatchDurationTypes._30.getDuration());
        ZoneMatchDurationTypesLiveData.getInstance().setValue(zoneList);
    }

    public void requestData()
    {
        Log.v("ZoneMatchList", "requestData");
        // The isCache flag passed to onZoneReceived is ignored, so cached and network responses
        // are handled the same way. If both arrive, the view is rebuilt twice.
        appApi.getNetworkApi().requestZoneMatches(TokenHolder.getInstance().getToken(), this::onZoneReceived);
    }

    public void toggleNewFitnessTest() {
        // Reads the current stored flag and writes back its negation.
        appApi.getSharedPreferencesApi().setNewFitnessTestEnabled(!appApi.getSharedPreferencesApi().isNewFitnessTestEnabled());
    }

    private void onZoneReceived(@NonNull ZoneMatchListModel zoneMatches, boolean isCache)
    {
        List<ZoneMatch> retVal = new ArrayList<>();

        for (@NonNull ZoneMatchClassModel model : zoneMatches.getClasses()) {
            retVal.add(new ZoneMatch(model));
        }
        // The fitness test entry is always appended after all classes, so an empty class list
        // still yields exactly one item. The enabled flag decides between the two variants.
        if (MZFitnessTest.Companion.getEnabled()) {
            retVal.add(new MZFitnessTest(getFitnessTestBiometricInfo()));
        } else {
            retVal.add(new OldMZFitnessTest());
        }
        callback.onDataLoaded(retVal);
    }

    private MZFitnessTest.BiometricInfo getFitnessTestBiometricInfo() {
        // When the singletons are empty they are restored from StateManager. The code then
        // dereferences them without checking again.
        if(Biometrics.getInstance().get() == null)
            StateManager.restoreBiometrics();

        BiometricUnit metricWeightUnit = Biometrics.getInstance().get().getBiomentricUnitByType(BiometricUnitTypes.WEIGHT);
        BiometricUnit metricBFPUnit = Biometrics.getInstance().get().getBiomentricUnitByType(BiometricUnitTypes.BODY_FAT_PERCENTAGE);

        if(Profile.getInstance().get() == null)
            StateManager.restoreProfile();

        // A gender string of "0" maps to MALE, and any other string maps to FEMALE.
        Gender gender = Profile.getInstance().get().getGender().equals("0") ? Gender.MALE : Gender.FEMALE;
        int age = Profile.getInstance().get().getAge();
        Ethnicity ethnicity = Ethnicity.fromIntValue( Profile.getInstance().get().getEthnicity() );

        // An ethnicity code that fromIntValue cannot map falls back to WHITE.
        if(ethnicity == null) {
            ethnicity = Ethnicity.WHITE;
        }

        // Only a body fat value strictly above 1 selects the body-fat-based info. For example, 0
        // or exactly 1.0 falls through to the gender-based variant.
        if(metricBFPUnit.getMetricValue() > 1d)
            return new MZFitnessTest.BiometricInfo.BodyFatPercentageBased(metricBFPUnit, age, gender, metricWeightUnit, ethnicity);
        else
            return new MZFitnessTest.BiometricInfo.GenderBased(age, gender, metricWeightUnit, ethnicity);
    }
}
