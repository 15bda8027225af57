/*
 * Turns JSON responses into view models of type U that wrap models of type T, and stores each
 * response through JsonSqlBridge. A fetch call packs this factory's providers, its handlers and
 * the online flag into a VMFactoryStrategyFetchData and hands it to the strategy. The factory is
 * passed as its own success handler, so results come back through onResponse. onResponse stores
 * the JSON, and onBaseResponse asks the strategy for the model, builds the view model reflectively
 * and hands it to the subclass's onCreateViewModel. getOffline skips the strategy: it reads the
 * stored JSON directly and builds the model with the model class's JSONObject constructor.
 */
package com.melsario.myzoneble.Factories.ViewModelFactories;

import android.os.Bundle;
import android.util.Log;

import com.android.volley.VolleyError;
import com.melsario.myzoneble.Factories.VMFactoryStrategy;
import com.melsario.myzoneble.FakeRequestFactory.FakeRequestFactory;
import com.melsario.myzoneble.Interfaces.JSONRequestInfoProvider;
import com.melsario.myzoneble.Interfaces.JSONRequestHeaderProvider;
import com.melsario.myzoneble.Interfaces.JSONRequestParameterProvider;
import com.melsario.myzoneble.Interfaces.JSONResponseErrorHandler;
import com.melsario.myzoneble.Interfaces.JSONResponseSuccessHandler;
import com.melsario.myzoneble.Models.BaseModel;
import com.melsario.myzoneble.SQLite.JsonSqlBridge;
import com.melsario.myzoneble.SQLite.SqlHelpers.MyZoneSqlHelper;
import com.melsario.myzoneble.Structures.JsonDataRequestTypes;
import com.melsario.myzoneble.Utils.VolleyConnector;
import com.melsario.myzoneble.ViewModels.BaseViewModel;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

import org.json.JSONObject;

public abstract class ViewModelFactory<T extends BaseModel, U extends BaseViewModel<T>> extends JSONResponseSuccessHandler implements JSONRequestInfoProvider {


    /**
     * The constructor sets this to the factory itself, so request info comes from this object's
     * own JSONRequestInfoProvider methods unless a subclass reassigns the field.
     */
    protected JSONRequestInfoProvider infoProvider;
    protected JSONRequestParameterProvider parameterProvider;
    protected JSONRequestHeaderProvider headerProvider;
    protected JSONResponseErrorHandler errorHandler;
    protected CursorProvider cursorProvider;
    /**
     * Written by each fetch and read later by onResponse and onBaseResponse. If a second fetch
     * starts before the first response arrives, the second call's value applies to both responses.
     */
    protected boolean onlineRequest = true;
    protected FakeRequestFactory fakeRequestFactory = null;
    /**
     * fetch dereferences this without a null check.
     */
    private VMFactoryStrategy strategy;

    public ViewModelFactory(final VMFactoryStrategy strategy, Class<T> mClazz, final Class<U> uClazz, JSONRequestParameterProvider parameterProvider, JSONResponseErrorHandler errorHandler, CursorProvider cursorProvider, FakeRequestFactory fakeRequestFactory) {
        this.modelClass = mClazz;
        this.viewModelClass = uClazz;
        this.fakeRequestFactory = fakeRequestFactory;
        this.infoProvider = this;
        this.parameterProvider = parameterProvider;
        this.errorHandler = errorHandler;
        this.cursorProvider = cursorProvider;
        this.strategy = strategy;
    }

    /**
     * Returns null when nothing is stored under the cache hash of the current info and parameters.
     * It also returns null when building the model or the view model fails, because those
     * exceptions are only printed.
     */
    public final U getOffline() {
        try {
            // The built URL is discarded; an exception here is printed and the cache lookup still
            // runs.
            VolleyConnector.buildGetUrl(infoProvider, parameterProvider);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Uses the same database name that onResponse uses when it stores responses.
        MyZoneSqlHelper instance = MyZoneSqlHelper.getInstance("myzone3_1.db");
        JsonSqlBridge bridge = new JsonSqlBridge(instance, VolleyConnector.buildCacheHash(infoProvider, parameterProvider));
        JSONObject jsonData = bridge.getJsonData();

        boolean dataExists = bridge.doesDataExists();
        U viewModel = null;
        if (dataExists) {
            T model = null;
            try {
                model = createModel(jsonData);
            } catch (NoSuchMethodException e) {
                e.printStackTrace();
            } catch (InstantiationException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            }
            try {
                // If createModel failed, model is null here and is still passed to the view model
                // constructor.
                viewModel = createViewModel(model);
            } catch (NoSuchMethodException e) {
                e.printStackTrace();
            } catch (InstantiationException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            }
        }
        return viewModel;

    }

    /**
     * Afterwards, markup responses are dropped silently and onBaseResponse failures are only
     * logged. Any later fetch also passes a null error handler to the strategy.
     */
    public void removeErrorCallback() {
        this.errorHandler = null;
    }

    Class<T> modelClass;
    Class<U> viewModelClass;

    private U createViewModel(T model) throws NoSuchMethodException, InstantiationException, IllegalAccessException, InvocationTargetException {
        // The constructor's parameter type must be exactly modelClass, so a constructor that takes
        // a supertype is not found. setAccessible lets a private constructor be used.
        Constructor<U> constructor = viewModelClass.getDeclaredConstructor(new Class[]{modelClass});
        constructor.setAccessible(true);
        return constructor.newInstance(model);
    }

    private T createModel(JSONObject jsonData) throws NoSuchMethodException, InstantiationException, IllegalAccessException, InvocationTargetException {
        // setAccessible is not called here, so a constructor that is not accessible from this
        // class makes newInstance throw IllegalAccessException.
        Constructor<T> constructor = modelClass.getDeclaredConstructor(new Class[]{JSONObject.class});
        return constructor.newInstance(jsonData);
    }

    public final void fetch(boolean onlineRequest) {
        {
            // getFakeTestData is called twice, so an override must return the same view model each
            // time. On this path the onlineRequest field is left unchanged and no request is made.
            if (getFakeTestData() != null) {
                onCreateViewModel(getFakeTestData(), onlineRequest);
                return;
            }


        }

        // The field is set before onFetch, so a strategy that answers synchronously still sees the
        // new value in onResponse.
        this.onlineRequest = onlineRequest;
        strategy.onFetch(new VMFactoryStrategyFetchData(this, parameterProvider, this, infoProvider, errorHandler, cursorProvider, onlineRequest));
    }
    public final void fetch(boolean onlineRequest,int timeout) {
        {
            if (getFakeTestData() != null) {
                onCreateViewModel(getFakeTestData(), onlineRequest);
                return;
            }


        }

        this.onlineRequest = onlineRequest;
        // The only fetch path that passes a custom timeout; the tag it carries is an empty string.
        VMFactoryStrategyFetchData data = new VMFactoryStrategyFetchData(this, parameterProvider, this, infoProvider, errorHandler, cursorProvider, onlineRequest,timeout);
        Log.d("fist", "requesting 2.5, online=" + onlineRequest);
        strategy.onFetch(data);
    }

    public final void fetch(boolean onlineRequest, String tag) {

        {
            if (getFakeTestData() != null) {
                onCreateViewModel(getFakeTestData(), onlineRequest);
                return;
            }


        }

        this.onlineRequest = onlineRequest;
        strategy.onFetch(new VMFactoryStrategyFetchData(this, parameterProvider, this, infoProvider, errorHandler, cursorProvider, onlineRequest, tag));
    }


    @Override
    public void onResponse(JSONObject response) {
        MyZoneSqlHelper instance = MyZoneSqlHelper.getInstance("myzone3_1.db");
        JsonSqlBridge bridge = new JsonSqlBridge(instance, getRequestHashCode());

        if (!onlineRequest) {
            try {
                bridge.storeJsonData(response.toString());
                onBaseResponse(response);

            } catch (Exception e) {
                onCreateViewModel(null, onlineRequest);
            }
        } else {
            // a response starting with "<" is markup rather than JSON, treated as no network
            if (!response.toString().startsWith("<")) {
                bridge.storeJsonData(response.toString());
                onBaseResponse(response);
            } else {
                if (errorHandler != null) {
                    // Without an error handler, a markup response produces no callback at all.
                    errorHandler.onNoNetworkListener();
                }
            }
        }
    }

    /**
     * Any exception here, including a failed cast or view model construction, is logged and
     * passed to the error handler, if any. onCreateViewModel is then not called.
     */
    public void onBaseResponse(Object response) {
        try {
            Log.v("ViewModelFactory", "onBaseResponse = " + response.toString());
            // The strategy decides how the response becomes a model; a result that is not a
            // BaseModel fails the cast and is handled by the catch below.
            BaseModel model = (BaseModel) strategy.getModel(response, modelClass);
            Log.v("ViewModelFactory", "model null " + (model != null));


            try {
                Log.d("fist", "received, online=" + onlineRequest);
                Log.d("reqres", this.getClass().getSimpleName() + ": " + response.toString());
            } catch (Exception e) {
            }
            // The cast to T is unchecked, so a model of the wrong type only shows up as an
            // IllegalArgumentException from newInstance, which the catch below reports.
            onCreateViewModel(getViewModel((T) model), onlineRequest);

        } catch (Exception e) {
            Log.e("eee", "view model crashed " + e.getMessage());
            if (errorHandler != null) {
                errorHandler.onErrorResponse(new VolleyError(e));
            }
        }
    }

    /**
     * Overridable, unlike createViewModel. An override changes how view models are built from
     * responses but not in getOffline, which always uses createViewModel.
     */
    protected U getViewModel(T model) throws Exception {
        Constructor<U> constructor = viewModelClass.getDeclaredConstructor(new Class[]{modelClass});
        constructor.setAccessible(true);
        return constructor.newInstance(model);

    }

    public JSONRequestInfoProvider getInfoProvider() {
        return infoProvider;
    }

    public JSONResponseErrorHandler getErrorHandler() {
        return errorHandler;
    }

    public JSONRequestParameterProvider getParameterProvider() {
        return parameterProvider;
    }

    public FakeRequestFactory getFakeRequestFactory() {

        return fakeRequestFactory;
    }

    @Override
    public Bundle getExtra() {
        return null;
    }


    @Override
    public JsonDataRequestTypes getRequestType() {
        return null;
    }

    /**
     * Receives the built view model, or null when offline storage fails in onResponse, together
     * with the online flag in effect.
     */
    protected abstract void onCreateViewModel(U viewModel, boolean online);

    /**
     * Returning a non-null view model makes all three fetch overloads deliver it at once instead
     * of calling the strategy.
     */
    protected U getFakeTestData() {
        return null;
    }


}
