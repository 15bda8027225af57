/*
 * Assembles the scan-history side of the scan scope: a fetcher and a deleter over the Retrofit
 * service, a history repo, and the view models for the history list, loading spinner, compare
 * button, history area and calendar button. Because every provider is @MZScanScope, the LiveData
 * objects act as shared state. The history, the selected entry and the past scan each exist once
 * per scoped component and link the repos to several view models. Two plain MutableLiveData
 * bindings are told apart only by their type argument. Changing a generic parameter at an
 * injection point therefore rebinds it to a different object, or fails the graph if no binding
 * matches.
 */
package com.melsario.myzoneble.dagger.modules.mz_scan

import androidx.lifecycle.MutableLiveData

import com.melsario.myzoneble.Staticts.InternetMode
import com.melsario.myzoneble.dagger.scopes.MZScanScope
import com.melsario.myzoneble.features.mz_scan.data.operators.implementations.MZScansHistoryFetcher
import com.melsario.myzoneble.features.mz_scan.data.operators.implementations.MzScanDeleter
import com.melsario.myzoneble.features.mz_scan.data.operators.implementations.MzScanStoredModelsRetreiver
import com.melsario.myzoneble.features.mz_scan.data.operators.interfaces.IMZScansHistoryFetcher
import com.melsario.myzoneble.features.mz_scan.data.operators.interfaces.IMzScanByGuidFetcher
import com.melsario.myzoneble.features.mz_scan.data.operators.interfaces.IMzScanDeleter
import com.melsario.myzoneble.features.mz_scan.data.repo.implementatiions.MZScanHistoryRepo
import com.melsario.myzoneble.features.mz_scan.data.repo.implementatiions.MzScanCompareButtonRepo
import com.melsario.myzoneble.features.mz_scan.data.repo.interfaces.IMZScanHistoryRepo
import com.melsario.myzoneble.features.mz_scan.data.repo.interfaces.IMzScanCompareButtonRepo
import com.melsario.myzoneble.features.mz_scan.live_data.LoadingHistoryLiveData
import com.melsario.myzoneble.features.mz_scan.live_data.MZScanTokenLiveData
import com.melsario.myzoneble.features.mz_scan.live_data.MzScanControlsDisabledLiveData
import com.melsario.myzoneble.features.mz_scan.live_data.MzScanCurrent3dModelLiveData
import com.melsario.myzoneble.features.mz_scan.live_data.MzScanErrorLiveData
import com.melsario.myzoneble.features.mz_scan.live_data.MzScanPastScanGsonLiveData
import com.melsario.myzoneble.features.mz_scan.live_data.MzScanSelectedEntryGsonLiveData
import com.melsario.myzoneble.features.mz_scan.live_data.MzScanStoredScanFilenamesLiveData
import com.melsario.myzoneble.features.mz_scan.live_data.MzScanToastLiveData
import com.melsario.myzoneble.features.mz_scan.models.gson_models.ScansHistoryGsonModel
import com.melsario.myzoneble.features.mz_scan.models.ui_models.MZScanHistoryUiModel
import com.melsario.myzoneble.features.mz_scan.retrofit.MZScanRetrofitService
import com.melsario.myzoneble.features.mz_scan.view_model.implementations.MZScanHistoryListViewModel
import com.melsario.myzoneble.features.mz_scan.view_model.implementations.MzScanCalendarButtonViewModel
import com.melsario.myzoneble.features.mz_scan.view_model.implementations.MzScanCompareButtonViewModel
import com.melsario.myzoneble.features.mz_scan.view_model.implementations.MzScanHistoryAreaViewModel
import com.melsario.myzoneble.features.mz_scan.view_model.implementations.MzScanHistorySpinnerViewModel
import com.melsario.myzoneble.features.mz_scan.view_model.interfaces.IMZScanHistoryListViewModel
import com.melsario.myzoneble.features.mz_scan.view_model.interfaces.IMzScanCalendarButtonViewModel
import com.melsario.myzoneble.features.mz_scan.view_model.interfaces.IMzScanConfirmButtonViewModel
import com.melsario.myzoneble.features.mz_scan.view_model.interfaces.IMzScanHistoryAreaViewModel
import com.melsario.myzoneble.features.mz_scan.view_model.interfaces.IMzScanHistorySpinnerViewModel
import com.melsario.myzoneble.live_data.LoadingScreenLiveData

import dagger.Module
import dagger.Provides

@Module
class MZScanHistoryModule {

    /**
     * The history repo and the history list view model receive this same filenames instance.
     */
    @Provides
    @MZScanScope
    fun provideStoredFilenamesLiveData(): MzScanStoredScanFilenamesLiveData = MzScanStoredScanFilenamesLiveData()

    /**
     * Bound by its concrete class with no interface, so only a request for
     * MzScanStoredModelsRetreiver itself receives it.
     */
    @Provides
    @MZScanScope
    fun provideFilesListRetreiver(): MzScanStoredModelsRetreiver = MzScanStoredModelsRetreiver()

    @Provides
    @MZScanScope
    fun provideLoadingHistoryLiveData(): LoadingHistoryLiveData {
        return LoadingHistoryLiveData()
    }

    /**
     * Keyed by the full type MutableLiveData<List<MZScanHistoryUiModel>>, so it stays distinct
     * from the ScansHistoryGsonModel binding below, even though both providers return a bare
     * MutableLiveData().
     */
    @Provides
    @MZScanScope
    fun provideUILiveData(): MutableLiveData<List<MZScanHistoryUiModel>> {
        return MutableLiveData()
    }

    /**
     * This instance is injected into the history repo, the history list view model and
     * MzScanCurrentDataViewModel in MZScanCurrentScanModule, so all three share one history
     * object.
     */
    @Provides
    @MZScanScope
    fun provideGsonLiveData(): MutableLiveData<ScansHistoryGsonModel> {
        return MutableLiveData()
    }

    @Provides
    @MZScanScope
    fun provideFetcher(service: MZScanRetrofitService): IMZScansHistoryFetcher {
        return MZScansHistoryFetcher(service)
    }

    @Provides
    @MZScanScope
    fun provideDeleter(service: MZScanRetrofitService): IMzScanDeleter {
        return MzScanDeleter(service)
    }

    /**
     * Dagger fills these parameters by type in any order, but MZScanHistoryRepo takes them
     * positionally. The call therefore lists fetcher and gsonLiveData first, not in parameter
     * order. The error sink here is requested as MzScanErrorLiveData, a different binding key from
     * the MutableLiveData<Int> that the list view model receives.
     */
    @Provides
    @MZScanScope
    fun provideRepo(
            retreiver: MzScanStoredModelsRetreiver,
            storedScanFilenamesLiveData: MzScanStoredScanFilenamesLiveData,
            fetcher: IMZScansHistoryFetcher,
            gsonLiveData: MutableLiveData<ScansHistoryGsonModel>,
            errorLiveData: MzScanErrorLiveData,
            scanDeleter: IMzScanDeleter,
            selectedEntryGsonLiveData: MzScanSelectedEntryGsonLiveData
    ): IMZScanHistoryRepo {
        return MZScanHistoryRepo(fetcher, gsonLiveData, errorLiveData, retreiver, storedScanFilenamesLiveData, scanDeleter, selectedEntryGsonLiveData)
    }

    /**
     * The spinner and the history list view model share this same LoadingHistoryLiveData instance.
     */
    @Provides
    @MZScanScope
    fun provideHistorySpinnerViewModel(loadingHistoryLiveData: LoadingHistoryLiveData): IMzScanHistorySpinnerViewModel {
        return MzScanHistorySpinnerViewModel(loadingHistoryLiveData)
    }

    /**
     * The selected history entry is shared by the history repo, the list, compare and calendar
     * view models, and both view models in MZScanCurrentScanModule.
     */
    @Provides
    @MZScanScope
    fun provideSelectedItemLiveData(): MzScanSelectedEntryGsonLiveData {
        return MzScanSelectedEntryGsonLiveData()
    }

    /**
     * networkErrorLiveData resolves to the MutableLiveData<Int> from MZScanErrorsModule. The
     * constructor takes loadingHistoryLiveData before repo, and selectedEntryGsonLiveData before
     * storedScanFilenamesLiveData, which is the reverse of this parameter list.
     */
    @Provides
    @MZScanScope
    fun provideViewModel(
            uiLiveData: MutableLiveData<List<MZScanHistoryUiModel>>,
            gsonLiveData: MutableLiveData<ScansHistoryGsonModel>,
            networkErrorLiveData: MutableLiveData<Int>,
            repo: IMZScanHistoryRepo,
            loadingHistoryLiveData: LoadingHistoryLiveData,
            tokenLiveData: MZScanTokenLiveData,
            storedScanFilenamesLiveData: MzScanStoredScanFilenamesLiveData,
            selectedEntryGsonLiveData: MzScanSelectedEntryGsonLiveData,
            disabledLiveData: MzScanControlsDisabledLiveData
    ): IMZScanHistoryListViewModel {
        return MZScanHistoryListViewModel(
                uiLiveData,
                gsonLiveData,
                networkErrorLiveData,
                loadingHistoryLiveData,
                repo,
                tokenLiveData,
                selectedEntryGsonLiveData,
                storedScanFilenamesLiveData,
                disabledLiveData
        )
    }

    /**
     * One past-scan instance feeds the compare-button repo, the compare, history-area and calendar
     * view models here, and both view models in MZScanCurrentScanModule.
     */
    @Provides
    @MZScanScope
    fun providePastScansGsonLiveData(): MzScanPastScanGsonLiveData {
        return MzScanPastScanGsonLiveData()
    }

    /**
     * The fetcher is the IMzScanByGuidFetcher bound in MZScanCurrentScanModule, so this repo and
     * MzScanCurrentScanRepo share one fetcher and one Retrofit service.
     */
    @Provides
    @MZScanScope
    fun provideCompareButtonRepo(
            fetcher: IMzScanByGuidFetcher,
            liveData: MzScanPastScanGsonLiveData
    ): IMzScanCompareButtonRepo {
        return MzScanCompareButtonRepo(fetcher, liveData)
    }

    /**
     * Requests for IMzScanConfirmButtonViewModel are answered with MzScanCompareButtonViewModel,
     * which receives all nine dependencies in parameter order.
     */
    @Provides
    @MZScanScope
    fun provideConfirmButtonViewModel(
            selectedEntryGsonLiveData: MzScanSelectedEntryGsonLiveData,
            pastScanGsonLiveData: MzScanPastScanGsonLiveData,
            tokenLiveData: MZScanTokenLiveData,
            repo: IMzScanCompareButtonRepo,
            loadingScreenLiveData: LoadingScreenLiveData,
            toastLiveData: MzScanToastLiveData,
            internetMode: InternetMode.Status,
            disabledLiveData: MzScanControlsDisabledLiveData,
            modelLiveData: MzScanCurrent3dModelLiveData
    ): IMzScanConfirmButtonViewModel {
        return MzScanCompareButtonViewModel(
                selectedEntryGsonLiveData,
                pastScanGsonLiveData,
                tokenLiveData,
                repo,
                loadingScreenLiveData,
                toastLiveData,
                internetMode,
                disabledLiveData,
                modelLiveData
        )
    }

    @Provides
    @MZScanScope
    fun provideHistoryAreaViewModel(pastScanGsonLiveData: MzScanPastScanGsonLiveData): IMzScanHistoryAreaViewModel {
        return MzScanHistoryAreaViewModel(pastScanGsonLiveData)
    }

    /**
     * The constructor takes the selected entry first and the past scan second, swapped relative to
     * this method's parameters.
     */
    @Provides
    @MZScanScope
    fun provideCalendarButtonViewModel(
            pastScanGsonLiveData: MzScanPastScanGsonLiveData,
            selectedEntryGsonLiveData: MzScanSelectedEntryGsonLiveData,
            disabledLiveData: MzScanControlsDisabledLiveData
    ): IMzScanCalendarButtonViewModel {
        return MzScanCalendarButtonViewModel(
                selectedEntryGsonLiveData,
                pastScanGsonLiveData,
                disabledLiveData
        )
    }
}
