/*
 * Wires the barcode screen to the ABC Financial integration inside WooshkaBarcodeScope. The view
 * model provider combines a token, the ABC Financial DAO and Retrofit service, and the shared
 * LiveData objects into an ABCFinancialBarcodeViewModel, exposed only as IBarcodeViewModel. The
 * selected-format LiveData starts from the stored preference, or QR when none is stored. Because
 * both bindings are scoped, each scoped component creates one view model and one format holder,
 * and every injection reuses them.
 */
package com.melsario.myzoneble.dagger.modules.wooshka_barcode

import com.melsario.myzoneble.AppApiModel.ISharedPreferencesApi
import com.melsario.myzoneble.dagger.scopes.WooshkaBarcodeScope
import com.melsario.myzoneble.features.abcfinancial_integration.abcfinancial_oauth.live_data.AccessTokenLiveData
import com.melsario.myzoneble.features.abcfinancial_integration.database.ABCFinancialDao
import com.melsario.myzoneble.features.abcfinancial_integration.network.ABCFinancialRetrofitService
import com.melsario.myzoneble.features.wooshka_barcode.data.BarcodeFormat
import com.melsario.myzoneble.features.wooshka_barcode.live_data.BarcodeErrorLiveData
import com.melsario.myzoneble.features.wooshka_barcode.live_data.BarcodeLiveData
import com.melsario.myzoneble.features.wooshka_barcode.live_data.DismissLiveData
import com.melsario.myzoneble.features.wooshka_barcode.live_data.QrCodeLiveData
import com.melsario.myzoneble.features.wooshka_barcode.live_data.SelectedBarcodeFormatLiveData
import com.melsario.myzoneble.features.wooshka_barcode.view_models.ABCFinancialBarcodeViewModel
import com.melsario.myzoneble.features.wooshka_barcode.view_models.IBarcodeViewModel
import dagger.Module
import dagger.Provides

@Module
class ABCWooshkaBarcodeModule {
    /**
     * The constructor takes its arguments in a different order from this method's parameters, for
     * example dismissLiveData before barcodeLiveData. Changing either list therefore means
     * checking it against the ABCFinancialBarcodeViewModel signature.
     */
    @WooshkaBarcodeScope
    @Provides
    fun provideABCBarcodeViewModel(
            myzoneToken : String,
            abcFinancialDao: ABCFinancialDao,
            abcFinancialRetrofitService: ABCFinancialRetrofitService,
            accessTokenLiveData: AccessTokenLiveData,
            barcodeLiveData: BarcodeLiveData,
            dismissLiveData: DismissLiveData,
            selectedBarcodeFormatLiveData: SelectedBarcodeFormatLiveData,
            barcodeErrorLiveData: BarcodeErrorLiveData,
            sharedPreferences: ISharedPreferencesApi,
            qrCodeLiveData:QrCodeLiveData
    ): IBarcodeViewModel = ABCFinancialBarcodeViewModel(
            myzoneToken,
           accessTokenLiveData,
           dismissLiveData,
           barcodeLiveData,
            abcFinancialRetrofitService,
           abcFinancialDao,
            selectedBarcodeFormatLiveData,
        barcodeErrorLiveData,
        sharedPreferences, qrCodeLiveData
    )

    /**
     * Both this module and MyzoneWooshkaBarcodeModule bind SelectedBarcodeFormatLiveData, so
     * Dagger rejects a component that includes both.
     */
    @WooshkaBarcodeScope
    @Provides
    fun provideSelectedBarcodeFormatLiveData(sharedPreferences: ISharedPreferencesApi): SelectedBarcodeFormatLiveData {
        // A null stored format falls back to QR, so a user with nothing saved starts on QR codes.
        return SelectedBarcodeFormatLiveData(sharedPreferences.barcodeFormat ?: BarcodeFormat.QR)
    }
}
