/*
 * Startup screen that gathers data for facility customisation, home, friends, profile and
 * biometrics, checks premium subscription status and waits for the injected loader view model to
 * report device loading done, then opens the main screen. Each data load registers a one-shot
 * observer on a shared singleton Observable and then calls its factory's fetch. Every observer
 * funnels into loadingComplete, which rechecks all eight sources and navigates only once. A value
 * served from disc starts a network test, and on success the same load is repeated from the
 * internet. A 30-second timer started in onStart swaps to an error view with a diagnostics share
 * button, and pausing finishes the activity.
 */
package com.melsario.myzoneble.Activities.loader;

import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.example.diagnostics.DiagnosticLogger;
import com.example.observable.Observable;
import com.google.firebase.iid.FirebaseInstanceId;
import com.melsario.myzoneble.R;
import com.melsario.myzoneble.Activities.MainActivity.MainActivity;
import com.melsario.myzoneble.Activities.registration.RegistrationActivity;
import com.melsario.myzoneble.Activities.registration.repository.RegistrationCache;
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
import com.melsario.myzoneble.SQLite.SoundSql;
import com.melsario.myzoneble.SQLite.SqlHelpers.MyZoneSqlHelper;
import com.melsario.myzoneble.Staticts.ImageHolders;
import com.melsario.myzoneble.Staticts.InternetMode;
import com.melsario.myzoneble.Staticts.TestSettings;
import com.melsario.myzoneble.Utils.DeepLinkParser;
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
import com.melsario.myzoneble.features.mz_remote_plus.PremiumSubscription;
import com.melsario.myzoneble.features.mz_remote_plus.chargebee.IChargebeeBillingClient;
import com.melsario.myzoneble.util_providers.profile.ProfileProvider;
import com.melsario.myzoneble.util_providers.user_details.UserDetailsProvider;
import com.melsario.utils.Logger;

import java.io.IOException;
import java.util.ArrayList;

import javax.inject.Inject;

import kotlin.Unit;

import org.json.JSONArray;
import org.json.JSONObject;

public class LoaderActivity extends AppCompatActivity implements JSONResponseErrorHandler {

    /**
     * Stays null until setUserGuid calls MZApplication.inject, which happens only when a user guid
     * is known; makeAllRequests stops early while it is null.
     */
    @Inject
    ILoaderViewModel loaderViewModel;
    /**
     * Passed to PremiumSubscription.fetchPremiumStatus in requestPremiumSubscriptionStatus.
     */
    @Inject
    IChargebeeBillingClient chargebeeBillingClient;

    /**
     * Guards the navigation block in loadingComplete so it runs at most once, even though every
     * observer and callback calls loadingComplete after all sources are ready.
     */
    private boolean loadingFinished = false;
    /**
     * Set when a network test fails. The facilities observer skips further tests once it is true,
     * and init resets it on each start.
     */
    private boolean dodgyNetwork = false;

    /**
     * Makes the language push in setLanguage happen at most once per activity instance; it is set
     * before the early returns there, so a skipped push is not retried.
     */
    private volatile boolean setLanguage = false;
    /**
     * Set only by the premium status callback; one of the eight conditions in checkIsCompleted.
     */
    private boolean premiumSubscriptionCheckComplete = false;
    /**
     * Runs 30000 ms with 1000 ms ticks; ticks are ignored and only onFinish matters. It is started
     * in onStart and cancelled in onDestroy.
     */
    private CountDownTimer countDownTimer = new CountDownTimer(30000, 1000) {

        public void onTick(long millisUntilFinished) {

        }

        public void onFinish() {
            timeout();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Obtains the InternetMode singleton before anything else, ahead of the status reads in
        // sortOutFirebaseId and the offline check below.
        InternetMode.getInstance();

        super.onCreate(savedInstanceState);

        // Must precede every logLoading call made by checkIsCompleted, makeAllRequests and
        // onErrorResponse.
        DiagnosticLogger.INSTANCE.initialize(getApplication());

        // Clears both images held in ImageHolders so nothing from an earlier session is reused.
        ImageHolders.getInstance().setWooshkaBanner(null);
        ImageHolders.getInstance().setWooshkaProfile(null);

        setContentView(R.layout.activity_loader);

        sortOutFirebaseId();

        ImageCacheManager.getInstance().storeDataInFile();

        // The offline dialog is a separate branch from the data loads, which are started later
        // from onStart.
        if (InternetMode.getInstance().getStatus() == InternetMode.Status.OFFLINE) {
            showOfflineDialog();
        }

    }

    private void showOfflineDialog() {
    }

    /**
     * Does nothing in test mode. If getToken throws, the stack trace is printed and a null id is
     * stored under "device_id". When online the id is posted through
     * PostNotificationIdFactoryProvider; otherwise only the "device_id_changed" flag is set to
     * true instead of posting.
     */
    private void sortOutFirebaseId() {
        if (!TestSettings.getInstance().isTest()) {
            String firebaseID = null;
            try {
                firebaseID = FirebaseInstanceId.getInstance().getToken();
            } catch (Exception e) {
                e.printStackTrace();
            }

            SharedPreferencesUtil.putString(MZApplication.getContext(), "device_id", firebaseID);
            if (InternetMode.getInstance().getStatus() == InternetMode.Status.ONLINE) {
                new PostNotificationIdFactoryProvider().fetch(this, firebaseID, false);
            } else {
                SharedPreferencesUtil.putBoolean(MZApplication.getContext(), "device_id_changed", true);
            }
        }
    }


    /**
     * Builds two comma-separated lists naming the eight sources for the diagnostics log, then
     * returns true only when all eight are ready. Example: with only friends and home loaded, it
     * logs "complete: friends, home" and "not complete: facility customisation response, profile,
     * biometrics, registration, premium subscription check, devices", and returns false.
     */
    private boolean checkIsCompleted() {
        StringBuilder completeBuilder = new StringBuilder();
        StringBuilder notCompleteBuilder = new StringBuilder();
        String message = "";

        if (checkIsVMLoaded(FacilityCustomisationResponse.getInstance())) {
            message = "facility customisation response";
            completeBuilder.append(message);
        } else {
            message = "facility customisation response";
            notCompleteBuilder.append(message);
        }

        if (checkIsVMLoaded(Friends.getInstance())) {
            appendWithComma(completeBuilder);
            message = "friends";
            completeBuilder.append(message);
        } else {
            appendWithComma(notCompleteBuilder);
            message = "friends";
            notCompleteBuilder.append(message);
        }

        if (checkIsVMLoaded(Home.getInstance())) {
            appendWithComma(completeBuilder);
            message = "home";
            completeBuilder.append(message);
        } else {
            appendWithComma(notCompleteBuilder);
            message = "home";
            notCompleteBuilder.append(message);
        }

        if (checkIsVMLoaded(Profile.getInstance())) {
            appendWithComma(completeBuilder);
            message = "profile";
            completeBuilder.append(message);
        } else {
            appendWithComma(notCompleteBuilder);
            message = "profile";
            notCompleteBuilder.append(message);
        }

        if (checkIsVMLoaded(Biometrics.getInstance())) {
            appendWithComma(completeBuilder);
            message = "biometrics";
            completeBuilder.append(message);
        } else {
            appendWithComma(notCompleteBuilder);
            message = "biometrics";
            notCompleteBuilder.append(message);
        }

        if (isRegistrationComplete()) {
            appendWithComma(completeBuilder);
            message = "registration";
            completeBuilder.append(message);
        } else {
            appendWithComma(notCompleteBuilder);
            message = "registration";
            notCompleteBuilder.append(message);
        }

        if (premiumSubscriptionCheckComplete) {
            appendWithComma(completeBuilder);
            message = "premium subscription check";
            completeBuilder.append(message);
        } else {
            appendWithComma(notCompleteBuilder);
            message = "premium subscription check";
            notCompleteBuilder.append(message);
        }

        if (loaderViewModel.isComplete()) {
            appendWithComma(completeBuilder);
            message = "devices";
            completeBuilder.append(message);
        } else {
            appendWithComma(notCompleteBuilder);
            message = "devices";
            notCompleteBuilder.append(message);
        }

        DiagnosticLogger.INSTANCE.logLoading("complete: " + completeBuilder.toString(), 4);
        DiagnosticLogger.INSTANCE.logLoading("not complete: " + notCompleteBuilder.toString(), 4);

        boolean ready = false;

        // Re-evaluates the same eight checks instead of reusing the lists above; && stops at the
        // first source that is not ready.
        ready = checkIsVMLoaded(FacilityCustomisationResponse.getInstance())&&
                checkIsVMLoaded(Friends.getInstance())&&
                checkIsVMLoaded(Home.getInstance())&&
                checkIsVMLoaded(Profile.getInstance())&&
                checkIsVMLoaded(Biometrics.getInstance())&&
                isRegistrationComplete()&&
                premiumSubscriptionCheckComplete&&
                loaderViewModel.isComplete();
        Log.d("loader2", "ready to go=" + ready);
        return ready;
    }

    /**
     * Adds the separator only when the builder already holds text, so the first name gets no
     * leading comma.
     */
    private StringBuilder appendWithComma(StringBuilder sb) {
        if (sb.length() > 0) {
            sb.append(", ");
        }
        return sb;
    }

    /**
     * A source counts as loaded when its Observable holds a non-null value, so the set(null) calls
     * in makeAllRequests mark it unloaded again.
     */
    private boolean checkIsVMLoaded(Observable observable) {
        return observable.get() != null;
    }

    /**
     * False when there is no profile value. Otherwise true unless getgUnique is "N/A", the same
     * marker makeRequest uses to send the user to registration.
     */
    private boolean isRegistrationComplete() {
        return (Profile.getInstance() != null&& Profile.getInstance().get() != null) ? !((Profile) Profile.getInstance().get()).getgUnique().equals("N/A"): false;
    }

    /**
     * Cancelling the timer stops timeout from touching the views of a destroyed activity. Clearing
     * observers drops any one-shot observers still registered; as anonymous inner classes they
     * hold a reference to this activity.
     */
    @Override
    protected void onDestroy() {
        countDownTimer.cancel();
        super.onDestroy();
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

    /**
     * The loader leaves the back stack whenever another screen comes to the front, such as main,
     * registration or the share chooser.
     */
    @Override
    protected void onPause() {
        super.onPause();
        finish();
    }

    /**
     * init and countDownTimer.start run on every onStart, so the data loads and the 30-second
     * window begin together.
     */
    @Override
    protected void onStart() {
        super.onStart();
        Log.d("oas", "loader activity");
        init();
        countDownTimer.start();

    }

    private void init() {
        // Retry clears the token and opens registration through openPreLogin rather than repeating
        // the loads.
        findViewById(R.id.retry).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openPreLogin();
            }
        });

        dodgyNetwork = false;
        makeAllRequests();

    }

    private void makeAllRequests() {

        // A pending registration deep link only shows a toast here; loading still goes ahead.
        if (MainActivity.deepLinkAction instanceof DeepLinkParser.DeepLinkAction.Registration) {
            Toast.makeText(this, getString(R.string.please_log_out), Toast.LENGTH_LONG).show();
        }
        Logger.log_release("LoaderActivity: makeAllRequests");
        // Has to run before the null check, because setUserGuid is what injects loaderViewModel.
        // With no guid it opens registration, the view model stays null and no loads start.
        setUserGuid();
        if (loaderViewModel == null) {
            return;
        }
        // With the "force_download" extra set, the five singletons are emptied so each counts as
        // unloaded until a fresh fetch delivers a value.
        boolean retrieveOnline = getIntent().getBooleanExtra("force_download", false);
        DiagnosticLogger.INSTANCE.logLoading("retrieve online: " + retrieveOnline, 4);

        if (retrieveOnline) {
            FacilityCustomisationResponse.getInstance().set(null);
            Home.getInstance().set(null);
            Friends.getInstance().set(null);
            Profile.getInstance().set(null);
            Biometrics.getInstance().set(null);
        }

        // Each helper registers its observer before calling fetch, and each observer removes
        // itself on first delivery.
        makeFacilitiesRequest(retrieveOnline);
        makeHomeRequest(retrieveOnline, new HomeFactory(this), Home.getInstance());
        makeRequest(retrieveOnline, new GetFriendsFactory(this), Friends.getInstance());
        makeRequest(retrieveOnline, new ProfileFactory(this), Profile.getInstance());
        makeRequest(retrieveOnline, new GetBiometricsFactory(this), Biometrics.getInstance());

        // Bound to this activity's lifecycle; the Boolean is ignored and every emission simply
        // triggers a full recheck.
        loaderViewModel.getLoadingCompleteLiveData().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                loadingComplete();
            }
        });

        // When diagnostics text arrives, the progress view is hidden and the share button is set
        // to send that exact text.
        loaderViewModel.getDiagnosticsLiveData().observe(this, new Observer<String>() {
            @Override
            public void onChanged(final String diagnostics) {
                findViewById(R.id.progress).setVisibility(View.GONE);
                Button share = findViewById(R.id.errorShareDiagnostics);
                share.setVisibility(View.VISIBLE);
                share.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        share(diagnostics);
                    }
                });
            }
        });
    }

    /**
     * The callback ignores hasSubscription and only records that the check finished, then rechecks
     * readiness. Unit.INSTANCE is returned because the callback is a Kotlin function type.
     */
    private void requestPremiumSubscriptionStatus() {
        PremiumSubscription.INSTANCE.fetchPremiumStatus((Boolean hasSubscription) -> {
            premiumSubscriptionCheckComplete = true;
            loadingComplete();
            return Unit.INSTANCE;
        }, chargebeeBillingClient);
    }

    /**
     * The observer removes itself first, so a repeat call registers a fresh one. A disc result
     * with the network not yet marked bad starts a network test; on success the whole request is
     * repeated from the internet. The icon loads only for a non-null value, but loadingComplete
     * runs either way.
     */
    private void makeFacilitiesRequest(boolean retriveOnline) {
        final GetCustomisationFacility viewModelFactory = new GetCustomisationFacility(this);
        FacilityCustomisationResponse.getInstance().registerObserver(new com.example.observable.Observer<FacilityCustomisationResponse>() {
            @Override
            public void observe(FacilityCustomisationResponse value, final boolean fromInternet) {
                Logger.log_release("LoaderActivity: observe");
                FacilityCustomisationResponse.getInstance().removeObserver(this);

                // Unlike makeRequest and makeHomeRequest, this also checks dodgyNetwork, so after
                // one failed test later disc results for facilities start no new test.
                if (!fromInternet && dodgyNetwork == false) {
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
                loadingComplete();
            }
        });
        // Passes 30000 as the second argument, the same figure the screen timer uses.
        viewModelFactory.fetch(retriveOnline, 30000);

    }

    /**
     * An IOException from the icon provider is only printed, so loading carries on without the
     * icon.
     */
    private void loadFacilityIcon() {
        try {
            FacilityIconProvider.getInstance().loadIcon();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Inside observe, the callback parameter fromInternet hides the method parameter, so it tells
     * where the value came from, not what was asked for. A null value neither completes nor
     * redirects, but a disc delivery still starts a network test.
     */
    private <T> void makeRequest(boolean fromInternet, final ViewModelFactory viewModelFactory, final Observable<T> observable) {
        Log.d("loger2", "requesting=" + viewModelFactory.getClass().getSimpleName());
        observable.registerObserver(new com.example.observable.Observer<T>() {
            @Override
            public void observe(T value, final boolean fromInternet) {
                Log.d("loger2", "receiving=" + viewModelFactory.getClass().getSimpleName() + ": " + (value == null));
                observable.removeObserver(this);
                logResponse(value, fromInternet);

                if (value != null) {
                    // A Profile whose model reports gUnique "N/A" opens registration instead of
                    // counting toward completion.
                    if (value instanceof Profile && ((Profile) value).model.getgUnique().equals("N/A")) {
                        openRegistration();
                    } else {
                        loadingComplete();
                    }
                }

                // Each disc result starts its own network test; on success the same factory and
                // observable are fetched again with fromInternet true.
                if (!fromInternet) {
                    WifiHotspotTester.getInstance().testNetwork(LoaderActivity.this, new WifiHotspotTester.WifiTestResult() {
                        @Override
                        public void onSuccess() {
                            makeRequest(true, viewModelFactory, observable);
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
        viewModelFactory.fetch(fromInternet, 30000);

    }

    /**
     * Same flow as makeRequest without the Profile registration check.
     */
    private <T> void makeHomeRequest(boolean fromInternet, final ViewModelFactory viewModelFactory, final Observable<T> observable) {
        Log.d("loger2", "requesting=" + viewModelFactory.getClass().getSimpleName());
        observable.registerObserver(new com.example.observable.Observer<T>() {
            @Override
            public void observe(T value, final boolean fromInternet) {
                Log.d("loger2", "receiving=" + viewModelFactory.getClass().getSimpleName() + ": " + (value == null));
                observable.removeObserver(this);
                logResponse(value, fromInternet);
                if (value != null) {
                    loadingComplete();
                }
                if (!fromInternet) {
                    WifiHotspotTester.getInstance().testNetwork(LoaderActivity.this, new WifiHotspotTester.WifiTestResult() {
                        @Override
                        public void onSuccess() {
                            makeHomeRequest(true, viewModelFactory, observable);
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
        viewModelFactory.fetch(fromInternet, 30000);

    }

    /**
     * Writes to logcat only; it has no effect on loading.
     */
    private <T> void logResponse(T value, boolean fromInternet) {
        if (value != null) {
            Log.d("loader2","response in " + value.getClass().getSimpleName());
        } else {
            Log.d("loader2","response in null");
        }
        Log.d("loader2"," from " + (fromInternet ? "internet" : "disc"));
        if (value != null) {
            Log.d("loader2"," value=" + value.toString());
        } else {
            Log.d("loader2"," value=null");
        }
    }

    /**
     * synchronized serialises calls arriving from different callbacks, and because loadingFinished
     * is set inside, only the first call that finds everything ready gets past the check.
     */
    private synchronized void loadingComplete() {
        Log.v("loadingComplete", "start");
        if (checkIsCompleted()) {
            Log.v("loadingComplete", "checkIsCompleted");
            DiagnosticLogger.INSTANCE.logLoading("Check is Complete, starting app: " + loadingFinished, 4);
            if (!loadingFinished) {
                Log.v("loadingComplete", "!loadingFinished");
                loadingFinished = true;


                // A missing or empty profile guid is reported through onErrorResponse with no
                // Volley error; startup then carries on.
                if (Profile.getInstance() == null || Profile.getInstance().get() == null ||
                        ((Profile) Profile.getInstance().get()).getGuid() == null ||
                        ((Profile) Profile.getInstance().get()).getGuid().isEmpty()) {
                    LoaderActivity.this.onErrorResponse(null);
                }

                // The filter accepts every request, so all queued Volley requests are cancelled
                // before leaving the loader.
                VolleyRequestSingleton.getVolleyRequest().cancelAll(new RequestQueue.RequestFilter() {
                    @Override
                    public boolean apply(Request<?> request) {
                        return true;
                    }
                });

                setLanguage();

                // Passes the friends list to ImageCache.deleteHeadshots, only when both the
                // friends value and its list are present.
                if (Friends.getInstance().get() != null && ((Friends) Friends.getInstance().get()).getFriends() != null) {
                    ArrayList<SocialConnection> socialConnections =
                            ((Friends) Friends.getInstance().get()).getFriends();
                    ImageCache.INSTANCE.deleteHeadshots(socialConnections);
                }


                // An empty target means no deep-link account check. Example: a CompleteAccount
                // link for guid "A" while the profile guid is "B" clears the token, signs out and
                // opens login with "A" preset; with matching guids loading continues to the main
                // screen.
                String targetUserGuid = "";
                if (MainActivity.deepLinkAction instanceof DeepLinkParser.DeepLinkAction.CompleteAccount) {
                    targetUserGuid =
                            ((DeepLinkParser.DeepLinkAction.CompleteAccount) MainActivity.deepLinkAction).getUserGuid();

                }

                ((Profile) Profile.getInstance().get()).getGuid();

                if (!targetUserGuid.isEmpty() && Profile.getInstance().get() != null) {
                    if (((Profile) Profile.getInstance().get()).getGuid() != null && !targetUserGuid.equals(
                            ((Profile) Profile.getInstance().get()).getGuid())) {
                        TokenHolder.getInstance().setToken(null);
                        ((MZApplication) getApplication()).signOut();
                        // mismatched user!! Show login page but set user_guid ready for login
                        Intent intent = new Intent(this, RegistrationActivity.class);
                        intent.putExtra("start", "login_from_deep_link");
                        intent.putExtra("user_guid", targetUserGuid);
                        startActivity(intent);
                        // Returning here skips the sound refresh and the main activity.
                        return;
                    }
                }

                Log.d("loader2", "complete...");

                // Uses the shared helper for the "myzone3_1.db" database.
                MyZoneSqlHelper helper = MyZoneSqlHelper.getInstance("myzone3_1.db");
                SQLiteDatabase DB = helper.getReadableDatabase();

                // Refresh the sound options on every launch
                SoundSql.getInstance(DB).refreshSoundOptions(DB);


                DiagnosticLogger.INSTANCE.logLoading("Complete", 4);

                // Once this starts, onPause finishes the loader.
                Intent intent = new Intent(this, MainActivity.class);
                Log.d("images2", "loader starting main activity");
                startActivity(intent);
            }
        }

    }

    /**
     * The start extra depends on the cached registration state: with a facility code registration
     * opens at user metrics, otherwise at facility selection.
     */
    private void openRegistration() {
        Intent registerIntent = new Intent(this, RegistrationActivity.class);

        if (new RegistrationCache(this).hasFacilityCode()) {
            registerIntent.putExtra("start", "start_registration_user_metrics");
        } else {
            registerIntent.putExtra("start", "start_registration_facility");
        }

        startActivity(registerIntent);
    }

    /**
     * Logs the error, message and status code when present. It goes to pre-login only when the
     * response body parses as JSON with an "Error" value of "Invalid token", or the status is 409.
     * A null error, missing response, non-JSON body or missing key throws inside the try and is
     * only logged.
     */
    @Override
    public void onErrorResponse(VolleyError error) {
        if (error != null) {
            DiagnosticLogger.INSTANCE.logLoading("error response: " + error.toString(), 4);
            DiagnosticLogger.INSTANCE.logLoading("message: " + error.getMessage(), 4);

            if (error.networkResponse != null) {
                DiagnosticLogger.INSTANCE.logLoading("status code: " + error.networkResponse.statusCode, 4);
            }
        }

        try {
            // getString throws when "Error" is absent, so a 409 without that key lands in the
            // catch and never reaches the status check.
            String invalidToken = new JSONObject(new String(error.networkResponse.data)).getString("Error");
            DiagnosticLogger.INSTANCE.logLoading(invalidToken, 4);
            if ((invalidToken != null && invalidToken.equals("Invalid token")) || error.networkResponse.statusCode == 409) {
                openPreLogin();
                return;
            }

        } catch (Exception e) {
            String message = (e.getMessage() != null) ? e.getMessage() : "Exception after error";
            DiagnosticLogger.INSTANCE.logLoading(message, 4);
        }
        // In test mode this returns early; outside it the method ends anyway with no further
        // action.
        if (TestSettings.getInstance().isTest()) {
            return;
        }

    }

    /**
     * Clearing the token before opening registration without a start extra makes registration
     * begin from its default screen.
     */
    private void openPreLogin() {
        TokenHolder.getInstance().setToken(null);
        Intent intent = new Intent(this, RegistrationActivity.class);
        startActivity(intent);
    }

    /**
     * Runs only with a profile present and when the user has not set a language manually. The
     * phone locale is mapped to a LanguageKeys value; nothing happens if no key matches or it
     * equals the profile language. Otherwise the local profile index is updated and
     * [{"key":"language","value":shortName}] is sent through SaveProfileFactory, with failures
     * only logged.
     */
    private void setLanguage() {
        SharedPreferencesApi sharedPreferencesApi = new SharedPreferencesApi(this);
        boolean hasManuallySetLanguage = sharedPreferencesApi.hasManuallySetLanguage();

        if (!setLanguage && Profile.getInstance().get() != null && !hasManuallySetLanguage) {

            setLanguage = true;
            LanguageKeys onPhoneLanguageKey = LanguageKeys.getByPhoneLocal();

            if (onPhoneLanguageKey == null) {
                Log.i("loader_activity", "Phone language not found, wont set.");
                return;
            }

            if (((Profile) Profile.getInstance().get()).getLanguage() == onPhoneLanguageKey) {
                Log.i("loader_activity", "Phone language matches profile, wont set.");
                return;
            }

            Log.i("loader_activity", "Set language: " + onPhoneLanguageKey.getFullName());
            ((Profile) Profile.getInstance().get()).setlIndex(onPhoneLanguageKey.getKeyNumber());

            try {
                SaveProfileFactory saveLanguage =
                        new SaveProfileFactory(new JSONResponseErrorHandler() {
                            public void onErrorResponse(VolleyError error) {
                                Log.i("loader_activity", "Set language failed with error " + error);
                            }

                            public void onNoNetworkListener() {
                                Log.i("loader_activity", "Set language failed due to no network");
                            }
                        }, new JSONArray().put(new JSONObject().put("key", "language").put("value",
                                onPhoneLanguageKey.getShortName())));
                saveLanguage.fetch(true);

            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * Takes the guid from UserDetailsProvider and falls back to the cached profile guid, saving it
     * back when found; if both are empty it opens registration. Injection and the premium check
     * happen only once a non-empty guid is known.
     */
    private void setUserGuid() {
        UserDetailsProvider userDetailsProvider = new UserDetailsProvider();
        String userGuid = userDetailsProvider.getUserGuid();

        if (userGuid == null || userGuid.isEmpty()) {
            ProfileProvider profileProvider = new ProfileProvider();
            String guidFromProfile = profileProvider.getCachedUserGuid();

            if (!guidFromProfile.isEmpty()) {
                userDetailsProvider.setUserGuid(guidFromProfile);
            } else {
                openRegistration();
            }
        }

        if (userDetailsProvider.getUserGuid() != null && !userDetailsProvider.getUserGuid().isEmpty()) {
            ((MZApplication) getApplication()).inject(this);
            requestPremiumSubscriptionStatus();
        }
    }

    @Override
    public void onNoNetworkListener() {
    }

    /**
     * Requests diagnostics from the view model and replaces the loading view with the error view,
     * where retry and diagnostics sharing are offered.
     */
    private void timeout() {
        loaderViewModel.getLoadingDiagnostics();
        findViewById(R.id.loading).setVisibility(View.GONE);
        findViewById(R.id.error).setVisibility(View.VISIBLE);
    }

    /**
     * Sends the text as text/plain through a system chooser with no title.
     */
    private void share(String shareableText) {
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.putExtra(Intent.EXTRA_TEXT, shareableText);
        sendIntent.setType("text/plain");

        Intent shareIntent = Intent.createChooser(sendIntent, null);
        startActivity(shareIntent);
    }
}
