/*
 * Stores requests in a database table to send later and replays them when the network comes back.
 * The single instance registers for connectivity changes when it is created. Going online starts a
 * drain unless one is already running, and pushRequest adds rows at any time. Each drain marks a
 * row processed, picks a Retrofit factory by the stored type and posts the saved JSON; a failed
 * post is pushed again as a new row. pushRequest and startUploadProcess both lock on the instance.
 */
package com.melsario.myzoneble.Retrofit.offline_requests;

import android.util.Log;

import com.android.volley.VolleyError;
import com.melsario.myzoneble.Interfaces.IConnectionListener;
import com.melsario.myzoneble.Interfaces.JSONResponseErrorHandler;
import com.melsario.myzoneble.Retrofit.offline_requests.base_factories.ViewModelFactoryRetrofit;
import com.melsario.myzoneble.Room2.AppDatabaseProvider;
import com.melsario.myzoneble.Room2.OfflineRequest;
import com.melsario.myzoneble.Room2.OfflineRequestsDao;
import com.melsario.myzoneble.Staticts.InternetMode;

public class OfflineRequestsProcessor implements IConnectionListener{

    /**
     * Created eagerly when the class loads, so the connectivity listener is registered on first
     * use of the class.
     */
    private static volatile OfflineRequestsProcessor INSTANCE = new OfflineRequestsProcessor();

    private volatile boolean isRunning = false;
    private volatile int pendingRequests = 0;
    /**
     * Errors reported to this handler are ignored. Outcomes show up in the PostOfflineCallback,
     * which logs them and queues a failed request again.
     */
    private JSONResponseErrorHandler errorHandler = new JSONResponseErrorHandler() {
        @Override
        public void onErrorResponse(VolleyError error) {

        }

        @Override
        public void onNoNetworkListener() {

        }
    };

    private OfflineRequestsProcessor() {
        InternetMode.getInstance().registerListener(this);
    }

    @Override
    public void onInternetConnectionChanged() {
        // The isRunning check keeps repeated online events from starting another drain while one
        // runs.
        if(InternetMode.getInstance().getStatus()== InternetMode.Status.ONLINE) {
            if(isRunning==false){
                isRunning = true;
                Log.d("off_proc", "triggering...");
                startUploadProcess();
            }

        }

    }


    /**
     * Each call inserts a new row, so the same body pushed twice is stored and sent twice.
     */
    public synchronized void pushRequest(String jsonBody, @RetroritFactoryType.RetrofitFactory int factoryType) {
        OfflineRequest request = new OfflineRequest(jsonBody, factoryType);
        AppDatabaseProvider.getDb().getOfflineRequestsDao().insertRequest(request);
    }


    public synchronized void startUploadProcess() {
        OfflineRequestsDao offlineRequestsDao = AppDatabaseProvider.getDb().getOfflineRequestsDao();
        Log.d("off_proc", "processing message " + toString());
        isRunning = true;
        while (offlineRequestsDao.getNotProcessedCount()>0) {
            OfflineRequest request = offlineRequestsDao.getOfflineRequest();
            // The row is marked processed before posting, so the loop ends once the not-processed
            // count reaches zero. A failed post is queued again for the next drain.
            offlineRequestsDao.setProcessedForId(request.getId());
            // A new factory is looked up for each row. A type with no factory gives null, and that
            // row is skipped while staying marked processed, so it is never sent.
            ViewModelFactoryRetrofit factory = new RetrofeatRepeaterFactory().getFactoryByType(request.getFactoryType(), errorHandler);
            if (factory == null) continue;
            factory.postOfflineData(request.getJsonParams(), new ViewModelFactoryRetrofit.PostOfflineCallback() {
                        @Override
                        public void onPosted() {
                            Log.d("off_proc", "success for id:" + request.getId());
                        }

                        @Override
                        public void onError() {
                            Log.d("off_proc", "errorDownloading id:" + request.getId());
                            // Re-inserts the body as a new unprocessed row. A later drain picks it
                            // up, or this one does if the callback runs before the loop checks the
                            // count again.
                            pushRequest(request.getJsonParams(), request.getFactoryType());
                        }
                    });
        }
        // Cleared once no unprocessed rows remain, so the next online event can start a fresh
        // drain.
        isRunning = false;

    }


    private synchronized void decrementPendingCount() {
        pendingRequests--;
        if(pendingRequests<=0) isRunning = false;
    }





    public static OfflineRequestsProcessor getINSTANCE() {
        return INSTANCE;
    }
}
