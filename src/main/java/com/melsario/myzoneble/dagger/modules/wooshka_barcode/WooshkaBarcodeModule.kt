/*
 * Supplies the LiveData objects that both barcode view model variants share. Each is scoped to
 * WooshkaBarcodeScope, so the view model and any observer injected in the same scope see the same
 * instance and its posted values. The preferences wrapper is also the source of the stored barcode
 * format that seeds the format LiveData.
 */
package com.melsario.myzoneble.dagger.modules.wooshka_barcode

import com.melsario.myzoneble.AppApiModel.ISharedPreferencesApi
import com.melsario.myzoneble.AppApiModel.SharedPreferencesApi
import com.melsario.myzoneble.Globals.MZApplication
import com.melsario.myzoneble.dagger.scopes.WooshkaBarcodeScope
import com.melsario.myzoneble.features.wooshka_barcode.live_data.BarcodeErrorLiveData
import com.melsario.myzoneble.features.wooshka_barcode.live_data.BarcodeLiveData
import com.melsario.myzoneble.features.wooshka_barcode.live_data.DismissLiveData
import com.melsario.myzoneble.features.wooshka_barcode.live_data.QrCodeLiveData
import dagger.Module
import dagger.Provides

@Module
class WooshkaBarcodeModule {
    @WooshkaBarcodeScope
    @Provides
    fun provideBarcodeLiveData(): BarcodeLiveData = BarcodeLiveData()

    @WooshkaBarcodeScope
    @Provides
    fun provideQrCodeLiveData(): QrCodeLiveData = QrCodeLiveData()

    @WooshkaBarcodeScope
    @Provides
    fun provideDismissLiveData(): DismissLiveData = DismissLiveData()

    @WooshkaBarcodeScope
    @Provides
    fun provideErrorLiveData(): BarcodeErrorLiveData = BarcodeErrorLiveData()

    /**
     * This binding has no scope, so every injection constructs a new SharedPreferencesApi over the
     * application context.
     */
    @Provides
    fun provideSharedPreferences(): ISharedPreferencesApi {
        return SharedPreferencesApi(MZApplication.getContext())
    }
}
