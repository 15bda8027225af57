/*
 * Binds the scan scope's single MutableLiveData<Int>, shared by the current-scan repo and the
 * history list view model.
 */
package com.melsario.myzoneble.dagger.modules.mz_scan

import androidx.lifecycle.MutableLiveData

import com.melsario.myzoneble.dagger.scopes.MZScanScope

import dagger.Module
import dagger.Provides

@Module
class MZScanErrorsModule {
    @Provides
    @MZScanScope
    fun provideErrorLiveData(): MutableLiveData<Int> {
        return MutableLiveData()
    }
}
