/*
 * Saves a single biometric value, identified by its key, by posting it together with the token,
 * the weight flag, the unit of the matching stored biometric and the device's offset from GMT. The
 * constructor looks up the key in the Biometrics singleton after restoring it from StateManager,
 * and the server's reply then replaces that singleton's contents in onCreateViewModel. When no
 * stored biometric matches the key, no parameter provider is assigned and the inherited field
 * stays null.
 */
package com.melsario.myzoneble.Factories.ViewModelFactories.Settings;

import com.android.volley.Request;
import com.melsario.myzoneble.Factories.ViewModelFactories.VMFactoryJSONStrategy;
import com.melsario.myzoneble.Factories.ViewModelFactories.ViewModelFactory;
import com.melsario.myzoneble.Globals.TokenHolder;
import com.melsario.myzoneble.Interfaces.JSONRequestParameterProvider;
import com.melsario.myzoneble.Interfaces.JSONResponseErrorHandler;
import com.melsario.myzoneble.Models.BiometricsModel;
import com.melsario.myzoneble.StateManager.StateManager;
import com.melsario.myzoneble.Structures.VolleyConnectorParameters;
import com.melsario.myzoneble.ViewModels.BiometricUnit;
import com.melsario.myzoneble.ViewModels.Biometrics;

import java.util.ArrayList;
import java.util.Date;
import java.util.TimeZone;

public class SaveBiometricsFactory extends ViewModelFactory<BiometricsModel, Biometrics> {

    public SaveBiometricsFactory(final JSONResponseErrorHandler errorHandler, final String key, final Double value) {
        super(new VMFactoryJSONStrategy(), BiometricsModel.class, Biometrics.class,
                null, errorHandler,
                null, null);
        // getUnitFromBiometrics runs twice, once here and once on the next line, and each run
        // restores biometrics from StateManager and scans the list again.
        if (getUnitFromBiometrics(key) != null) {
            // Concatenating with the empty string turns the unit, whatever type getUnit returns,
            // into a string, and this string is fixed when the factory is built.
            final String type = "" + getUnitFromBiometrics(key).getUnit();
            parameterProvider = new JSONRequestParameterProvider() {
                @Override
                public ArrayList<VolleyConnectorParameters> getParameters() {
                    ArrayList<VolleyConnectorParameters> params = new ArrayList<>();

                    params.add(new VolleyConnectorParameters("token", TokenHolder.getInstance().getToken()));
                    params.add(new VolleyConnectorParameters("key", key));
                    // String.valueOf on the boxed Double gives its decimal text, so 72.5 becomes
                    // "72.5" and a null value becomes "null".
                    params.add(new VolleyConnectorParameters("value", String.valueOf(value)));
                    // Unlike type, the weight flag is read from the singleton each time parameters
                    // are built.
                    params.add(new VolleyConnectorParameters("unit", ((Biometrics) Biometrics.getInstance().get()).getWeightFlag()));
                    params.add(new VolleyConnectorParameters("type", type));
                    // The offset is computed on each call, so it follows the current
                    // daylight-saving state.
                    params.add(new VolleyConnectorParameters("os", getOffsetInGMT()));

                    return params;
                }
            };
        }
    }

    /**
     * Restores the stored biometrics into the singleton, then returns the first unit whose key
     * equals the given key, or null if none matches. The key must not be null because key.equals
     * is called on it; a unit with a null key simply fails to match.
     */
    private BiometricUnit getUnitFromBiometrics(String key) {
        StateManager.restoreBiometrics();
        ArrayList<BiometricUnit> list = ((Biometrics) Biometrics.getInstance().get()).getBiometrics();
        for (BiometricUnit item : list) {
            if (key.equals(item.getKey()))
                return item;
        }
        return null;
    }

    // Offset of the default time zone from GMT, in minutes
    private int getOffsetInGMT() {
        TimeZone tz = TimeZone.getDefault();
        // getOffset returns milliseconds at the given instant, including daylight saving, and the
        // two divisions turn that into minutes. For example, 3,600,000 ms for GMT+1 becomes 60,
        // and a zone west of GMT gives a negative number such as -300.
        return tz.getOffset(new Date().getTime()) / 1000 / 60;
    }

    @Override
    public int getMethod() {
        return Request.Method.POST;
    }

    @Override
    protected void onCreateViewModel(Biometrics biometrics, boolean online) {
        // Overwrites the singleton with the biometrics returned by the server.
        Biometrics.getInstance().set(biometrics, true);
    }

    @Override
    public String getUrl() {
        return "v2/biometrics/save/";
    }
}
