/*
 * Builds and holds the object graph for the scan screen, and fills the injected members of its
 * fragment, history adapter, 3d dialog builder and custom views. The Builder collects one instance
 * of each module and a required AppComponent. initialize then creates a provider for every binding
 * and passes earlier providers into later factories, so dependencies point at the same cached
 * objects. Most providers are wrapped in DoubleCheck, so within one component each LiveData,
 * repository, view model and presenter is created once, on first request, and then shared by all
 * its consumers. This sharing is how separate widgets see the same perspective, merge, token and
 * selection state.
 */
package com.melsario.myzoneble.dagger.components;

import android.app.DownloadManager;

import androidx.lifecycle.MutableLiveData;

import com.melsario.myzoneble.Staticts.InternetMode;
import com.melsario.myzoneble.Utils.SharedPreferencesUtil;
import com.melsario.myzoneble.dagger.modules.mz_scan.MZScanCurrentScanModule;
import com.melsario.myzoneble.dagger.modules.mz_scan.MZScanCurrentScanModule_ProvideCurrenImagePathLiveDataFactory;
import com.melsario.myzoneble.dagger.modules.mz_scan.MZScanCurrentScanModule_ProvideCurrentScanGsonLiveDataFactory;
import com.melsario.myzoneble.dagger.modules.mz_scan.MZScanCurrentScanModule_ProvideCurrentScanImageLiveDataFactory;
import com.melsario.myzoneble.dagger.modules.mz_scan.MZScanCurrentScanModule_ProvideCurrentScanRepoFactory;
import com.melsario.myzoneble.dagger.modules.mz_scan.MZScanCurrentScanModule_ProvideDataHolderViewModelFactory;
import com.melsario.myzoneble.dagger.modules.mz_scan.MZScanCurrentScanModule_ProvideImageViewModleFactory;
import com.melsario.myzoneble.dagger.modules.mz_scan.MZScanCurrentScanModule_ProvideScanByGuidFetcherFactory;
import com.melsario.myzoneble.dagger.modules.mz_scan.MZScanErrorsModule;
import com.melsario.myzoneble.dagger.modules.mz_scan.MZScanErrorsModule_ProvideErrorLiveDataFactory;
import com.melsario.myzoneble.dagger.modules.mz_scan.MZScanHistoryModule;
import com.melsario.myzoneble.dagger.modules.mz_scan.MZScanHistoryModule_ProvideCalendarButtonViewModelFactory;
import com.melsario.myzoneble.dagger.modules.mz_scan.MZScanHistoryModule_ProvideCompareButtonRepoFactory;
import com.melsario.myzoneble.dagger.modules.mz_scan.MZScanHistoryModule_ProvideConfirmButtonViewModelFactory;
import com.melsario.myzoneble.dagger.modules.mz_scan.MZScanHistoryModule_ProvideDeleterFactory;
import com.melsario.myzoneble.dagger.modules.mz_scan.MZScanHistoryModule_ProvideFetcherFactory;
import com.melsario.myzoneble.dagger.modules.mz_scan.MZScanHistoryModule_ProvideFilesListRetreiverFactory;
import com.melsario.myzoneble.dagger.modules.mz_scan.MZScanHistoryModule_ProvideGsonLiveDataFactory;
import com.melsario.myzoneble.dagger.modules.mz_scan.MZScanHistoryModule_ProvideHistoryAreaViewModelFactory;
import com.melsario.myzoneble.dagger.modules.mz_scan.MZScanHistoryModule_ProvideHistorySpinnerViewModelFactory;
import com.melsario.myzoneble.dagger.modules.mz_scan.MZScanHistoryModule_ProvideLoadingHistoryLiveDataFactory;
import com.melsario.myzoneble.dagger.modules.mz_scan.MZScanHistoryModule_ProvidePastScansGsonLiveDataFactory;
import com.melsario.myzoneble.dagger.modules.mz_scan.MZScanHistoryModule_ProvideRepoFactory;
import com.melsario.myzoneble.dagger.modules.mz_scan.MZScanHistoryModule_ProvideSelectedItemLiveDataFactory;
import com.melsario.myzoneble.dagger.modules.mz_scan.MZScanHistoryModule_ProvideStoredFilenamesLiveDataFactory;
import com.melsario.myzoneble.dagger.modules.mz_scan.MZScanHistoryModule_ProvideUILiveDataFactory;
import com.melsario.myzoneble.dagger.modules.mz_scan.MZScanHistoryModule_ProvideViewModelFactory;
import com.melsario.myzoneble.dagger.modules.mz_scan.MZScanMainModule;
import com.melsario.myzoneble.dagger.modules.mz_scan.MZScanMainModule_ProvideInternetConnectionStatusFactory;
import com.melsario.myzoneble.dagger.modules.mz_scan.MZScanMainModule_ProvideMainViewModelFactory;
import com.melsario.myzoneble.dagger.modules.mz_scan.MZScanMainModule_ProvideQuitLiveDataFactory;
import com.melsario.myzoneble.dagger.modules.mz_scan.MZScanMainModule_ProvideRepoFactory;
import com.melsario.myzoneble.dagger.modules.mz_scan.MZScanMainModule_ProvideTokenLiveDataFactory;
import com.melsario.myzoneble.dagger.modules.mz_scan.MZScanMainModule_ProvideWooshkaViewModelFactory;
import com.melsario.myzoneble.dagger.modules.mz_scan.MZScanMainModule_Providetoast2dCheckerFactory;
import com.melsario.myzoneble.dagger.modules.mz_scan.MZScanMainModule_Providetoast2dSaverFactory;
import com.melsario.myzoneble.dagger.modules.mz_scan.MZScanMainModule_Providetoast3dCheckerFactory;
import com.melsario.myzoneble.dagger.modules.mz_scan.MZScanMainModule_Providetoast3dSaverFactory;
import com.melsario.myzoneble.dagger.modules.mz_scan.MZScanPerspectiveModule;
import com.melsario.myzoneble.dagger.modules.mz_scan.MZScanPerspectiveModule_Provide2dButtonViewModelFactory;
import com.melsario.myzoneble.dagger.modules.mz_scan.MZScanPerspectiveModule_Provide3dAlertViewModelFactory;
import com.melsario.myzoneble.dagger.modules.mz_scan.MZScanPerspectiveModule_Provide3dButtonViewModelFactory;
import com.melsario.myzoneble.dagger.modules.mz_scan.MZScanPerspectiveModule_Provide3dDataLoaderFactory;
import com.melsario.myzoneble.dagger.modules.mz_scan.MZScanPerspectiveModule_Provide3dDataSaverFactory;
import com.melsario.myzoneble.dagger.modules.mz_scan.MZScanPerspectiveModule_ProvideCurrentScanSpinnerPresenterFactory;
import com.melsario.myzoneble.dagger.modules.mz_scan.MZScanPerspectiveModule_ProvideDataConfirmedLiveDataFactory;
import com.melsario.myzoneble.dagger.modules.mz_scan.MZScanPerspectiveModule_ProvideDisplay3dAlertLiveDataFactory;
import com.melsario.myzoneble.dagger.modules.mz_scan.MZScanPerspectiveModule_ProvidePerspectiveLiveDataFactory;
import com.melsario.myzoneble.dagger.modules.mz_scan.MZScanRetrofitModule;
import com.melsario.myzoneble.dagger.modules.mz_scan.MZScanRetrofitModule_ProvideServiceFactory;
import com.melsario.myzoneble.dagger.modules.mz_scan.MzScanControllsModule;
import com.melsario.myzoneble.dagger.modules.mz_scan.MzScanControllsModule_ProvideCentralControlAreaViewModelFactory;
import com.melsario.myzoneble.dagger.modules.mz_scan.MzScanControllsModule_ProvideCentralMergeButtonViewModelFactory;
import com.melsario.myzoneble.dagger.modules.mz_scan.MzScanControllsModule_ProvideColorsViewModelFactory;
import com.melsario.myzoneble.dagger.modules.mz_scan.MzScanControllsModule_ProvideDisabledControllsLiveDataFactory;
import com.melsario.myzoneble.dagger.modules.mz_scan.MzScanControllsModule_ProvideMergeLiveDataFactory;
import com.melsario.myzoneble.dagger.modules.mz_scan.MzScanControllsModule_ProvideSideControlsViewModelFactory;
import com.melsario.myzoneble.dagger.modules.mz_scan.MzScanControllsModule_ProvideSurfacesHolderViewModelFactory;
import com.melsario.myzoneble.dagger.modules.mz_scan.MzScanControllsModule_ProvideUnmergeButtonViewModelFactory;
import com.melsario.myzoneble.dagger.modules.mz_scan.MzScanMearurementsModule;
import com.melsario.myzoneble.dagger.modules.mz_scan.MzScanMearurementsModule_ProvideCurrentOverlayViewModelFactory;
import com.melsario.myzoneble.dagger.modules.mz_scan.MzScanMearurementsModule_ProvidePastOverlayViewModelFactory;
import com.melsario.myzoneble.dagger.modules.mz_scan.MzScanMessagesModule;
import com.melsario.myzoneble.dagger.modules.mz_scan.MzScanMessagesModule_ProvideToastsLiveDataFactory;
import com.melsario.myzoneble.dagger.modules.mz_scan.MzScanPrevScanModule;
import com.melsario.myzoneble.dagger.modules.mz_scan.MzScanPrevScanModule_ProvideImageViewModelFactory;
import com.melsario.myzoneble.dagger.modules.mz_scan.MzScanSharingModule;
import com.melsario.myzoneble.dagger.modules.mz_scan.MzScanSharingModule_ProvidePostInFeedInteractorFactory;
import com.melsario.myzoneble.dagger.modules.mz_scan.MzScanSharingModule_ProvidePostInFeedLiveDataFactory;
import com.melsario.myzoneble.dagger.modules.mz_scan.MzScanSharingModule_ProvideShareAreaPresenterFactory;
import com.melsario.myzoneble.dagger.modules.mz_scan.MzScanSharingModule_ProvideShareButtonInteractorFactory;
import com.melsario.myzoneble.dagger.modules.mz_scan.MzScanSharingModule_ProvideShareSignalLiveDataFactory;
import com.melsario.myzoneble.dagger.modules.mz_scan.MzScanSharingModule_ProvideSharedImagePresenterFactory;
import com.melsario.myzoneble.dagger.modules.mz_scan.MzScanSurfaceModule;
import com.melsario.myzoneble.dagger.modules.mz_scan.MzScanSurfaceModule_ProvideCurrRepoFactory;
import com.melsario.myzoneble.dagger.modules.mz_scan.MzScanSurfaceModule_ProvideCurrent3dObjectPathLiveDataFactory;
import com.melsario.myzoneble.dagger.modules.mz_scan.MzScanSurfaceModule_ProvideCurrentModelLabelLiveDataFactory;
import com.melsario.myzoneble.dagger.modules.mz_scan.MzScanSurfaceModule_ProvideCurrentModelLabelViewModelFactory;
import com.melsario.myzoneble.dagger.modules.mz_scan.MzScanSurfaceModule_ProvideCurrentModelLiveDataFactory;
import com.melsario.myzoneble.dagger.modules.mz_scan.MzScanSurfaceModule_ProvideCurrentSurfaceViewModelFactory;
import com.melsario.myzoneble.dagger.modules.mz_scan.MzScanSurfaceModule_ProvideCurrentZipCheckerFactory;
import com.melsario.myzoneble.dagger.modules.mz_scan.MzScanSurfaceModule_ProvideCurrentZipDownloaderFactory;
import com.melsario.myzoneble.dagger.modules.mz_scan.MzScanSurfaceModule_ProvideErrorLiveDataFactory;
import com.melsario.myzoneble.dagger.modules.mz_scan.MzScanSurfaceModule_ProvideHasInternetLiveDataFactory;
import com.melsario.myzoneble.dagger.modules.mz_scan.MzScanSurfaceModule_ProvidePast3dObjectPathLiveDataFactory;
import com.melsario.myzoneble.dagger.modules.mz_scan.MzScanSurfaceModule_ProvidePastModelLabelLiveDataFactory;
import com.melsario.myzoneble.dagger.modules.mz_scan.MzScanSurfaceModule_ProvidePastModelLabelViewModelFactory;
import com.melsario.myzoneble.dagger.modules.mz_scan.MzScanSurfaceModule_ProvidePastModelLiveDataFactory;
import com.melsario.myzoneble.dagger.modules.mz_scan.MzScanSurfaceModule_ProvidePastRepoFactory;
import com.melsario.myzoneble.dagger.modules.mz_scan.MzScanSurfaceModule_ProvidePastSurfaceViewModelFactory;
import com.melsario.myzoneble.dagger.modules.mz_scan.MzScanSurfaceModule_ProvidePastZipCheckerFactory;
import com.melsario.myzoneble.dagger.modules.mz_scan.MzScanSurfaceModule_ProvidePastZipDownloaderFactory;
import com.melsario.myzoneble.features.mz_scan.data.operators.implementations.MzScan2dToastChecker;
import com.melsario.myzoneble.features.mz_scan.data.operators.implementations.MzScan2dToastSaver;
import com.melsario.myzoneble.features.mz_scan.data.operators.implementations.MzScan3dToastChecker;
import com.melsario.myzoneble.features.mz_scan.data.operators.implementations.MzScan3dToastSaver;
import com.melsario.myzoneble.features.mz_scan.data.operators.implementations.MzScanStoredModelsRetreiver;
import com.melsario.myzoneble.features.mz_scan.data.operators.interfaces.IMZScansHistoryFetcher;
import com.melsario.myzoneble.features.mz_scan.data.operators.interfaces.IMzScan3dConfirationLoader;
import com.melsario.myzoneble.features.mz_scan.data.operators.interfaces.IMzScan3dConfirationSaver;
import com.melsario.myzoneble.features.mz_scan.data.operators.interfaces.IMzScanByGuidFetcher;
import com.melsario.myzoneble.features.mz_scan.data.operators.interfaces.IMzScanDeleter;
import com.melsario.myzoneble.features.mz_scan.data.operators.interfaces.IMzScanZipCacheChecker;
import com.melsario.myzoneble.features.mz_scan.data.operators.interfaces.IMzScanZipDataDownloader;
import com.melsario.myzoneble.features.mz_scan.data.repo.implementatiions.MzScanMainFragmentRepo;
import com.melsario.myzoneble.features.mz_scan.data.repo.interfaces.IMZScanCurrentScanRepo;
import com.melsario.myzoneble.features.mz_scan.data.repo.interfaces.IMZScanHistoryRepo;
import com.melsario.myzoneble.features.mz_scan.data.repo.interfaces.IMzScanCompareButtonRepo;
import com.melsario.myzoneble.features.mz_scan.data.repo.interfaces.IMzScanSurfaceRepo;
import com.melsario.myzoneble.features.mz_scan.enums.MZScanPerspectiveType;
import com.melsario.myzoneble.features.mz_scan.live_data.LoadingHistoryLiveData;
import com.melsario.myzoneble.features.mz_scan.live_data.MZDataConfirmedLiveData;
import com.melsario.myzoneble.features.mz_scan.live_data.MZScanTokenLiveData;
import com.melsario.myzoneble.features.mz_scan.live_data.MzScan3dAlertLiveData;
import com.melsario.myzoneble.features.mz_scan.live_data.MzScanControlsDisabledLiveData;
import com.melsario.myzoneble.features.mz_scan.live_data.MzScanCurrent3dModelLiveData;
import com.melsario.myzoneble.features.mz_scan.live_data.MzScanCurrent3dObjectPathLiveData;
import com.melsario.myzoneble.features.mz_scan.live_data.MzScanCurrentImagePathLiveData;
import com.melsario.myzoneble.features.mz_scan.live_data.MzScanCurrentImageTypeLiveData;
import com.melsario.myzoneble.features.mz_scan.live_data.MzScanCurrentScanGsonLiveData;
import com.melsario.myzoneble.features.mz_scan.live_data.MzScanErrorLiveData;
import com.melsario.myzoneble.features.mz_scan.live_data.MzScanHasInternetLiveData;
import com.melsario.myzoneble.features.mz_scan.live_data.MzScanMergeStateLiveData;
import com.melsario.myzoneble.features.mz_scan.live_data.MzScanModelLabelLiveData;
import com.melsario.myzoneble.features.mz_scan.live_data.MzScanPast3dModelLiveData;
import com.melsario.myzoneble.features.mz_scan.live_data.MzScanPast3dObjectPathLiveData;
import com.melsario.myzoneble.features.mz_scan.live_data.MzScanPastScanGsonLiveData;
import com.melsario.myzoneble.features.mz_scan.live_data.MzScanPostModelInFeedLiveData;
import com.melsario.myzoneble.features.mz_scan.live_data.MzScanQuitLiveData;
import com.melsario.myzoneble.features.mz_scan.live_data.MzScanSelectedEntryGsonLiveData;
import com.melsario.myzoneble.features.mz_scan.live_data.MzScanShareModelLiveData;
import com.melsario.myzoneble.features.mz_scan.live_data.MzScanStoredScanFilenamesLiveData;
import com.melsario.myzoneble.features.mz_scan.live_data.MzScanToastLiveData;
import com.melsario.myzoneble.features.mz_scan.models.gson_models.ScansHistoryGsonModel;
import com.melsario.myzoneble.features.mz_scan.models.ui_models.MZScanHistoryUiModel;
import com.melsario.myzoneble.features.mz_scan.retrofit.MZScanRetrofitService;
import com.melsario.myzoneble.features.mz_scan.ui.adapters.history_adapter.MZScanHistoryAdapter;
import com.melsario.myzoneble.features.mz_scan.ui.adapters.history_adapter.MZScanHistoryAdapter_MembersInjector;
import com.melsario.myzoneble.features.mz_scan.ui.custom_views.MZScan2DButton;
import com.melsario.myzoneble.features.mz_scan.ui.custom_views.MZScan2DButton_MembersInjector;
import com.melsario.myzoneble.features.mz_scan.ui.custom_views.MZScan3DButton;
import com.melsario.myzoneble.features.mz_scan.ui.custom_views.MZScan3DButton_MembersInjector;
import com.melsario.myzoneble.features.mz_scan.ui.custom_views.MZScanCurrentDataImageView;
import com.melsario.myzoneble.features.mz_scan.ui.custom_views.MZScanCurrentDataImageView_MembersInjector;
import com.melsario.myzoneble.features.mz_scan.ui.custom_views.MZScanPastDataImageView;
import com.melsario.myzoneble.features.mz_scan.ui.custom_views.MZScanPastDataImageView_MembersInjector;
import com.melsario.myzoneble.features.mz_scan.ui.custom_views.MZScanSharedImage;
import com.melsario.myzoneble.features.mz_scan.ui.custom_views.MZScanSharedImage_MembersInjector;
import com.melsario.myzoneble.features.mz_scan.ui.custom_views.MzScanCentralControlsArea;
import com.melsario.myzoneble.features.mz_scan.ui.custom_views.MzScanCentralControlsArea_MembersInjector;
import com.melsario.myzoneble.features.mz_scan.ui.custom_views.MzScanCentralMergeButton;
import com.melsario.myzoneble.features.mz_scan.ui.custom_views.MzScanCentralMergeButton_MembersInjector;
import com.melsario.myzoneble.features.mz_scan.ui.custom_views.MzScanComparisonBackButton;
import com.melsario.myzoneble.features.mz_scan.ui.custom_views.MzScanComparisonBackButton_MembersInjector;
import com.melsario.myzoneble.features.mz_scan.ui.custom_views.MzScanConfirmButton;
import com.melsario.myzoneble.features.mz_scan.ui.custom_views.MzScanConfirmButton_MembersInjector;
import com.melsario.myzoneble.features.mz_scan.ui.custom_views.MzScanCurrentDataHolder;
import com.melsario.myzoneble.features.mz_scan.ui.custom_views.MzScanCurrentDataHolder_MembersInjector;
import com.melsario.myzoneble.features.mz_scan.ui.custom_views.MzScanCurrentScanSpinner;
import com.melsario.myzoneble.features.mz_scan.ui.custom_views.MzScanCurrentScanSpinner_MembersInjector;
import com.melsario.myzoneble.features.mz_scan.ui.custom_views.MzScanHistoryArea;
import com.melsario.myzoneble.features.mz_scan.ui.custom_views.MzScanHistoryArea_MembersInjector;
import com.melsario.myzoneble.features.mz_scan.ui.custom_views.MzScanHistorySpinner;
import com.melsario.myzoneble.features.mz_scan.ui.custom_views.MzScanHistorySpinner_MembersInjector;
import com.melsario.myzoneble.features.mz_scan.ui.custom_views.MzScanLoadingCurrentModelLabel;
import com.melsario.myzoneble.features.mz_scan.ui.custom_views.MzScanLoadingCurrentModelLabel_MembersInjector;
import com.melsario.myzoneble.features.mz_scan.ui.custom_views.MzScanLoadingPastModelLabel;
import com.melsario.myzoneble.features.mz_scan.ui.custom_views.MzScanLoadingPastModelLabel_MembersInjector;
import com.melsario.myzoneble.features.mz_scan.ui.custom_views.MzScanPastDataHolder;
import com.melsario.myzoneble.features.mz_scan.ui.custom_views.MzScanPastDataHolder_MembersInjector;
import com.melsario.myzoneble.features.mz_scan.ui.custom_views.MzScanPostInFeedButton;
import com.melsario.myzoneble.features.mz_scan.ui.custom_views.MzScanPostInFeedButton_MembersInjector;
import com.melsario.myzoneble.features.mz_scan.ui.custom_views.MzScanShareArea;
import com.melsario.myzoneble.features.mz_scan.ui.custom_views.MzScanShareArea_MembersInjector;
import com.melsario.myzoneble.features.mz_scan.ui.custom_views.MzScanShareButton;
import com.melsario.myzoneble.features.mz_scan.ui.custom_views.MzScanShareButton_MembersInjector;
import com.melsario.myzoneble.features.mz_scan.ui.custom_views.MzScanSideControlsArea;
import com.melsario.myzoneble.features.mz_scan.ui.custom_views.MzScanSideControlsArea_MembersInjector;
import com.melsario.myzoneble.features.mz_scan.ui.custom_views.MzScanSurfacesHolder;
import com.melsario.myzoneble.features.mz_scan.ui.custom_views.MzScanSurfacesHolder_MembersInjector;
import com.melsario.myzoneble.features.mz_scan.ui.custom_views.MzScanTab;
import com.melsario.myzoneble.features.mz_scan.ui.custom_views.MzScanTabPast;
import com.melsario.myzoneble.features.mz_scan.ui.custom_views.MzScanTabPast_MembersInjector;
import com.melsario.myzoneble.features.mz_scan.ui.custom_views.MzScanTab_MembersInjector;
import com.melsario.myzoneble.features.mz_scan.ui.custom_views.MzScanUnmergeButton;
import com.melsario.myzoneble.features.mz_scan.ui.custom_views.MzScanUnmergeButton_MembersInjector;
import com.melsario.myzoneble.features.mz_scan.ui.custom_views.MzScanWooshkaButton;
import com.melsario.myzoneble.features.mz_scan.ui.custom_views.MzScanWooshkaButton_MembersInjector;
import com.melsario.myzoneble.features.mz_scan.ui.dialog_buildres.MzScanDialogBuilder3d;
import com.melsario.myzoneble.features.mz_scan.ui.dialog_buildres.MzScanDialogBuilder3d_MembersInjector;
import com.melsario.myzoneble.features.mz_scan.ui.fragments.FragmentMZScan;
import com.melsario.myzoneble.features.mz_scan.ui.fragments.FragmentMZScan_MembersInjector;
import com.melsario.myzoneble.features.mz_scan.view_model.implementations.MzScanApplyColorViewModel;
import com.melsario.myzoneble.features.mz_scan.view_model.implementations.MzScanCentralControlsViewModel;
import com.melsario.myzoneble.features.mz_scan.view_model.implementations.MzScanCentralMergeButtonViewModel;
import com.melsario.myzoneble.features.mz_scan.view_model.implementations.MzScanCurrentSurfaceViewModel;
import com.melsario.myzoneble.features.mz_scan.view_model.implementations.MzScanPastSurfaceViewModel;
import com.melsario.myzoneble.features.mz_scan.view_model.implementations.MzScanSideControlsAreaViewModel;
import com.melsario.myzoneble.features.mz_scan.view_model.implementations.MzScanSurfacesHolderViewModel;
import com.melsario.myzoneble.features.mz_scan.view_model.implementations.MzScanTabViewModel;
import com.melsario.myzoneble.features.mz_scan.view_model.implementations.MzScanUnmergeButtonViewModel;
import com.melsario.myzoneble.features.mz_scan.view_model.interactors.MzScanPostInFeedButtonInteractor;
import com.melsario.myzoneble.features.mz_scan.view_model.interactors.MzScanShareButtonInteractor;
import com.melsario.myzoneble.features.mz_scan.view_model.interfaces.IMZ2dButtonViewModel;
import com.melsario.myzoneble.features.mz_scan.view_model.interfaces.IMZ3dButtonViewModel;
import com.melsario.myzoneble.features.mz_scan.view_model.interfaces.IMZScanHistoryListViewModel;
import com.melsario.myzoneble.features.mz_scan.view_model.interfaces.IMZScanMainViewModel;
import com.melsario.myzoneble.features.mz_scan.view_model.interfaces.IMzScanCalendarButtonViewModel;
import com.melsario.myzoneble.features.mz_scan.view_model.interfaces.IMzScanConfirmButtonViewModel;
import com.melsario.myzoneble.features.mz_scan.view_model.interfaces.IMzScanCurrentDataViewModel;
import com.melsario.myzoneble.features.mz_scan.view_model.interfaces.IMzScanCurrentImagesViewModel;
import com.melsario.myzoneble.features.mz_scan.view_model.interfaces.IMzScanDialogBuilder3dViewModel;
import com.melsario.myzoneble.features.mz_scan.view_model.interfaces.IMzScanHistoryAreaViewModel;
import com.melsario.myzoneble.features.mz_scan.view_model.interfaces.IMzScanHistorySpinnerViewModel;
import com.melsario.myzoneble.features.mz_scan.view_model.interfaces.IMzScanLoadingCurrentModelLabelViewModel;
import com.melsario.myzoneble.features.mz_scan.view_model.interfaces.IMzScanLoadingPastModelLabelViewModel;
import com.melsario.myzoneble.features.mz_scan.view_model.interfaces.IMzScanPastImageViewModel;
import com.melsario.myzoneble.features.mz_scan.view_model.interfaces.IMzScanWooshkaButtonViewModel;
import com.melsario.myzoneble.features.mz_scan.view_model.presenters.MzScanCurrentScanSpinnerPresenter;
import com.melsario.myzoneble.features.mz_scan.view_model.presenters.MzScanShareAreaPresenter;
import com.melsario.myzoneble.features.mz_scan.view_model.presenters.MzScanSharedImagePresenter;
import com.melsario.myzoneble.features.sharing_panel.data.SharedItem;
import com.melsario.myzoneble.live_data.LoadingScreenLiveData;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import io.reactivex.subjects.BehaviorSubject;

import java.util.List;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Implements MZScanComponent. The cached objects live exactly as long as this component instance
 * does, so a screen that builds a new component gets a fresh set of LiveData and view models with
 * none of the earlier state.
 */
@SuppressWarnings("unchecked")
public final class DaggerMZScanComponent implements MZScanComponent {

    /**
     * Parent component. It is kept because injectFragmentMZScan reads sharingPanelActiveObservable
     * from it on every call. It is assigned partway through initialize, which causes no gap
     * because no inject method can run before the constructor returns.
     */
    private AppComponent appComponent;
    /**
     * Each Provider field is assigned once in initialize and never reassigned. A field holding a
     * DoubleCheck wrapper returns the same object on every get for the life of this component. For
     * example, the selected-entry LiveData handed to the wooshka, main, history, data holder,
     * image, confirm, calendar and share area objects is a single instance.
     */
    private Provider<MzScanSelectedEntryGsonLiveData> provideSelectedItemLiveDataProvider;
    /**
     * Past-scan JSON LiveData, the most widely shared binding here. Fourteen factories receive it,
     * covering the wooshka, main, past surface, data holder, image, compare, confirm, history
     * area, calendar, central controls, surfaces holder and both overlay objects.
     */
    private Provider<MzScanPastScanGsonLiveData> providePastScansGsonLiveDataProvider;
    private Provider<MzScanQuitLiveData> provideQuitLiveDataProvider;
    private Provider<IMzScanWooshkaButtonViewModel> provideWooshkaViewModelProvider;
    /**
     * Merge state shared by the colors, main, central merge, central controls, surfaces holder,
     * side controls, unmerge and both overlay view models. Toggling it through one of them is
     * visible to all the others.
     */
    private Provider<MzScanMergeStateLiveData> provideMergeLiveDataProvider;
    private Provider<MzScanApplyColorViewModel> provideColorsViewModelProvider;
    private Provider<MzScan3dAlertLiveData> provideDisplay3dAlertLiveDataProvider;
    private Provider<MzScanToastLiveData> provideToastsLiveDataProvider;
    /**
     * Not cached. Each get asks appComponent again, so every consumer receives whatever the parent
     * returns at the moment that consumer is created.
     */
    private SharedPreferenceUtilProvider sharedPreferenceUtilProvider;
    private Provider<MzScan2dToastChecker> providetoast2dCheckerProvider;
    private Provider<MzScan2dToastSaver> providetoast2dSaverProvider;
    private Provider<MzScan3dToastChecker> providetoast3dCheckerProvider;
    private Provider<MzScan3dToastSaver> providetoast3dSaverProvider;
    private Provider<MzScanMainFragmentRepo> provideMainRepoProvider;
    private Provider<MzScanCurrentScanGsonLiveData> provideCurrentScanGsonLiveDataProvider;
    private Provider<MzScanCurrent3dObjectPathLiveData> provideCurrent3dObjectPathLiveDataProvider;
    private Provider<MzScanPast3dObjectPathLiveData> providePast3dObjectPathLiveDataProvider;
    /**
     * Perspective LiveData, shared by the main, both surface, 2d and 3d button, both image,
     * central merge and surfaces holder view models and by the spinner presenter. Switching
     * perspective anywhere reaches all of them through this one object.
     */
    private Provider<MutableLiveData<MZScanPerspectiveType>> providePerspectiveLiveDataProvider;
    private Provider<MZScanTokenLiveData> provideTokenLiveDataProvider;
    /**
     * Error channel of type MzScanErrorLiveData, fed to the main view model, both surface
     * repositories and the history repository. It is a different object from
     * provideErrorsLiveDataProvider, which carries Integer values from the errors module.
     */
    private Provider<MzScanErrorLiveData> provideErrorLiveDataProvider;
    private Provider<MzScanHasInternetLiveData> provideHasInternetLiveDataProvider;
    private Provider<MutableLiveData<ScansHistoryGsonModel>> provideGsonLiveDataProvider;
    private Provider<IMZScanMainViewModel> provideMainViewModelProvider;
    private Provider<MzScanStoredScanFilenamesLiveData> provideStoredFilenamesLiveDataProvider;
    /**
     * Not cached, and unlike the other parent-backed providers it applies no null check. The same
     * provider feeds both the current and the past zip downloader.
     */
    private DownloadManagerProvider downloadManagerProvider;
    private Provider<IMzScanZipDataDownloader> provideCurrentZipDownloaderProvider;
    private Provider<IMzScanZipCacheChecker> provideCurrentZipCheckerProvider;
    private Provider<IMzScanSurfaceRepo> provideCurrRepoProvider;
    private Provider<MzScanCurrent3dModelLiveData> provideCurrentModelLiveDataProvider;
    private Provider<MzScanControlsDisabledLiveData> provideDisabledControllsLiveDataProvider;
    /**
     * Label LiveData for the current model. It shares a type with
     * providePastModelLabelLiveDataProvider but comes from a different factory and is cached
     * separately, so the two labels never overwrite each other.
     */
    private Provider<MzScanModelLabelLiveData> provideCurrentModelLabelLiveDataProvider;
    private Provider<MzScanCurrentSurfaceViewModel> provideCurrentSurfaceViewModelProvider;
    private Provider<IMzScanZipDataDownloader> providePastZipDownloaderProvider;
    private Provider<IMzScanZipCacheChecker> providePastZipCheckerProvider;
    private Provider<IMzScanSurfaceRepo> providePastRepoProvider;
    private Provider<MzScanPast3dModelLiveData> providePastModelLiveDataProvider;
    private Provider<MzScanModelLabelLiveData> providePastModelLabelLiveDataProvider;
    private Provider<MzScanPastSurfaceViewModel> providePastSurfaceViewModelProvider;
    private Provider<MzScanStoredModelsRetreiver> provideFilesListRetreiverProvider;
    private RetrofitProvider retrofitProvider;
    private Provider<MZScanRetrofitService> provideServiceProvider;
    private Provider<IMZScansHistoryFetcher> provideFetcherProvider;
    private Provider<IMzScanDeleter> provideDeleterProvider;
    private Provider<IMZScanHistoryRepo> provideHistoryRepoProvider;
    private Provider<MutableLiveData<List<MZScanHistoryUiModel>>> provideUILiveDataProvider;
    /**
     * Integer error LiveData from the errors module. Only the history list view model and the
     * current scan repository receive it.
     */
    private Provider<MutableLiveData<Integer>> provideErrorsLiveDataProvider;
    private Provider<LoadingHistoryLiveData> provideLoadingHistoryLiveDataProvider;
    private Provider<IMZScanHistoryListViewModel> provideViewModelProvider;
    /**
     * Connection status, one cached value per component, read by the 2d button, 3d button and
     * confirm button view models.
     */
    private Provider<InternetMode.Status> provideInternetConnectionStatusProvider;
    private Provider<IMZ2dButtonViewModel> provide2dButtonViewModelProvider;
    private Provider<MZDataConfirmedLiveData> provideDataConfirmedLiveDataProvider;
    private Provider<IMzScan3dConfirationLoader> provide3dDataLoaderProvider;
    private Provider<IMZ3dButtonViewModel> provide3dButtonViewModelProvider;
    private Provider<IMzScan3dConfirationSaver> provide3dDataSaverProvider;
    private Provider<IMzScanDialogBuilder3dViewModel> provide3dAlertViewModelProvider;
    private Provider<IMzScanHistorySpinnerViewModel> provideHistorySpinnerViewModelProvider;
    private Provider<IMzScanByGuidFetcher> provideScanByGuidFetcherProvider;
    private Provider<IMZScanCurrentScanRepo> provideCurrentScanRepoProvider;
    private Provider<IMzScanCurrentDataViewModel> provideDataHolderViewModelProvider;
    private Provider<MzScanCurrentImagePathLiveData> provideCurrenImagePathLiveDataProvider;
    private Provider<MzScanCurrentImageTypeLiveData> provideCurrentScanImageLiveDataProvider;
    private Provider<IMzScanCurrentImagesViewModel> provideImageViewModleProvider;
    private Provider<IMzScanCompareButtonRepo> provideCompareButtonRepoProvider;
    /**
     * Loading screen LiveData owned by the parent component. It is not cached here, so the confirm
     * button view model receives the parent's object rather than one scoped to this screen.
     */
    private Provider<LoadingScreenLiveData> loadingScreenLiveDataProvider;
    private Provider<IMzScanConfirmButtonViewModel> provideConfirmButtonViewModelProvider;
    private Provider<IMzScanPastImageViewModel> provideImageViewModelProvider;
    private Provider<IMzScanHistoryAreaViewModel> provideHistoryAreaViewModelProvider;
    private Provider<IMzScanCalendarButtonViewModel> provideCalendarButtonViewModelProvider;
    private Provider<IMzScanLoadingPastModelLabelViewModel> providePastModelLabelViewModelProvider;
    private Provider<MzScanCentralMergeButtonViewModel> provideCentralMergeButtonViewModelProvider;
    private Provider<MzScanCentralControlsViewModel> provideCentralControlAreaViewModelProvider;
    private Provider<MzScanSurfacesHolderViewModel> provideSurfacesHolderViewModelProvider;
    private Provider<MzScanSideControlsAreaViewModel> provideSideControlsViewModelProvider;
    private Provider<MzScanUnmergeButtonViewModel> provideUnmergeButtonViewModelProvider;
    private Provider<MzScanTabViewModel> provideCurrentOverlayViewModelProvider;
    private Provider<MzScanTabViewModel> providePastOverlayViewModelProvider;
    private Provider<MzScanCurrentScanSpinnerPresenter> provideCurrentScanSpinnerPresenterProvider;
    private Provider<MzScanSharedImagePresenter> provideSharedImagePresenterProvider;
    private Provider<MzScanShareModelLiveData> provideShareSignalLiveDataProvider;
    private Provider<MzScanShareButtonInteractor> provideShareButtonInteractorProvider;
    private Provider<MzScanPostModelInFeedLiveData> providePostInFeedLiveDataProvider;
    /**
     * Supplies the parent's BehaviorSubject of shared items to the share area presenter. It is
     * fetched on each get and not cached here.
     */
    private SharedItemObservableProvider sharedItemObservableProvider;
    private Provider<MzScanShareAreaPresenter> provideShareAreaPresenterProvider;
    private Provider<MzScanPostInFeedButtonInteractor> providePostInFeedInteractorProvider;
    private Provider<IMzScanLoadingCurrentModelLabelViewModel> provideCurrentModelLabelViewModelProvider;

    /**
     * Private, so instances come only from Builder.build. build guarantees every module field is
     * non-null and appComponent is set before initialize reads them.
     */
    private DaggerMZScanComponent(Builder builder) {
        initialize(builder);

    }

    /**
     * Entry point for callers. They chain the optional module setters and the required
     * appComponent setter, then call build.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Creates providers only. No module method runs here, because DoubleCheck and the factories
     * postpone work until get. Order matters: each factory's create receives the current value of
     * the fields passed to it, so a provider must be assigned above every line that passes it on.
     * Moving a line below its first use would give that factory a null provider, and the dependent
     * object could not be built.
     */
    private void initialize(final Builder builder) {

        // Assigned first because the wooshka view model two steps below, and many later factories,
        // take it as an input.
        this.provideSelectedItemLiveDataProvider = DoubleCheck.provider(MZScanHistoryModule_ProvideSelectedItemLiveDataFactory.create(builder.mZScanHistoryModule));

        this.providePastScansGsonLiveDataProvider = DoubleCheck.provider(MZScanHistoryModule_ProvidePastScansGsonLiveDataFactory.create(builder.mZScanHistoryModule));

        // Quit signal shared by the wooshka, main, both surface and data holder view models. A
        // quit raised by one is observed by all of them.
        this.provideQuitLiveDataProvider = DoubleCheck.provider(MZScanMainModule_ProvideQuitLiveDataFactory.create(builder.mZScanMainModule));

        // Built from selection, past scans and quit, so those three must be assigned above. It is
        // injected only into MzScanWooshkaButton.
        this.provideWooshkaViewModelProvider = DoubleCheck.provider(MZScanMainModule_ProvideWooshkaViewModelFactory.create(builder.mZScanMainModule, provideSelectedItemLiveDataProvider, providePastScansGsonLiveDataProvider, provideQuitLiveDataProvider));

        this.provideMergeLiveDataProvider = DoubleCheck.provider(MzScanControllsModule_ProvideMergeLiveDataFactory.create(builder.mzScanControllsModule));

        // The colors view model depends only on merge state, which is why merge state is assigned
        // just before it. The fragment receives this object through injectColorViewModel.
        this.provideColorsViewModelProvider = DoubleCheck.provider(MzScanControllsModule_ProvideColorsViewModelFactory.create(builder.mzScanControllsModule, provideMergeLiveDataProvider));

        // 3d alert display LiveData, read by the main view model, the 3d button view model and the
        // 3d alert dialog view model. The button can raise the alert and the dialog can answer it
        // through this shared object.
        this.provideDisplay3dAlertLiveDataProvider = DoubleCheck.provider(MZScanPerspectiveModule_ProvideDisplay3dAlertLiveDataFactory.create(builder.mZScanPerspectiveModule));

        // Toast LiveData used by the main, 2d button, 3d button and confirm button view models, so
        // any of them can queue a message for the same observer.
        this.provideToastsLiveDataProvider = DoubleCheck.provider(MzScanMessagesModule_ProvideToastsLiveDataFactory.create(builder.mzScanMessagesModule));

        // Must be created before the four toast operators below and before the 3d loader and
        // saver, because all six read preferences through it.
        this.sharedPreferenceUtilProvider = new SharedPreferenceUtilProvider(builder.appComponent);

        // The four toast checker and saver operators each wrap the same preferences provider. Only
        // the main repository at the end of this group consumes them.
        this.providetoast2dCheckerProvider = DoubleCheck.provider(MZScanMainModule_Providetoast2dCheckerFactory.create(builder.mZScanMainModule, sharedPreferenceUtilProvider));

        this.providetoast2dSaverProvider = DoubleCheck.provider(MZScanMainModule_Providetoast2dSaverFactory.create(builder.mZScanMainModule, sharedPreferenceUtilProvider));

        this.providetoast3dCheckerProvider = DoubleCheck.provider(MZScanMainModule_Providetoast3dCheckerFactory.create(builder.mZScanMainModule, sharedPreferenceUtilProvider));

        this.providetoast3dSaverProvider = DoubleCheck.provider(MZScanMainModule_Providetoast3dSaverFactory.create(builder.mZScanMainModule, sharedPreferenceUtilProvider));

        // The main fragment repository combines the 2d and 3d checkers and savers, so all four
        // must already be assigned. Only the main view model receives it.
        this.provideMainRepoProvider = DoubleCheck.provider(MZScanMainModule_ProvideRepoFactory.create(builder.mZScanMainModule, providetoast2dCheckerProvider, providetoast2dSaverProvider, providetoast3dCheckerProvider, providetoast3dSaverProvider));

        // Current-scan JSON LiveData, shared by the main, current surface and current image view
        // models, the current scan repository, both overlay view models and the shared image
        // presenter.
        this.provideCurrentScanGsonLiveDataProvider = DoubleCheck.provider(MZScanCurrentScanModule_ProvideCurrentScanGsonLiveDataFactory.create(builder.mZScanCurrentScanModule));

        // Object path LiveData for the current and past models. Each is shared by the main view
        // model, the matching surface view model and the matching surface repository, so a path
        // written by a repository is seen directly by the view models.
        this.provideCurrent3dObjectPathLiveDataProvider = DoubleCheck.provider(MzScanSurfaceModule_ProvideCurrent3dObjectPathLiveDataFactory.create(builder.mzScanSurfaceModule));

        this.providePast3dObjectPathLiveDataProvider = DoubleCheck.provider(MzScanSurfaceModule_ProvidePast3dObjectPathLiveDataFactory.create(builder.mzScanSurfaceModule));

        this.providePerspectiveLiveDataProvider = DoubleCheck.provider(MZScanPerspectiveModule_ProvidePerspectiveLiveDataFactory.create(builder.mZScanPerspectiveModule));

        // Token LiveData, fed to most view models and to the shared image presenter. All of them
        // read the same token instance.
        this.provideTokenLiveDataProvider = DoubleCheck.provider(MZScanMainModule_ProvideTokenLiveDataFactory.create(builder.mZScanMainModule));

        this.provideErrorLiveDataProvider = DoubleCheck.provider(MzScanSurfaceModule_ProvideErrorLiveDataFactory.create(builder.mzScanSurfaceModule));

        // Internet flag LiveData, shared by the main view model and both surface repositories. It
        // is a different object from the InternetMode.Status binding further down.
        this.provideHasInternetLiveDataProvider = DoubleCheck.provider(MzScanSurfaceModule_ProvideHasInternetLiveDataFactory.create(builder.mzScanSurfaceModule));

        // History JSON LiveData, shared by the main view model, history repository, history list
        // view model and data holder view model.
        this.provideGsonLiveDataProvider = DoubleCheck.provider(MZScanHistoryModule_ProvideGsonLiveDataFactory.create(builder.mZScanHistoryModule));

        // The main view model takes fifteen providers, the largest set here, and every one of them
        // must be assigned above this line. It is cached and injected into the fragment.
        this.provideMainViewModelProvider = DoubleCheck.provider(MZScanMainModule_ProvideMainViewModelFactory.create(builder.mZScanMainModule, provideDisplay3dAlertLiveDataProvider, provideToastsLiveDataProvider, provideMainRepoProvider, provideCurrentScanGsonLiveDataProvider, providePastScansGsonLiveDataProvider, provideSelectedItemLiveDataProvider, provideCurrent3dObjectPathLiveDataProvider, providePast3dObjectPathLiveDataProvider, providePerspectiveLiveDataProvider, provideTokenLiveDataProvider, provideMergeLiveDataProvider, provideErrorLiveDataProvider, provideHasInternetLiveDataProvider, provideQuitLiveDataProvider, provideGsonLiveDataProvider));

        // Stored filenames LiveData, shared by both surface view models, the history repository
        // and the history list view model.
        this.provideStoredFilenamesLiveDataProvider = DoubleCheck.provider(MZScanHistoryModule_ProvideStoredFilenamesLiveDataFactory.create(builder.mZScanHistoryModule));

        // Created here, before the current and past zip downloaders that take it.
        this.downloadManagerProvider = new DownloadManagerProvider(builder.appComponent);

        // Current surface chain: downloader, cache checker, then a repository that combines them
        // with the current path, error and internet LiveData. The repository must come after all
        // five inputs.
        this.provideCurrentZipDownloaderProvider = DoubleCheck.provider(MzScanSurfaceModule_ProvideCurrentZipDownloaderFactory.create(builder.mzScanSurfaceModule, downloadManagerProvider));

        this.provideCurrentZipCheckerProvider = DoubleCheck.provider(MzScanSurfaceModule_ProvideCurrentZipCheckerFactory.create(builder.mzScanSurfaceModule));

        this.provideCurrRepoProvider = DoubleCheck.provider(MzScanSurfaceModule_ProvideCurrRepoFactory.create(builder.mzScanSurfaceModule, provideCurrentZipDownloaderProvider, provideCurrentZipCheckerProvider, provideCurrent3dObjectPathLiveDataProvider, provideErrorLiveDataProvider, provideHasInternetLiveDataProvider));

        // Current model LiveData, read by the current surface view model and by the confirm button
        // view model.
        this.provideCurrentModelLiveDataProvider = DoubleCheck.provider(MzScanSurfaceModule_ProvideCurrentModelLiveDataFactory.create(builder.mzScanSurfaceModule));

        // Disabled-controls LiveData, shared by both surface view models, the history list view
        // model and the 2d, 3d, confirm, calendar and central merge button view models. Disabling
        // controls from one place reaches all of them.
        this.provideDisabledControllsLiveDataProvider = DoubleCheck.provider(MzScanControllsModule_ProvideDisabledControllsLiveDataFactory.create(builder.mzScanControllsModule));

        this.provideCurrentModelLabelLiveDataProvider = DoubleCheck.provider(MzScanSurfaceModule_ProvideCurrentModelLabelLiveDataFactory.create(builder.mzScanSurfaceModule));

        // Current surface view model, built from ten providers, all assigned above. It is injected
        // into the fragment.
        this.provideCurrentSurfaceViewModelProvider = DoubleCheck.provider(MzScanSurfaceModule_ProvideCurrentSurfaceViewModelFactory.create(builder.mzScanSurfaceModule, provideCurrentScanGsonLiveDataProvider, providePerspectiveLiveDataProvider, provideTokenLiveDataProvider, provideStoredFilenamesLiveDataProvider, provideCurrent3dObjectPathLiveDataProvider, provideCurrRepoProvider, provideCurrentModelLiveDataProvider, provideDisabledControllsLiveDataProvider, provideCurrentModelLabelLiveDataProvider, provideQuitLiveDataProvider));

        // Past surface chain. It mirrors the current chain with its own downloader, checker and
        // repository, but shares the same error and internet LiveData.
        this.providePastZipDownloaderProvider = DoubleCheck.provider(MzScanSurfaceModule_ProvidePastZipDownloaderFactory.create(builder.mzScanSurfaceModule, downloadManagerProvider));

        this.providePastZipCheckerProvider = DoubleCheck.provider(MzScanSurfaceModule_ProvidePastZipCheckerFactory.create(builder.mzScanSurfaceModule));

        this.providePastRepoProvider = DoubleCheck.provider(MzScanSurfaceModule_ProvidePastRepoFactory.create(builder.mzScanSurfaceModule, providePastZipDownloaderProvider, providePastZipCheckerProvider, providePast3dObjectPathLiveDataProvider, provideErrorLiveDataProvider, provideHasInternetLiveDataProvider));

        this.providePastModelLiveDataProvider = DoubleCheck.provider(MzScanSurfaceModule_ProvidePastModelLiveDataFactory.create(builder.mzScanSurfaceModule));

        this.providePastModelLabelLiveDataProvider = DoubleCheck.provider(MzScanSurfaceModule_ProvidePastModelLabelLiveDataFactory.create(builder.mzScanSurfaceModule));

        // Past surface view model. Its factory takes arguments in a different order from the
        // current one, so keep each provider matched to its parameter when editing.
        this.providePastSurfaceViewModelProvider = DoubleCheck.provider(MzScanSurfaceModule_ProvidePastSurfaceViewModelFactory.create(builder.mzScanSurfaceModule, providePastScansGsonLiveDataProvider, providePerspectiveLiveDataProvider, provideTokenLiveDataProvider, providePast3dObjectPathLiveDataProvider, providePastRepoProvider, providePastModelLiveDataProvider, provideStoredFilenamesLiveDataProvider, providePastModelLabelLiveDataProvider, provideDisabledControllsLiveDataProvider, provideQuitLiveDataProvider));

        // Stored models retriever, consumed only by the history repository.
        this.provideFilesListRetreiverProvider = DoubleCheck.provider(MZScanHistoryModule_ProvideFilesListRetreiverFactory.create(builder.mZScanHistoryModule));

        // Created before the service provider, which needs the parent's Retrofit.
        this.retrofitProvider = new RetrofitProvider(builder.appComponent);

        // One cached service instance is shared by the history fetcher, the deleter and the
        // by-guid fetcher.
        this.provideServiceProvider = DoubleCheck.provider(MZScanRetrofitModule_ProvideServiceFactory.create(builder.mZScanRetrofitModule, retrofitProvider));

        this.provideFetcherProvider = DoubleCheck.provider(MZScanHistoryModule_ProvideFetcherFactory.create(builder.mZScanHistoryModule, provideServiceProvider));

        this.provideDeleterProvider = DoubleCheck.provider(MZScanHistoryModule_ProvideDeleterFactory.create(builder.mZScanHistoryModule, provideServiceProvider));

        // History repository built from seven providers. It is injected into the fragment directly
        // rather than through a view model.
        this.provideHistoryRepoProvider = DoubleCheck.provider(MZScanHistoryModule_ProvideRepoFactory.create(builder.mZScanHistoryModule, provideFilesListRetreiverProvider, provideStoredFilenamesLiveDataProvider, provideFetcherProvider, provideGsonLiveDataProvider, provideErrorLiveDataProvider, provideDeleterProvider, provideSelectedItemLiveDataProvider));

        this.appComponent = builder.appComponent;

        // History UI list LiveData, consumed only by the history list view model.
        this.provideUILiveDataProvider = DoubleCheck.provider(MZScanHistoryModule_ProvideUILiveDataFactory.create(builder.mZScanHistoryModule));

        this.provideErrorsLiveDataProvider = DoubleCheck.provider(MZScanErrorsModule_ProvideErrorLiveDataFactory.create(builder.mZScanErrorsModule));

        // Loading history LiveData, shared by the history list view model and the history spinner
        // view model, which lets the spinner follow the list's loading state.
        this.provideLoadingHistoryLiveDataProvider = DoubleCheck.provider(MZScanHistoryModule_ProvideLoadingHistoryLiveDataFactory.create(builder.mZScanHistoryModule));

        // History list view model, built from nine providers and injected into
        // MZScanHistoryAdapter.
        this.provideViewModelProvider = DoubleCheck.provider(MZScanHistoryModule_ProvideViewModelFactory.create(builder.mZScanHistoryModule, provideUILiveDataProvider, provideGsonLiveDataProvider, provideErrorsLiveDataProvider, provideHistoryRepoProvider, provideLoadingHistoryLiveDataProvider, provideTokenLiveDataProvider, provideStoredFilenamesLiveDataProvider, provideSelectedItemLiveDataProvider, provideDisabledControllsLiveDataProvider));

        // Cached connection status, read by the 2d, 3d and confirm button view models.
        this.provideInternetConnectionStatusProvider = DoubleCheck.provider(MZScanMainModule_ProvideInternetConnectionStatusFactory.create(builder.mZScanMainModule));

        this.provide2dButtonViewModelProvider = DoubleCheck.provider(MZScanPerspectiveModule_Provide2dButtonViewModelFactory.create(builder.mZScanPerspectiveModule, providePerspectiveLiveDataProvider, provideDisabledControllsLiveDataProvider, provideToastsLiveDataProvider, provideInternetConnectionStatusProvider));

        // Data-confirmed LiveData, shared by the 3d button view model and the 3d alert view model.
        this.provideDataConfirmedLiveDataProvider = DoubleCheck.provider(MZScanPerspectiveModule_ProvideDataConfirmedLiveDataFactory.create(builder.mZScanPerspectiveModule));

        // The 3d confirmation loader and saver both use shared preferences. The button reads
        // through the loader and the alert dialog writes through the saver.
        this.provide3dDataLoaderProvider = DoubleCheck.provider(MZScanPerspectiveModule_Provide3dDataLoaderFactory.create(builder.mZScanPerspectiveModule, sharedPreferenceUtilProvider));

        // The 3d button view model takes status, toasts, perspective, alert display, confirmation
        // LiveData, the loader and disabled controls. All of these must be assigned above.
        this.provide3dButtonViewModelProvider = DoubleCheck.provider(MZScanPerspectiveModule_Provide3dButtonViewModelFactory.create(builder.mZScanPerspectiveModule, provideInternetConnectionStatusProvider, provideToastsLiveDataProvider, providePerspectiveLiveDataProvider, provideDisplay3dAlertLiveDataProvider, provideDataConfirmedLiveDataProvider, provide3dDataLoaderProvider, provideDisabledControllsLiveDataProvider));

        this.provide3dDataSaverProvider = DoubleCheck.provider(MZScanPerspectiveModule_Provide3dDataSaverFactory.create(builder.mZScanPerspectiveModule, sharedPreferenceUtilProvider));

        // The 3d alert view model combines the saver with the alert display and confirmation
        // LiveData. It is injected into MzScanDialogBuilder3d.
        this.provide3dAlertViewModelProvider = DoubleCheck.provider(MZScanPerspectiveModule_Provide3dAlertViewModelFactory.create(builder.mZScanPerspectiveModule, provide3dDataSaverProvider, provideDisplay3dAlertLiveDataProvider, provideDataConfirmedLiveDataProvider));

        this.provideHistorySpinnerViewModelProvider = DoubleCheck.provider(MZScanHistoryModule_ProvideHistorySpinnerViewModelFactory.create(builder.mZScanHistoryModule, provideLoadingHistoryLiveDataProvider));

        // By-guid fetcher over the shared service. Both the current scan repository and the
        // compare button repository use it.
        this.provideScanByGuidFetcherProvider = DoubleCheck.provider(MZScanCurrentScanModule_ProvideScanByGuidFetcherFactory.create(builder.mZScanCurrentScanModule, provideServiceProvider));

        // Current scan repository. It writes through the current-scan JSON LiveData and the
        // Integer error LiveData.
        this.provideCurrentScanRepoProvider = DoubleCheck.provider(MZScanCurrentScanModule_ProvideCurrentScanRepoFactory.create(builder.mZScanCurrentScanModule, provideScanByGuidFetcherProvider, provideCurrentScanGsonLiveDataProvider, provideErrorsLiveDataProvider));

        // Data holder view model. It is injected into both MzScanCurrentDataHolder and
        // MzScanPastDataHolder, which therefore share one instance.
        this.provideDataHolderViewModelProvider = DoubleCheck.provider(MZScanCurrentScanModule_ProvideDataHolderViewModelFactory.create(builder.mZScanCurrentScanModule, provideCurrentScanRepoProvider, provideGsonLiveDataProvider, provideTokenLiveDataProvider, provideSelectedItemLiveDataProvider, providePastScansGsonLiveDataProvider, provideQuitLiveDataProvider));

        this.provideCurrenImagePathLiveDataProvider = DoubleCheck.provider(MZScanCurrentScanModule_ProvideCurrenImagePathLiveDataFactory.create(builder.mZScanCurrentScanModule));

        // Image type LiveData, shared by the current image view model and the past image view
        // model from the previous-scan module.
        this.provideCurrentScanImageLiveDataProvider = DoubleCheck.provider(MZScanCurrentScanModule_ProvideCurrentScanImageLiveDataFactory.create(builder.mZScanCurrentScanModule));

        this.provideImageViewModleProvider = DoubleCheck.provider(MZScanCurrentScanModule_ProvideImageViewModleFactory.create(builder.mZScanCurrentScanModule, provideCurrentScanGsonLiveDataProvider, provideCurrenImagePathLiveDataProvider, provideCurrentScanImageLiveDataProvider, provideTokenLiveDataProvider, providePerspectiveLiveDataProvider, provideSelectedItemLiveDataProvider, providePastScansGsonLiveDataProvider));

        // Compare button repository, built from the by-guid fetcher and the past-scan LiveData.
        // Only the confirm button view model uses it.
        this.provideCompareButtonRepoProvider = DoubleCheck.provider(MZScanHistoryModule_ProvideCompareButtonRepoFactory.create(builder.mZScanHistoryModule, provideScanByGuidFetcherProvider, providePastScansGsonLiveDataProvider));

        // Created before the confirm button view model, which takes the parent's loading screen
        // LiveData.
        this.loadingScreenLiveDataProvider = new LoadingScreenLiveDataProvider(builder.appComponent);

        // The confirm button view model takes nine providers, among them the compare repository,
        // loading screen, toasts, connection status and current model LiveData.
        this.provideConfirmButtonViewModelProvider = DoubleCheck.provider(MZScanHistoryModule_ProvideConfirmButtonViewModelFactory.create(builder.mZScanHistoryModule, provideSelectedItemLiveDataProvider, providePastScansGsonLiveDataProvider, provideTokenLiveDataProvider, provideCompareButtonRepoProvider, loadingScreenLiveDataProvider, provideToastsLiveDataProvider, provideInternetConnectionStatusProvider, provideDisabledControllsLiveDataProvider, provideCurrentModelLiveDataProvider));

        this.provideImageViewModelProvider = DoubleCheck.provider(MzScanPrevScanModule_ProvideImageViewModelFactory.create(builder.mzScanPrevScanModule, providePastScansGsonLiveDataProvider, provideCurrentScanImageLiveDataProvider, provideTokenLiveDataProvider, providePerspectiveLiveDataProvider));

        // History area view model, built from the past-scan LiveData alone.
        this.provideHistoryAreaViewModelProvider = DoubleCheck.provider(MZScanHistoryModule_ProvideHistoryAreaViewModelFactory.create(builder.mZScanHistoryModule, providePastScansGsonLiveDataProvider));

        // Calendar button view model. It is injected into MzScanComparisonBackButton.
        this.provideCalendarButtonViewModelProvider = DoubleCheck.provider(MZScanHistoryModule_ProvideCalendarButtonViewModelFactory.create(builder.mZScanHistoryModule, providePastScansGsonLiveDataProvider, provideSelectedItemLiveDataProvider, provideDisabledControllsLiveDataProvider));

        this.providePastModelLabelViewModelProvider = DoubleCheck.provider(MzScanSurfaceModule_ProvidePastModelLabelViewModelFactory.create(builder.mzScanSurfaceModule, providePastModelLabelLiveDataProvider));

        // The controls module view models all depend on the one merge state LiveData. The central
        // merge button also reads disabled controls and perspective, and the central controls and
        // surfaces holder also read past scans.
        this.provideCentralMergeButtonViewModelProvider = DoubleCheck.provider(MzScanControllsModule_ProvideCentralMergeButtonViewModelFactory.create(builder.mzScanControllsModule, provideDisabledControllsLiveDataProvider, providePerspectiveLiveDataProvider, provideMergeLiveDataProvider));

        this.provideCentralControlAreaViewModelProvider = DoubleCheck.provider(MzScanControllsModule_ProvideCentralControlAreaViewModelFactory.create(builder.mzScanControllsModule, provideMergeLiveDataProvider, providePastScansGsonLiveDataProvider));

        this.provideSurfacesHolderViewModelProvider = DoubleCheck.provider(MzScanControllsModule_ProvideSurfacesHolderViewModelFactory.create(builder.mzScanControllsModule, provideMergeLiveDataProvider, providePastScansGsonLiveDataProvider, providePerspectiveLiveDataProvider));

        this.provideSideControlsViewModelProvider = DoubleCheck.provider(MzScanControllsModule_ProvideSideControlsViewModelFactory.create(builder.mzScanControllsModule, provideMergeLiveDataProvider));

        this.provideUnmergeButtonViewModelProvider = DoubleCheck.provider(MzScanControllsModule_ProvideUnmergeButtonViewModelFactory.create(builder.mzScanControllsModule, provideMergeLiveDataProvider));

        // Two MzScanTabViewModel bindings. The current overlay receives current then past JSON,
        // and the past overlay receives them in the reverse order. Both share merge state.
        this.provideCurrentOverlayViewModelProvider = DoubleCheck.provider(MzScanMearurementsModule_ProvideCurrentOverlayViewModelFactory.create(builder.mzScanMearurementsModule, provideCurrentScanGsonLiveDataProvider, providePastScansGsonLiveDataProvider, provideMergeLiveDataProvider));

        this.providePastOverlayViewModelProvider = DoubleCheck.provider(MzScanMearurementsModule_ProvidePastOverlayViewModelFactory.create(builder.mzScanMearurementsModule, providePastScansGsonLiveDataProvider, provideCurrentScanGsonLiveDataProvider, provideMergeLiveDataProvider));

        // Spinner presenter. It reads only the shared perspective LiveData.
        this.provideCurrentScanSpinnerPresenterProvider = DoubleCheck.provider(MZScanPerspectiveModule_ProvideCurrentScanSpinnerPresenterFactory.create(builder.mZScanPerspectiveModule, providePerspectiveLiveDataProvider));

        // Shared image presenter, built from the token and current-scan JSON.
        this.provideSharedImagePresenterProvider = DoubleCheck.provider(MzScanSharingModule_ProvideSharedImagePresenterFactory.create(builder.mzScanSharingModule, provideTokenLiveDataProvider, provideCurrentScanGsonLiveDataProvider));

        // The share signal is shared by the share button interactor and the share area presenter,
        // so pressing share reaches the area through this object.
        this.provideShareSignalLiveDataProvider = DoubleCheck.provider(MzScanSharingModule_ProvideShareSignalLiveDataFactory.create(builder.mzScanSharingModule));

        this.provideShareButtonInteractorProvider = DoubleCheck.provider(MzScanSharingModule_ProvideShareButtonInteractorFactory.create(builder.mzScanSharingModule, provideShareSignalLiveDataProvider));

        // The post-in-feed LiveData likewise links its button interactor to the share area
        // presenter.
        this.providePostInFeedLiveDataProvider = DoubleCheck.provider(MzScanSharingModule_ProvidePostInFeedLiveDataFactory.create(builder.mzScanSharingModule));

        // Created before the share area presenter, which takes the parent's BehaviorSubject of
        // shared items.
        this.sharedItemObservableProvider = new SharedItemObservableProvider(builder.appComponent);

        this.provideShareAreaPresenterProvider = DoubleCheck.provider(MzScanSharingModule_ProvideShareAreaPresenterFactory.create(builder.mzScanSharingModule, provideShareSignalLiveDataProvider, providePostInFeedLiveDataProvider, sharedItemObservableProvider, provideSelectedItemLiveDataProvider));

        this.providePostInFeedInteractorProvider = DoubleCheck.provider(MzScanSharingModule_ProvidePostInFeedInteractorFactory.create(builder.mzScanSharingModule, providePostInFeedLiveDataProvider));

        // Current model label view model, built from the current label LiveData. It is assigned
        // last because nothing else depends on it.
        this.provideCurrentModelLabelViewModelProvider = DoubleCheck.provider(MzScanSurfaceModule_ProvideCurrentModelLabelViewModelFactory.create(builder.mzScanSurfaceModule, provideCurrentModelLabelLiveDataProvider));

    }

    /**
     * Each public inject overload forwards to a private helper of matching name. Java picks the
     * overload at compile time from the argument's declared type, so a view must be passed as its
     * own class to reach its helper.
     */
    @Override
    public void inject(MzScanWooshkaButton mzScanWooshkaButton) {
        injectMzScanWooshkaButton(mzScanWooshkaButton);
    }

    @Override
    public void inject(FragmentMZScan fragmentMZScan) {
        injectFragmentMZScan(fragmentMZScan);
    }

    @Override
    public void inject(MZScanHistoryAdapter mzScanHistoryAdapter) {
        injectMZScanHistoryAdapter(mzScanHistoryAdapter);
    }

    @Override
    public void inject(MZScan2DButton mzScan2DButton) {
        injectMZScan2DButton(mzScan2DButton);
    }

    @Override
    public void inject(MZScan3DButton mzScan3DButton) {
        injectMZScan3DButton(mzScan3DButton);
    }

    @Override
    public void inject(MzScanDialogBuilder3d mzScanDialogBuilder3d) {
        injectMzScanDialogBuilder3d(mzScanDialogBuilder3d);
    }

    @Override
    public void inject(MzScanHistorySpinner mzScanHistorySpinner) {
        injectMzScanHistorySpinner(mzScanHistorySpinner);
    }

    @Override
    public void inject(MzScanCurrentDataHolder mzScanCurrentDataHolder) {
        injectMzScanCurrentDataHolder(mzScanCurrentDataHolder);
    }

    @Override
    public void inject(MZScanCurrentDataImageView mzScanCurrentDataImageView) {
        injectMZScanCurrentDataImageView(mzScanCurrentDataImageView);
    }

    @Override
    public void inject(MzScanConfirmButton mzScanConfirmButton) {
        injectMzScanConfirmButton(mzScanConfirmButton);
    }

    @Override
    public void inject(MZScanPastDataImageView mzScanPastDataImageView) {
        injectMZScanPastDataImageView(mzScanPastDataImageView);
    }

    @Override
    public void inject(MzScanHistoryArea mzScanHistoryArea) {
        injectMzScanHistoryArea(mzScanHistoryArea);
    }

    @Override
    public void inject(MzScanPastDataHolder mzScanPastDataHolder) {
        injectMzScanPastDataHolder(mzScanPastDataHolder);
    }

    @Override
    public void inject(MzScanComparisonBackButton mzScanComparisonBackButton) {
        injectMzScanComparisonBackButton(mzScanComparisonBackButton);
    }

    @Override
    public void inject(MzScanLoadingPastModelLabel mzScanLoadingPastModelLabel) {
        injectMzScanLoadingPastModelLabel(mzScanLoadingPastModelLabel);
    }

    @Override
    public void inject(MzScanCentralMergeButton mzScanCentralMergeButton) {
        injectMzScanCentralMergeButton(mzScanCentralMergeButton);
    }

    @Override
    public void inject(MzScanCentralControlsArea mzScanCentralControlsArea) {
        injectMzScanCentralControlsArea(mzScanCentralControlsArea);
    }

    @Override
    public void inject(MzScanSurfacesHolder mzScanSurfacesHolder) {
        injectMzScanSurfacesHolder(mzScanSurfacesHolder);
    }

    @Override
    public void inject(MzScanSideControlsArea mzScanSideControlsArea) {
        injectMzScanSideControlsArea(mzScanSideControlsArea);
    }

    @Override
    public void inject(MzScanUnmergeButton mzScanUnmergeButton) {
        injectMzScanUnmergeButton(mzScanUnmergeButton);
    }

    @Override
    public void inject(MzScanTab mzScanTab) {
        injectMzScanTab(mzScanTab);
    }

    @Override
    public void inject(MzScanTabPast mzScanTabPast) {
        injectMzScanTabPast(mzScanTabPast);
    }

    @Override
    public void inject(MzScanCurrentScanSpinner mzScanCurrentScanSpinner) {
        injectMzScanCurrentScanSpinner(mzScanCurrentScanSpinner);
    }

    @Override
    public void inject(MZScanSharedImage mzScanSharedImage) {
        injectMZScanSharedImage(mzScanSharedImage);
    }

    @Override
    public void inject(MzScanShareButton mzScanShareButton) {
        injectMzScanShareButton(mzScanShareButton);
    }

    @Override
    public void inject(MzScanShareArea mzScanShareArea) {
        injectMzScanShareArea(mzScanShareArea);
    }

    @Override
    public void inject(MzScanPostInFeedButton mzScanPostInFeedButton) {
        injectMzScanPostInFeedButton(mzScanPostInFeedButton);
    }

    @Override
    public void inject(MzScanLoadingCurrentModelLabel mzScanLoadingCurrentModelLabel) {
        injectMzScanLoadingCurrentModelLabel(mzScanLoadingCurrentModelLabel);
    }

    /**
     * Each helper sets fields through the type's MembersInjector and returns the same instance,
     * which the public inject methods ignore. Because the provider is cached, a second wooshka
     * button would receive the very same view model.
     */
    private MzScanWooshkaButton injectMzScanWooshkaButton(MzScanWooshkaButton instance) {
        MzScanWooshkaButton_MembersInjector.injectViewModel(instance, provideWooshkaViewModelProvider.get());
        return instance;
    }

    /**
     * The first get on each provider creates that object and, through its factory, the cached
     * dependencies it needs. Later widgets receive those same instances. The sharing panel
     * observable is fetched from the parent on every call, and checkNotNull throws
     * NullPointerException with the given message if the parent returns null.
     */
    private FragmentMZScan injectFragmentMZScan(FragmentMZScan instance) {
        FragmentMZScan_MembersInjector.injectColorViewModel(instance, provideColorsViewModelProvider.get());
        FragmentMZScan_MembersInjector.injectViewModel(instance, provideMainViewModelProvider.get());
        FragmentMZScan_MembersInjector.injectCurrentSurfaceViewModel(instance, provideCurrentSurfaceViewModelProvider.get());
        FragmentMZScan_MembersInjector.injectPastSurfaceViewModel(instance, providePastSurfaceViewModelProvider.get());
        FragmentMZScan_MembersInjector.injectHistoryRepo(instance, provideHistoryRepoProvider.get());
        FragmentMZScan_MembersInjector.injectSharingPanelActiveObservable(instance, Preconditions.checkNotNull(appComponent.sharingPanelActiveObservable(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * The adapter receives the cached history list view model. Recreating the adapter under the
     * same component reuses that view model and its LiveData.
     */
    private MZScanHistoryAdapter injectMZScanHistoryAdapter(MZScanHistoryAdapter instance) {
        MZScanHistoryAdapter_MembersInjector.injectViewModel(instance, provideViewModelProvider.get());
        return instance;
    }

    private MZScan2DButton injectMZScan2DButton(MZScan2DButton instance) {
        MZScan2DButton_MembersInjector.injectViewModel(instance, provide2dButtonViewModelProvider.get());
        return instance;
    }

    private MZScan3DButton injectMZScan3DButton(MZScan3DButton instance) {
        MZScan3DButton_MembersInjector.injectViewModel(instance, provide3dButtonViewModelProvider.get());
        return instance;
    }

    private MzScanDialogBuilder3d injectMzScanDialogBuilder3d(MzScanDialogBuilder3d instance) {
        MzScanDialogBuilder3d_MembersInjector.injectViewModel(instance, provide3dAlertViewModelProvider.get());
        return instance;
    }

    private MzScanHistorySpinner injectMzScanHistorySpinner(MzScanHistorySpinner instance) {
        MzScanHistorySpinner_MembersInjector.injectViewModel(instance, provideHistorySpinnerViewModelProvider.get());
        return instance;
    }

    /**
     * Uses the same provider as injectMzScanPastDataHolder, so both holders hold one shared data
     * holder view model.
     */
    private MzScanCurrentDataHolder injectMzScanCurrentDataHolder(MzScanCurrentDataHolder instance) {
        MzScanCurrentDataHolder_MembersInjector.injectViewModel(instance, provideDataHolderViewModelProvider.get());
        return instance;
    }

    private MZScanCurrentDataImageView injectMZScanCurrentDataImageView(MZScanCurrentDataImageView instance) {
        MZScanCurrentDataImageView_MembersInjector.injectViewModel(instance, provideImageViewModleProvider.get());
        return instance;
    }

    private MzScanConfirmButton injectMzScanConfirmButton(MzScanConfirmButton instance) {
        MzScanConfirmButton_MembersInjector.injectViewModel(instance, provideConfirmButtonViewModelProvider.get());
        return instance;
    }

    private MZScanPastDataImageView injectMZScanPastDataImageView(MZScanPastDataImageView instance) {
        MZScanPastDataImageView_MembersInjector.injectViewModel(instance, provideImageViewModelProvider.get());
        return instance;
    }

    private MzScanHistoryArea injectMzScanHistoryArea(MzScanHistoryArea instance) {
        MzScanHistoryArea_MembersInjector.injectViewModel(instance, provideHistoryAreaViewModelProvider.get());
        return instance;
    }

    private MzScanPastDataHolder injectMzScanPastDataHolder(MzScanPastDataHolder instance) {
        MzScanPastDataHolder_MembersInjector.injectViewModel(instance, provideDataHolderViewModelProvider.get());
        return instance;
    }

    /**
     * The back button receives the calendar button view model. It is the only consumer of that
     * binding.
     */
    private MzScanComparisonBackButton injectMzScanComparisonBackButton(MzScanComparisonBackButton instance) {
        MzScanComparisonBackButton_MembersInjector.injectViewModel(instance, provideCalendarButtonViewModelProvider.get());
        return instance;
    }

    private MzScanLoadingPastModelLabel injectMzScanLoadingPastModelLabel(MzScanLoadingPastModelLabel instance) {
        MzScanLoadingPastModelLabel_MembersInjector.injectViewModel(instance, providePastModelLabelViewModelProvider.get());
        return instance;
    }

    private MzScanCentralMergeButton injectMzScanCentralMergeButton(MzScanCentralMergeButton instance) {
        MzScanCentralMergeButton_MembersInjector.injectViewModel(instance, provideCentralMergeButtonViewModelProvider.get());
        return instance;
    }

    private MzScanCentralControlsArea injectMzScanCentralControlsArea(MzScanCentralControlsArea instance) {
        MzScanCentralControlsArea_MembersInjector.injectViewModel(instance, provideCentralControlAreaViewModelProvider.get());
        return instance;
    }

    private MzScanSurfacesHolder injectMzScanSurfacesHolder(MzScanSurfacesHolder instance) {
        MzScanSurfacesHolder_MembersInjector.injectViewModel(instance, provideSurfacesHolderViewModelProvider.get());
        return instance;
    }

    private MzScanSideControlsArea injectMzScanSideControlsArea(MzScanSideControlsArea instance) {
        MzScanSideControlsArea_MembersInjector.injectViewModel(instance, provideSideControlsViewModelProvider.get());
        return instance;
    }

    private MzScanUnmergeButton injectMzScanUnmergeButton(MzScanUnmergeButton instance) {
        MzScanUnmergeButton_MembersInjector.injectViewModel(instance, provideUnmergeButtonViewModelProvider.get());
        return instance;
    }

    /**
     * The current and past tabs receive different MzScanTabViewModel instances from the two
     * overlay providers, which differ in the order of their JSON inputs.
     */
    private MzScanTab injectMzScanTab(MzScanTab instance) {
        MzScanTab_MembersInjector.injectViewModel(instance, provideCurrentOverlayViewModelProvider.get());
        return instance;
    }

    private MzScanTabPast injectMzScanTabPast(MzScanTabPast instance) {
        MzScanTabPast_MembersInjector.injectViewModel(instance, providePastOverlayViewModelProvider.get());
        return instance;
    }

    /**
     * Presenter and interactor helpers follow the same pattern under different member names:
     * injectPresenter for the spinner, shared image and share area, and injectInteractor for the
     * share and post-in-feed buttons.
     */
    private MzScanCurrentScanSpinner injectMzScanCurrentScanSpinner(MzScanCurrentScanSpinner instance) {
        MzScanCurrentScanSpinner_MembersInjector.injectPresenter(instance, provideCurrentScanSpinnerPresenterProvider.get());
        return instance;
    }

    private MZScanSharedImage injectMZScanSharedImage(MZScanSharedImage instance) {
        MZScanSharedImage_MembersInjector.injectPresenter(instance, provideSharedImagePresenterProvider.get());
        return instance;
    }

    private MzScanShareButton injectMzScanShareButton(MzScanShareButton instance) {
        MzScanShareButton_MembersInjector.injectInteractor(instance, provideShareButtonInteractorProvider.get());
        return instance;
    }

    private MzScanShareArea injectMzScanShareArea(MzScanShareArea instance) {
        MzScanShareArea_MembersInjector.injectPresenter(instance, provideShareAreaPresenterProvider.get());
        return instance;
    }

    private MzScanPostInFeedButton injectMzScanPostInFeedButton(MzScanPostInFeedButton instance) {
        MzScanPostInFeedButton_MembersInjector.injectInteractor(instance, providePostInFeedInteractorProvider.get());
        return instance;
    }

    private MzScanLoadingCurrentModelLabel injectMzScanLoadingCurrentModelLabel(MzScanLoadingCurrentModelLabel instance) {
        MzScanLoadingCurrentModelLabel_MembersInjector.injectViewModel(instance, provideCurrentModelLabelViewModelProvider.get());
        return instance;
    }

    /**
     * Collects module instances and the parent component. Calling build twice would produce two
     * independent components, each with its own cached objects, sharing only the module instances.
     */
    public static final class Builder {
        private MZScanHistoryModule mZScanHistoryModule;
        private MZScanMainModule mZScanMainModule;
        private MzScanControllsModule mzScanControllsModule;
        private MZScanPerspectiveModule mZScanPerspectiveModule;
        private MzScanMessagesModule mzScanMessagesModule;
        private MZScanCurrentScanModule mZScanCurrentScanModule;
        private MzScanSurfaceModule mzScanSurfaceModule;
        private MZScanRetrofitModule mZScanRetrofitModule;
        private MZScanErrorsModule mZScanErrorsModule;
        private MzScanPrevScanModule mzScanPrevScanModule;
        private MzScanMearurementsModule mzScanMearurementsModule;
        private MzScanSharingModule mzScanSharingModule;
        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * Any module left unset is replaced by a fresh default instance, so every module setter is
         * optional. Only appComponent is required; if it is missing, build throws
         * IllegalStateException naming AppComponent after the defaults are filled, and no
         * component is created.
         */
        public MZScanComponent build() {
            if (mZScanHistoryModule == null) {
                this.mZScanHistoryModule = new MZScanHistoryModule();
            }
            if (mZScanMainModule == null) {
                this.mZScanMainModule = new MZScanMainModule();
            }
            if (mzScanControllsModule == null) {
                this.mzScanControllsModule = new MzScanControllsModule();
            }
            if (mZScanPerspectiveModule == null) {
                this.mZScanPerspectiveModule = new MZScanPerspectiveModule();
            }
            if (mzScanMessagesModule == null) {
                this.mzScanMessagesModule = new MzScanMessagesModule();
            }
            if (mZScanCurrentScanModule == null) {
                this.mZScanCurrentScanModule = new MZScanCurrentScanModule();
            }
            if (mzScanSurfaceModule == null) {
                this.mzScanSurfaceModule = new MzScanSurfaceModule();
            }
            if (mZScanRetrofitModule == null) {
                this.mZScanRetrofitModule = new MZScanRetrofitModule();
            }
            if (mZScanErrorsModule == null) {
                this.mZScanErrorsModule = new MZScanErrorsModule();
            }
            if (mzScanPrevScanModule == null) {
                this.mzScanPrevScanModule = new MzScanPrevScanModule();
            }
            if (mzScanMearurementsModule == null) {
                this.mzScanMearurementsModule = new MzScanMearurementsModule();
            }
            if (mzScanSharingModule == null) {
                this.mzScanSharingModule = new MzScanSharingModule();
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerMZScanComponent(this);
        }

        /**
         * Each module setter rejects null at once through checkNotNull, so the error surfaces at
         * the setter rather than later in build. A second call replaces the first, and the calls
         * may come in any order.
         */
        public Builder mZScanHistoryModule(MZScanHistoryModule mZScanHistoryModule) {
            this.mZScanHistoryModule = Preconditions.checkNotNull(mZScanHistoryModule);
            return this;
        }

        public Builder mZScanErrorsModule(MZScanErrorsModule mZScanErrorsModule) {
            this.mZScanErrorsModule = Preconditions.checkNotNull(mZScanErrorsModule);
            return this;
        }

        public Builder mZScanRetrofitModule(MZScanRetrofitModule mZScanRetrofitModule) {
            this.mZScanRetrofitModule = Preconditions.checkNotNull(mZScanRetrofitModule);
            return this;
        }

        public Builder mZScanPerspectiveModule(MZScanPerspectiveModule mZScanPerspectiveModule) {
            this.mZScanPerspectiveModule = Preconditions.checkNotNull(mZScanPerspectiveModule);
            return this;
        }

        public Builder mZScanMainModule(MZScanMainModule mZScanMainModule) {
            this.mZScanMainModule = Preconditions.checkNotNull(mZScanMainModule);
            return this;
        }

        public Builder mZScanCurrentScanModule(MZScanCurrentScanModule mZScanCurrentScanModule) {
            this.mZScanCurrentScanModule = Preconditions.checkNotNull(mZScanCurrentScanModule);
            return this;
        }

        public Builder mzScanPrevScanModule(MzScanPrevScanModule mzScanPrevScanModule) {
            this.mzScanPrevScanModule = Preconditions.checkNotNull(mzScanPrevScanModule);
            return this;
        }

        public Builder mzScanSurfaceModule(MzScanSurfaceModule mzScanSurfaceModule) {
            this.mzScanSurfaceModule = Preconditions.checkNotNull(mzScanSurfaceModule);
            return this;
        }

        public Builder mzScanControllsModule(MzScanControllsModule mzScanControllsModule) {
            this.mzScanControllsModule = Preconditions.checkNotNull(mzScanControllsModule);
            return this;
        }

        public Builder mzScanMearurementsModule(MzScanMearurementsModule mzScanMearurementsModule) {
            this.mzScanMearurementsModule = Preconditions.checkNotNull(mzScanMearurementsModule);
            return this;
        }

        public Builder mzScanMessagesModule(MzScanMessagesModule mzScanMessagesModule) {
            this.mzScanMessagesModule = Preconditions.checkNotNull(mzScanMessagesModule);
            return this;
        }

        public Builder mzScanSharingModule(MzScanSharingModule mzScanSharingModule) {
            this.mzScanSharingModule = Preconditions.checkNotNull(mzScanSharingModule);
            return this;
        }

        /**
         * The one required input. Every parent-backed provider and the fragment's sharing panel
         * observable read from it.
         */
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }

    /**
     * Wraps the parent's sharedPreferenceUtil without caching. Each get asks again and throws
     * NullPointerException with the message shown if the parent returns null.
     */
    private static class SharedPreferenceUtilProvider implements Provider<SharedPreferencesUtil> {
        private final AppComponent appComponent;

        SharedPreferenceUtilProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public SharedPreferencesUtil get() {
            return Preconditions.checkNotNull(appComponent.sharedPreferenceUtil(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Passes through the parent's downloadManager unchanged, with no null check, unlike the other
     * parent-backed providers.
     */
    private static class DownloadManagerProvider implements Provider<DownloadManager> {
        private final AppComponent appComponent;

        DownloadManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public DownloadManager get() {
            return appComponent.downloadManager();
        }
    }

    /**
     * Parent-backed Retrofit, fetched on each get and null-checked. Only the cached service
     * provider consumes it, so in practice it is read once per component.
     */
    private static class RetrofitProvider implements Provider<Retrofit> {
        private final AppComponent appComponent;

        RetrofitProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Retrofit get() {
            return Preconditions.checkNotNull(appComponent.retrofit(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Parent-backed loading screen LiveData, null-checked on each get. The confirm button view
     * model receives the parent's instance, so loading screen changes are visible beyond this
     * screen.
     */
    private static class LoadingScreenLiveDataProvider implements Provider<LoadingScreenLiveData> {
        private final AppComponent appComponent;

        LoadingScreenLiveDataProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public LoadingScreenLiveData get() {
            return Preconditions.checkNotNull(appComponent.loadingScreenLiveData(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Parent-backed BehaviorSubject of shared items, null-checked on each get. The share area
     * presenter receives the parent's subject, which is how items shared here leave this
     * component.
     */
    private static class SharedItemObservableProvider implements Provider<BehaviorSubject<SharedItem>> {
        private final AppComponent appComponent;

        SharedItemObservableProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public BehaviorSubject<SharedItem> get() {
            return Preconditions.checkNotNull(appComponent.sharedItemObservable(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
