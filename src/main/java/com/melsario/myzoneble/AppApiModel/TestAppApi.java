/*
 * Implements IAppApi as a holder for the settings, broadcast, network, resources and
 * shared-preferences APIs, each of which is whatever was last passed to its setter, or null until
 * then. The getters for internet connection, state manager, media player and SQL always return
 * null, and their setters discard the argument, so only the first group can be configured.
 */
package com.melsario.myzoneble.AppApiModel;

import com.melsario.myzoneble.AppApiModel.BoadcastApi.IBroadcastApi;
import com.melsario.myzoneble.AppApiModel.IInternetConnectionApi.IInternetConnectionApi;
import com.melsario.myzoneble.AppApiModel.ISqlApi.ISqlApi;
import com.melsario.myzoneble.AppApiModel.NetworkApiModel.INetworkApi;
import com.melsario.myzoneble.AppApiModel.ResroucesApi.IResourcesApi;
import com.melsario.myzoneble.AppApiModel.SettingsApi.ISettingsApi;
import com.melsario.myzoneble.AppApiModel.media_player_api.IMediaPlayerApi;
import com.melsario.myzoneble.StateManager.IStateManager;

public class TestAppApi implements IAppApi {
    private ISettingsApi settingsApi;
    private IBroadcastApi broadcastApi;
    private INetworkApi networkApi;
    private IResourcesApi resourcesApi;
    private INavigationApi navigationApi;
    private ISharedPreferencesApi sharedPreferencesApi;

    @Override
    public ISettingsApi getSettingsApi() {
        // Returns null until setSettingsApi is called; the broadcast, network, resources and
        // shared-preferences getters behave the same way.
        return settingsApi;
    }

    @Override
    public void setSettingsApi(ISettingsApi settingsApi) {
        this.settingsApi = settingsApi;
    }

    @Override
    public IBroadcastApi getBroadcastApi() {
        return broadcastApi;
    }

    @Override
    public void setBroadcastApi(IBroadcastApi broadcastApi) {
        this.broadcastApi = broadcastApi;
    }

    @Override
    public INetworkApi getNetworkApi() {
        return networkApi;
    }

    @Override
    public void setNetworkApi(INetworkApi networkApi) {
        this.networkApi = networkApi;
    }

    @Override
    public IResourcesApi getResourcesApi() {
        return resourcesApi;
    }

    @Override
    public void setResourcesApi(IResourcesApi resourcesApi) {
        this.resourcesApi = resourcesApi;
    }

    public void setNavigationApi(INavigationApi navigationApi) {
        this.navigationApi = navigationApi;
    }

    @Override
    public ISharedPreferencesApi getSharedPreferencesApi() {
        return sharedPreferencesApi;
    }

    @Override
    public void setSharedPreferencesApi(ISharedPreferencesApi sharedPreferencesApi) {
        this.sharedPreferencesApi = sharedPreferencesApi;
    }

    @Override
    public IInternetConnectionApi getInternetConnectionApi() {
        // Always null, whatever was passed to setInternetConnectionApi, since that setter stores
        // nothing.
        return null;
    }

    @Override
    public void setInternetConnectionApi(IInternetConnectionApi internetConnectionApi) {

    }

    @Override
    public IStateManager getStateManager() {
        // Always null; setStateMangager keeps nothing.
        return null;
    }

    @Override
    public void setStateMangager(IStateManager stateMangager) {

    }

    @Override
    public IMediaPlayerApi getMediaPlayerApi() {
        return null;
    }

    @Override
    public void setMediaPlayerApi(IMediaPlayerApi mediaPlayerApi) {

    }

    @Override
    public ISqlApi getSqlApi() {
        return null;
    }

    @Override
    public void setSqlApi(ISqlApi sqlApi) {

    }
}
