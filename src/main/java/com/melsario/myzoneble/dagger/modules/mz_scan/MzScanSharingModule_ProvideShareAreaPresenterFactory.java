/*
 * Builds the MzScanShareAreaPresenter from four inputs: the share-model live data, the
 * post-in-feed live data, an RxJava BehaviorSubject of SharedItem, and the selected-entry live
 * data. The constructor or create stores the module and the four providers. get() forwards them to
 * provideInstance, which resolves each and passes the values, in that order, through
 * proxyProvideShareAreaPresenter to the module's provideShareAreaPresenter. A null from the module
 * is rejected with a NullPointerException, and the factory keeps no instance between calls.
 */
package com.melsario.myzoneble.dagger.modules.mz_scan;

import com.melsario.myzoneble.features.mz_scan.live_data.MzScanPostModelInFeedLiveData;
import com.melsario.myzoneble.features.mz_scan.live_data.MzScanSelectedEntryGsonLiveData;
import com.melsario.myzoneble.features.mz_scan.live_data.MzScanShareModelLiveData;
import com.melsario.myzoneble.features.mz_scan.view_model.presenters.MzScanShareAreaPresenter;
import com.melsario.myzoneble.features.sharing_panel.data.SharedItem;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.subjects.BehaviorSubject;

import javax.inject.Provider;

public final class MzScanSharingModule_ProvideShareAreaPresenterFactory implements Factory<MzScanShareAreaPresenter> {
  private final MzScanSharingModule module;

  private final Provider<MzScanShareModelLiveData> shareLiveDataProvider;

  /**
   * The post-in-feed interactor takes this same live data type. The presenter and that interactor
   * see one object only if the provider behind both hands out the same instance.
   */
  private final Provider<MzScanPostModelInFeedLiveData> postModelInFeedLiveDataProvider;

  /**
   * A BehaviorSubject replays its latest item to each new subscriber, so the presenter can read
   * the most recent SharedItem pushed before it subscribed. The binding is keyed on
   * BehaviorSubject<SharedItem> exactly as written, not on a wider Observable type.
   */
  private final Provider<BehaviorSubject<SharedItem>> sharedItemObservableProvider;

  private final Provider<MzScanSelectedEntryGsonLiveData> selectedEntryGsonLiveDataProvider;

  public MzScanSharingModule_ProvideShareAreaPresenterFactory(MzScanSharingModule module,
      Provider<MzScanShareModelLiveData> shareLiveDataProvider,
      Provider<MzScanPostModelInFeedLiveData> postModelInFeedLiveDataProvider,
      Provider<BehaviorSubject<SharedItem>> sharedItemObservableProvider,
      Provider<MzScanSelectedEntryGsonLiveData> selectedEntryGsonLiveDataProvider) {
    this.module = module;
    this.shareLiveDataProvider = shareLiveDataProvider;
    this.postModelInFeedLiveDataProvider = postModelInFeedLiveDataProvider;
    this.sharedItemObservableProvider = sharedItemObservableProvider;
    this.selectedEntryGsonLiveDataProvider = selectedEntryGsonLiveDataProvider;
  }

  @Override
  public MzScanShareAreaPresenter get() {
    return provideInstance(module, shareLiveDataProvider, postModelInFeedLiveDataProvider, sharedItemObservableProvider, selectedEntryGsonLiveDataProvider);
  }

  public static MzScanShareAreaPresenter provideInstance(MzScanSharingModule module,
      Provider<MzScanShareModelLiveData> shareLiveDataProvider,
      Provider<MzScanPostModelInFeedLiveData> postModelInFeedLiveDataProvider,
      Provider<BehaviorSubject<SharedItem>> sharedItemObservableProvider,
      Provider<MzScanSelectedEntryGsonLiveData> selectedEntryGsonLiveDataProvider) {
    // Providers are resolved left to right: share model, post in feed, shared item subject,
    // selected entry. Each is resolved once per call.
    return proxyProvideShareAreaPresenter(module, shareLiveDataProvider.get(), postModelInFeedLiveDataProvider.get(), sharedItemObservableProvider.get(), selectedEntryGsonLiveDataProvider.get());
  }

  public static MzScanSharingModule_ProvideShareAreaPresenterFactory create(MzScanSharingModule module,
      Provider<MzScanShareModelLiveData> shareLiveDataProvider,
      Provider<MzScanPostModelInFeedLiveData> postModelInFeedLiveDataProvider,
      Provider<BehaviorSubject<SharedItem>> sharedItemObservableProvider,
      Provider<MzScanSelectedEntryGsonLiveData> selectedEntryGsonLiveDataProvider) {
    return new MzScanSharingModule_ProvideShareAreaPresenterFactory(module, shareLiveDataProvider, postModelInFeedLiveDataProvider, sharedItemObservableProvider, selectedEntryGsonLiveDataProvider);
  }

  public static MzScanShareAreaPresenter proxyProvideShareAreaPresenter(MzScanSharingModule instance,
      MzScanShareModelLiveData shareLiveData, MzScanPostModelInFeedLiveData postModelInFeedLiveData,
      BehaviorSubject<SharedItem> sharedItemObservable,
      MzScanSelectedEntryGsonLiveData selectedEntryGsonLiveData) {
    return Preconditions.checkNotNull(instance.provideShareAreaPresenter(shareLiveData, postModelInFeedLiveData, sharedItemObservable, selectedEntryGsonLiveData), "Cannot return null from a non-@Nullable @Provides method");
  }
}
