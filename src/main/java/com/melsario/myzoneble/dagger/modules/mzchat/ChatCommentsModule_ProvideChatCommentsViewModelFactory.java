/*
 * Builds the IChatCommentsViewModel for ChatCommentsModule as a Dagger Factory. get() hands the
 * stored module and six Providers to provideInstance, which resolves each Provider and passes the
 * results to proxyProvideChatCommentsViewModel. That last step calls the module's
 * provideChatCommentsViewModel and rejects a null result. The factory keeps no state besides the
 * references given at construction and caches nothing, so every get() repeats the whole chain.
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

public final class ChatCommentsModule_ProvideChatCommentsViewModelFactory
    implements Factory<IChatCommentsViewModel> {
  /**
   * Module whose provide method makes the view model; the constructor does not check it, so a null
   * here only shows as a NullPointerException on the first get().
   */
  private final ChatCommentsModule module;

  /**
   * Providers are kept unresolved, so each dependency is looked up only when get() runs, not when
   * the factory is built; whether repeated lookups yield the same object is up to each Provider.
   */
  private final Provider<ChatMessageInteractor> chatMessageInteractorProvider;

  private final Provider<FriendsProvider> friendsProvider;

  private final Provider<INavigationDataViewModel> navigationDataViewModelProvider;

  private final Provider<BookingSelectedClassLiveData> bookingSelectedClassLiveDataProvider;

  private final Provider<BookingSelectedClassDisplayLiveData>
      bookingSelectedClassDisplayLiveDataProvider;

  private final Provider<RxSchedulerProvider> rxSchedulerProvider;

  public ChatCommentsModule_ProvideChatCommentsViewModelFactory(
      ChatCommentsModule module,
      Provider<ChatMessageInteractor> chatMessageInteractorProvider,
      Provider<FriendsProvider> friendsProvider,
      Provider<INavigationDataViewModel> navigationDataViewModelProvider,
      Provider<BookingSelectedClassLiveData> bookingSelectedClassLiveDataProvider,
      Provider<BookingSelectedClassDisplayLiveData> bookingSelectedClassDisplayLiveDataProvider,
      Provider<RxSchedulerProvider> rxSchedulerProvider) {
    this.module = module;
    this.chatMessageInteractorProvider = chatMessageInteractorProvider;
    this.friendsProvider = friendsProvider;
    this.navigationDataViewModelProvider = navigationDataViewModelProvider;
    this.bookingSelectedClassLiveDataProvider = bookingSelectedClassLiveDataProvider;
    this.bookingSelectedClassDisplayLiveDataProvider = bookingSelectedClassDisplayLiveDataProvider;
    this.rxSchedulerProvider = rxSchedulerProvider;
  }

  @Override
  public IChatCommentsViewModel get() {
    // Field order here must match the parameters of provideInstance, and each value is passed
    // straight through.
    return provideInstance(
        module,
        chatMessageInteractorProvider,
        friendsProvider,
        navigationDataViewModelProvider,
        bookingSelectedClassLiveDataProvider,
        bookingSelectedClassDisplayLiveDataProvider,
        rxSchedulerProvider);
  }

  public static IChatCommentsViewModel provideInstance(
      ChatCommentsModule module,
      Provider<ChatMessageInteractor> chatMessageInteractorProvider,
      Provider<FriendsProvider> friendsProvider,
      Provider<INavigationDataViewModel> navigationDataViewModelProvider,
      Provider<BookingSelectedClassLiveData> bookingSelectedClassLiveDataProvider,
      Provider<BookingSelectedClassDisplayLiveData> bookingSelectedClassDisplayLiveDataProvider,
      Provider<RxSchedulerProvider> rxSchedulerProvider) {
    // Resolves the six Providers in argument order before the module is called, so if any Provider
    // throws, provideChatCommentsViewModel never runs.
    return proxyProvideChatCommentsViewModel(
        module,
        chatMessageInteractorProvider.get(),
        friendsProvider.get(),
        navigationDataViewModelProvider.get(),
        bookingSelectedClassLiveDataProvider.get(),
        bookingSelectedClassDisplayLiveDataProvider.get(),
        rxSchedulerProvider.get());
  }

  /**
   * Static alternative to the constructor that stores the same references; it resolves nothing, so
   * it is cheap to call while wiring up.
   */
  public static ChatCommentsModule_ProvideChatCommentsViewModelFactory create(
      ChatCommentsModule module,
      Provider<ChatMessageInteractor> chatMessageInteractorProvider,
      Provider<FriendsProvider> friendsProvider,
      Provider<INavigationDataViewModel> navigationDataViewModelProvider,
      Provider<BookingSelectedClassLiveData> bookingSelectedClassLiveDataProvider,
      Provider<BookingSelectedClassDisplayLiveData> bookingSelectedClassDisplayLiveDataProvider,
      Provider<RxSchedulerProvider> rxSchedulerProvider) {
    return new ChatCommentsModule_ProvideChatCommentsViewModelFactory(
        module,
        chatMessageInteractorProvider,
        friendsProvider,
        navigationDataViewModelProvider,
        bookingSelectedClassLiveDataProvider,
        bookingSelectedClassDisplayLiveDataProvider,
        rxSchedulerProvider);
  }

  /**
   * Takes dependencies that are already resolved, so a caller holding concrete objects can skip
   * the Providers; the argument order must stay in step with the module method's parameter list.
   */
  public static IChatCommentsViewModel proxyProvideChatCommentsViewModel(
      ChatCommentsModule instance,
      ChatMessageInteractor chatMessageInteractor,
      FriendsProvider friendsProvider,
      INavigationDataViewModel navigationDataViewModel,
      BookingSelectedClassLiveData bookingSelectedClassLiveData,
      BookingSelectedClassDisplayLiveData bookingSelectedClassDisplayLiveData,
      RxSchedulerProvider rxSchedulerProvider) {
    // Preconditions.checkNotNull returns the value unchanged when it is non-null and otherwise
    // throws a NullPointerException with the message below, so get() never returns null.
    return Preconditions.checkNotNull(
        instance.provideChatCommentsViewModel(
            chatMessageInteractor,
            friendsProvider,
            navigationDataViewModel,
            bookingSelectedClassLiveData,
            bookingSelectedClassDisplayLiveData,
            rxSchedulerProvider),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
