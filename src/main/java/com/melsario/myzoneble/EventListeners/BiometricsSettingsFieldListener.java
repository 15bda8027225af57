/*
 * Uploads one edited biometrics field and, when the Biometrics view model next reports, starts a
 * new biometrics fetch and navigates to the body-metrics screen. The base listener calls
 * registerObserver before starting the request, so this one-shot observer is already waiting when
 * the reply arrives. createParameterProvider builds the request fields only when getParameters
 * runs. Subclasses reshape the sent value through createFieldValue.
 */
package com.melsario.myzoneble.EventListeners;

import com.example.observable.Observer;
import com.melsario.myzoneble.Activities.MainActivity.MainActivity;
import com.melsario.myzoneble.Factories.ViewModelFactories.GetBiometricsFactory;
import com.melsario.myzoneble.Factories.ViewModelFactories.ViewModelFactory;
import com.melsario.myzoneble.Fragments.FragmentBaseMVC.NavigationFragmentBaseMVC;
import com.melsario.myzoneble.Globals.TokenHolder;
import com.melsario.myzoneble.Interfaces.JSONRequestParameterProvider;
import com.melsario.myzoneble.R;
import com.melsario.myzoneble.Structures.VolleyConnectorParameters;
import com.melsario.myzoneble.ViewModels.Biometrics;

import java.util.ArrayList;
import java.util.Date;
import java.util.TimeZone;

public class BiometricsSettingsFieldListener extends SettingsFieldListener {

    private String type;

    public BiometricsSettingsFieldListener(NavigationFragmentBaseMVC fragment,  String apiKey, SettingsFieldListener.FieldType fieldType, String type) {

        super(fragment, apiKey, fieldType);
        this.type = type;
    }

    @Override
    protected void registerObserver() {

        // The observer removes itself on its first call, so each upload leads to at most one
        // refresh and navigation, even if Biometrics reports again later.
        Biometrics.getInstance().registerObserver(new Observer<Biometrics>() {
            @Override
            public void observe(Biometrics viewModel, boolean isOnline) {
                Biometrics.getInstance().removeObserver(this);
                observeBiometrics(viewModel);
            }
        });
    }

    private void observeBiometrics(Biometrics biometrics) {

        new GetBiometricsFactory(fragment).fetch(true);

        // The cast requires the fragment to be hosted by MainActivity; any other host throws
        // ClassCastException.
        MainActivity mainActivity = (MainActivity)fragment.getActivity();

        mainActivity.navigate(R.id.action_global_menu_fragmentBodyMetrics);
    }

    @Override
    protected JSONRequestParameterProvider createParameterProvider(final String fieldValue) {

        return new JSONRequestParameterProvider() {

            @Override
            public ArrayList<VolleyConnectorParameters> getParameters() {

                // The token, the weight unit and the time-zone offset are read when the request
                // asks for its parameters, not when the field was edited. "unit" needs Biometrics
                // to already hold a loaded value.
                ArrayList<VolleyConnectorParameters> parameters = new ArrayList<>();

                parameters.add(new VolleyConnectorParameters("token", TokenHolder.getInstance().getToken()));
                parameters.add(new VolleyConnectorParameters("key", apiKey.toLowerCase()));
                parameters.add(new VolleyConnectorParameters("value", createFieldValue(fieldValue)));
                parameters.add(new VolleyConnectorParameters("unit", Biometrics.getInstance().get().getWeightFlag()));
                parameters.add(new VolleyConnectorParameters("type", type));
                parameters.add(new VolleyConnectorParameters("os", getOffsetInGMT()));

                return parameters;
            }
        };
    }

    /**
     * Hook for subclasses; here the trimmed field text is sent unchanged.
     */
    protected String createFieldValue(String fieldValue)
    {
        return fieldValue;
    }

    /**
     * Current offset from GMT in minutes, daylight saving included. For UTC+5:30, getOffset gives
     * 19800000 ms, which is 19800 s and then 330; zones west of GMT give negatives, such as -300
     * for UTC-5.
     */
    private int getOffsetInGMT()
    {
        TimeZone tz = TimeZone.getDefault();
        Date d = new Date();
        return tz.getOffset(d.getTime())/1000/60;
    }

    @Override
    protected ViewModelFactory createFactory(JSONRequestParameterProvider provider) {
        return null;
    }
}
