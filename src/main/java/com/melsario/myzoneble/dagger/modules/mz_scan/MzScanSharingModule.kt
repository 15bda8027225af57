/*
 * Wires the sharing controls of the scan screen. Two holders, MzScanShareModelLiveData and
 * MzScanPostModelInFeedLiveData, are created once per MZScanScope component. Each is passed to its
 * button interactor and also to the share area presenter, so both sides of each pair hold the same
 * instance. The shared image presenter reads the current scan and token holders instead. The
 * BehaviorSubject<SharedItem> and the selected entry holder must be bound by another module in the
 * same graph.
 */
package com.melsario.myzoneble.dagger.modules.mz_scan

import com.melsario.myzoneble.dagger.scopes.MZScanScope
import com.melsario.myzoneble.features.mz_scan.live_data.MZScanTokenLiveData
import com.melsario.myzoneble.features.mz_scan.live_data.MzScanCurrentScanGsonLiveData
import com.melsario.myzoneble.features.mz_scan.live_data.MzScanPostModelInFeedLiveData
import com.melsario.myzoneble.features.mz_scan.live_data.MzScanSelectedEntryGsonLiveData
import com.melsario.myzoneble.features.mz_scan.live_data.MzScanShareModelLiveData
import com.melsario.myzoneble.features.mz_scan.view_model.interactors.MzScanPostInFeedButtonInteractor
import com.melsario.myzoneble.features.mz_scan.view_model.interactors.MzScanShareButtonInteractor
import com.melsario.myzoneble.features.mz_scan.view_model.presenters.MzScanShareAreaPresenter
import com.melsario.myzoneble.features.mz_scan.view_model.presenters.MzScanSharedImagePresenter
import com.melsario.myzoneble.features.sharing_panel.data.SharedItem

import dagger.Module
import dagger.Provides

import io.reactivex.subjects.BehaviorSubject

@Module
class MzScanSharingModule {
   @MZScanScope
   @Provides
   fun provideSharedImagePresenter(
      tokenLiveData : MZScanTokenLiveData,
      currentScanGsonLivedata: MzScanCurrentScanGsonLiveData
   ) : MzScanSharedImagePresenter {
      // The constructor takes its arguments in the reverse of the parameter list: scan holder
      // first, then token.
      return MzScanSharedImagePresenter(currentScanGsonLivedata, tokenLiveData)
   }

   @MZScanScope
   @Provides
   fun provideShareSignalLiveData(): MzScanShareModelLiveData {
      return MzScanShareModelLiveData()
   }

   @MZScanScope
   @Provides
   fun providePostInFeedLiveData(): MzScanPostModelInFeedLiveData {
      return MzScanPostModelInFeedLiveData()
   }

   @MZScanScope
   @Provides
   fun provideShareButtonInteractor(
      shareLiveData : MzScanShareModelLiveData
   ) : MzScanShareButtonInteractor {
      // Gets the same scoped share holder that provideShareAreaPresenter receives.
      return MzScanShareButtonInteractor(shareLiveData)
   }

   @MZScanScope
   @Provides
   fun provideShareAreaPresenter(
      shareLiveData: MzScanShareModelLiveData,
      postModelInFeedLiveData: MzScanPostModelInFeedLiveData,
      sharedItemObservable: BehaviorSubject<SharedItem>,
      selectedEntryGsonLiveData: MzScanSelectedEntryGsonLiveData
   ) : MzScanShareAreaPresenter {
      return MzScanShareAreaPresenter(shareLiveData, postModelInFeedLiveData, sharedItemObservable, selectedEntryGsonLiveData)
   }

   @MZScanScope
   @Provides
   fun providePostInFeedInteractor(
      postModelInFeedLiveData: MzScanPostModelInFeedLiveData
   ) : MzScanPostInFeedButtonInteractor {
      // As with the share button, this interactor and the share area presenter share one scoped
      // post-in-feed holder.
      return MzScanPostInFeedButtonInteractor(postModelInFeedLiveData)
   }
}
