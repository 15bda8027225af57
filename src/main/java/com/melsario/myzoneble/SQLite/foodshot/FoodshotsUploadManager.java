/*
 * Stores food photos in a local SQLite table when they cannot be sent, and uploads them later.
 * processRequestParameters picks the path: if the device is online and the network test passes,
 * uploadImage posts at once; otherwise storeImage queues a row keyed by the image string's
 * hashCode. When connectivity becomes ONLINE, uploadStoredImages drains the table one row at a
 * time. Outcomes go as SendingStatus values to a single weakly held listener. init must run before
 * getInstance returns anything but null.
 */
package com.melsario.myzoneble.SQLite.foodshot;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.util.Log;
import android.widget.Toast;

import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.example.observable.Observer;
import com.melsario.myzoneble.Factories.ViewModelFactories.Moves.PostFoodshotFactory;
import com.melsario.myzoneble.Globals.MZApplication;
import com.melsario.myzoneble.Globals.TokenHolder;
import com.melsario.myzoneble.Interfaces.IConnectionListener;
import com.melsario.myzoneble.Interfaces.IFoodshotUploadingManagerListener;
import com.melsario.myzoneble.Interfaces.JSONRequestParameterProvider;
import com.melsario.myzoneble.Interfaces.JSONResponseErrorHandler;
import com.melsario.myzoneble.R;
import com.melsario.myzoneble.SQLite.SqlHelpers.MyZoneSqlHelper;
import com.melsario.myzoneble.SQLite.SqlUtils.SqliteQueryBuilder;
import com.melsario.myzoneble.SQLite.Statics.SqlColumns;
import com.melsario.myzoneble.SQLite.Statics.SqlTables;
import com.melsario.myzoneble.Staticts.InternetMode;
import com.melsario.myzoneble.Structures.FoodshotsParameters;
import com.melsario.myzoneble.Structures.VolleyConnectorParameters;
import com.melsario.myzoneble.Utils.WifiHotspotTester;
import com.melsario.myzoneble.ViewModels.Moves.PostFoodShotResult;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class FoodshotsUploadManager implements JSONResponseErrorHandler, IConnectionListener {
    /**
     * Set only by init, so getInstance returns null until init has run.
     */
    private static FoodshotsUploadManager instance;
    private Context context;
    private MyZoneSqlHelper helper;
    /**
     * Held weakly so that this long-lived singleton does not keep the registered screen alive;
     * every callback checks both the reference and its target for null.
     */
    private WeakReference<IFoodshotUploadingManagerListener> resultListenerWR;

    public static void init(MyZoneSqlHelper helper){
        // Uses the application context rather than a caller's context, because the singleton
        // outlives any single screen.
        instance = new FoodshotsUploadManager(MZApplication.getContext(), helper);
    }

    public static FoodshotsUploadManager getInstance(){
        return instance;
    }

    FoodshotsUploadManager(Context context,MyZoneSqlHelper helper){
        this.context = context;
        this.helper = helper;
        // Registering here means every instance created by init hears connectivity changes, and a
        // change to ONLINE starts uploadStoredImages.
        InternetMode.getInstance().registerListener(this);
    }

    public IFoodshotUploadingManagerListener getResultListener(){
        if(resultListenerWR != null){
            return resultListenerWR.get();
        } else {
            return null;
        }
    }

    public void setResultListener(IFoodshotUploadingManagerListener resultListener){
        // Passing null clears the listener, so later results are simply not reported.
        if(resultListener == null){
            resultListenerWR = null;
        } else {
            resultListenerWR = new WeakReference<>(resultListener);
        }
    }

    /**
     * Sends only the first stored row. On "OK" it deletes that row and calls itself again while
     * rows remain, so uploads run one after another. The result reaches this observer only, not
     * the shared PostFoodShotResult, so another upload's "OK" deletes no stored row.
     */
    public void uploadStoredImages(){
        JSONRequestParameterProvider provider = createStoredImagesProviders();
        if(provider != null) {
            Observer<PostFoodShotResult> observer = new Observer<PostFoodShotResult>() {
                @Override
                public void observe(PostFoodShotResult value, boolean onlineRequest) {
                    if("OK".equals(value.getResult())) {
                        // Index 1 is the "image" entry, because FoodUploadProvider adds token
                        // first. Its hashCode matches the IMAGE_HASH value that insertImageIntoDB
                        // wrote, so only that row is deleted.
                        removeImageFromDB(provider.getParameters().get(1).getValue().hashCode());//VALUE OF IMAGE
                        if(hasImagesToUpload()){
                            uploadStoredImages();
                        }
                    }
                }
            };
            new PostFoodshotFactory(provider, this) {
                @Override
                protected void onCreateViewModel(PostFoodShotResult value, boolean online) {
                    // Passes the result to the local observer alone, keeping this queue step apart
                    // from uploads that observe the shared PostFoodShotResult.
                    observer.observe(value, true);
                }
            }.fetch(true, 10000);
        }
    }

    private boolean hasImagesToUpload(){
        String query = createSelectStoredQuery();
        final Cursor c = helper.getWritableDatabase().rawQuery(query, null);
        // Counts every stored row. Any count above zero lets the upload chain continue.
        boolean ret = c.getCount() > 0;
        c.close();
        return ret;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // A timeout is handled like having no network (a toast plus FAILED). Any other Volley
        // error reports FAILED without a toast.
        if(error instanceof TimeoutError){
            onNoNetworkListener();
        } else {
            if (resultListenerWR != null && resultListenerWR.get() != null) {
                resultListenerWR.get().onFoodshotProcessed(FoodshotsUploadManager.SendingStatus.FAILED);
            }
        }
    }

    @Override
    public void onInternetConnectionChanged() {
        // Only a switch to ONLINE starts draining the queue. Other status changes are ignored.
        if(InternetMode.getInstance().getStatus() == InternetMode.Status.ONLINE) {
            uploadStoredImages();
        }
    }

    @Override
    public void onNoNetworkListener() {
        // The toast also depends on a listener being present, so with no listener the failure
        // passes silently.
        if(resultListenerWR != null && resultListenerWR.get() != null) {
            Toast.makeText(context, R.string.please_check_your_internet_connection_and_try_again, Toast.LENGTH_SHORT).show();
            resultListenerWR.get().onFoodshotProcessed(FoodshotsUploadManager.SendingStatus.FAILED);
        }
    }

    void removeImageFromDB(int imageHash){
        // Deletes every row whose hash equals imageHash. storeImage's duplicate check normally
        // keeps this to a single row.
        helper.getWritableDatabase().delete(SqlTables.FOODSHOTS.getName(),
                SqlColumns.IMAGE_HASH.getName() + "=?" ,
                new String[]{imageHash + ""});
    }

    String createSelectStoredQuery(){
        return "SELECT * FROM " + SqlTables.FOODSHOTS.getName();
    }

    /**
     * Synchronized so that concurrent callers read the first row one at a time. Returns null when
     * the table is empty or the query throws, and the cursor is closed on every path.
     */
    synchronized JSONRequestParameterProvider createStoredImagesProviders(){
        JSONRequestParameterProvider ret = null;
        Cursor c = null;
        try {
            c = helper.getWritableDatabase().rawQuery(createSelectStoredQuery(), null);
            if (c != null && c.getCount() > 0) {
                c.moveToFirst();
                ret = new FoodUploadProvider(c.getString(c.getColumnIndex(SqlColumns.IMAGE.getName())),
                        c.getString(c.getColumnIndex(SqlColumns.DATE.getName())),
                        c.getString(c.getColumnIndex(SqlColumns.COMMENT.getName())));
            }
        }catch (Exception e){
            e.printStackTrace();
        } finally {
            if (c != null) {
                c.close();
            }
        }
        return ret;
    }

    public void processRequestParameters(final JSONRequestParameterProvider provider){
        // When online, a network test decides between sending now (onSuccess) and queueing
        // (onFail). When not online, the image is queued without testing.
        if(InternetMode.getInstance().getStatus() == InternetMode.Status.ONLINE){
            WifiHotspotTester.getInstance().testNetwork(context, new WifiHotspotTester.WifiTestResult() {
                @Override
                public void onSuccess() {
                    uploadImage(provider);
                }
                @Override
                public void onFail() {
                    FoodshotsParameters fp = extractRequestParameter(provider);
                    storeImage(fp);
                }
            });
        } else {
            storeImage(extractRequestParameter(provider));
        }
    }

    /**
     * Reports the status to the listener and also returns it. A missing image yields FAILED. An
     * image whose hash is already stored yields STORED without inserting a second row.
     */
    SendingStatus storeImage(FoodshotsParameters provider){
        SendingStatus status;
        if(provider != null && provider.getImage() != null) {
            if (!isImageStored(provider.getImage().hashCode())) {
                status = insertImageIntoDB(provider);
            } else {
                status =  SendingStatus.STORED;
            }
        } else {
            status =  SendingStatus.FAILED;
        }

        if (resultListenerWR != null && resultListenerWR.get() != null) {
            resultListenerWR.get().onFoodshotProcessed(status);
        }

        return status;
    }

    SendingStatus insertImageIntoDB(FoodshotsParameters parameters){
        SendingStatus status = SendingStatus.STORED;
        ContentValues contentValues = new ContentValues();
        // Both image and date are required, and if either is missing the status is FAILED. The
        // comment is optional and is written as SQL NULL.
        if(parameters != null &&  parameters.getImage() != null && parameters.getDate() != null) {
            contentValues.put(SqlColumns.IMAGE.getName(), parameters.getImage());
            contentValues.put(SqlColumns.DATE.getName(), parameters.getDate());
            if(parameters.getComment() != null) {
                contentValues.put(SqlColumns.COMMENT.getName(), parameters.getComment());
            } else {
                contentValues.put(SqlColumns.COMMENT.getName(), (String) null);
            }
            // Saves the token current at queue time. FoodUploadProvider sends the token current at
            // upload time instead, and never reads this column.
            contentValues.put(SqlColumns.TOKEN.getName(), TokenHolder.getInstance().getToken());
            contentValues.put(SqlColumns.IMAGE_HASH.getName(), parameters.getImage().hashCode());
            try {
                // SQLiteDatabase.insert returns -1 on failure, and that maps to FAILED, as does
                // any exception thrown.
                if (helper.getWritableDatabase().insert(SqlTables.FOODSHOTS.getName(), null, contentValues) == -1) {
                    status = SendingStatus.FAILED;
                }
            } catch (Exception e){
                status = SendingStatus.FAILED;
            }
        } else {
            status = SendingStatus.FAILED;
        }
        return status;
    }

    public SendingStatus uploadImage(JSONRequestParameterProvider provider) {
        SendingStatus ret = null;
        // This observer removes itself on its first callback, so each call reports exactly one
        // result from the shared PostFoodShotResult. An "OK" result becomes SENT, and anything
        // else becomes FAILED. The status reaches the caller through the listener.
        PostFoodShotResult.getInstance().registerObserver(new Observer<PostFoodShotResult>() {
            @Override
            public void observe(PostFoodShotResult result, boolean onlineRequest) {
                PostFoodShotResult.getInstance().removeObserver(this);
                Log.d("cropper","response");
                if (resultListenerWR != null && resultListenerWR.get() != null) {
                    if ("OK".equals(result.getResult())) {
                        resultListenerWR.get().onFoodshotProcessed(SendingStatus.SENT);
                    } else {
                        resultListenerWR.get().onFoodshotProcessed(SendingStatus.FAILED);
                    }
                }
            }
        });

        PostFoodshotFactory factory = new PostFoodshotFactory(provider, this);
        Log.d("cropper","posting");
        factory.fetch(true, 0);
        return ret;
    }

    boolean isImageStored(int imageHash){
        String query = createEnquiryQuery(imageHash);
        try {
            Cursor c = helper.getWritableDatabase().rawQuery(query, null);
            c.moveToFirst();
            // Exactly one matching row counts as stored. If the query throws, the image is treated
            // as not stored.
            boolean stored = c.getCount() == 1;
            c.close();
            return stored;
        } catch (Exception e){
            return false;
        }
    }

    String createEnquiryQuery(int imageHash){
        SqliteQueryBuilder.Builder builder = new SqliteQueryBuilder.Builder();
        builder.setTableName(SqlTables.FOODSHOTS).
                setColumns(SqlColumns.IMAGE_HASH).
                setWhereColumns(SqlColumns.IMAGE_HASH).setWhereValues(imageHash);
        return builder.getQuery();
    }



    /**
     * Scans the parameters by key, and their order does not matter. It returns null unless both
     * "image" and "datetime" are present, while "notes" may be null.
     */
    FoodshotsParameters extractRequestParameter(JSONRequestParameterProvider provider) {
        FoodshotsParameters ret = null;
        String image = null;
        String datetime = null;
        String notes = null;
        if(provider != null){
            for(VolleyConnectorParameters param : provider.getParameters()) {
                if("image".equals(param.getKey())){
                    image = (String)param.getValue();
                } else if("datetime".equals(param.getKey())){
                    datetime = (String)param.getValue();
                } else if("notes".equals(param.getKey())){
                    notes = (String)param.getValue();
                }
            }
        }
        if(image != null && datetime != null){
            ret = new FoodshotsParameters(image,datetime,notes);
        }
        return ret;
    }

    /**
     * SENT means the server answered "OK", STORED means the image was queued locally for a later
     * upload, and FAILED means neither happened.
     */
    public enum SendingStatus{
        SENT,
        STORED,
        FAILED
    }

    /**
     * Rebuilds request parameters from one stored row. getParameters builds a fresh list on each
     * call.
     */
    private class FoodUploadProvider implements JSONRequestParameterProvider{
        private String image;
        private String date;
        private String comment;

        public FoodUploadProvider(String image,String date, String comment){
            this.image = image;
            this.date = date;
            this.comment = comment;
        }

        @Override
        public ArrayList<VolleyConnectorParameters> getParameters() {
            ArrayList<VolleyConnectorParameters> ret = new ArrayList<>();
            // The order token, image, datetime, notes must stay fixed, because uploadStoredImages
            // reads the image at index 1.
            ret.add(new VolleyConnectorParameters("token", TokenHolder.getInstance().getToken()));
            ret.add(new VolleyConnectorParameters("image", image));
            ret.add(new VolleyConnectorParameters("datetime", date));
            ret.add(new VolleyConnectorParameters("notes", comment));
            return ret;
        }
    }
}
