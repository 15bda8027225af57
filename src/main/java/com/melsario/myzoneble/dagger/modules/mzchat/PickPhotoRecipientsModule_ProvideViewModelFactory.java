/*
 * Builds the IPickPhotoRecipientsViewModel from PickPhotoRecipientsModule and nine other bindings.
 * The constructor or create() stores one Provider per dependency. get() hands them to
 * provideInstance, which resolves each Provider once and passes the values to
 * proxyProvideViewModel. That method calls the module's provideViewModel and throws if it returns
 * null. No result is cached here, so each get() repeats the whole chain, including all nine
 * Provider lookups.
 */
package com.melsario.myzoneble.dagger.modules.mzchat;

import com.melsario.myzoneble.ViewModels.SocialConnection;
import com.melsario.myzoneble.features.mzchat.connections_picker.data.ConnectionSelectedValue;
import com.melsario.myzoneble.features.mzchat.connections_picker.data.ProfilePictureSelected;
import com.melsario.myzoneble.features.mzchat.connections_search_bar.data.ConnectionsSearchValue;
import com.melsario.myzoneble.features.mzchat.custom_filters.data.CustomFilter;
import com.melsario.myzoneble.features.mzchat.multi_recipient_photo.data.PhotoSentStatus;
import com.melsario.myzoneble.features.mzchat.multi_recipient_photo.network.SendMultiRecipientPhotoRetrofitService;
import com.melsario.myzoneble.features.mzchat.multi_recipient_photo.view_models.IPickPhotoRecipientsViewModel;
import com.melsario.myzoneble.features.photo_picker.IPhotoPicker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

import java.util.List;

import javax.inject.Provider;

public final class PickPhotoRecipientsModule_ProvideViewModelFactory implements Factory<IPickPhotoRecipientsViewModel> {
  /**
   * The module whose provideViewModel does the actual construction; it must not be null, since
   * proxyProvideViewModel calls a method on it.
   */
  private final PickPhotoRecipientsModule module;

  /**
   * Providers are held rather than their values, so nothing is resolved until get(). The subjects
   * reach the view model as shared streams only if their own bindings return the same instance
   * each time, and this class does not decide that.
   */
  private final Provider<BehaviorSubject<CustomFilter>> selectedCustomFilterLiveDataProvider;

  /**
   * A PublishSubject, unlike the BehaviorSubjects around it, replays no latest value to late
   * subscribers; which kind each stream is follows from these declared types.
   */
  private final Provider<PublishSubject<Object>> editFiltersSelectedLiveDataProvider;

  private final Provider<BehaviorSubject<List<SocialConnection>>> displayedConnectionsObservableProvider;

  private final Provider<BehaviorSubject<ConnectionsSearchValue>> searchBarValueObservableProvider;

  private final Provider<BehaviorSubject<ConnectionSelectedValue>> connectionSelectedObservableProvider;

  private final Provider<BehaviorSubject<PhotoSentStatus>> photoSentStatusObservableProvider;

  private final Provider<SendMultiRecipientPhotoRetrofitService> retrofitServiceProvider;

  private final Provider<PublishSubject<ProfilePictureSelected>> profilePictureSelectedObservableProvider;

  private final Provider<IPhotoPicker> photoPickerProvider;

  /**
   * Stores the Providers without calling them, so building the factory resolves no dependency. The
   * parameter order is the same in create(), provideInstance and proxyProvideViewModel, and
   * matches provideViewModel's parameters.
   */
  public PickPhotoRecipientsModule_ProvideViewModelFactory(PickPhotoRecipientsModule module,
      Provider<BehaviorSubject<CustomFilter>> selectedCustomFilterLiveDataProvider,
      Provider<PublishSubject<Object>> editFiltersSelectedLiveDataProvider,
      Provider<BehaviorSubject<List<SocialConnection>>> displayedConnectionsObservableProvider,
      Provider<BehaviorSubject<ConnectionsSearchValue>> searchBarValueObservableProvider,
      Provider<BehaviorSubject<ConnectionSelectedValue>> connectionSelectedObservableProvider,
      Provider<BehaviorSubject<PhotoSentStatus>> photoSentStatusObservableProvider,
      Provider<SendMultiRecipientPhotoRetrofitService> retrofitServiceProvider,
      Provider<PublishSubject<ProfilePictureSelected>> profilePictureSelectedObservableProvider,
      Provider<IPhotoPicker> photoPickerProvider) {
    this.module = module;
    this.selectedCustomFilterLiveDataProvider = selectedCustomFilterLiveDataProvider;
    this.editFiltersSelectedLiveDataProvider = editFiltersSelectedLiveDataProvider;
    this.displayedConnectionsObservableProvider = displayedConnectionsObservableProvider;
    this.searchBarValueObservableProvider = searchBarValueObservableProvider;
    this.connectionSelectedObservableProvider = connectionSelectedObservableProvider;
    this.photoSentStatusObservableProvider = photoSentStatusObservableProvider;
    this.retrofitServiceProvider = retrofitServiceProvider;
    this.profilePictureSelectedObservableProvider = profilePictureSelectedObservableProvider;
    this.photoPickerProvider = photoPickerProvider;
  }

  @Override
  public IPickPhotoRecipientsViewModel get() {
    // Delegates to the static provideInstance with the stored fields, so the instance path and the
    // static path run the same code.
    return provideInstance(module, selectedCustomFilterLiveDataProvider, editFiltersSelectedLiveDataProvider, displayedConnectionsObservableProvider, searchBarValueObservableProvider, connectionSelectedObservableProvider, photoSentStatusObservableProvider, retrofitServiceProvider, profilePictureSelectedObservableProvider, photoPickerProvider);
  }

  /**
   * Can be called without a factory instance, given the module and the nine Providers.
   */
  public static IPickPhotoRecipientsViewModel provideInstance(PickPhotoRecipientsModule module,
      Provider<BehaviorSubject<CustomFilter>> selectedCustomFilterLiveDataProvider,
      Provider<PublishSubject<Object>> editFiltersSelectedLiveDataProvider,
      Provider<BehaviorSubject<List<SocialConnection>>> displayedConnectionsObservableProvider,
      Provider<BehaviorSubject<ConnectionsSearchValue>> searchBarValueObservableProvider,
      Provider<BehaviorSubject<ConnectionSelectedValue>> connectionSelectedObservableProvider,
      Provider<BehaviorSubject<PhotoSentStatus>> photoSentStatusObservableProvider,
      Provider<SendMultiRecipientPhotoRetrofitService> retrofitServiceProvider,
      Provider<PublishSubject<ProfilePictureSelected>> profilePictureSelectedObservableProvider,
      Provider<IPhotoPicker> photoPickerProvider) {
    // Java evaluates arguments left to right, so the Providers are queried in declaration order,
    // from the selected custom filter first to the photo picker last. If any get() throws, the
    // later Providers are not queried and the module method is never reached.
    return proxyProvideViewModel(module, selectedCustomFilterLiveDataProvider.get(), editFiltersSelectedLiveDataProvider.get(), displayedConnectionsObservableProvider.get(), searchBarValueObservableProvider.get(), connectionSelectedObservableProvider.get(), photoSentStatusObservableProvider.get(), retrofitServiceProvider.get(), profilePictureSelectedObservableProvider.get(), photoPickerProvider.get());
  }

  /**
   * Static counterpart of the constructor; it resolves nothing and returns a new factory on each
   * call.
   */
  public static PickPhotoRecipientsModule_ProvideViewModelFactory create(PickPhotoRecipientsModule module,
      Provider<BehaviorSubject<CustomFilter>> selectedCustomFilterLiveDataProvider,
      Provider<PublishSubject<Object>> editFiltersSelectedLiveDataProvider,
      Provider<BehaviorSubject<List<SocialConnection>>> displayedConnectionsObservableProvider,
      Provider<BehaviorSubject<ConnectionsSearchValue>> searchBarValueObservableProvider,
      Provider<BehaviorSubject<ConnectionSelectedValue>> connectionSelectedObservableProvider,
      Provider<BehaviorSubject<PhotoSentStatus>> photoSentStatusObservableProvider,
      Provider<SendMultiRecipientPhotoRetrofitService> retrofitServiceProvider,
      Provider<PublishSubject<ProfilePictureSelected>> profilePictureSelectedObservableProvider,
      Provider<IPhotoPicker> photoPickerProvider) {
    return new PickPhotoRecipientsModule_ProvideViewModelFactory(module, selectedCustomFilterLiveDataProvider, editFiltersSelectedLiveDataProvider, displayedConnectionsObservableProvider, searchBarValueObservableProvider, connectionSelectedObservableProvider, photoSentStatusObservableProvider, retrofitServiceProvider, profilePictureSelectedObservableProvider, photoPickerProvider);
  }

  /**
   * Takes values that are already resolved rather than Providers, so it can be called with
   * instances obtained any other way.
   */
  public static IPickPhotoRecipientsViewModel proxyProvideViewModel(PickPhotoRecipientsModule instance,
      BehaviorSubject<CustomFilter> selectedCustomFilterLiveData, PublishSubject<Object> editFiltersSelectedLiveData,
      BehaviorSubject<List<SocialConnection>> displayedConnectionsObservable,
      BehaviorSubject<ConnectionsSearchValue> searchBarValueObservable,
      BehaviorSubject<ConnectionSelectedValue> connectionSelectedObservable,
      BehaviorSubject<PhotoSentStatus> photoSentStatusObservable,
      SendMultiRecipientPhotoRetrofitService retrofitService,
      PublishSubject<ProfilePictureSelected> profilePictureSelectedObservable,
      IPhotoPicker photoPicker) {
    // Preconditions.checkNotNull throws a NullPointerException with this message when
    // provideViewModel returns null. Callers of get() therefore receive either a non-null view
    // model or an exception.
    return Preconditions.checkNotNull(instance.provideViewModel(selectedCustomFilterLiveData, editFiltersSelectedLiveData, displayedConnectionsObservable, searchBarValueObservable, connectionSelectedObservable, photoSentStatusObservable, retrofitService, profilePictureSelectedObservable, photoPicker), "Cannot return null from a non-@Nullable @Provides method");
  }
}
