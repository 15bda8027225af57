/*
 * Loads one response type through Retrofit, keeps the last good response in a Room cache, and
 * publishes models to an Observable. The constructor calls the subclass hooks createFactoryType,
 * createRetrofitCall and createFakeResponse in that order, before the subclass constructor body
 * runs, so those hooks cannot rely on subclass fields. fetch picks one of three paths: a fake
 * response, an online cache-then-network load, or an offline path that queues the request body and
 * publishes a default model. Each successful network response is written to the cache under the
 * current token and factoryType.
 */
package com.melsario.myzoneble.Retrofit.offline_requests.base_factories;

import android.util.Log;

import com.android.volley.VolleyError;
import com.example.observable.Observable;
import com.google.gson.Gson;
import com.melsario.myzoneble.Globals.TokenHolder;
import com.melsario.myzoneble.Interfaces.JSONResponseErrorHandler;
import com.melsario.myzoneble.Retrofit.offline_requests.OfflineRequestsProcessor;
import com.melsario.myzoneble.Room2.AppDatabaseProvider;
import com.melsario.myzoneble.Room2.OfflineCache;
import com.melsario.myzoneble.Room2.OfflineCacheDao;
import com.melsario.myzoneble.Staticts.InternetMode;
import com.melsario.utils.Logger;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public abstract class ModelFactoryRetrofit<TModel, TPostBodyModel> {


    /**
     * Keys this factory's rows in the offline cache and its queued offline requests. It is set
     * once, from createFactoryType, in the constructor.
     */
    protected int factoryType = 0;
    private boolean onlineRequest = true;

    private boolean cacheEnabled = true;
    private JSONResponseErrorHandler errorHandler;
    private boolean isPost = false;
    private TPostBodyModel postBodyModel;
    private Class<TPostBodyModel> tPostBodyModelClass;
    private Class<TModel> tModelClass;
    private Call<TModel> retrofitCall;
    private Observable<TModel> observable;

    /**
     * When this is non-null, fetch publishes it and skips both the cache and the network.
     */
    public TModel fakeResponse = null;

    public ModelFactoryRetrofit(boolean isPost, Observable<TModel> model,
                                Class<TPostBodyModel> tPostBodyModelClass,
                                Class<TModel> tModelClass,
                                JSONResponseErrorHandler errorHandler,
                                TPostBodyModel postBodyModel) {
        this.postBodyModel = postBodyModel;
        this.isPost = isPost;
        observable = model;
        cacheEnabled = enableCache();
        this.tPostBodyModelClass = tPostBodyModelClass;
        this.tModelClass = tModelClass;
        this.errorHandler = errorHandler;
        factoryType = createFactoryType();
        retrofitCall = createRetrofitCall();

        fakeResponse = createFakeResponse();

    }


    /**
     * Trace with the status ONLINE and forceOnline false. On a cache hit, the cached model is
     * published and the request is enqueued with updateView false, so the view keeps the cached
     * model while the cache is refreshed. On a cache miss, the network result is published. With
     * forceOnline true, the cache is not read.
     */
    public final void fetch(boolean forceOnline, boolean forceCreateModelInstance) {

        if (fakeResponse != null)
        {
            createViewModel(fakeResponse);
            return;
        }

        // Any status other than ONLINE takes the offline branch.
        if (InternetMode.getInstance().getStatus() == InternetMode.Status.ONLINE) {
            Log.v("ZoneMatchList", "online");
            if (forceOnline) {
                proceedOnline(forceOnline, null, true);
            } else {
                TModel model = getFromCache();

                Log.v("ZoneMatchList", "model is null: " + (model == null));

                if (model != null) {

                    // show the cached model and only refresh the cache from the network
                    createViewModel(model);

                    proceedOnline(true, null, false);

                } else {
                    proceedOnline(true, null, true);
                }
            }
        } else {
            // Offline with forceCreateModelInstance false publishes nothing and queues nothing.
            if (forceCreateModelInstance) {

                // offline: queue the request body for later and publish a default model
                if (postBodyModel != null) {
                    // Serialized with the declared body class rather than the runtime class.
                    String json = new Gson().toJson(postBodyModel, tPostBodyModelClass);
                    OfflineRequestsProcessor.getINSTANCE().pushRequest(json, factoryType);
                }

                createViewModel(createDefaultResponseModel());
            }

        }
    }


    private void createViewModel(TModel model) {
        observable.set(model, true);

    }


    /**
     * Returns without caching when there is no token. The cache holds one row per token and
     * factoryType pair: an existing row is updated, otherwise a new one is inserted.
     */
    private void insertIntoCache(final TModel body) {
        if (cacheEnabled) {
            OfflineCacheDao dao = AppDatabaseProvider.getDb().getOfflineCacheDao();
            String token = TokenHolder.getInstance().getToken();
            if (token == null) {
                return;
            }

            String mapped = new Gson().toJson(body, tModelClass);

            if (dao.countResponses(token, factoryType) > 0) {
                dao.updateCache(token, factoryType, mapped);
            } else {

                dao.storeCache(new OfflineCache(token, factoryType, mapped));
            }
        }
    }


    /**
     * A Retrofit Call can run only once, so an executed call is cloned before it is enqueued
     * again. synchronized keeps two concurrent fetches from swapping retrofitCall at the same
     * time. With force false, nothing is enqueued.
     */
    private synchronized void proceedOnline(boolean force, PostOfflineCallback callback, final boolean updateView) {
        onlineRequest = force;

        if (force && retrofitCall.isExecuted())
            retrofitCall = retrofitCall.clone();

        if (force)
            retrofitCall.enqueue(new Callback<TModel>() {
                @Override
                public void onResponse(Call<TModel> call, Response<TModel> response) {

                    // A null response, a non-2xx status or an empty body goes to the error handler
                    // with an empty VolleyError. In that case the cache and the view are left
                    // unchanged.
                    if (response == null || !response.isSuccessful() || response.body() == null) {
                        ModelFactoryRetrofit.this.errorHandler.onErrorResponse(new VolleyError());
                        if (callback != null) {
                            callback.onError();
                        }
                        return;
                    }

                    Logger.log_WorkoutChart("response received " + updateView);
                    // The cache is written before the updateView check, so it is refreshed even
                    // when the view keeps showing the cached model.
                    insertIntoCache(response.body());

                    if (updateView) {
                        createViewModel(response.body());
                    }

                    if (callback != null) {
                        callback.onPosted();
                    }
                }

                @Override
                public void onFailure(Call<TModel> call, Throwable t) {
                    // Network or conversion failures reach the handler with only the throwable's
                    // message.
                    ModelFactoryRetrofit.this.errorHandler.onErrorResponse(new VolleyError(t.getMessage()));
                    if (callback != null) {
                        callback.onError();
                    }
                }
            });
    }


    /**
     * Returns null when there is no token or no row for this factoryType. Otherwise it parses the
     * stored JSON with tModelClass.
     */
    private TModel getFromCache() {
        String token = TokenHolder.getInstance().getToken();
        if (token == null) {
            return null;
        }

        OfflineCacheDao dao = AppDatabaseProvider.getDb().getOfflineCacheDao();

        if (dao.countResponses(token, factoryType) > 0) {

            final String JSONResponse = dao.getResponse(token, factoryType);

            return new Gson().fromJson(JSONResponse, tModelClass);
        }

        return null;
    }


    public TPostBodyModel getPostBodyModel() {
        return postBodyModel;
    }

    /**
     * Always returns true, so cacheEnabled is true after construction.
     */
    private boolean enableCache() {
        return true;
    }

    protected abstract int createFactoryType();


    protected abstract Call<TModel> createRetrofitCall();

    /**
     * Returning null sends fetch down its normal path. The method runs inside the base
     * constructor.
     */
    protected TModel createFakeResponse()
    {
        return null;
    }

    /**
     * In this class it is called only on the offline branch of fetch.
     */
    protected abstract TModel createDefaultResponseModel();

    public interface PostOfflineCallback {
        void onPosted();

        void onError();
    }
}
