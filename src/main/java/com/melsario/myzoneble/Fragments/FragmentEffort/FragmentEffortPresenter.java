/*
 * Drives the effort screen and the start, run and finish of a zone match. One shared instance
 * lives across views: getInstance builds it once, setCallback attaches each new view, and
 * viewLoaded must run before any zone-match method because it fills the injected fields. Pressing
 * start queues pre-start dialogs that are shown one by one until the queue is empty and the match
 * starts. Belt-disconnection updates reach a field observer that can end the match early. A
 * finished session is handled once per instance guid: it is ranked, uploaded, and the completion
 * screen is opened now or when a view next attaches.
 */
package com.melsario.myzoneble.Fragments.FragmentEffort;

import androidx.lifecycle.Observer;

import com.android.volley.VolleyError;
import com.example.zones.Zones;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.melsario.myzoneble.AppApiModel.AppApi;
import com.melsario.myzoneble.BeltConnectedLiveData;
import com.melsario.myzoneble.Enums.Ethnicity;
import com.melsario.myzoneble.Factories.ViewModelFactories.Settings.SaveProfileFactory;
import com.melsario.myzoneble.Fragments.FragmentBaseMVP.FragmentBasePresenter;
import com.melsario.myzoneble.Globals.MZApplication;
import com.melsario.myzoneble.Globals.SettingsHolder;
import com.melsario.myzoneble.Globals.TextReader;
import com.melsario.myzoneble.Globals.TokenHolder;
import com.melsario.myzoneble.Interfaces.JSONResponseErrorHandler;
import com.melsario.myzoneble.R;
import com.melsario.myzoneble.RecyclerAdapters.RecyclerAdapters3.IListView;
import com.melsario.myzoneble.RecyclerAdapters.RecyclerAdapters3.zone_match_running_graph_adapter.ZoneMatchRunnigGraphAdapter;
import com.melsario.myzoneble.Retrofit.offline_requests.factories.PostZoneMatchResultFactory;
import com.melsario.myzoneble.Retrofit.retriofit_post_models.ZoneMatchUplaodModel;
import com.melsario.myzoneble.Retrofit.retriofit_post_models.ZoneMatchUploadDataModel;
import com.melsario.myzoneble.Staticts.DefaultJsonErrorHandlerHolder;
import com.melsario.myzoneble.Structures.VolleyConnectorParameters;
import com.melsario.myzoneble.ViewModels.Profile;
import com.melsario.myzoneble.ZoneMatchBeltDisconnectionLiveData;
import com.melsario.myzoneble.features.zone_match.data.CompletedZoneMatchLiveData;
import com.melsario.myzoneble.features.zone_match.data.MZFitnessTest;
import com.melsario.myzoneble.features.zone_match.data.ZoneMatch;
import com.melsario.myzoneble.features.zone_match.data.ZoneMatchLiveData;
import com.melsario.myzoneble.features.zone_match.view_model.IZoneMatchViewModel;
import com.melsario.myzoneble.util_providers.connections.FriendsProvider;
import com.melsario.utils.Logger;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FragmentEffortPresenter extends FragmentBasePresenter<FragmentEffortCallback>
{
    /**
     * Dialogs that may be queued in pendingZoneMatchDialogs before a zone match may start.
     */
    enum ZoneMatchDialog {
        WARNING, PURPLE_ZONE, EXTENDED_REST, ETHNICITY
    }

    /**
     * Must be set through setRunningGraphAdapter before configureGraph runs, because
     * configureGraph calls setItems on it without a null check.
     */
    private IListView<Zones> runningZoneMatchGraphAdapter;

    private long lastTick = 0;
    /**
     * Instance guid of the last session handled by onZoneMatchCompleted, so repeated completion
     * events for the same guid do nothing.
     */
    private String recentlyInsertedSessionGuid = "";
    /**
     * Kept in a field so viewLoaded can remove this exact observer before adding it again.
     */
    private Observer<Integer> zmBeltDisconnectionObserver = integer -> onZoneMatchBeltDisconnectionChange(integer);
    /**
     * Pending request to show the completion screen, consumed by setCallback once a non-null view
     * is attached.
     */
    private boolean openZoneMatchCompleteScreen = false;
    private boolean displayMzRemoteView = false;

    /**
     * Null until viewLoaded runs the component injection, like the other injected fields below.
     */
    @Inject
    IZoneMatchViewModel zoneMatchViewModel;

    @Inject
    ZoneMatchLiveData zoneMatchLiveData;

    @Inject
    CompletedZoneMatchLiveData completedZoneMatchLiveData;

    @Inject
    FriendsProvider friendsProvider;

    /**
     * Used as a stack: showNextZoneMatchDialogOrStart removes and shows the last element each
     * time.
     */
    private List<ZoneMatchDialog> pendingZoneMatchDialogs = new ArrayList<>();

    /**
     * Shared across views, so its state, such as the pending completion flag, outlives any one
     * fragment.
     */
    private static FragmentEffortPresenter instance;
    private final TextReader textReader = TextReader.getInstance(MZApplication.getContext());

    FragmentEffortPresenter(FragmentEffortCallback callback, AppApi appApi) {
        super(callback, appApi);
    }

    /**
     * The callback and appApi only matter on the first call; later calls return the existing
     * presenter unchanged, so a new view has to be attached with setCallback.
     */
    public static FragmentEffortPresenter getInstance(FragmentEffortCallback callback, AppApi appApi) {
        if (instance == null) {
            instance = new FragmentEffortPresenter(callback, appApi);
        }
        return instance;
    }

    /**
     * The flag is cleared only when a non-null view is attached, so attaching null leaves the
     * completion screen pending.
     */
    @Override
    public void setCallback(FragmentEffortCallback callback) {
        super.setCallback(callback);
        if (openZoneMatchCompleteScreen) {
            if (callback != null) {
                this.openZoneMatchCompleteScreen = false;
                callback.openZoneMatchCompleteScreen();
            }
        }
    }

    @Override
    public void viewLoaded() {
        super.viewLoaded();
        // Runs on every view load, so the injected fields are replaced each time.
        MZApplication.getMZApplication().getFragmentEffortComponent().inject(FragmentEffortPresenter.this);
        // observeForever is not bound to a lifecycle, so removing first keeps repeated viewLoaded
        // calls from registering the observer twice.
        ZoneMatchBeltDisconnectionLiveData.getInstance().removeObserver(zmBeltDisconnectionObserver);
        ZoneMatchBeltDisconnectionLiveData.getInstance().observeForever(zmBeltDisconnectionObserver);
        // Copies the stored beep, tile animation and voice preferences into the shared settings
        // for later use.
        SettingsHolder.getInstance().setBeepVolume(appApi.getSharedPreferencesApi().getBeepsVolume());
        SettingsHolder.getInstance().setBeepCount(appApi.getSharedPreferencesApi().getNumberOfBeeps());
        SettingsHolder.getInstance().setTileAnimationEnabled(appApi.getSharedPreferencesApi().areTileAnimationsOn());
        SettingsHolder.getInstance().setZoneMatchVoiceEnabled(appApi.getSharedPreferencesApi().isZoneMatchVoiceOn());
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * The background is always white. The font is white except for YELLOW, which gets black, and
     * LIGHT_GREY, which gets mainRed. For example, a YELLOW zone yields white on black text.
     */
    public void onEffortUpdate(final Zones zone) {

        int newFontColor = appApi.getResourcesApi().getColor(R.color.white);
        int newBackgroundColor = appApi.getResourcesApi().getColor(R.color.white);

        switch (zone) {
            case YELLOW:
                newFontColor = appApi.getResourcesApi().getColor(R.color.black);
                break;
            case LIGHT_GREY:
                newFontColor = appApi.getResourcesApi().getColor(R.color.mainRed);
                break;
        }

        if (callback != null) {
            callback.setBackgroundColor(newBackgroundColor);
            callback.setMainColor(newFontColor);
        }
    }

    /**
     * Starts a fresh queue with WARNING at the bottom, then adds the optional dialogs. Because the
     * last entry is shown first, a full queue appears as ETHNICITY, EXTENDED_REST, PURPLE_ZONE and
     * finally WARNING. The seen-counters rise when a dialog is queued, not when it is shown.
     */
    public void onStartZoneMatchPressed() {
        pendingZoneMatchDialogs = new ArrayList<>();
        pendingZoneMatchDialogs.add(ZoneMatchDialog.WARNING);

        if (zoneMatchViewModel.shouldShowFitnessTestDialog()) {
            final int timesSeenFitnessTestUpdateDialog = appApi.getSharedPreferencesApi().getTimesSeenFitnessTestUpdateDialog();
            appApi.getSharedPreferencesApi().setTimesSeenFitnessTestUpdateDialog(timesSeenFitnessTestUpdateDialog + 1);

            pendingZoneMatchDialogs.add(ZoneMatchDialog.PURPLE_ZONE);
        }

        if (zoneMatchViewModel.shouldShowExtendedRestDialog()) {
            final int timesSeenExtendedRestDialog = appApi.getSharedPreferencesApi().getTimesSeenExtendedRestDialog();
            appApi.getSharedPreferencesApi().setTimesSeenExtendedRestDialog(timesSeenExtendedRestDialog + 1);

            pendingZoneMatchDialogs.add(ZoneMatchDialog.EXTENDED_REST);
        }

        if (zoneMatchViewModel.shouldRequestEthnicity()) {
            pendingZoneMatchDialogs.add(ZoneMatchDialog.ETHNICITY);
        }

        showNextZoneMatchDialogOrStart();
    }


    /**
     * Stops Spotify only when the current zone match has a playlist id, then ends the match early.
     * The callback is used without a null check.
     */
    public void onStopZoneMatchConfirmed() {
        if (zoneMatchLiveData.getValue() != null && zoneMatchLiveData.getValue().getSpotifyPlaylistId() != null) {
            callback.stopSpotifyPlaylist();
        }

        zoneMatchViewModel.terminateEarly();
    }

    /**
     * Each confirmed dialog pops the next one, and the match starts after the last.
     */
    public void onZoneMatchDialogConfirmed() {
        showNextZoneMatchDialogOrStart();
    }

    /**
     * Applies the choice in three places: the running fitness test if one is active, the in-memory
     * profile, and the server through saveEthnicity.
     */
    public void onEthnicitySelected(Ethnicity newEthnicity) {
        if (zoneMatchLiveData.getValue() instanceof MZFitnessTest) {
            ((MZFitnessTest)zoneMatchLiveData.getValue()).updateEthnicityInfo(newEthnicity);
        }

        Profile profile = Profile.getInstance().get();
        profile.setEthnicity(newEthnicity.getIntValue());

        saveEthnicity(newEthnicity);
    }

    public void onStopZoneMatchPressed() {
        callback.showLeaveZoneMatchDialog();
    }

    // Dialogs are shown last-added first; the warning goes last before starting.
    private void showNextZoneMatchDialogOrStart() {
        // An empty queue means every dialog has been confirmed.
        if (pendingZoneMatchDialogs.size() < 1) {
            startZoneMatch();
        } else {
            // remove(int) takes the element out by index and returns it, so the switch shows the
            // dialog that was added last.
            switch (pendingZoneMatchDialogs.remove(pendingZoneMatchDialogs.size() - 1)) {
                case WARNING:
                    callback.showZoneMatchWarningDialog();
                    break;
                case ETHNICITY:
                    callback.showEthnicityInputRequest();
                    break;
                case PURPLE_ZONE:
                    callback.showFitnessTestUpdateDialog();
                    break;
                case EXTENDED_REST:
                    callback.showExtendedRestDialog();
                    break;
            }
        }
    }

    /**
     * Second half of startZoneMatch when a playlist is attached: the match starts only after
     * playback has begun.
     */
    public void spotifyPlaylistStarted() {
        zoneMatchViewModel.start();
    }

    /**
     * BeltConnectedLiveData must already hold a value, because both the log line and the boolean
     * unboxing read it. With no belt connected it shows a toast and returns. The dialog queue is
     * already empty by then, so the user has to press start again.
     */
    private void startZoneMatch() {
        Logger.log_zm("onZoneMatchWarningConfirmed: " + BeltConnectedLiveData.getInstance().getValue().toString());
        if(!BeltConnectedLiveData.getInstance().getValue()){
            callback.showConnectBeltToast();
            return;
        }

        if (zoneMatchLiveData.getValue().getSpotifyPlaylistId() != null) {
            callback.startSpotifyPlaylist(zoneMatchLiveData.getValue().getSpotifyPlaylistId());
        } else {
            zoneMatchViewModel.start();
        }
    }

    void configureGraph(ZoneMatch session){
        final List<Zones> zones = new ArrayList<>();
        // one graph bar per five seconds of data
        for(int i = 0; i < session.getOneSecondData().size(); i++){
            // For example, 12 seconds of data gives indices 0, 5 and 10, so 3 bars.
            if(i % 5 == 0){
                final Zones zone = Zones.getZoneByIndex(session.getOneSecondData().get(i), session.getCustomZones());
                zones.add(zone);
            }
        }
        runningZoneMatchGraphAdapter.setItems(zones);
        createWholeZoneMatchChartData(zones);
        // Replays the current disconnection value so the disconnection screen matches the state
        // once the graph is rebuilt.
        zmBeltDisconnectionObserver.onChanged(ZoneMatchBeltDisconnectionLiveData.getInstance().getValue());
    }

    /**
     * Builds one bar per zone, all of height 1, so only the colour carries information. Each bar
     * gets its zone's background colour.
     */
    private void createWholeZoneMatchChartData(List<Zones> zones){
        List<BarEntry> yVals = new ArrayList<>();
        int[] colors = new int[zones.size()];
        int index = 0;
        for(Zones zone : zones){
            yVals.add(new BarEntry(index, 1));
            colors[index] = appApi.getResourcesApi().getColor(zone.getBackgroundColorResources());
            index++;
        }

        final String[] xLabels = new String[zones.size()];
        Arrays.fill(xLabels, "");
        BarDataSet set1 = new BarDataSet(yVals, "");
        set1.setColors(colors);

        final BarData barData = new BarData(set1);
        if (callback != null) {
            callback.setWholeZoneMatchData(barData);
        }
    }

    /**
     * A value of 1 ends the match early. STATE_CONNECTED hides the overlay. Any value above 1
     * shows the countdown, but only once the match has run for more than zero seconds.
     */
    private void onZoneMatchBeltDisconnectionChange(Integer secondsLeft){
        if(secondsLeft == 1){
            zoneMatchViewModel.terminateEarly();
        }

        if(callback != null){
            if(secondsLeft == ZoneMatchBeltDisconnectionLiveData.STATE_CONNECTED){
                callback.hideZMBeltDisconnectedScreen();
            } else if (secondsLeft > 1 && zoneMatchLiveData.getValue() != null && zoneMatchLiveData.getValue().getSecondsPassed() > 0) {
                callback.showZMBeltDisconnectedScreen(secondsLeft);
            }

        }
    }

    /**
     * Shows the invalid-test dialog, then takes the same stop path as a user-confirmed stop.
     */
    void onInvalidZoneMatch(ZoneMatch session){
        callback.showInvalidFitnessTestDialog();
        onStopZoneMatchConfirmed();
    }

    /**
     * The ranking is stored under the session guid, while the dedupe check uses the instance guid.
     * With no view attached, the completion screen is deferred to setCallback.
     */
    void onZoneMatchCompleted(ZoneMatch session) {

        if (!recentlyInsertedSessionGuid.equals(session.getInstanceGuid())) {

            Logger.log_19("processing");
            recentlyInsertedSessionGuid = session.getInstanceGuid();
            appApi.getSqlApi().saveZoneMatchRanking(session.getGuid(), session.getAccuracy());

            uploadZoneMatch(session);

            if (callback != null) {
                callback.openZoneMatchCompleteScreen();
            } else {
                openZoneMatchCompleteScreen = true;
            }

        }
    }

    /**
     * The upload carries both guids, the start and end strings and the accuracy, wrapped together
     * with the current token. The request is sent through PostZoneMatchResultFactory.
     */
    private void uploadZoneMatch(ZoneMatch session) {
        final ZoneMatchUploadDataModel uploadDataModel = new ZoneMatchUploadDataModel(session.getInstanceGuid(), session.getGuid(), session.getStartDateString(), session.getEndDateString(), session.getAccuracy());
        final ZoneMatchUplaodModel zoneMatchUploadModel = new ZoneMatchUplaodModel(TokenHolder.getInstance().getToken(), uploadDataModel);

        Logger.log_zm("uploading...");
        openZoneMatchCompleteScreen = true;
        new PostZoneMatchResultFactory(DefaultJsonErrorHandlerHolder.getInstance(), zoneMatchUploadModel).fetch(true, true);
    }

    void setOpenZoneMatchCompleteScreen(boolean open) {
        this.openZoneMatchCompleteScreen = open;
    }

    void setRunningGraphAdapter(ZoneMatchRunnigGraphAdapter zoneMatchRunnigGraphAdapter) {
        this.runningZoneMatchGraphAdapter = zoneMatchRunnigGraphAdapter;
    }

    public boolean isDisplayMzRemoteView() {
        return displayMzRemoteView;
    }

    public void setDisplayMzRemoteView(boolean displayMzRemoteView) {
        this.displayMzRemoteView = displayMzRemoteView;
    }

    /**
     * The animation keeps showing until setClickedLiveBoardButton records a click in shared
     * preferences.
     */
    public boolean showLiveBoardButtonAnimation(){
        return !appApi.getSharedPreferencesApi().hasClickedLiveBoardButton();
    }

    public void sendConnectionRequest(String userGuid) {
        friendsProvider.sendConnectionRequest(userGuid);
    }

    public void blockConnection(String userGuid) {
        // Subscribes so that the request actually runs; completion and errors are both ignored.
        friendsProvider.blockConnection(userGuid).subscribe(() -> { }, error -> { });
    }

    public void setClickedLiveBoardButton() {
        appApi.getSharedPreferencesApi().setClickedLiveBoardButton(true);
    }

    /**
     * Sends a single item, {"key":"ethnicity","value":<int>}, plus the token. The token is read
     * when the parameter lambda runs, not when this method is called. Network errors and the
     * no-network case are ignored, and any other exception is only printed.
     */
    private void saveEthnicity(Ethnicity newEthnicity) {
        try {
            JSONObject jsonObject = new JSONObject();
            final JSONArray itemsArray = new JSONArray();
            try {
                jsonObject.put("key", "ethnicity");
                jsonObject.put("value", newEthnicity.getIntValue());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            itemsArray.put(jsonObject);

            new SaveProfileFactory(() -> {
                ArrayList<VolleyConnectorParameters> params = new ArrayList<>();
                params.add(new VolleyConnectorParameters("token", TokenHolder.getInstance().getToken()));
                params.add(new VolleyConnectorParameters("items", itemsArray));
                return params;
            }, new JSONResponseErrorHandler() {
                @Override
                public void onErrorResponse(VolleyError error) {
                }

                @Override
                public void onNoNetworkListener() {
                }
            }).fetch(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
