/*
 * Saves one profile field as a single key/value item and then waits for the next Result view model
 * update. On success it refetches the profile, and when that arrives it hides the loading screen,
 * confirms the change, refreshes the ANT value on FragmentSettingsMyProfile and restarts the
 * Bluetooth service. On failure it shows the server's "result" text, or a generic message when
 * there is none. Both observers remove themselves on their first call, so each save gets one
 * reaction. A successful "memberID" save also stores QR as the barcode format.
 */
package com.melsario.myzoneble.EventListeners;

import android.widget.Toast;

import com.example.observable.Observer;
import com.melsario.myzoneble.Activities.MainActivity.MainActivity;
import com.melsario.myzoneble.AppApiModel.SharedPreferencesApi;
import com.melsario.myzoneble.Factories.ViewModelFactories.ProfileFactory;
import com.melsario.myzoneble.Factories.ViewModelFactories.Settings.SaveProfileFactory;
import com.melsario.myzoneble.Factories.ViewModelFactories.ViewModelFactory;
import com.melsario.myzoneble.Fragments.FragmentSettingsMyProfile.FragmentSettingsMyProfile;
import com.melsario.myzoneble.Fragments.NavigationFragment.NavigationFragmentBase;
import com.melsario.myzoneble.Globals.TokenHolder;
import com.melsario.myzoneble.Interfaces.JSONRequestParameterProvider;
import com.melsario.myzoneble.R;
import com.melsario.myzoneble.Structures.VolleyConnectorParameters;
import com.melsario.myzoneble.ViewModels.Profile;
import com.melsario.myzoneble.ViewModels.Result;
import com.melsario.myzoneble.features.wooshka_barcode.data.BarcodeFormat;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MyProfileFieldListener extends SettingsFieldListener {

    public MyProfileFieldListener(NavigationFragmentBase fragment,  String apiKey, SettingsFieldListener.FieldType fieldType) {

        super(fragment, apiKey, fieldType);
    }

    @Override
    protected void registerObserver() {

        Result.getInstance().registerObserver(new Observer<Result>() {
            @Override
            public void observe(Result viewModel, boolean isOnline) {
                // The observer is removed before it handles the result, so a later Result update
                // from another request cannot trigger this field's handling again.
                Result.getInstance().removeObserver(this);
                observeResult(viewModel);
            }
        });
    }

    private void observeResult(Result result) {

        // On success the loading screen stays visible until the profile refetch in onFieldSaved
        // arrives and hides it.
        if(isSaved(result)) {
            onFieldSaved();
            if(apiKey.equals("memberID"))
                (new SharedPreferencesApi(fragment.getActivity())).setBarcodeFormat(BarcodeFormat.QR);
        }
        else {

            String errorString = getErrorString(result);

            // The string is empty when the result is null, is not valid JSON or has no "result"
            // key; each case falls back to the generic toast.
            if(errorString.isEmpty())
                fragment.showToast(R.string.something_went_wrong);
            else
                Toast.makeText(fragment.getActivity(), errorString, Toast.LENGTH_LONG).show();

            fragment.hideLoadingScreen();
        }
    }

    /**
     * Gives true only when the JSON parses and its "ok" field reads as true. A null result,
     * invalid JSON or a missing "ok" key all give false and lead to the error path.
     */
    private boolean isSaved(Result result)
    {
        boolean isOK = false;

        if(result != null) {

            try {

                JSONObject jsonObject = new JSONObject(result.getJsonString());
                isOK = jsonObject.getBoolean("ok");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        return isOK;
    }
    private String getErrorString(Result result)
    {
        String errorString = "";

        if(result != null) {

            try {

                JSONObject jsonObject = new JSONObject(result.getJsonString());
                errorString = jsonObject.getString("result");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        return errorString;
    }

    private void onFieldSaved() {

        Profile.getInstance().registerObserver(new Observer<Profile>() {
            @Override
            public void observe(Profile viewModel, boolean isOnline) {
                Profile.getInstance().removeObserver(this);
                // If the fragment has detached, there is no activity for the toast or for the
                // service restart, so the UI work is skipped; the observer has already been
                // removed.
                if(fragment.getActivity() == null)
                    return;
                fragment.hideLoadingScreen();
                fragment.showToast(R.string.setting_updated);
                if(fragment != null && fragment instanceof FragmentSettingsMyProfile)
                    ((FragmentSettingsMyProfile) fragment).updateAntValue();
                // The cast requires the hosting activity to be MainActivity.
                MainActivity activity = (MainActivity) fragment.getActivity();
                activity.restartBluetoothService();
            }
        });

        // The observer is registered above before this fetch starts, so the profile reply cannot
        // arrive before anyone is listening.
        new ProfileFactory(fragment).fetch(true, 10000);

    }

    @Override
    protected ViewModelFactory createFactory(JSONRequestParameterProvider provider) {

        return new SaveProfileFactory(provider, fragment);
    }

    @Override
    protected JSONRequestParameterProvider createParameterProvider(final String fieldValue) {

        // If building the items throws, a null provider is returned and is passed on to
        // createFactory.
        try {

            // The items array is built once here, while the token is read later, each time
            // getParameters runs.
            final JSONArray sendArray = createItemsParameter(fieldValue);

            return new JSONRequestParameterProvider() {

                @Override
                public ArrayList<VolleyConnectorParameters> getParameters() {

                    ArrayList<VolleyConnectorParameters> parameters = new ArrayList<>();

                    parameters.add(new VolleyConnectorParameters("token", TokenHolder.getInstance().getToken()));
                    parameters.add(new VolleyConnectorParameters("items", sendArray));

                    return parameters;
                }
            };

        }catch (Exception ex) {

            ex.printStackTrace();

            return null;
        }
    }

    /**
     * Builds a one-element array: apiKey "memberID" with value "123" gives
     * [{"key":"memberID","value":"123"}]. If put throws, the object is still added, partly filled.
     */
    private JSONArray createItemsParameter(String fieldValue)
    {
        JSONObject itemsJSONObject = new JSONObject();
        JSONArray itemsParameter = new JSONArray();

        try {
            itemsJSONObject.put("key", apiKey);
            itemsJSONObject.put("value", fieldValue);

        } catch (org.json.JSONException e) {
            e.printStackTrace();
        }

        itemsParameter.put(itemsJSONObject);

        return itemsParameter;
    }
}
