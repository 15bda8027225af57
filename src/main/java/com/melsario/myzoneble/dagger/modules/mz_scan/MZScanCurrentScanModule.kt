/*
 * Wires the scan-scoped objects for the current scan: a fetcher over the Retrofit service, a repo
 * built on it, and two view models that read shared LiveData. Every provider is @MZScanScope, so
 * each scoped component builds each type once and every consumer gets the same instance. That
 * shared instance is how state moves between the repo and the view models. The history,
 * selected-entry and past-scan LiveData consumed here are bound in MZScanHistoryModule. The
 * fetcher bound here is reused there by the compare-button repo.
 */
package com.melsario.myzoneble.dagger.modules.mz_scan

import androidx.lifecycle.MutableLiveData

import com.melsario.myzoneble.dagger.scopes.MZScanScope
import com.melsario.myzoneble.features.mz_scan.data.operators.implementations.MzScanByGuidFetcher
import com.melsario.myzoneble.features.mz_scan.data.operators.interfaces.IMzScanByGuidFetcher
import com.melsario.myzoneble.features.mz_scan.data.repo.implementatiions.MzScanCurrentScanRepo
import com.melsario.myzoneble.features.mz_scan.data.repo.interfaces.IMZScanCurrentScanRepo
import com.melsario.myzoneble.features.mz_scan.enums.MZScanPerspectiveType
import com.melsario.myzoneble.features.mz_scan.live_data.MZScanTokenLiveData
import com.melsario.myzoneble.features.mz_scan.live_data.MzScanCurrentImagePathLiveData
import com.melsario.myzoneble.features.mz_scan.live_data.MzScanCurrentImageTypeLiveData
import com.melsario.myzoneble.features.mz_scan.live_data.MzScanCurrentScanGsonLiveData
import com.melsario.myzoneble.features.mz_scan.live_data.MzScanPastScanGsonLiveData
import com.melsario.myzoneble.features.mz_scan.live_data.MzScanQuitLiveData
import com.melsario.myzoneble.features.mz_scan.live_data.MzScanSelectedEntryGsonLiveData
import com.melsario.myzoneble.features.mz_scan.models.gson_models.ScansHistoryGsonModel
import com.melsario.myzoneble.features.mz_scan.retrofit.MZScanRetrofitService
import com.melsario.myzoneble.features.mz_scan.view_model.implementations.MzScanCurrentDataViewModel
import com.melsario.myzoneble.features.mz_scan.view_model.implementations.MzScanCurrentImagesViewModel
import com.melsario.myzoneble.features.mz_scan.view_model.interfaces.IMzScanCurrentDataViewModel
import com.melsario.myzoneble.features.mz_scan.view_model.interfaces.IMzScanCurrentImagesViewModel

import dagger.Module
import dagger.Provides

@Module
class MZScanCurrentScanModule {

    /**
     * The same instance is handed to both MzScanCurrentScanRepo and MzScanCurrentImagesViewModel,
     * so a value one posts is seen by the other. An unscoped provider would give them separate
     * objects.
     */
    @Provides
    @MZScanScope
    fun provideCurrentScanGsonLiveData(): MzScanCurrentScanGsonLiveData {
        return MzScanCurrentScanGsonLiveData()
    }

    @Provides
    @MZScanScope
    fun provideScanByGuidFetcher(service: MZScanRetrofitService): IMzScanByGuidFetcher {
        return MzScanByGuidFetcher(service)
    }

    /**
     * The error sink is requested by its full generic type MutableLiveData<Int>, so Dagger matches
     * the binding from MZScanErrorsModule. It is the same object the history list view model
     * receives as its network error LiveData.
     */
    @Provides
    @MZScanScope
    fun provideCurrentScanRepo(
            fetcher: IMzScanByGuidFetcher,
            currentScanGsonLiveData: MzScanCurrentScanGsonLiveData,
            errorsLiveData: MutableLiveData<Int>): IMZScanCurrentScanRepo {
        return MzScanCurrentScanRepo(fetcher, currentScanGsonLiveData, errorsLiveData)
    }

    /**
     * The history LiveData is the MutableLiveData<ScansHistoryGsonModel> bound in
     * MZScanHistoryModule, so this view model shares one history object with the history repo and
     * the history list view model.
     */
    @Provides
    @MZScanScope
    fun provideDataHolderViewModel(
            repo: IMZScanCurrentScanRepo,
            historyLiveData: MutableLiveData<ScansHistoryGsonModel>,
            tokenLiveData: MZScanTokenLiveData,
            selectedHistoryEntryLiveData: MzScanSelectedEntryGsonLiveData,
            pastScanData: MzScanPastScanGsonLiveData,
            quitLiveData: MzScanQuitLiveData): IMzScanCurrentDataViewModel {
        return MzScanCurrentDataViewModel(repo, historyLiveData, tokenLiveData, selectedHistoryEntryLiveData, pastScanData, quitLiveData)
    }

    @Provides
    @MZScanScope
    fun provideCurrentScanImageLiveData(): MzScanCurrentImageTypeLiveData {
        return MzScanCurrentImageTypeLiveData()
    }

    @Provides
    @MZScanScope
    fun provideCurrenImagePathLiveData(): MzScanCurrentImagePathLiveData {
        return MzScanCurrentImagePathLiveData()
    }

    /**
     * Dagger resolves each parameter by type only, so reordering this parameter list is harmless.
     * Reordering the positional constructor call below is not.
     */
    @Provides
    @MZScanScope
    fun provideImageViewModle(
            currentScanGsonLiveData: MzScanCurrentScanGsonLiveData,
            currentImagePathLiveData: MzScanCurrentImagePathLiveData,
            currentImageTypeLiveData: MzScanCurrentImageTypeLiveData,
            tokenLiveData: MZScanTokenLiveData,
            perspectiveLiveData: MutableLiveData<MZScanPerspectiveType>,
            selected: MzScanSelectedEntryGsonLiveData,
            pastScanData: MzScanPastScanGsonLiveData): IMzScanCurrentImagesViewModel {
        return MzScanCurrentImagesViewModel(
                currentScanGsonLiveData,
                currentImagePathLiveData,
                currentImageTypeLiveData,
                tokenLiveData,
                perspectiveLiveData,
                selected,
                pastScanData
        )
    }

}
