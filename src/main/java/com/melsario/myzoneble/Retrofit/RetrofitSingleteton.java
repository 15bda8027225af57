package com.melsario.myzoneble.Retrofit;

import android.os.Handler;
import android.os.Looper;

import com.melsario.myzoneble.Staticts.WebUrls;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Shared Retrofit instances on the backend base from WebUrls.getMyzonePrefix(), with Gson bodies
 * and RxJava 2 return types. All of them use one OkHttpClient.
 */
public class RetrofitSingleteton {

    private static OkHttpClient okHttpClient;
    private static Retrofit instance;
    private static Retrofit instanceApiMyzone;

    public static synchronized OkHttpClient getOkHttpClient() {
        if (okHttpClient == null) {
            okHttpClient = new OkHttpClient();
        }
        return okHttpClient;
    }

    public static synchronized Retrofit getInstance() {
        if (instance == null) {
            instance = create();
        }
        return instance;
    }

    /**
     * The instance for the devices API. Its callers send the token themselves as a Bearer
     * Authorization header.
     */
    public static synchronized Retrofit getInstanceApiMyzone() {
        if (instanceApiMyzone == null) {
            instanceApiMyzone = create();
        }
        return instanceApiMyzone;
    }

    private static Retrofit create() {
        return new Retrofit.Builder()
                .baseUrl(WebUrls.getMyzonePrefix())
                .client(getOkHttpClient())
                // Callbacks on the main thread, as Retrofit gives them on Android.
                .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }
}
