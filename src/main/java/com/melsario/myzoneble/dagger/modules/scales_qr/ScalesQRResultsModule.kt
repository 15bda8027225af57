/*
 * Supplies the LiveData holders and view models for the QR scale results screen. Every provider
 * here is scoped to ScalesQRScope, so a component of that scope builds each one once. When both QR
 * modules sit in one component, the results view model receives the same show-results,
 * biometric-selected, display-list and weight-units instances that the code scanner view model is
 * built with. Dagger builds the upload button view model first and injects it into the results
 * view model.
 */
package com.melsario.myzoneble.dagger.modules.scales_qr

import com.android.volley.VolleyError
import com.melsario.myzoneble.AppApiModel.AppApi
import com.melsario.myzoneble.Globals.MZApplication
import com.melsario.myzoneble.Interfaces.JSONResponseErrorHandler
import com.melsario.myzoneble.dagger.scopes.ScalesQRScope
import com.melsario.myzoneble.features.scales.live_data.ScaleResultsDisplayListLiveData
import com.melsario.myzoneble.features.scales.view_models.implementations.UploadButtonViewModel
import com.melsario.myzoneble.features.scales.view_models.interfaces.IUploadButtonViewModel
import com.melsario.myzoneble.features.scales_qr.live_data.BiometricSelectedLiveData
import com.melsario.myzoneble.features.scales_qr.live_data.ResultsUploadedLiveData
import com.melsario.myzoneble.features.scales_qr.live_data.ShowResultsViewLiveData
import com.melsario.myzoneble.features.scales_qr.live_data.WeightUnitsLiveData
import com.melsario.myzoneble.features.scales_qr.view_models.impl.ScaleResultsViewModel
import com.melsario.myzoneble.features.scales_qr.view_models.interfaces.IScaleResultsViewModel
import com.melsario.myzoneble.live_data.LoadingScreenLiveData

import dagger.Module
import dagger.Provides

@Module
class ScalesQRResultsModule {

    @ScalesQRScope
    @Provides
    fun provideResultsUploadedLiveData(): ResultsUploadedLiveData {
        return ResultsUploadedLiveData()
    }

    @ScalesQRScope
    @Provides
    fun provideShowResultsViewLiveData(): ShowResultsViewLiveData {
        return ShowResultsViewLiveData()
    }

    @ScalesQRScope
    @Provides
    fun provideBiometricSelectedLiveData(): BiometricSelectedLiveData {
        return BiometricSelectedLiveData()
    }

    /**
     * Wraps an AppApi built on the application context. Because this provider is scoped, one
     * AppApi lives with the single upload button view model for the component's lifetime.
     */
    @ScalesQRScope
    @Provides
    fun provideUploadButtonViewModel(loadingScreenLiveData: LoadingScreenLiveData): IUploadButtonViewModel {
        return UploadButtonViewModel(
            AppApi(MZApplication.getContext(),
                // errors are ignored here
                object : JSONResponseErrorHandler {
                    override fun onNoNetworkListener() {}
                    override fun onErrorResponse(error: VolleyError?) {}
                }),
            loadingScreenLiveData)
    }

    /**
     * The LiveData created above and the display list from the scanner module are passed in here.
     * Changes made through them are visible to every holder of the same instance in the scope.
     */
    @ScalesQRScope
    @Provides
    fun provideScaleResultsRecyclerViewModel(
        showResultsViewLiveData: ShowResultsViewLiveData,
        scaleResultsLiveData: ScaleResultsDisplayListLiveData,
        biometricSelectedLiveData: BiometricSelectedLiveData,
        resultsUploadedLiveData: ResultsUploadedLiveData,
        uploadButtonViewModel: IUploadButtonViewModel,
        weightUnitsLiveData: WeightUnitsLiveData
    ): IScaleResultsViewModel {
        return ScaleResultsViewModel(
            showResultsViewLiveData,
            scaleResultsLiveData,
            biometricSelectedLiveData,
            resultsUploadedLiveData,
            uploadButtonViewModel,
            weightUnitsLiveData
        )
    }
}
