/*
 * Presenter for the biometrics settings screen. When the view loads it requests the biometrics
 * history and targets from the network API. On a pull-to-refresh it requests the profile and the
 * biometrics and calls refreshView after each response.
 */
package com.melsario.myzoneble.Fragments.FragmentSettingsBiometrics;

import android.util.Log;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.melsario.myzoneble.AppApiModel.AppApi;
import com.melsario.myzoneble.Fragments.FragmentBaseMVP.FragmentBasePresenter;

public class FragmentBiometricsPresenter extends FragmentBasePresenter<FragmentBiometricsCallback> implements SwipeRefreshLayout.OnRefreshListener {
    public FragmentBiometricsPresenter(FragmentBiometricsCallback callback, AppApi appApi) {
        super(callback, appApi);
    }

    @Override
    public void viewLoaded() {
        super.viewLoaded();

        // A null callback is passed, so nothing here reacts to the history response.
        appApi.getNetworkApi().requestBiometrisHistory(null);
        appApi.getNetworkApi().requestBiometricsTargets((targets, success) -> Log.d("", targets.getJsonString()));
    }

    @Override
    public void onRefresh() {
        // The two requests run side by side, and each response calls refreshView, so the view
        // refreshes twice, in whichever order the responses arrive and whatever their success
        // flag.
        appApi.getNetworkApi().requestProfile((profile, success) -> {
            Log.d("network", "Refreshed profile...");
            callback.refreshView();
        });

        appApi.getNetworkApi().requestBiometrics((biometrics, success) -> {
                    Log.d("network", "Refreshed biometrics");
                    callback.refreshView();
                });
    }

}
