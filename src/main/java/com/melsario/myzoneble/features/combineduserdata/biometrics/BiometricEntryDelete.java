/*
 * Deletes one stored biometric entry on the server, picked by the unit type's name and a date
 * string. If that request fails, it builds an equivalent URL and hands it to the offline requests
 * processor so the delete can be sent later. The call is fire-and-forget: subscription starts on
 * an io thread, later signals move to a computation thread, and the observer ignores every
 * outcome, so callers learn nothing of success or failure.
 */
package com.melsario.myzoneble.features.combineduserdata.biometrics;

import com.melsario.myzoneble.Enums.BiometricUnitTypes;
import com.melsario.myzoneble.Retrofit.RetrofitSingleteton;
import com.melsario.myzoneble.Retrofit.biometrics.BiometricsRetrofitService;
import com.melsario.myzoneble.Retrofit.biometrics.Response;
import com.melsario.myzoneble.Retrofit.general.GeneralNetworkRequestsUtilKt;
import com.melsario.myzoneble.offline_requests.IOfflineRequestsProcessor;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.LinkedHashMap;

public class BiometricEntryDelete {

    public void deleteEntry(String token, BiometricUnitTypes bType, String date, IOfflineRequestsProcessor requestsProcessor) {
        // An empty date sends and queues nothing; a null date throws here.
        if (!date.isEmpty())
            RetrofitSingleteton.getInstance()
                    .create(BiometricsRetrofitService.class)
                    .deleteBiometricEntry(token, bType.getName(), date)
                    .observeOn(Schedulers.computation())
                    .doOnError(new Consumer<Throwable>() {
                        // Runs on a computation thread, because observeOn comes before doOnError,
                        // and its form keeps the insertion order token, key, date for getFullUrl.
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            // queue the delete request for a later retry
                            LinkedHashMap<String,String> form = new LinkedHashMap<>();
                            form.put("token",token);
                            form.put("key",bType.getName());
                            form.put("date",date);
                            requestsProcessor.get(GeneralNetworkRequestsUtilKt.getFullUrl("/v1/biometrics/delete/", form));
                        }
                    })
                    .subscribeOn(Schedulers.io())
                    .subscribe(new SingleObserver<Response>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onSuccess(Response response) {

                        }

                        // Receives the same error after doOnError has queued it; nothing more is
                        // done.
                        @Override
                        public void onError(Throwable e) {

                        }
                    });

    }

}
