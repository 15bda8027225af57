/*
 * Builds two parallel 3D surface pipelines for the scan screen, one for the current scan and one
 * for a past scan. Each side gets its own zip cache checker, zip downloader, object path holder,
 * model holder and status label holder, and these feed a MzScanSurfaceRepo and then a surface view
 * model. The two sides are told apart by @Named qualifiers or by separate current and past
 * classes. The error, internet, token, perspective, stored filenames, disabled and quit holders
 * are unqualified, so both sides share one instance of each. Every binding is MZScanScope, so each
 * provider runs at most once per scope component.
 */
package com.melsario.myzoneble.dagger.modules.mz_scan

import android.app.DownloadManager

import androidx.lifecycle.MutableLiveData

import com.melsario.myzoneble.Utils.LoggableLiveData
import com.melsario.myzoneble.dagger.scopes.MZScanScope
import com.melsario.myzoneble.features.mz_scan.data.operators.implementations.MzScanZipCacheChecker
import com.melsario.myzoneble.features.mz_scan.data.operators.implementations.MzScanZipDataDownloader
import com.melsario.myzoneble.features.mz_scan.data.operators.interfaces.IMzScanZipCacheChecker
import com.melsario.myzoneble.features.mz_scan.data.operators.interfaces.IMzScanZipDataDownloader
import com.melsario.myzoneble.features.mz_scan.data.repo.implementatiions.MzScanSurfaceRepo
import com.melsario.myzoneble.features.mz_scan.data.repo.interfaces.IMzScanSurfaceRepo
import com.melsario.myzoneble.features.mz_scan.enums.MZScanPerspectiveType
import com.melsario.myzoneble.features.mz_scan.live_data.MZScanTokenLiveData
import com.melsario.myzoneble.features.mz_scan.live_data.MzScanControlsDisabledLiveData
import com.melsario.myzoneble.features.mz_scan.live_data.MzScanCurrent3dModelLiveData
import com.melsario.myzoneble.features.mz_scan.live_data.MzScanCurrent3dObjectPathLiveData
import com.melsario.myzoneble.features.mz_scan.live_data.MzScanCurrentScanGsonLiveData
import com.melsario.myzoneble.features.mz_scan.live_data.MzScanErrorLiveData
import com.melsario.myzoneble.features.mz_scan.live_data.MzScanHasInternetLiveData
import com.melsario.myzoneble.features.mz_scan.live_data.MzScanModelLabelLiveData
import com.melsario.myzoneble.features.mz_scan.live_data.MzScanPast3dModelLiveData
import com.melsario.myzoneble.features.mz_scan.live_data.MzScanPast3dObjectPathLiveData
import com.melsario.myzoneble.features.mz_scan.live_data.MzScanPastScanGsonLiveData
import com.melsario.myzoneble.features.mz_scan.live_data.MzScanQuitLiveData
import com.melsario.myzoneble.features.mz_scan.live_data.MzScanStoredScanFilenamesLiveData
import com.melsario.myzoneble.features.mz_scan.view_model.implementations.MzScanCurrentSurfaceViewModel
import com.melsario.myzoneble.features.mz_scan.view_model.implementations.MzScanLoadingCurrentModelLabelViewModel
import com.melsario.myzoneble.features.mz_scan.view_model.implementations.MzScanLoadingPastModelLabelViewModel
import com.melsario.myzoneble.features.mz_scan.view_model.implementations.MzScanPastSurfaceViewModel
import com.melsario.myzoneble.features.mz_scan.view_model.interfaces.IMzScanLoadingCurrentModelLabelViewModel
import com.melsario.myzoneble.features.mz_scan.view_model.interfaces.IMzScanLoadingPastModelLabelViewModel

import dagger.Module
import dagger.Provides

import javax.inject.Named

/**
 * These are the qualifier names for the parallel bindings. A provider and its consumer must use
 * the same string. Otherwise Dagger finds no binding, or finds two unqualified bindings of the
 * same interface. The constants are file-private, so any other file would have to repeat the
 * literal string.
 */
private const val PAST_ZIP_DOWNLOADER: String = "PAST_ZIP_DOWNLOADER"
private const val PAST_ZIP_CHECKER: String = "PAST_ZIP_CHECKER"

private const val CURRENT_ZIP_DOWNLOADER: String = "CURRENT_ZIP_DOWNLOADER"
private const val CURRENT_ZIP_CHECKER: String = "CURRENT_ZIP_CHECKER"

private const val CURRENT_REPO: String = "current_scan_repo"
private const val PAST_REPO: String = "past_scan_repo"

private const val PAST_OBTAINED_PATH = "past_obtained_path"
private const val CURRENT_OBTAINED_PATH = "current_obtained_path"

/**
 * The status qualifiers separate the two MzScanModelLabelLiveData instances, because both sides
 * use the same class.
 */
private const val PAST_STATUS = "past_status"
private const val CURRENT_STATUS = "current_status"

@Module
class MzScanSurfaceModule {
   /**
    * The current and past checkers and downloaders come from identical constructors. Only the
    * qualifier keeps the two pipelines from sharing one instance.
    */
   @MZScanScope
   @Provides
   @Named(CURRENT_ZIP_CHECKER)
   fun provideCurrentZipChecker(): IMzScanZipCacheChecker {
      return MzScanZipCacheChecker()
   }

   @MZScanScope
   @Provides
   @Named(PAST_ZIP_CHECKER)
   fun providePastZipChecker(): IMzScanZipCacheChecker {
      return MzScanZipCacheChecker()
   }

   @MZScanScope
   @Provides
   @Named(CURRENT_ZIP_DOWNLOADER)
   fun provideCurrentZipDownloader(downloadManager: DownloadManager): IMzScanZipDataDownloader {
      return MzScanZipDataDownloader(downloadManager)
   }

   @MZScanScope
   @Provides
   @Named(PAST_ZIP_DOWNLOADER)
   fun providePastZipDownloader(downloadManager: DownloadManager): IMzScanZipDataDownloader {
      return MzScanZipDataDownloader(downloadManager)
   }

   /**
    * The path and model holders have separate current and past classes rather than qualifiers, so
    * the type alone routes each one to its repo and view model.
    */
   @MZScanScope
   @Provides
   fun provideCurrent3dObjectPathLiveData(): MzScanCurrent3dObjectPathLiveData {
      return MzScanCurrent3dObjectPathLiveData()
   }

   @MZScanScope
   @Provides
   fun providePast3dObjectPathLiveData(): MzScanPast3dObjectPathLiveData {
      return MzScanPast3dObjectPathLiveData()
   }

   @MZScanScope
   @Provides
   fun provideCurrentModelLiveData(): MzScanCurrent3dModelLiveData {
      return MzScanCurrent3dModelLiveData()
   }

   @MZScanScope
   @Provides
   fun providePastModelLiveData(): MzScanPast3dModelLiveData {
      return MzScanPast3dModelLiveData()
   }

   /**
    * The error and internet holders are unqualified, so the current and past repos receive one
    * shared instance of each.
    */
   @MZScanScope
   @Provides
   fun provideErrorLiveData(): MzScanErrorLiveData {
      return MzScanErrorLiveData()
   }

   @MZScanScope
   @Provides
   fun provideHasInternetLiveData(): MzScanHasInternetLiveData {
      return MzScanHasInternetLiveData()
   }

   @MZScanScope
   @Provides
   @Named(CURRENT_REPO)
   fun provideCurrRepo(
      @Named(CURRENT_ZIP_DOWNLOADER) downloader: IMzScanZipDataDownloader,
      @Named(CURRENT_ZIP_CHECKER) checker: IMzScanZipCacheChecker,
      pathLiveData: MzScanCurrent3dObjectPathLiveData,
      errorLiveData: MzScanErrorLiveData,
      hasInternetLiveData: MzScanHasInternetLiveData
   ): IMzScanSurfaceRepo {
      // MzScanSurfaceRepo takes the checker before the downloader, which is the reverse of this
      // method's parameter order. The CURRENT qualifiers tie this repo to the current checker and
      // downloader.
      return MzScanSurfaceRepo(
         checker,
         downloader,
         pathLiveData,
         errorLiveData,
         hasInternetLiveData
      )
   }

   @MZScanScope
   @Provides
   @Named(PAST_REPO)
   fun providePastRepo(
      @Named(PAST_ZIP_DOWNLOADER) downloader: IMzScanZipDataDownloader,
      @Named(PAST_ZIP_CHECKER) checker: IMzScanZipCacheChecker,
      pathLiveData: MzScanPast3dObjectPathLiveData,
      errorLiveData: MzScanErrorLiveData,
      hasInternetLiveData: MzScanHasInternetLiveData
   ): IMzScanSurfaceRepo {
      // This is the same construction as the current repo. The past repo gets the past checker,
      // downloader and path holder, but the same error and internet holders as the current repo.
      return MzScanSurfaceRepo(
         checker,
         downloader,
         pathLiveData,
         errorLiveData,
         hasInternetLiveData
      )
   }

   /**
    * The view model receives zipPathLiveData and also the CURRENT_REPO repo. That repo was built
    * with the same MzScanCurrent3dObjectPathLiveData instance, so both hold one path holder.
    */
   @MZScanScope
   @Provides
   fun provideCurrentSurfaceViewModel(
      scansGsonLiveData: MzScanCurrentScanGsonLiveData,
      perspectiveLiveData: MutableLiveData<MZScanPerspectiveType>,
      tokenLiveData: MZScanTokenLiveData,
      storedScanFilenamesLiveData: MzScanStoredScanFilenamesLiveData,
      zipPathLiveData: MzScanCurrent3dObjectPathLiveData,
      @Named(CURRENT_REPO) repo: IMzScanSurfaceRepo,
      modelLiveData: MzScanCurrent3dModelLiveData,
      disabledLiveData: MzScanControlsDisabledLiveData,
      @Named(CURRENT_STATUS) statusLiveData: MzScanModelLabelLiveData,
      quitLiveData: MzScanQuitLiveData
   ): MzScanCurrentSurfaceViewModel {
      // Here storedScanFilenamesLiveData goes right after repo. The past view model takes it after
      // disabledLiveData instead, so each call must follow its own class's constructor.
      return MzScanCurrentSurfaceViewModel(
         scansGsonLiveData,
         perspectiveLiveData,
         tokenLiveData,
         zipPathLiveData,
         repo,
         storedScanFilenamesLiveData,
         modelLiveData,
         disabledLiveData,
         statusLiveData,
         quitLiveData
      )
   }

   /**
    * Mirrors the current provider with the past types and qualifiers. The perspective, token,
    * stored filenames, disabled and quit holders are the same instances the current view model
    * gets.
    */
   @MZScanScope
   @Provides
   fun providePastSurfaceViewModel(
      scansGsonLiveData: MzScanPastScanGsonLiveData,
      perspectiveLiveData: MutableLiveData<MZScanPerspectiveType>,
      tokenLiveData: MZScanTokenLiveData,
      zipPathLiveData: MzScanPast3dObjectPathLiveData,
      @Named(PAST_REPO) repo: IMzScanSurfaceRepo,
      modelLiveData: MzScanPast3dModelLiveData,
      storedScanFilenamesLiveData: MzScanStoredScanFilenamesLiveData,
      @Named(PAST_STATUS) statusLiveData: MzScanModelLabelLiveData,
      disabledLiveData: MzScanControlsDisabledLiveData,
      quitLiveData: MzScanQuitLiveData
   ): MzScanPastSurfaceViewModel {
      // Here the status holder comes before the disabled holder, the opposite of the current view
      // model's constructor order.
      return MzScanPastSurfaceViewModel(
         scansGsonLiveData,
         perspectiveLiveData,
         tokenLiveData,
         zipPathLiveData,
         repo,
         modelLiveData,
         statusLiveData,
         disabledLiveData,
         storedScanFilenamesLiveData,
         quitLiveData
      )
   }

   /**
    * These are two instances of the same class, separated only by PAST_STATUS and CURRENT_STATUS.
    * Each label view model shares its instance with the matching surface view model.
    */
   @MZScanScope
   @Provides
   @Named(PAST_STATUS)
   fun providePastModelLabelLiveData(): MzScanModelLabelLiveData {
      return MzScanModelLabelLiveData()
   }

   @MZScanScope
   @Provides
   @Named(CURRENT_STATUS)
   fun provideCurrentModelLabelLiveData(): MzScanModelLabelLiveData {
      return MzScanModelLabelLiveData()
   }

   /**
    * This one is bound through its interface, while the surface view models are bound as concrete
    * classes. Injection sites must therefore request IMzScanLoadingPastModelLabelViewModel.
    */
   @MZScanScope
   @Provides
   fun providePastModelLabelViewModel(
      @Named(PAST_STATUS) statusLiveData: MzScanModelLabelLiveData
   ): IMzScanLoadingPastModelLabelViewModel {
      return MzScanLoadingPastModelLabelViewModel(statusLiveData)
   }

   @MZScanScope
   @Provides
   fun provideCurrentModelLabelViewModel(
      @Named(CURRENT_STATUS) statusLiveData: MzScanModelLabelLiveData
   ): IMzScanLoadingCurrentModelLabelViewModel {
      // Gets the same CURRENT_STATUS holder that provideCurrentSurfaceViewModel receives as
      // statusLiveData.
      return MzScanLoadingCurrentModelLabelViewModel(statusLiveData)
   }
}
