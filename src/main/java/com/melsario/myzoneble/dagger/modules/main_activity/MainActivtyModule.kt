/*
 * Binds IMainActivityViewModel to MainActivityViewModel, built from the barcode-opened and
 * loading-screen LiveData that other modules provide.
 */
package com.melsario.myzoneble.dagger.modules.main_activity

import com.melsario.myzoneble.dagger.scopes.MainActivityScope
import com.melsario.myzoneble.live_data.LoadingScreenLiveData
import com.melsario.myzoneble.live_data.WooshkaBarcodeOpenedLiveData
import dagger.Module
import dagger.Provides

@Module
class MainActivtyModule {
    /**
     * One instance per MainActivityScope component, so everything in that scope reads and writes
     * the same two flags.
     */
    @MainActivityScope
    @Provides
    fun provideMainActivityViewModel(
            wooshkaBarcodeOpenedLiveData: WooshkaBarcodeOpenedLiveData,
            loadingScreenLiveData: LoadingScreenLiveData
    ): IMainActivityViewModel =
            MainActivityViewModel(wooshkaBarcodeOpenedLiveData, loadingScreenLiveData)
}
