/*
 * Builds IChatCommentsViewModel for ChatGroupsModule. get() passes the module and six Providers to
 * provideInstance, which resolves them and calls proxyProvideChatCommentsViewModel; that method
 * calls the module's provideChatCommentsViewModel and rejects null. It makes the same view model
 * type as ChatCommentsModule_ProvideChatCommentsViewModelFactory from the same six dependency
 * types, but here the scheduler provider comes fourth, before the two booking live-data values,
 * following this module's method signature. No result is cached between get() calls.
 */
package com.melsario.myzoneble.dagger.modules.mzchat;

import com.melsario.myzoneble.Retrofit.RxSchedulerProvider;
import com.melsario.myzoneble.features.booking.live_data.BookingSelectedClassDisplayLiveData;
import com.melsario.myzoneble.features.booking.live_data.BookingSelectedClassLiveData;
import com.melsario.myzoneble.features.mz_chat.conversation.domain.ChatMessageInteractor;
import com.melsario.myzoneble.features.mz_chat.conversation.ui.IChatCommentsViewModel;
import com.melsario.myzoneble.util_providers.connections.FriendsProvider;
import com.melsario.myzoneble.view_models.interfaces.INavigationDataViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChatGroupsModule_ProvideChatCommentsViewModelFactory
    implements Factory<IChatCommentsViewModel> {
  /**
   * The module is stored without a null check; a null one fails only when get() reaches the proxy
   * method.
   */
  private final ChatGroupsModule module;

  private final Provider<ChatMessageInteractor> chatMessageInteractorProvider;

  private final Provider<FriendsProvider> friendsProvider;

  private final Provider<INavigationDataViewModel> navigationDataViewModelProvider;

  /**
   * Declared before the booking live-data Providers; this position carries through the
   * constructor, get(), provideInstance, create and the proxy method, and all of them must change
   * together if the module's parameter order changes.
   */
  private final Provider<RxSchedulerProvider> rxSchedulerProvider;

  private final Provider<BookingSelectedClassLiveData> bookingSelectedClassLiveDataProvider;

  private final Provider<BookingSelectedClassDisplayLiveData>
      bookingSelectedClassDisplayLiveDataProvider;

  public ChatGroupsModule_ProvideChatCommentsViewModelFactory(
      ChatGroupsModule module,
      Provider<ChatMessageInteractor> chatMessageInteractorProvider,
      Provider<FriendsProvider> friendsProvider,
      Provider<INavigationDataViewModel> navigationDataViewModelProvider,
      Provider<RxSchedulerProvider> rxSchedulerProvider,
      Provider<BookingSelectedClassLiveData> bookingSelectedClassLiveDataProvider,
      Provider<BookingSelectedClassDisplayLiveData> bookingSelectedClassDisplayLiveDataProvider) {
    this.module = module;
    this.chatMessageInteractorProvider = chatMessageInteractorProvider;
    this.friendsProvider = friendsProvider;
    this.navigationDataViewModelProvider = navigationDataViewModelProvider;
    this.rxSchedulerProvider = rxSchedulerProvider;
    this.bookingSelectedClassLiveDataProvider = bookingSelectedClassLiveDataProvider;
    this.bookingSelectedClassDisplayLiveDataProvider = bookingSelectedClassDisplayLiveDataProvider;
  }

  @Override
  public IChatCommentsViewModel get() {
    // Passes the fields on in declaration order, which is the order provideInstance expects.
    return provideInstance(
        module,
        chatMessageInteractorProvider,
        friendsProvider,
        navigationDataViewModelProvider,
        rxSchedulerProvider,
        bookingSelectedClassLiveDataProvider,
        bookingSelectedClassDisplayLiveDataProvider);
  }

  public static IChatCommentsViewModel provideInstance(
      ChatGroupsModule module,
      Provider<ChatMessageInteractor> chatMessageInteractorProvider,
      Provider<FriendsProvider> friendsProvider,
      Provider<INavigationDataViewModel> navigationDataViewModelProvider,
      Provider<RxSchedulerProvider> rxSchedulerProvider,
      Provider<BookingSelectedClassLiveData> bookingSelectedClassLiveDataProvider,
      Provider<BookingSelectedClassDisplayLiveData> bookingSelectedClassDisplayLiveDataProvider) {
    // Each Provider is resolved once per call, in argument order, before the module runs; a
    // failure in any Provider stops the call before provideChatCommentsViewModel is reached.
    return proxyProvideChatCommentsViewModel(
        module,
        chatMessageInteractorProvider.get(),
        friendsProvider.get(),
        navigationDataViewModelProvider.get(),
        rxSchedulerProvider.get(),
        bookingSelectedClassLiveDataProvider.get(),
        bookingSelectedClassDisplayLiveDataProvider.get());
  }

  /**
   * Static counterpart of the constructor; it resolves nothing, so the dependencies are only built
   * later, when get() is called.
   */
  public static ChatGroupsModule_ProvideChatCommentsViewModelFactory create(
      ChatGroupsModule module,
      Provider<ChatMessageInteractor> chatMessageInteractorProvider,
      Provider<FriendsProvider> friendsProvider,
      Provider<INavigationDataViewModel> navigationDataViewModelProvider,
      Provider<RxSchedulerProvider> rxSchedulerProvider,
      Provider<BookingSelectedClassLiveData> bookingSelectedClassLiveDataProvider,
      Provider<BookingSelectedClassDisplayLiveData> bookingSelectedClassDisplayLiveDataProvider) {
    return new ChatGroupsModule_ProvideChatCommentsViewModelFactory(
        module,
        chatMessageInteractorProvider,
        friendsProvider,
        navigationDataViewModelProvider,
        rxSchedulerProvider,
        bookingSelectedClassLiveDataProvider,
        bookingSelectedClassDisplayLiveDataProvider);
  }

  /**
   * Takes resolved values so a caller holding concrete objects can skip the Providers; the
   * scheduler argument sits fourth, matching provideChatCommentsViewModel on ChatGroupsModule.
   */
  public static IChatCommentsViewModel proxyProvideChatCommentsViewModel(
      ChatGroupsModule instance,
      ChatMessageInteractor chatMessageInteractor,
      FriendsProvider friendsProvider,
      INavigationDataViewModel navigationDataViewModel,
      RxSchedulerProvider rxSchedulerProvider,
      BookingSelectedClassLiveData bookingSelectedClassLiveData,
      BookingSelectedClassDisplayLiveData bookingSelectedClassDisplayLiveData) {
    // checkNotNull returns a non-null view model unchanged and otherwise throws a
    // NullPointerException with the message below, so callers of get() never see null.
    return Preconditions.checkNotNull(
        instance.provideChatCommentsViewModel(
            chatMessageInteractor,
            friendsProvider,
            navigationDataViewModel,
            rxSchedulerProvider,
            bookingSelectedClassLiveData,
            bookingSelectedClassDisplayLiveData),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
