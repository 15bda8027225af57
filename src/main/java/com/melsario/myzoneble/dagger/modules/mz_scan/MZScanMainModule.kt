/*
 * Wires the scan screen's scoped objects: a quit signal, toast saver and checker pairs built on
 * shared preferences, a repository that takes those four, the Wooshka button view model and the
 * main view model. Every binding carries MZScanScope, so Dagger builds each object once per scope
 * component and hands the same instance to every consumer. That is how the quit live data reaches
 * both view models here. It is also why the main view model's live data arguments are the same
 * objects that the other scan modules pass to their view models. Nothing here calls methods on the
 * objects; it only decides which instance goes where.
 */
package com.melsario.myzoneble.dagger.modules.mz_scan

import androidx.lifecycle.MutableLiveData

import com.melsario.myzoneble.Staticts.InternetMode
import com.melsario.myzoneble.Utils.SharedPreferencesUtil
import com.melsario.myzoneble.dagger.scopes.MZScanScope
import com.melsario.myzoneble.features.mz_scan.data.operators.implementations.MzScan2dToastChecker
import com.melsario.myzoneble.features.mz_scan.data.operators.implementations.MzScan2dToastSaver
import com.melsario.myzoneble.features.mz_scan.data.operators.implementations.MzScan3dToastChecker
import com.melsario.myzoneble.features.mz_scan.data.operators.implementations.MzScan3dToastSaver
import com.melsario.myzoneble.features.mz_scan.data.repo.implementatiions.MzScanMainFragmentRepo
import com.melsario.myzoneble.features.mz_scan.enums.MZScanPerspectiveType
import com.melsario.myzoneble.features.mz_scan.live_data.MZScanTokenLiveData
import com.melsario.myzoneble.features.mz_scan.live_data.MzScan3dAlertLiveData
import com.melsario.myzoneble.features.mz_scan.live_data.MzScanCurrent3dObjectPathLiveData
import com.melsario.myzoneble.features.mz_scan.live_data.MzScanCurrentScanGsonLiveData
import com.melsario.myzoneble.features.mz_scan.live_data.MzScanErrorLiveData
import com.melsario.myzoneble.features.mz_scan.live_data.MzScanHasInternetLiveData
import com.melsario.myzoneble.features.mz_scan.live_data.MzScanMergeStateLiveData
import com.melsario.myzoneble.features.mz_scan.live_data.MzScanPast3dObjectPathLiveData
import com.melsario.myzoneble.features.mz_scan.live_data.MzScanPastScanGsonLiveData
import com.melsario.myzoneble.features.mz_scan.live_data.MzScanQuitLiveData
import com.melsario.myzoneble.features.mz_scan.live_data.MzScanSelectedEntryGsonLiveData
import com.melsario.myzoneble.features.mz_scan.live_data.MzScanToastLiveData
import com.melsario.myzoneble.features.mz_scan.models.gson_models.ScansHistoryGsonModel
import com.melsario.myzoneble.features.mz_scan.view_model.implementations.MzScanMainViewModel
import com.melsario.myzoneble.features.mz_scan.view_model.implementations.MzScanWooshkaButtonViewModel
import com.melsario.myzoneble.features.mz_scan.view_model.interfaces.IMZScanMainViewModel
import com.melsario.myzoneble.features.mz_scan.view_model.interfaces.IMzScanWooshkaButtonViewModel

import dagger.Module
import dagger.Provides

@Module
class MZScanMainModule {

    /**
     * One quit instance per scope; the Wooshka view model and the main view model both receive it,
     * so they hold the same object.
     */
    @MZScanScope
    @Provides
    fun provideQuitLiveData(): MzScanQuitLiveData = MzScanQuitLiveData()

    /**
     * Selected entry, past scan and quit live data are forwarded in the order they are declared.
     * The past scan instance is the same one the main, controls and tab view models receive.
     */
    @MZScanScope
    @Provides
    fun provideWooshkaViewModel(      selectedScanLiveData: MzScanSelectedEntryGsonLiveData,pastScanGsonLiveData: MzScanPastScanGsonLiveData,quitLiveData: MzScanQuitLiveData
    ): IMzScanWooshkaButtonViewModel = MzScanWooshkaButtonViewModel(selectedScanLiveData,pastScanGsonLiveData,quitLiveData)

    /**
     * The status property of the InternetMode singleton is read once, on the first request within
     * the scope; later requests get that same object back rather than a fresh read.
     */
    @MZScanScope
    @Provides
    fun provideInternetConnectionStatus(): InternetMode.Status = InternetMode.getInstance().status

    @MZScanScope
    @Provides
    fun provideTokenLiveData(): MZScanTokenLiveData = MZScanTokenLiveData()

    /**
     * Each of the four toast operators wraps the injected SharedPreferencesUtil and is scoped, so
     * the repository below gets exactly one of each.
     */
    @MZScanScope
    @Provides
    fun providetoast2dSaver(sharedPreferencesUtil: SharedPreferencesUtil): MzScan2dToastSaver = MzScan2dToastSaver(sharedPreferencesUtil)
    @MZScanScope
    @Provides
    fun providetoast2dChecker(sharedPreferencesUtil: SharedPreferencesUtil): MzScan2dToastChecker = MzScan2dToastChecker(sharedPreferencesUtil)
    @MZScanScope
    @Provides
    fun providetoast3dSaver(sharedPreferencesUtil: SharedPreferencesUtil): MzScan3dToastSaver = MzScan3dToastSaver(sharedPreferencesUtil)
    @MZScanScope
    @Provides
    fun providetoast3dChecker(sharedPreferencesUtil: SharedPreferencesUtil): MzScan3dToastChecker = MzScan3dToastChecker(sharedPreferencesUtil)

    /**
     * Parameters arrive as 2D checker, 2D saver, 3D checker, 3D saver, but the constructor is
     * called with 2D checker, 3D checker, 3D saver, 2D saver. When editing either list, follow the
     * constructor's signature, not this parameter list.
     */
    @MZScanScope
    @Provides
    fun provideRepo(
        toast2dChecker: MzScan2dToastChecker,
        toast2dSaver: MzScan2dToastSaver,
        toast3dChecker: MzScan3dToastChecker,
        toast3dSaver: MzScan3dToastSaver
    ): MzScanMainFragmentRepo = MzScanMainFragmentRepo(
        toast2dChecker,
        toast3dChecker,
        toast3dSaver,
        toast2dSaver
    )

    /**
     * The perspective live data comes from the perspective module and the merge state from the
     * controls module, both scoped. The main view model therefore holds the same instances as the
     * button and control view models. Arguments are forwarded in the order they are declared.
     */
    @MZScanScope
    @Provides
    fun provideMainViewModel(
        alertLiveData: MzScan3dAlertLiveData,
        toastLiveData: MzScanToastLiveData,
        repo: MzScanMainFragmentRepo,
        currentScanGsonLiveData: MzScanCurrentScanGsonLiveData,
        pastScanGsonLiveData: MzScanPastScanGsonLiveData,
        selectedEntryGsonLiveData: MzScanSelectedEntryGsonLiveData,
        current3dObjectPathLiveData: MzScanCurrent3dObjectPathLiveData,
        past3dObjectPathLiveData: MzScanPast3dObjectPathLiveData,
        perspectiveLiveData: MutableLiveData<MZScanPerspectiveType>,
        tokenLiveData: MZScanTokenLiveData,
        mergeStateLiveData: MzScanMergeStateLiveData,
        errorLiveData: MzScanErrorLiveData,
        hasInternetLiveData:MzScanHasInternetLiveData,
        quitLiveData: MzScanQuitLiveData,
        gsonLiveData:MutableLiveData<ScansHistoryGsonModel>
    ): IMZScanMainViewModel = MzScanMainViewModel(
        alertLiveData,
        toastLiveData,
        repo,
        currentScanGsonLiveData,
        pastScanGsonLiveData,
        selectedEntryGsonLiveData,
        current3dObjectPathLiveData,
        past3dObjectPathLiveData,
        perspectiveLiveData,
        tokenLiveData,
        mergeStateLiveData,
        errorLiveData,
        hasInternetLiveData,
        quitLiveData,
        gsonLiveData
    )

}
