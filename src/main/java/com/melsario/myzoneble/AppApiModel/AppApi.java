/*
 * Bundles one instance of each app service behind IAppApi: network, state, media player,
 * connection, broadcast, settings, resources, shared preferences and SQL. Presenters reach these
 * services through getters, as the registration presenter does with getNetworkApi. The context
 * constructor builds every service, while the three-argument constructor injects only resources,
 * preferences and network.
 */
package com.melsario.myzoneble.AppApiModel;

import android.content.Context;

import com.melsario.myzoneble.AppApiModel.BoadcastApi.BroadcastApi;
import com.melsario.myzoneble.AppApiModel.BoadcastApi.IBroadcastApi;
import com.melsario.myzoneble.AppApiModel.IInternetConnectionApi.IInternetConnectionApi;
import com.melsario.myzoneble.AppApiModel.IInternetConnectionApi.InternetConnectionApi;
import com.melsario.myzoneble.AppApiModel.ISqlApi.ISqlApi;
import com.melsario.myzoneble.AppApiModel.ISqlApi.SqlApi;
import com.melsario.myzoneble.AppApiModel.NetworkApiModel.INetworkApi;
import com.melsario.myzoneble.AppApiModel.NetworkApiModel.NetworkApi;
import com.melsario.myzoneble.AppApiModel.ResroucesApi.IResourcesApi;
import com.melsario.myzoneble.AppApiModel.ResroucesApi.ResourcesApi;
import com.melsario.myzoneble.AppApiModel.SettingsApi.ISettingsApi;
import com.melsario.myzoneble.AppApiModel.SettingsApi.SettingsApi;
import com.melsario.myzoneble.AppApiModel.media_player_api.IMediaPlayerApi;
import com.melsario.myzoneble.AppApiModel.media_player_api.MediaPlayerApi;
import com.melsario.myzoneble.Interfaces.JSONResponseErrorHandler;
import com.melsario.myzoneble.StateManager.IStateManager;
import com.melsario.myzoneble.StateManager.StateManager;

public class AppApi implements IAppApi {

    /**
     * Each field holds the single instance its getter returns. Nothing is created lazily, so a
     * field stays null unless a constructor or setter filled it.
     */
    private INetworkApi networkApi;
    private IStateManager stateManager;
    private IMediaPlayerApi mediaPlayerApi;
    private IInternetConnectionApi internetConnectionApi;
    private IBroadcastApi broadcastApi;
    private ISettingsApi settingsApi;
    private IResourcesApi resourcesApi;
    private ISharedPreferencesApi sharedPreferencesApi;
    private ISqlApi sqlApi;

    /**
     * Every service is built here. The network API gets the error handler, the services that need
     * platform access get the context, and the state manager and connection API get neither.
     */
    public AppApi(Context context, JSONResponseErrorHandler errorHandler) {
        this.networkApi = new NetworkApi(errorHandler);
        this.stateManager = new StateManager();
        this.mediaPlayerApi = new MediaPlayerApi(context);
        this.internetConnectionApi = new InternetConnectionApi();
        this.broadcastApi = new BroadcastApi(context);
        this.settingsApi = new SettingsApi(context);
        this.resourcesApi = new ResourcesApi(context);
        this.sharedPreferencesApi = new SharedPreferencesApi(context);
        this.sqlApi = new SqlApi(context);
    }

    /**
     * Only three services are set here. The other fields stay null, so getters such as getSqlApi
     * or getStateManager return null for an instance built this way.
     */
    public AppApi(IResourcesApi resourcesApi, ISharedPreferencesApi sharedPreferencesApi, INetworkApi networkApi) {
        this.networkApi = networkApi;
        this.resourcesApi = resourcesApi;
        this.sharedPreferencesApi = sharedPreferencesApi;
    }

    @Override
    public void setStateMangager(IStateManager stateMangager) {

    }

    @Override
    public void setNetworkApi(INetworkApi networkApi) {

    }

    @Override
    public void setResourcesApi(IResourcesApi resourcesApi) {

    }

    @Override
    public void setSharedPreferencesApi(ISharedPreferencesApi sharedPreferencesApi) {

    }


    @Override
    public IMediaPlayerApi getMediaPlayerApi() {
        return mediaPlayerApi;
    }

    /**
     * Replaces the instance that later getMediaPlayerApi calls return. A caller still holding the
     * earlier instance keeps using it.
     */
    @Override
    public void setMediaPlayerApi(IMediaPlayerApi mediaPlayerApi) {
        this.mediaPlayerApi = mediaPlayerApi;
    }

    @Override
    public IInternetConnectionApi getInternetConnectionApi() {
        return internetConnectionApi;
    }

    /**
     * Stores the given instance without a null check, so passing null makes the matching getter
     * return null.
     */
    @Override
    public void setInternetConnectionApi(IInternetConnectionApi internetConnectionApi) {
        this.internetConnectionApi = internetConnectionApi;
    }

    @Override
    public IStateManager getStateManager() {
        return stateManager;
    }

    @Override
    public ISettingsApi getSettingsApi() {
        return this.settingsApi;
    }

    @Override
    public void setSettingsApi(ISettingsApi settingsApi) {
        this.settingsApi = settingsApi;
    }

    @Override
    public INetworkApi getNetworkApi() {
        return this.networkApi;
    }

    @Override
    public IBroadcastApi getBroadcastApi() {
        return this.broadcastApi;
    }

    @Override
    public void setBroadcastApi(IBroadcastApi broadcastApi) {
        this.broadcastApi = broadcastApi;
    }

    @Override
    public ISharedPreferencesApi getSharedPreferencesApi() {
        return this.sharedPreferencesApi;
    }

    @Override
    public IResourcesApi getResourcesApi() {
        return this.resourcesApi;
    }

    @Override
    public ISqlApi getSqlApi() {
        return this.sqlApi;
    }

    @Override
    public void setSqlApi(ISqlApi sqlApi) {
        this.sqlApi = sqlApi;
    }
}
