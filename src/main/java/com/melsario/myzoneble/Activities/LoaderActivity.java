/*
 * Fills five shared view-model singletons (facility customisation, friends, home, profile,
 * biometrics) and starts MainActivity once all of them hold a value. onStart fires one fetch per
 * model. Each fetch registers a one-shot observer on its singleton, then asks its factory for
 * data, first without the internet flag. When a non-internet value arrives, WifiHotspotTester
 * probes the network: on success the request is repeated with the internet flag; on failure a
 * toast is shown and dodgyNetwork is set. The observers call loadingCompete, whose synchronized
 * check and loadingFinished flag let the hand-off run once. onErrorResponse sends an invalid token
 * back to LoginActivity.
 */
package com.melsario.myzoneble.Activities;

import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.example.diagnostics.DiagnosticLogger;
import com.example.observable.Observable;
import com.example.observable.Observer;
import com.google.firebase.iid.FirebaseInstanceId;
import com.melsario.myzoneble.Activities.MainActivity.MainActivity;
import com.melsario.myzoneble.AppApiModel.SharedPreferencesApi;
import com.melsario.myzoneble.CustomViews.FacilityIcon.FacilityIconProvider;
import com.melsario.myzoneble.Enums.LanguageKeys;
import com.melsario.myzoneble.Factories.ViewModelFactories.GetBiometricsFactory;
import com.melsario.myzoneble.Factories.ViewModelFactories.GetCustomisationFacility;
import com.melsario.myzoneble.Factories.ViewModelFactories.GetFriendsFactory;
import com.melsario.myzoneble.Factories.ViewModelFactories.HomeFactory;
import com.melsario.myzoneble.Factories.ViewModelFactories.ProfileFactory;
import com.melsario.myzoneble.Factories.ViewModelFactories.Settings.SaveProfileFactory;
import com.melsario.myzoneble.Factories.ViewModelFactories.ViewModelFactory;
import com.melsario.myzoneble.Globals.MZApplication;
import com.melsario.myzoneble.Globals.TokenHolder;
import com.melsario.myzoneble.Globals.VolleyRequestSingleton;
import com.melsario.myzoneble.Interfaces.JSONResponseErrorHandler;
import com.melsario.myzoneble.R;
import com.melsario.myzoneble.SQLite.SoundSql;
import com.melsario.myzoneble.SQLite.SqlHelpers.MyZoneSqlHelper;
import com.melsario.myzoneble.Staticts.ImageHolders;
import com.melsario.myzoneble.Staticts.InternetMode;
import com.melsario.myzoneble.Staticts.TestSettings;
import com.melsario.myzoneble.Utils.ImageCacheManager;
import com.melsario.myzoneble.Utils.SharedPreferencesUtil;
import com.melsario.myzoneble.Utils.WifiHotspotTester;
import com.melsario.myzoneble.VMFactoryProviders.PostNotificationIdFactoryProvider;
import com.melsario.myzoneble.ViewModels.Biometrics;
import com.melsario.myzoneble.ViewModels.FacilityCustomisationResponse;
import com.melsario.myzoneble.ViewModels.Friends;
import com.melsario.myzoneble.ViewModels.Home;
import com.melsario.myzoneble.ViewModels.Profile;
import com.melsario.myzoneble.ViewModels.SocialConnection;
import com.melsario.myzoneble.features.images.ImageCache;
import com.melsario.utils.Logger;

import java.io.IOException;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * This activity is passed as the JSONResponseErrorHandler to every factory built here.
 */
public class LoaderActivity extends AppCompatActivity implements JSONResponseErrorHandler {
    /**
     * Set once the MainActivity hand-off has begun; it is read and written only inside the
     * synchronized loadingCompete, so later observer callbacks cannot start MainActivity a second
     * time.
     */
    private boolean loadingFinished = false;
    /**
     * Becomes true after a failed network probe. The facilities observer then skips further
     * probes, and init resets it on each onStart.
     */
    private boolean dodgyNetwork = false;
    /**
     * Volatile flag limiting the language update to one attempt per activity instance; it is set
     * before the early returns in setLanguage, so those returns also use up the attempt.
     */
    private volatile boolean setLanguage = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Touches the InternetMode singleton first, ahead of the status reads in sortOutFirebaseId
        // and the offline check below.
        InternetMode.getInstance();
        super.onCreate(savedInstanceState);
        DiagnosticLogger.INSTANCE.initialize(getApplication());
        // Both held images are reset to null each time the loader is created.
        ImageHolders.getInstance().setWooshkaBanner(null);
        ImageHolders.getInstance().setWooshkaProfile(null);

        setContentView(R.layout.activity_loader);

        sortOutFirebaseId();

        ImageCacheManager.getInstance().storeDataInFile();

        if (InternetMode.getInstance().getStatus() == InternetMode.Status.OFFLINE) {
            showOfflineDialog();
        }
    }

    /**
     * Does nothing in test mode. Otherwise it reads the Firebase token and stores it under
     * "device_id", even when the lookup threw and left it null. When online, the token is posted
     * at once through PostNotificationIdFactoryProvider. When offline, the "device_id_changed"
     * flag marks it to be posted later.
     */
    private void sortOutFirebaseId() {
        if (!TestSettings.getInstance().isTest()) {
            String refreshedToken = null;
            try {
                refreshedToken = FirebaseInstanceId.getInstance().getToken();
            } catch (Exception e) {
                e.printStackTrace();
            }

            Context context = MZApplication.getContext();
            SharedPreferencesUtil.putString(context, "device_id", refreshedToken);

            if (InternetMode.getInstance().getStatus() == InternetMode.Status.ONLINE) {
                PostNotificationIdFactoryProvider zeroBeatDeviceIdFactoryProvider = new PostNotificationIdFactoryProvider();
                zeroBeatDeviceIdFactoryProvider.fetch(this, refreshedToken, false);
            } else {
                // remember to post the id once the app is back online
                SharedPreferencesUtil.putBoolean(context, "device_id_changed", true);
            }
        }
    }

    /**
     * True only when all five singletons hold a non-null value. The && chain stops at the first
     * empty one: with the facility loaded but friends still null, it returns false after two
     * checks.
     */
    private boolean checkIsCompleted() {
        Boolean isCompleted = checkIsVMLoaded(FacilityCustomisationResponse.getInstance())
                && checkIsVMLoaded(Friends.getInstance())
                && checkIsVMLoaded(Home.getInstance())
                && checkIsVMLoaded(Profile.getInstance())
                && checkIsVMLoaded(Biometrics.getInstance());
        Log.d("loader2", "ready to go=" + isCompleted);
        return isCompleted;
    }

    /**
     * Loaded means get() is non-null, so a fetch that delivers null leaves its model counted as
     * not loaded.
     */
    private boolean checkIsVMLoaded(Observable viewModel) {
        return viewModel.get() != null;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops any observers still registered on the five singletons, including this activity's
        // anonymous ones, so a late response cannot call back into a destroyed activity.
        Friends.getInstance().clearObservers();
        Profile.getInstance().clearObservers();
        Home.getInstance().clearObservers();
        FacilityCustomisationResponse.getInstance().clearObservers();
        Biometrics.getInstance().clearObservers();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Finishing on pause removes the loader from the back stack once another screen covers it,
        // so Back does not return here, and an unfinished load is abandoned.
        finish();
    }

    @Override
    protected void onStart() {
        super.onStart();
        Log.d("oas", "loader activity");
        // Runs on every onStart, so each start re-registers observers and re-fetches all five
        // models.
        init();
    }


    private void init() {
        // Clears the failed-probe flag so a new start gets a fresh network probe.
        dodgyNetwork = false;
        makeAllRequests();
    }

    private void makeAllRequests() {
        Logger.log_release("LoaderActivity: makeAllRequests");
        // The five requests are fired together and may complete in any order; completion is judged
        // only by checkIsCompleted.
        makeFacilitiesRequest(false);
        makeHomeRequest(false, new HomeFactory(this), Home.getInstance());
        makeRequest(false, new GetFriendsFactory(this), Friends.getInstance());
        makeRequest(false, new ProfileFactory(this), Profile.getInstance());
        makeRequest(false, new GetBiometricsFactory(this), Biometrics.getInstance());

    }

    /**
     * Like makeRequest, but for the facility singleton, with three differences. It calls
     * loadingCompete even when the value is null. It skips the probe once dodgyNetwork is set. A
     * non-null value also loads the facility icon.
     */
    private void makeFacilitiesRequest(final boolean fromInternet) {
        final GetCustomisationFacility getCustomisationFacility = new GetCustomisationFacility(this);

        FacilityCustomisationResponse.getInstance().registerObserver(new Observer<FacilityCustomisationResponse>() {
            @Override
            public void observe(FacilityCustomisationResponse value, boolean fromInternet) {
                Logger.log_release("LoaderActivity: observe");
                // Removing itself first makes the observer one-shot; the internet retry registers
                // a fresh observer through the recursive call.
                FacilityCustomisationResponse.getInstance().removeObserver(this);
                // The callback's fromInternet parameter shadows the method argument, so this tests
                // what the delivered value reports.
                if (!fromInternet && !dodgyNetwork) {
                    WifiHotspotTester.getInstance().testNetwork(LoaderActivity.this, new WifiHotspotTester.WifiTestResult() {
                        @Override
                        public void onSuccess() {
                            makeFacilitiesRequest(true);
                        }

                        @Override
                        public void onFail() {
                            dodgyNetwork = true;
                            Toast.makeText(LoaderActivity.this, R.string.there_seem_to_be_some_problems_with_your_internet_connection, Toast.LENGTH_LONG).show();
                            dodgyNetwork = true;
                        }
                    });
                }

                if (value != null) {
                    loadFacilityIcon();
                }

                loadingCompete();
            }
        });

        // The observer is registered before fetch, so a value delivered during the fetch is not
        // missed.
        getCustomisationFacility.fetch(fromInternet, 40000);
    }

    private void loadFacilityIcon() {
        try {
            FacilityIconProvider.getInstance().loadIcon();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Generic request driver for friends, profile and biometrics. Trace: fetch with false, and the
     * observer gets a disc value, which if non-null calls loadingCompete, then starts a probe. If
     * the probe succeeds, makeRequest(true) registers a new observer. That observer's internet
     * value calls loadingCompete again, and no further probe runs because fromInternet is true. If
     * the probe fails, a toast appears and dodgyNetwork is set.
     */
    private <T> void makeRequest(final boolean fromInternet, final ViewModelFactory factory, final Observable<T> observable) {
        Log.d("loger2", "requesting=" + factory.getClass().getSimpleName());
        observable.registerObserver(new Observer<T>() {
            @Override
            public void observe(T value, boolean fromInternet) {
                Log.d("loger2", "receiving=" + factory.getClass().getSimpleName() + ": " + (value == null));
                observable.removeObserver(this);
                logResponse(value, fromInternet);
                // A null value leaves the model unloaded, so loadingCompete is skipped, but the
                // probe still runs and may fill the model from the internet.
                if (value != null) {
                    loadingCompete();
                }

                if (!fromInternet) {
                    WifiHotspotTester.getInstance().testNetwork(LoaderActivity.this, new WifiHotspotTester.WifiTestResult() {
                        @Override
                        public void onSuccess() {
                            makeRequest(true, factory, observable);
                        }

                        @Override
                        public void onFail() {
                            Toast.makeText(LoaderActivity.this, R.string.there_seem_to_be_some_problems_with_your_internet_connection, Toast.LENGTH_LONG).show();
                            dodgyNetwork = true;
                        }
                    });
                }
            }
        });
        factory.fetch(fromInternet, 40000);

    }


    /**
     * Same steps as makeRequest, used for Home; after a successful probe, its internet pass runs
     * through makeRequest.
     */
    private <T> void makeHomeRequest(final boolean fromInternet, final ViewModelFactory factory, final Observable<T> observable) {
        Log.d("loger2", "requesting=" + factory.getClass().getSimpleName());
        observable.registerObserver(new Observer<T>() {
            @Override
            public void observe(T value, boolean fromInternet) {
                Log.d("loger2", "receiving=" + factory.getClass().getSimpleName() + ": " + (value == null));
                observable.removeObserver(this);
                logResponse(value, fromInternet);
                if (value != null) {
                    loadingCompete();
                }

                if (!fromInternet) {
                    WifiHotspotTester.getInstance().testNetwork(LoaderActivity.this, new WifiHotspotTester.WifiTestResult() {
                        @Override
                        public void onSuccess() {
                            makeRequest(true, factory, observable);
                        }

                        @Override
                        public void onFail() {
                            Toast.makeText(LoaderActivity.this, R.string.there_seem_to_be_some_problems_with_your_internet_connection, Toast.LENGTH_LONG).show();
                            dodgyNetwork = true;
                        }
                    });
                }
            }
        });
        factory.fetch(fromInternet, 40000);

    }

    /**
     * Debug output only: the value's class name, its source (internet or disc) and its toString,
     * with null handled separately.
     */
    private <T> void logResponse(T value, boolean fromInternet) {
        if (value != null) {
            Log.d("loader2", "response in " + value.getClass().getSimpleName());
        } else {
            Log.d("loader2", "response in null");
        }
        Log.d("loader2", " from " + (fromInternet ? "internet" : "disc"));
        if (value != null) {
            Log.d("loader2", " value=" + value.toString());
        } else {
            Log.d("loader2", " value=null");
        }
    }


    //go to the main activity
    private synchronized void loadingCompete() {
        // Synchronized, so the check-and-set of loadingFinished below is atomic even if callbacks
        // overlap.
        Log.v("loadingComplete", "start");
        if (checkIsCompleted()) {
            Log.v("loadingComplete", "checkIsCompleted");
            if (!loadingFinished) {
                Log.v("loadingComplete", "!loadingFinished");
                loadingFinished = true;
                // A profile without a GUID is handed to onErrorResponse with a null error. There,
                // reading error.networkResponse throws into the ignored catch, so nothing
                // navigates, and this hand-off continues.
                if (Profile.getInstance() == null || Profile.getInstance().get() == null || Profile.getInstance().get().getGuid() == null || Profile.getInstance().get().getGuid().isEmpty()) {
                    onErrorResponse(null);
                }
                // The filter accepts every request, so all queued Volley requests are cancelled
                // before leaving, including internet refreshes still pending for other models.
                VolleyRequestSingleton.getVolleyRequest().cancelAll(new RequestQueue.RequestFilter() {
                    @Override
                    public boolean apply(Request<?> request) {
                        return true;
                    }
                });

                // Called here because every model, including the profile it reads, is loaded at
                // this point.
                setLanguage();


                if (Profile.getInstance().get() != null && Profile.getInstance().get().getBelt() != null) {
                    // Saves the profile's belt under the "belt_no" preference only when both the
                    // profile and the belt are present.
                    SharedPreferencesUtil.putString(this, "belt_no", Profile.getInstance().get().getBelt());
                }


                if (Friends.getInstance().get() != null && Friends.getInstance().get().getFriends() != null) {
                    ArrayList<SocialConnection> socialConnections = Friends.getInstance().get().getFriends();
                    // The current friends list is passed to ImageCache.deleteHeadshots.
                    ImageCache.INSTANCE.deleteHeadshots(socialConnections);
                }

                Log.d("loader2", "complete...");

                SQLiteDatabase database = MyZoneSqlHelper.getInstance("myzone3_1.db").getReadableDatabase();
                // Sound options are refreshed from the "myzone3_1.db" database before MainActivity
                // opens.
                SoundSql.getInstance(database).refreshSoundOptions(database);

                Intent intent = new Intent(this, MainActivity.class);
                Log.d("images2", "loader starting main activity");
                // The loader does not finish here; onPause finishes it once MainActivity covers
                // it.
                startActivity(intent);
            }
        }

    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Log.v("loadingComplete", "onErrorResponse");

        // Parses the response body as JSON and reads its "Error" field. Only "Invalid token"
        // clears the stored token and opens LoginActivity. A null error, a missing response or
        // unparsable JSON is swallowed, and the method returns without acting.
        try {
            String body = new JSONObject(new String(error.networkResponse.data)).getString("Error");
            if (body != null && body.equals("Invalid token")) {
                TokenHolder.getInstance().setToken(null);
                Intent intent = new Intent(this, LoginActivity.class);
                startActivity(intent);
                return;
            }
        } catch (Exception ignored) {
        }

        if (TestSettings.getInstance().isTest()) {

        }
    }

    @Override
    public void onNoNetworkListener() {

    }

    /**
     * Updates the account language to match the phone. This happens only when the profile is
     * loaded, the user never picked a language manually and no attempt has run. Example: if the
     * phone locale maps to a LanguageKeys entry that differs from the profile's language, the
     * profile's lIndex becomes that entry's key number. A save is then posted with
     * [{"key":"language","value":<its short name>}]; failures are only logged.
     */
    private void setLanguage() {
        boolean manuallySetLanguage = new SharedPreferencesApi(this).hasManuallySetLanguage();
        if (!setLanguage && Profile.getInstance().get() != null && !manuallySetLanguage) {
            setLanguage = true;
            LanguageKeys phoneLocal = LanguageKeys.getByPhoneLocal();

            if (phoneLocal == null) {
                Log.i("loader_activity", "Phone language not found, wont set.");
                return;
            }
            if (Profile.getInstance().get().getLanguage() == phoneLocal) {
                Log.i("loader_activity", "Phone language matches profile, wont set.");
                return;
            }

            Log.i("loader_activity", "Set language: " + phoneLocal.getFullName());
            // The in-memory profile changes before the save is sent, so the local value differs
            // from the server's if the save fails.
            Profile.getInstance().get().setlIndex(phoneLocal.getKeyNumber());

            try {
                SaveProfileFactory setLanguageFactory = new SaveProfileFactory(new JSONResponseErrorHandler() {
                    @Override
                    public void onNoNetworkListener() {
                        Log.i("loader_activity", "Set language failed due to no network");
                    }

                    @Override
                    public void onErrorResponse(VolleyError error) {
                        Log.i("loader_activity", "Set language failed with error " + error);
                    }
                }, new JSONArray().put(new JSONObject().put("key", "language").put("value", phoneLocal.getShortName())));

                setLanguageFactory.fetch(true);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void showOfflineDialog() {
    }
}
