/*
 * Decides where a factory's JSON response comes from and hands it to the request's success
 * handler. In test mode, a factory with a fake factory gets canned data. Otherwise, with the
 * network online, a fetch-online request goes through VolleyConnector, and any other GET request
 * reads the SQLite cache, keyed by a hash built from the info and parameter providers. When
 * offline, every request tries the cache and falls back to the no-network callback. Cache reads
 * and fake lookups happen inline, so the success handler can run before onFetch returns.
 */
package com.melsario.myzoneble.Factories.ViewModelFactories;

import android.util.Log;

import com.android.volley.VolleyError;
import com.melsario.myzoneble.Factories.VMFactoryStrategy;
import com.melsario.myzoneble.FakeRequestFactory.FakeFactoriesUtils;
import com.melsario.myzoneble.SQLite.JsonSqlBridge;
import com.melsario.myzoneble.SQLite.SqlHelpers.MyZoneSqlHelper;
import com.melsario.myzoneble.Staticts.InternetMode;
import com.melsario.myzoneble.Staticts.TestSettings;
import com.melsario.myzoneble.Utils.VolleyConnector;

import org.json.JSONObject;

public class VMFactoryJSONStrategy extends VMFactoryStrategy<JSONObject> {


    @Override
    public void onFetch(VMFactoryStrategyFetchData data) {
        Log.d("fak","factory call: "+data.getFactory().getClass().getSimpleName());
        // Fake data takes priority over everything else, but only when the factory has a fake
        // factory. Factories built with null therefore always take the real path, even under test
        // settings.
        if(TestSettings.getInstance().isTest()&&data.getFactory().getFakeRequestFactory()!=null)
        {
            processFakeData(data);
            return;
        }
        if(InternetMode.getInstance().getStatus()== InternetMode.Status.ONLINE)
        {
            if(data.isFetchOnline())
            {
                VolleyConnector.buildRequest(data.infoProvider, data.parametersProvider, data.successHandler, data.errorHander, data.timeout, data.getTag());
            }
            else
            {
                // cached data is only served for GET requests
                if(data.getInfoProvider().getMethod()==0)
                {
                    try
                    {
                        MyZoneSqlHelper myZoneSqlHelper = MyZoneSqlHelper.getInstance("myzone3_1.db");
                        // The cache key is built from the same providers that buildRequest would
                        // be given, so a stored entry is looked up by the same request
                        // description.
                        JsonSqlBridge jsonSqlBridge = new JsonSqlBridge(myZoneSqlHelper, VolleyConnector.buildCacheHash(data.infoProvider, data.parametersProvider));
                        if (jsonSqlBridge.doesDataExists())
                        {
                            data.successHandler.onResponse(jsonSqlBridge.getJsonData());
                        }
                        else
                        {
                            // A cache miss while online, when the request is not fetched online,
                            // is passed on as a null response rather than an error. Success
                            // handlers must therefore accept null.
                            data.successHandler.onResponse(null);
                        }
                    }
                    catch (Exception exception)
                    {

                    }
                }
            }
        }
        else
        {
            try
            {
                // When offline, the cache is tried whatever the method is, unlike the online
                // branch, which reads it only for method 0.
                MyZoneSqlHelper myZoneSqlHelper = MyZoneSqlHelper.getInstance("myzone3_1.db");
                JsonSqlBridge jsonSqlBridge = new JsonSqlBridge(myZoneSqlHelper, VolleyConnector.buildCacheHash(data.infoProvider, data.parametersProvider));
                if (jsonSqlBridge.doesDataExists())
                {
                    data.successHandler.onResponse(jsonSqlBridge.getJsonData());
                }
                else
                {
                    // An offline cache miss is reported through onNoNetworkListener, not
                    // onErrorResponse, and only when an error handler exists.
                    if(data.getErrorHander()!=null)
                    {
                        data.getErrorHander().onNoNetworkListener();
                    }
                }
            }
            catch (Exception exception)
            {
                exception.printStackTrace();
            }
        }
    }

    private void processFakeData(VMFactoryStrategyFetchData data) {
        Log.d("fakef",data.getFactory().getClass().getSimpleName() +" "+ FakeFactoriesUtils.dataToFilename(data));
        // The file name derived from the fetch data decides which canned response the fake factory
        // returns.
        JSONObject fakeResponse=data.getFactory().getFakeRequestFactory().getResponse(data.getParametersProvider(), FakeFactoriesUtils.dataToFilename(data));

        if(fakeResponse!=null)
        {
            data.successHandler.onResponse(fakeResponse);
        }
        else
        {
            if(data.errorHander!=null)
            {
                // A missing canned response is reported as a VolleyError, so callers handle it as
                // they would a failed network request.
                data.errorHander.onErrorResponse(new VolleyError("fake request fail"));
            }
        }
    }


}
