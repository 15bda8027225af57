/*
 * Service-locator contract with one getter per app service, which presenters use to reach
 * networking, storage, media, settings and the rest. Setters allow an implementation's services to
 * be replaced.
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

public interface IAppApi {
    /**
     * These four setters are declared apart from their getters; the remaining services pair each
     * getter with a setter.
     */
    void setStateMangager(IStateManager stateMangager);

    void setNetworkApi(INetworkApi networkApi);

    void setResourcesApi(IResourcesApi resourcesApi);

    void setSharedPreferencesApi(ISharedPreferencesApi sharedPreferencesApi);


    IMediaPlayerApi getMediaPlayerApi();
    void setMediaPlayerApi(IMediaPlayerApi api);

    IInternetConnectionApi getInternetConnectionApi();
    void setInternetConnectionApi(IInternetConnectionApi api);

    IStateManager getStateManager();

    ISettingsApi getSettingsApi();
    void setSettingsApi(ISettingsApi api);

    INetworkApi getNetworkApi();

    IBroadcastApi getBroadcastApi();
    void setBroadcastApi(IBroadcastApi api);

    ISharedPreferencesApi getSharedPreferencesApi();

    IResourcesApi getResourcesApi();

    ISqlApi getSqlApi();
    void setSqlApi(ISqlApi api);
}
