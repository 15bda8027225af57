/*
 * Builds the Dagger bindings for the QR scale code scanner: a results display list, a weight-units
 * holder and the scanner view model. All three providers are tied to ScalesQRScope, so a component
 * of that scope creates each one once and hands the same object to every consumer.
 */
package com.melsario.myzoneble.dagger.modules.scales_qr

import com.melsario.myzoneble.dagger.scopes.ScalesQRScope
import com.melsario.myzoneble.features.scales.live_data.ScaleResultsDisplayListLiveData
import com.melsario.myzoneble.features.scales_qr.live_data.BiometricSelectedLiveData
import com.melsario.myzoneble.features.scales_qr.live_data.ShowResultsViewLiveData
import com.melsario.myzoneble.features.scales_qr.live_data.WeightUnitsLiveData
import com.melsario.myzoneble.features.scales_qr.view_models.impl.CodeScannerViewModel
import com.melsario.myzoneble.features.scales_qr.view_models.interfaces.ICodeScannerViewModel

import dagger.Module
import dagger.Provides

@Module
class ScalesQRCodeScannerViewModule {

    @ScalesQRScope
    @Provides
    fun provideScaleResultsDisplayLiveData(): ScaleResultsDisplayListLiveData {
        return ScaleResultsDisplayListLiveData()
    }

    @ScalesQRScope
    @Provides
    fun provideImperialWeightUnitsLiveData(): WeightUnitsLiveData {
        return WeightUnitsLiveData()
    }

    /**
     * The show-results and biometric-selected LiveData come from the graph. The scanner view model
     * therefore holds the same instances that any other consumer in the scope receives.
     */
    @ScalesQRScope
    @Provides
    fun provideCodeScannerViewModel(
        showResultsViewLiveData: ShowResultsViewLiveData,
        scaleResultsLiveData: ScaleResultsDisplayListLiveData,
        biometricsSelectedLiveData: BiometricSelectedLiveData,
        weightUnitsLiveData: WeightUnitsLiveData
    ): ICodeScannerViewModel {
        return CodeScannerViewModel(
            showResultsViewLiveData,
            scaleResultsLiveData,
            biometricsSelectedLiveData,
            weightUnitsLiveData
        )
    }
}
