/*
 * Wires the barcode screen to the Myzone profile instead of ABC Financial, again inside
 * WooshkaBarcodeScope. The profile observable and the scoped LiveData objects from
 * WooshkaBarcodeModule go into a MyzoneBarcodeViewModel, exposed as IBarcodeViewModel. The format
 * holder is seeded from preferences, the same way as in the ABC module but with a different
 * default. Only one of the two variant modules can sit in a component, because both bind the same
 * types.
 */
package com.melsario.myzoneble.dagger.modules.wooshka_barcode

import com.example.observable.Observable
import com.melsario.myzoneble.AppApiModel.ISharedPreferencesApi
import com.melsario.myzoneble.ViewModels.Profile
import com.melsario.myzoneble.dagger.scopes.WooshkaBarcodeScope
import com.melsario.myzoneble.features.wooshka_barcode.data.BarcodeFormat
import com.melsario.myzoneble.features.wooshka_barcode.live_data.BarcodeErrorLiveData
import com.melsario.myzoneble.features.wooshka_barcode.live_data.BarcodeLiveData
import com.melsario.myzoneble.features.wooshka_barcode.live_data.DismissLiveData
import com.melsario.myzoneble.features.wooshka_barcode.live_data.QrCodeLiveData
import com.melsario.myzoneble.features.wooshka_barcode.live_data.SelectedBarcodeFormatLiveData
import com.melsario.myzoneble.features.wooshka_barcode.view_models.IBarcodeViewModel
import com.melsario.myzoneble.features.wooshka_barcode.view_models.MyzoneBarcodeViewModel
import dagger.Module
import dagger.Provides

@Module
class MyzoneWooshkaBarcodeModule {
    /**
     * profile is nullable, and it is passed on unchanged, so the view model receives null when the
     * component binds none.
     */
    @WooshkaBarcodeScope
    @Provides
    fun provideMyzoneBarcodeViewModel(
            profile: Observable<Profile>?,
            barcodeLiveData: BarcodeLiveData,
            dismissLiveData: DismissLiveData,
            selectedBarcodeFormatLiveData: SelectedBarcodeFormatLiveData,
            barcodeErrorLiveData: BarcodeErrorLiveData,
            sharedPreferences: ISharedPreferencesApi,
            qrCodeLiveData:QrCodeLiveData
    ): IBarcodeViewModel = MyzoneBarcodeViewModel(
            profile,
            barcodeLiveData,
            dismissLiveData,
            selectedBarcodeFormatLiveData,
            barcodeErrorLiveData,
            sharedPreferences,
            qrCodeLiveData
    )

    @WooshkaBarcodeScope
    @Provides
    fun provideSelectedBarcodeFormatLiveData(sharedPreferences: ISharedPreferencesApi): SelectedBarcodeFormatLiveData {
        // When no format is stored, this falls back to CODE39 rather than the QR default of the
        // ABC variant.
        return SelectedBarcodeFormatLiveData(sharedPreferences.barcodeFormat ?: BarcodeFormat.CODE39)
    }
}
