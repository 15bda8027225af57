/*
 * Sends food-photo uploads straight to the server when possible and otherwise queues them in the
 * FOODSHOTS table, keyed by the image string's hashCode. processRequestParameters sends through
 * uploadImage only when InternetMode reports ONLINE and WifiHotspotTester succeeds; otherwise
 * storeImage saves the image, datetime and notes. Because the constructor registers the instance
 * with InternetMode, a change to ONLINE runs uploadStoredImages, which sends stored rows one at a
 * time and deletes each one the server accepts. Outcomes go as SendingStatus values to a weakly
 * held IFoodshotUploadingManagerListener. getInstance returns null until init has run.
 */
package com.melsario.myzoneble.SQLite;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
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
import com.melsario.myzoneble.Retrofit.RetrofitInterfaces;
import com.melsario.myzoneble.SQLite.SqlHelpers.MyZoneSqlHelper;
import com.melsario.myzoneble.SQLite.SqlUtils.SqliteQueryBuilder;
import com.melsario.myzoneble.SQLite.Statics.SqlColumns;
import com.melsario.myzoneble.SQLite.Statics.SqlTables;
import com.melsario.myzoneble.Staticts.InternetMode;
import com.melsario.myzoneble.Structures.FoodshotsParameters;
import com.melsario.myzoneble.Structures.VolleyConnectorParameters;
import com.melsario.myzoneble.Utils.VolleyConnector;
import com.melsario.myzoneble.Utils.WifiHotspotTester;
import com.melsario.myzoneble.ViewModels.Moves.PostFoodShotResult;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import com.melsario.myzoneble.Staticts.WebUrls;

public class FoodshotsUploadManager implements JSONResponseErrorHandler, IConnectionListener {

    /**
     * Assigned only by init, so each init call replaces it with a new instance that also registers
     * itself with InternetMode.
     */
    private static FoodshotsUploadManager instance;

    private Context context;
    private MyZoneSqlHelper helper;
    /**
     * Held weakly so the manager does not keep the listener reachable; every callback checks both
     * the reference and its target before calling it.
     */
    private WeakReference<IFoodshotUploadingManagerListener> resultListenerWR;

    public static void init(MyZoneSqlHelper helper) {
        // Uses the application context, so the instance does not depend on any caller's context.
        instance = new FoodshotsUploadManager(MZApplication.getContext(), helper);
    }

    public static FoodshotsUploadManager getInstance() {
        return instance;
    }

    FoodshotsUploadManager(Context context, MyZoneSqlHelper helper) {
        this.context = context;
        this.helper = helper;
        InternetMode.getInstance().registerListener(this);
    }

    public IFoodshotUploadingManagerListener getResultListener() {
        return resultListenerWR != null ? resultListenerWR.get() : null;
    }

    /**
     * Passing null clears the listener, so later results are dropped silently.
     */
    public void setResultListener(IFoodshotUploadingManagerListener listener) {
        if (listener == null) {
            resultListenerWR = null;
        } else {
            resultListenerWR = new WeakReference<>(listener);
        }
    }

    /**
     * SENT means the server accepted the photo, STORED means it was saved locally for a later
     * retry, and FAILED means neither happened.
     */
    public enum SendingStatus {
        SENT,
        STORED,
        FAILED
    }


    /**
     * Uploads only the first stored row. Its own request's "OK" result deletes that row and calls
     * this method again while rows remain, so the table drains one image at a time. Any other
     * result leaves the row in place. The result reaches this observer only, not the shared
     * PostFoodShotResult, so another upload's "OK" deletes no stored row.
     */
    public void uploadStoredImages() {
        // Null when the table is empty or reading the first row threw, in which case nothing is
        // sent.
        JSONRequestParameterProvider provider = createStoredImagesProviders();

        if(provider != null) {
            Observer<PostFoodShotResult> observer = new Observer<PostFoodShotResult>() {
                @Override
                public void observe(PostFoodShotResult postFoodShotResult, boolean doSynchronously) {
                    if ("OK".equals(postFoodShotResult.getResult())) {
                        // the second parameter holds the image, whose hash identifies the stored row
                        removeImageFromDB(provider.getParameters().get(1).getValue().hashCode());
                        if (hasImagesToUpload()) {
                            uploadStoredImages();
                        }
                    }
                }
            };

            // The override hands the result to this local observer, so it never passes through the
            // shared PostFoodShotResult instance.
            PostFoodshotFactory factory = new PostFoodshotFactory(provider, this) {
                @Override
                protected void onCreateViewModel(PostFoodShotResult value, boolean online) {
                    observer.observe(value, true);
                }
            };
            factory.fetch(true, 10000);
        }
    }

    /**
     * The cursor is closed in finally even if getCount throws.
     */
    private boolean hasImagesToUpload() {
        String query = createSelectStoredQuery();

        Cursor cursor = helper.getWritableDatabase().rawQuery(query, null);
        try {
            return cursor.getCount() > 0;
        } finally {
            cursor.close();
        }
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // A timeout is handled like having no network (toast plus FAILED); any other Volley error
        // reports FAILED without a toast.
        if (error instanceof TimeoutError) {
            onNoNetworkListener();
        } else {
            if (resultListenerWR != null && resultListenerWR.get() != null) {
                resultListenerWR.get().onFoodshotProcessed(SendingStatus.FAILED);
            }
        }
    }

    @Override
    public void onInternetConnectionChanged() {
        // Only a change to ONLINE starts draining the stored rows; other statuses are ignored.
        if(InternetMode.getInstance().getStatus() == InternetMode.Status.ONLINE) {
            uploadStoredImages();
        }
    }

    @Override
    public void onNoNetworkListener() {
        if (resultListenerWR != null && resultListenerWR.get() != null) {
            // The toast appears only while a listener is attached.
            Toast.makeText(context, R.string.please_check_your_internet_connection_and_try_again, Toast.LENGTH_SHORT).show();
            resultListenerWR.get().onFoodshotProcessed(SendingStatus.FAILED);
        }
    }

    /**
     * Deletes every row with this hash, for example hash -12345 is bound as the string "-12345";
     * storeImage skips duplicates, so normally one row matches.
     */
    void removeImageFromDB(int imageHash) {
        SQLiteDatabase db = helper.getWritableDatabase();

        String whereStr = SqlColumns.IMAGE_HASH.getName() + "=?";
        db.delete(SqlTables.FOODSHOTS.getName(), whereStr, new String[]{imageHash + ""});
    }

    String createSelectStoredQuery() {
        String query;
        query = "SELECT * FROM " +
                SqlTables.FOODSHOTS.getName();
        return query;
    }

    /**
     * Synchronized so that calls on this instance read the table one at a time. Only the cursor's
     * first row is used, and the query has no ORDER BY. A null COMMENT value comes back as null.
     * Any exception is printed and null is returned.
     */
    synchronized JSONRequestParameterProvider createStoredImagesProviders() {
        JSONRequestParameterProvider provider = null;
        Cursor result = null;

        try {
            result = helper.getWritableDatabase().rawQuery(createSelectStoredQuery(), null);

            if(result != null && result.getCount() > 0) {
                result.moveToFirst();
                provider = new FoodUploadProvider(result.getString(result.getColumnIndex(SqlColumns.IMAGE.getName())),
                        result.getString(result.getColumnIndex(SqlColumns.DATE.getName())),
                        result.getString(result.getColumnIndex(SqlColumns.COMMENT.getName())));
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (result != null) {
                result.close();
            }
        }
        return provider;
    }

    public void processRequestParameters(final JSONRequestParameterProvider provider) {

        if(InternetMode.getInstance().getStatus() == InternetMode.Status.ONLINE) {

            // Even when ONLINE, the reachability test decides: if it fails, the photo is stored
            // rather than sent.
            WifiHotspotTester.getInstance().testNetwork(context, new WifiHotspotTester.WifiTestResult() {
                @Override
                public void onSuccess() {
                    uploadImage(provider);
                }

                @Override
                public void onFail() {
                    // Returns null when image or datetime is missing, and storeImage then reports
                    // FAILED.
                    FoodshotsParameters parameters = extractRequestParameter(provider);
                    storeImage(parameters);
                }
            });
        } else {
            FoodshotsParameters parameters = extractRequestParameter(provider);
            storeImage(parameters);
        }
    }

    /**
     * Deduplicates by image hash: an image already in the table reports STORED without a second
     * insert. The listener hears the outcome in every case.
     */
    SendingStatus storeImage(FoodshotsParameters parameters) {
        SendingStatus result;
        if (parameters == null
                || parameters.getImage() == null) {
            result = SendingStatus.FAILED;
        } else if (!isImageStored(parameters.getImage().hashCode())) {
            result = insertImageIntoDB(parameters);
        } else {
            result = SendingStatus.STORED;
        }

        if (resultListenerWR != null && resultListenerWR.get() != null) {
            resultListenerWR.get().onFoodshotProcessed(result);
        }
        return result;
    }

    /**
     * Image and date are required, while a missing comment is stored as SQL NULL. The token saved
     * here is not what later uploads use, because FoodUploadProvider reads the current token when
     * it sends.
     */
    SendingStatus insertImageIntoDB(FoodshotsParameters parameters) {
        SendingStatus result;
        ContentValues values = new ContentValues();
        if (parameters == null
                || parameters.getImage() == null
                || parameters.getDate() == null) {
            result = SendingStatus.FAILED;
        } else {
            values.put(SqlColumns.IMAGE.getName(), parameters.getImage());
            values.put(SqlColumns.DATE.getName(), parameters.getDate());
            if (parameters.getComment() != null) {
                values.put(SqlColumns.COMMENT.getName(), parameters.getComment());
            } else {
                values.put(SqlColumns.COMMENT.getName(), (String) null);
            }
            values.put(SqlColumns.TOKEN.getName(), TokenHolder.getInstance().getToken());
            values.put(SqlColumns.IMAGE_HASH.getName(), parameters.getImage().hashCode());
            SQLiteDatabase db;
            try {
                db = helper.getWritableDatabase();
                // SQLiteDatabase.insert returns -1 on failure, which maps to FAILED; a thrown
                // exception also maps to FAILED.
                result = db.insert(SqlTables.FOODSHOTS.getName(), null, values) != -1
                        ? SendingStatus.STORED : SendingStatus.FAILED;
            } catch (Exception e) {
                result = SendingStatus.FAILED;
            }
        }
        return result;
    }

    /**
     * Sends the VolleyConnector parameters serialized as a single string. Nothing is sent when
     * building them throws or yields an empty string. A successful response reports SENT and
     * anything else reports FAILED.
     */
    public void uploadImageRetrofit(JSONRequestParameterProvider provider) {
        // Builds a new Retrofit client on every call, with WebUrls.getMyzonePrefix() as the base
        // URL.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(WebUrls.getMyzonePrefix())
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        RetrofitInterfaces retrofitInterfaces = retrofit.create(RetrofitInterfaces.class);

        String parameters = "";
        try {
            parameters = VolleyConnector.buildParameters(provider).toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if(parameters.length() > 0) {
            Call<com.melsario.myzoneble.Retrofit.Response> call = retrofitInterfaces.postFoodshot(parameters);
            call.enqueue(new Callback<com.melsario.myzoneble.Retrofit.Response>() {
                @Override
                public void onResponse(Call<com.melsario.myzoneble.Retrofit.Response> call, Response<com.melsario.myzoneble.Retrofit.Response> response) {
                    // Any HTTP success with a body counts as SENT, whatever its result string;
                    // uploadImage instead requires "OK".
                    boolean ok = response.isSuccessful() && response.body() != null;
                    Log.d("aaa", "aaa " + (ok ? response.body().getResult() : response.code()));
                    if (resultListenerWR != null && resultListenerWR.get() != null) {
                        resultListenerWR.get().onFoodshotProcessed(ok ? SendingStatus.SENT : SendingStatus.FAILED);
                    }
                }

                @Override
                public void onFailure(Call<com.melsario.myzoneble.Retrofit.Response> call, Throwable t) {
                    Log.d("aaa", "bbb");
                    if (resultListenerWR != null && resultListenerWR.get() != null) {
                        resultListenerWR.get().onFoodshotProcessed(SendingStatus.FAILED);
                    }
                }
            });
        }
    }

    public SendingStatus uploadImage(JSONRequestParameterProvider provider) {
        SendingStatus result = null;

        // Removes itself from the shared PostFoodShotResult on the first notification, so it
        // handles exactly one result: whichever result is published next.
        Observer<PostFoodShotResult> observer = new Observer<PostFoodShotResult>() {
            @Override
            public void observe(PostFoodShotResult data, boolean doSynchronously) {
                PostFoodShotResult.getInstance().removeObserver(this);
                Log.d("cropper", "response");
                if (resultListenerWR != null && resultListenerWR.get() != null) {
                    if ("OK".equals(data.getResult())) {
                        resultListenerWR.get().onFoodshotProcessed(SendingStatus.SENT);
                    } else {
                        resultListenerWR.get().onFoodshotProcessed(SendingStatus.FAILED);
                    }
                }
            }
        };

        PostFoodShotResult.getInstance().registerObserver(observer);

        PostFoodshotFactory factory = new PostFoodshotFactory(provider, this);

        Log.d("cropper", "posting");
        factory.fetch(true, 0);

        return result;
    }

    /**
     * True only when exactly one row matches; a query error gives false, so storeImage would then
     * try to insert.
     */
    boolean isImageStored(int imageHash) {
        boolean result;

        String query = createEnquiryQuery(imageHash);

        try {
            Cursor cursor = helper.getWritableDatabase().rawQuery(query, null);
            try {
                cursor.moveToFirst();
                if (cursor.getCount() == 1) {
                    result = true;
                } else {
                    result = false;
                }
            } finally {
                cursor.close();
            }
        } catch (Exception e) {
            result = false;
        }

        return result;
    }

    /**
     * Selects the IMAGE_HASH column filtered on the same column; the builder composes the SQL
     * text.
     */
    String createEnquiryQuery(int imageHash) {
        SqliteQueryBuilder.Builder builder = new SqliteQueryBuilder.Builder();
        builder.setTableName(SqlTables.FOODSHOTS)
                .setColumns(SqlColumns.IMAGE_HASH)
                .setWhereColumns(SqlColumns.IMAGE_HASH)
                .setWhereValues(imageHash);
        return builder.getQuery();
    }

    /**
     * Scans for the keys "image", "datetime" and "notes", ignoring others such as "token". A later
     * duplicate key overwrites an earlier one, and a non-String value throws ClassCastException.
     * Returns null unless both image and datetime were found.
     */
    FoodshotsParameters extractRequestParameter(JSONRequestParameterProvider provider) {
        FoodshotsParameters result = null;

        String image = null;
        String date = null;
        String comment = null;

        if (provider != null) {
            for (VolleyConnectorParameters params : ((JSONRequestParameterProvider)provider).getParameters()) {

                if ("image".equals(params.getKey())) {
                    image = (String) params.getValue();
                } else if ("datetime".equals(params.getKey())) {
                    date = (String) params.getValue();
                } else if ("notes".equals(params.getKey())) {
                    comment = (String) params.getValue();
                }
            }
        }


        if (image != null && date != null) {
            result = new FoodshotsParameters(image, date, comment);
        }

        return result;
    }

    /**
     * Rebuilds request parameters from a stored row. The list order matters, because
     * uploadStoredImages reads index 1 as the image.
     */
    private class FoodUploadProvider implements JSONRequestParameterProvider {

        private String image;
        private String date;
        private String comment;

        public FoodUploadProvider(String image, String date, String comment) {
            this.image = image;
            this.date = date;
            this.comment = comment;
        }

        @Override
        public ArrayList<VolleyConnectorParameters> getParameters() {
            ArrayList<VolleyConnectorParameters> parametersList = new ArrayList<>();
            // The token is read on each getParameters call, not taken from the stored row.
            parametersList.add(new VolleyConnectorParameters("token", TokenHolder.getInstance().getToken()));
            parametersList.add(new VolleyConnectorParameters("image", image));
            parametersList.add(new VolleyConnectorParameters("datetime", date));
            // "notes" is always added, even when comment is null.
            parametersList.add(new VolleyConnectorParameters("notes", comment));

            return parametersList;
        }
    }
}
