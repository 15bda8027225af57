/*
 * Provides the upload button view model. It pairs the shared LoadingScreenLiveData from the graph
 * with an AppApi built inside the provider.
 */
package com.melsario.myzoneble.dagger.modules.scales

import com.android.volley.VolleyError
import com.melsario.myzoneble.AppApiModel.AppApi
import com.melsario.myzoneble.Globals.MZApplication
import com.melsario.myzoneble.Interfaces.JSONResponseErrorHandler
import com.melsario.myzoneble.dagger.scopes.ScalesScope
import com.melsario.myzoneble.features.scales.view_models.implementations.UploadButtonViewModel
import com.melsario.myzoneble.features.scales.view_models.interfaces.IUploadButtonViewModel
import com.melsario.myzoneble.live_data.LoadingScreenLiveData

import dagger.Module
import dagger.Provides

@Module
class ScalesUploadButtonModule {

    @ScalesScope
    @Provides
    fun provideUploadViewModel(loadingScreenLiveData: LoadingScreenLiveData): IUploadButtonViewModel {
        // AppApi is constructed inline with the application context and an anonymous
        // JSONResponseErrorHandler, so no other graph consumer shares it. Scoping builds it once
        // per component.
        return UploadButtonViewModel(AppApi(MZApplication.getContext(), object : JSONResponseErrorHandler {
            override fun onErrorResponse(error: VolleyError?) {

            }

            override fun onNoNetworkListener() {

            }
        }), loadingScreenLiveData)
    }

}
