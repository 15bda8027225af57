/*
 * Fetches one response type through Retrofit and publishes it wrapped in a view model, with no
 * cache and no fake response. The view model is built by reflection from a public constructor that
 * takes exactly tModelClass. Offline, fetch queues the serialized body under factoryType and
 * publishes a default model. postOfflineData later replays such a queued body: it deserializes it,
 * rebuilds the call and enqueues it with a callback.
 */
package com.melsario.myzoneble.Retrofit.offline_requests.base_factories;

import com.android.volley.VolleyError;
import com.example.observable.Observable;
import com.google.gson.Gson;
import com.melsario.myzoneble.Interfaces.JSONResponseErrorHandler;
import com.melsario.myzoneble.Models.BaseModel;
import com.melsario.myzoneble.Retrofit.offline_requests.OfflineRequestsProcessor;
import com.melsario.myzoneble.Staticts.InternetMode;
import com.melsario.myzoneble.ViewModels.BaseViewModel;

import java.lang.reflect.Constructor;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public abstract class ViewModelFactoryRetrofit<TModel extends BaseModel, TViewModel extends BaseViewModel<TModel>, TPostBodyModel> {


    protected int factoryType = 0;
    private boolean onlineRequest = true;

    private JSONResponseErrorHandler errorHandler;
    private boolean isPost = false;
    private TPostBodyModel postBodyModel;
    private Class<TPostBodyModel> tPostBodyModelClass;
    private Class<TModel> tModelClass;
    private Call<TModel> retrofitCall;
    private Observable<TViewModel> observable;
    private Class<TViewModel> tViewModelClass;

    public ViewModelFactoryRetrofit(boolean isPost, Observable<TViewModel> model,
                                    Class<TPostBodyModel> tPostBodyModelClass, Class<TModel> tModelClass,
                                    Class<TViewModel> tViewModelClass,
                                    JSONResponseErrorHandler errorHandler,
                                    TPostBodyModel postBodyModel) {
        this.postBodyModel = postBodyModel;
        this.isPost = isPost;
        this.tViewModelClass = tViewModelClass;
        observable = model;
        this.tPostBodyModelClass = tPostBodyModelClass;
        this.tModelClass = tModelClass;
        this.tViewModelClass = tViewModelClass;
        this.errorHandler = errorHandler;
        factoryType = createFactoryType();
        retrofitCall = createRetrofitCall();

    }


    /**
     * Online with forceOnline false does nothing: nothing is enqueued and nothing is published.
     * The offline branch behaves as in ModelFactoryRetrofit.
     */
    public final void fetch(boolean forceOnline, boolean forceCreateModelInstance) {
        if (InternetMode.getInstance().getStatus() == InternetMode.Status.ONLINE) {
            proceedOnline(forceOnline, null);
        } else {
            if (forceCreateModelInstance) {

                // offline: queue the request body for later and publish a default model
                if (postBodyModel != null) {
                    String json = new Gson().toJson(postBodyModel, tPostBodyModelClass);
                    OfflineRequestsProcessor.getINSTANCE().pushRequest(json, factoryType);
                }

                createViewModel(createDefaultResponseModel());
            }

        }
    }

    /**
     * data is parsed with tPostBodyModelClass, which matches the JSON that fetch queues. The call
     * is rebuilt after the body is replaced, so a createRetrofitCall that reads getPostBodyModel
     * sends the replayed body. The fresh call has not yet been executed, so it can be enqueued.
     */
    public void postOfflineData(String data, PostOfflineCallback callback) {
        postBodyModel = new Gson().fromJson(data, tPostBodyModelClass);
        retrofitCall = createRetrofitCall();
        proceedOnline(true, callback);
    }


    /**
     * Unlike ModelFactoryRetrofit, this does not clone the call. The call must therefore be
     * unexecuted when force is true, which postOfflineData guarantees by creating a new one.
     */
    private synchronized void proceedOnline(boolean force, PostOfflineCallback callback) {
        onlineRequest = force;

        if (force)
            retrofitCall.enqueue(new Callback<TModel>() {
                @Override
                public void onResponse(Call<TModel> call, Response<TModel> response) {

                    // On failure, onPosted is never reached. On success, the view model is
                    // published before the callback runs.
                    if (response == null || !response.isSuccessful() || response.body() == null) {
                        ViewModelFactoryRetrofit.this.errorHandler.onErrorResponse(new VolleyError());
                        if (callback != null) {
                            callback.onError();
                        }
                        return;
                    }

                    createViewModel(response.body());

                    if (callback != null) {
                        callback.onPosted();
                    }
                }

                @Override
                public void onFailure(Call<TModel> call, Throwable t) {
                    ViewModelFactoryRetrofit.this.errorHandler.onErrorResponse(new VolleyError(t.getMessage()));
                    if (callback != null) {
                        callback.onError();
                    }
                }
            });
    }


    /**
     * getConstructor finds only a public constructor whose single parameter type is exactly
     * tModelClass. If that constructor is missing or throws, the stack trace is printed and the
     * observable keeps its previous value.
     */
    private void createViewModel(TModel model) {

        try {
            Constructor<TViewModel> constructor = tViewModelClass.getConstructor(tModelClass);

            constructor.setAccessible(true);

            TViewModel viewModel = constructor.newInstance(model);
            observable.set(viewModel, true);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public TPostBodyModel getPostBodyModel() {
        return postBodyModel;
    }

    protected abstract int createFactoryType();


    protected abstract Call<TModel> createRetrofitCall();

    /**
     * Called only on the offline branch of fetch. Its result goes through the same reflective
     * constructor as network responses.
     */
    protected abstract TModel createDefaultResponseModel();

    public interface PostOfflineCallback {
        void onPosted();

        void onError();
    }
}
