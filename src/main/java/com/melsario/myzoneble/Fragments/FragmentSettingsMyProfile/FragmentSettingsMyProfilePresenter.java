/*
 * Drives the unit choice on the my-profile settings screen. setUpUnitButtons shows the current
 * unit from the restored biometrics, and the two click handlers switch the buttons and send the
 * new unit to the server. Each switch first updates the view through a select/unselect pair. It
 * then builds a JSON array that sets weightUnit and heightUnit to the same value and posts it, and
 * once the server call returns, biometrics are requested again. Clicks made while offline change
 * nothing and only show the no-internet message.
 */
package com.melsario.myzoneble.Fragments.FragmentSettingsMyProfile;

import androidx.annotation.Nullable;

import com.melsario.myzoneble.AppApiModel.AppApi;
import com.melsario.myzoneble.Fragments.FragmentBaseMVP.FragmentBasePresenter;
import com.melsario.myzoneble.StateManager.StateManager;
import com.melsario.myzoneble.Staticts.InternetMode;
import com.melsario.myzoneble.ViewModels.Biometrics;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class FragmentSettingsMyProfilePresenter extends FragmentBasePresenter<FragmentSettingsMyProfileCallback> {

    public FragmentSettingsMyProfilePresenter(FragmentSettingsMyProfileCallback callback, AppApi appApi) {
        super(callback, appApi);
    }

    public void onButtonImperialClicked() {
        // The online check comes first, so an offline click neither moves the selection nor sends
        // a request.
        if (InternetMode.getInstance().getStatus() == InternetMode.Status.ONLINE) {
            selectImperialButton();
            // 1 = imperial units
            updateBiometricsToUnit(1);
        } else callback.showNoInternetMessage();
    }

    public void onButtonMetricClicked() {
        if (InternetMode.getInstance().getStatus() == InternetMode.Status.ONLINE) {
            selectMetricButton();
            // 0 = metric units
            updateBiometricsToUnit(0);
        } else callback.showNoInternetMessage();
    }

    public void setUpUnitButtons() {
        // Restores biometrics into the singleton before it is read below.
        StateManager.restoreBiometrics();
        if (Biometrics.getInstance().get() != null) {
            // Either flag being 1 shows imperial, and only when neither is 1 does metric show. A
            // null value leaves both buttons untouched.
            if (Biometrics.getInstance().get().getHeightFlag() == 1
                    || Biometrics.getInstance().get().getWeightFlag() == 1) {
                selectImperialButton();
            } else {
                selectMetricButton();
            }
        }
    }

    /**
     * Each select is paired with unselecting the other button, so only one button looks active.
     */
    void selectImperialButton() {
        callback.selectImperialButton();
        callback.unselectMetricButton();
    }

    void selectMetricButton() {
        callback.unselectImperialButton();
        callback.selectMetricButton();
    }

    private void updateBiometricsToUnit(int unit) {
        JSONArray paramsArray = createParamsArray(unit);
        // A null array means building the JSON failed, and then no request is sent. Otherwise the
        // reply's arguments are ignored and biometrics are fetched again.
        if (paramsArray != null)
            appApi.getNetworkApi().updateBiometricsUnit(paramsArray, (result, object) -> appApi.getNetworkApi().requestBiometrics(null));
    }

    @Nullable
    JSONArray createParamsArray(int unit) {
        // Stays null only if a JSONException is thrown before the array is built. For unit 1 the
        // result is [{"key":"weightUnit","value":1},{"key":"heightUnit","value":1}].
        JSONArray array = null;
        try {
            JSONObject weight = new JSONObject();
            JSONObject height = new JSONObject();
            weight.put("key", "weightUnit");
            weight.put("value", unit);
            height.put("key", "heightUnit");
            height.put("value", unit);

            array = new JSONArray();
            array.put(weight);
            array.put(height);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return array;
    }
}
