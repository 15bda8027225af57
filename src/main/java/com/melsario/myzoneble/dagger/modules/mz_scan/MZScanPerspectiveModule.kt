/*
 * Provides the objects that switch the scan view between 2D and 3D: the perspective live data, the
 * 3D alert and confirmation live data, a saver and loader for the 3D confirmation backed by shared
 * preferences, and view models for the 2D button, 3D button, 3D alert dialog and current scan
 * spinner. Every binding is scoped to MZScanScope, so the perspective live data is one instance
 * shared by both buttons, the spinner presenter and view models from other scan modules. Likewise,
 * the alert and confirmed live data are the same objects in the 3D button and dialog view models.
 * The saver goes only to the dialog view model and the loader only to the 3D button view model.
 */
package com.melsario.myzoneble.dagger.modules.mz_scan

import androidx.lifecycle.MutableLiveData

import com.melsario.myzoneble.Staticts.InternetMode
import com.melsario.myzoneble.Utils.SharedPreferencesUtil
import com.melsario.myzoneble.dagger.scopes.MZScanScope
import com.melsario.myzoneble.features.mz_scan.data.operators.implementations.MzScan3dConfirationLoader
import com.melsario.myzoneble.features.mz_scan.data.operators.implementations.MzScan3dConfirationSaver
import com.melsario.myzoneble.features.mz_scan.data.operators.interfaces.IMzScan3dConfirationLoader
import com.melsario.myzoneble.features.mz_scan.data.operators.interfaces.IMzScan3dConfirationSaver
import com.melsario.myzoneble.features.mz_scan.enums.MZScanPerspectiveType
import com.melsario.myzoneble.features.mz_scan.live_data.MZDataConfirmedLiveData
import com.melsario.myzoneble.features.mz_scan.live_data.MzScan3dAlertLiveData
import com.melsario.myzoneble.features.mz_scan.live_data.MzScanControlsDisabledLiveData
import com.melsario.myzoneble.features.mz_scan.live_data.MzScanToastLiveData
import com.melsario.myzoneble.features.mz_scan.view_model.implementations.Mz2dButtonViewModel
import com.melsario.myzoneble.features.mz_scan.view_model.implementations.Mz3dButtonViewModel
import com.melsario.myzoneble.features.mz_scan.view_model.implementations.MzScanDialogBuilder3dViewModel
import com.melsario.myzoneble.features.mz_scan.view_model.interfaces.IMZ2dButtonViewModel
import com.melsario.myzoneble.features.mz_scan.view_model.interfaces.IMZ3dButtonViewModel
import com.melsario.myzoneble.features.mz_scan.view_model.interfaces.IMzScanDialogBuilder3dViewModel
import com.melsario.myzoneble.features.mz_scan.view_model.presenters.MzScanCurrentScanSpinnerPresenter

import dagger.Module
import dagger.Provides

@Module
class MZScanPerspectiveModule {

    @MZScanScope
    @Provides
    fun provideDisplay3dAlertLiveData(): MzScan3dAlertLiveData = MzScan3dAlertLiveData()

    @MZScanScope
    @Provides
    fun provideDataConfirmedLiveData(): MZDataConfirmedLiveData = MZDataConfirmedLiveData()

    @MZScanScope
    @Provides
    fun provide3dDataSaver(sharedPreferencesUtil: SharedPreferencesUtil): IMzScan3dConfirationSaver = MzScan3dConfirationSaver(sharedPreferencesUtil)

    @MZScanScope
    @Provides
    fun provide3dDataLoader(sharedPreferencesUtil: SharedPreferencesUtil): IMzScan3dConfirationLoader = MzScan3dConfirationLoader(sharedPreferencesUtil)

    /**
     * The constructor takes the alert live data first and the saver second, the reverse of this
     * method's parameter order.
     */
    @MZScanScope
    @Provides
    fun provide3dAlertViewModel(
        saver: IMzScan3dConfirationSaver,
        liveData: MzScan3dAlertLiveData,
        confirmedLiveData: MZDataConfirmedLiveData
    ): IMzScanDialogBuilder3dViewModel = MzScanDialogBuilder3dViewModel(liveData, saver, confirmedLiveData)

    /**
     * postValue hands the 2D value to the main thread instead of setting it at once, so until the
     * main looper runs that task the value reads as null. Code that reads it right after injection
     * must allow for that.
     */
    @MZScanScope
    @Provides
    fun providePerspectiveLiveData(): MutableLiveData<MZScanPerspectiveType> = MutableLiveData<MZScanPerspectiveType>().apply { postValue(
        MZScanPerspectiveType._2D) }

    @MZScanScope
    @Provides
    fun provide2dButtonViewModel(
        perspectiveLiveData: MutableLiveData<MZScanPerspectiveType>,
        disabledLiveData: MzScanControlsDisabledLiveData,
        toastLiveData: MzScanToastLiveData,
        internetMode: InternetMode.Status
    ): IMZ2dButtonViewModel = Mz2dButtonViewModel(
        perspectiveLiveData,
        disabledLiveData,
        toastLiveData,
        internetMode
    )

    /**
     * Receives the same alert and confirmed live data instances as the dialog view model above,
     * together with the loader that pairs with the dialog's saver. Arguments are reordered to
     * match the constructor's signature.
     */
    @MZScanScope
    @Provides
    fun provide3dButtonViewModel(
        internetMode: InternetMode.Status,
        toastLiveData: MzScanToastLiveData,
        perspectiveLiveData: MutableLiveData<MZScanPerspectiveType>,
        alertLiveData: MzScan3dAlertLiveData,
        confirmedLiveData: MZDataConfirmedLiveData,
        loader: IMzScan3dConfirationLoader,
        disabledLiveData: MzScanControlsDisabledLiveData
    ): IMZ3dButtonViewModel = Mz3dButtonViewModel(
        perspectiveLiveData,
        alertLiveData,
        confirmedLiveData,
        loader,
        toastLiveData,
        internetMode,
        disabledLiveData
    )

    @MZScanScope
    @Provides
    fun provideCurrentScanSpinnerPresenter(
        perspectiveLiveData: MutableLiveData<MZScanPerspectiveType>
    ): MzScanCurrentScanSpinnerPresenter = MzScanCurrentScanSpinnerPresenter(perspectiveLiveData)

}
