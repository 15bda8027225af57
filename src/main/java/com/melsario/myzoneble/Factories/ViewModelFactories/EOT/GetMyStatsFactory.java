/*
 * Fetches v2 effort-over-time statistics for one day and stores the parsed MyStats view model in
 * its shared instance. The factory is its own parameter provider. getParameters chooses the date
 * to send: today when online, or the date saved by the last online call for the same token when
 * offline. Because of this, offline requests ask for the same day the last online request did.
 */
package com.melsario.myzoneble.Factories.ViewModelFactories.EOT;

import com.android.volley.Request;
import com.melsario.myzoneble.Factories.ViewModelFactories.VMFactoryJSONStrategy;
import com.melsario.myzoneble.Factories.ViewModelFactories.ViewModelFactory;
import com.melsario.myzoneble.FakeRequestFactory.SimplifiedFakeFactory;
import com.melsario.myzoneble.Globals.MZApplication;
import com.melsario.myzoneble.Globals.TokenHolder;
import com.melsario.myzoneble.Interfaces.JSONRequestParameterProvider;
import com.melsario.myzoneble.Interfaces.JSONResponseErrorHandler;
import com.melsario.myzoneble.Models.MyStats.MyStatsModel;
import com.melsario.myzoneble.Staticts.InternetMode;
import com.melsario.myzoneble.Staticts.TestSettings;
import com.melsario.myzoneble.Structures.VolleyConnectorParameters;
import com.melsario.myzoneble.Utils.SharedPreferencesUtil;
import com.melsario.myzoneble.ViewModels.MyStats.MyStats;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

public class GetMyStatsFactory extends ViewModelFactory<MyStatsModel, MyStats> implements JSONRequestParameterProvider{

    public GetMyStatsFactory(JSONResponseErrorHandler errorHandler) {

        super(new VMFactoryJSONStrategy(), MyStatsModel.class, MyStats.class, null, errorHandler, null, new SimplifiedFakeFactory());
        this.parameterProvider = this;
    }

    @Override
    public ArrayList<VolleyConnectorParameters> getParameters() {
        String date;

        if(InternetMode.getInstance().getStatus() == InternetMode.Status.ONLINE){
            // A fixed pattern and locale give a four-digit year, month and day joined by hyphens,
            // independent of the device locale.
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.UK);
            date = dateFormat.format(new Date());

            // The preference key appends the token, so each account keeps its own last refreshed
            // date.
            SharedPreferencesUtil.putString(MZApplication.getContext(), "last_refreshed_date" + TokenHolder.getInstance().getToken(), date);
        }
        else{
            date = SharedPreferencesUtil.getString(MZApplication.getContext(), "last_refreshed_date" + TokenHolder.getInstance().getToken());
        }

        // Test mode replaces the date from either branch with a fixed one, but the online branch
        // has already saved today's date by then.
        if(TestSettings.getInstance().isTest())
            date = "2017-03-15";

        ArrayList<VolleyConnectorParameters> params = new ArrayList<>();

        params.add(new VolleyConnectorParameters("token", TokenHolder.getInstance().getToken()));
        params.add(new VolleyConnectorParameters("date", date));
        return params;
    }

    @Override
    protected void onCreateViewModel(MyStats vm, boolean online) {
        MyStats.getInstance().set(vm, online);
    }

    @Override
    public int getMethod() {
        return Request.Method.GET;
    }

    @Override
    public String getUrl() {
        return "v2/effortovertime/";
    }
}
