/*
 * Supplies the inbox view model to Dagger from eleven injected dependencies plus the module. The
 * constructor or create stores one Provider per dependency. get() passes them to provideInstance,
 * which resolves each one and hands the values to proxyProvideInboxViewModel. That method calls
 * the module's view model method and rejects a null result. This class caches nothing, so each
 * get() resolves the dependencies again and calls the module again. Whether a dependency comes
 * back as a fresh object or a shared one depends on how that dependency is bound, not on this
 * class.
 */
package com.melsario.myzoneble.dagger.modules.inbox;

import com.melsario.myzoneble.Retrofit.RxSchedulerProvider;
import com.melsario.myzoneble.features.inbox.database.PushNotificationDao;
import com.melsario.myzoneble.features.inbox.repository.IInboxRepository;
import com.melsario.myzoneble.features.inbox.view_model.IInboxViewModel;
import com.melsario.myzoneble.features.mz_chat.conversation.domain.IClassInvitationRepository;
import com.melsario.myzoneble.features.notification_count_manager.INotificationsCountManager;
import com.melsario.myzoneble.features.repositories.move_chart_repository.IMoveChartRepository;
import com.melsario.myzoneble.features.summary_move.domain.IMoveSummaryRepository;
import com.melsario.myzoneble.live_data.LoadingScreenLiveData;
import com.melsario.myzoneble.util_providers.connections.FriendsProvider;
import com.melsario.myzoneble.util_providers.home.IHomeProvider;
import com.melsario.myzoneble.util_providers.user_details.IUserDetailsProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InboxModule_ProvideInboxViewModelFactory implements Factory<IInboxViewModel> {
  private final InboxModule module;

  /**
   * Every dependency is held as a Provider rather than a resolved value, so nothing is looked up
   * while the factory is built, only when get() runs.
   */
  private final Provider<IUserDetailsProvider> userDetailsProvider;

  private final Provider<IMoveChartRepository> moveChartRepositoryProvider;

  private final Provider<IInboxRepository> inboxRepositoryProvider;

  private final Provider<IClassInvitationRepository> classInvitationRepositoryProvider;

  private final Provider<IMoveSummaryRepository> moveSummaryRepositoryProvider;

  private final Provider<RxSchedulerProvider> rxSchedulerProvider;

  private final Provider<INotificationsCountManager> notificationCountManagerProvider;

  private final Provider<PushNotificationDao> pushNotificationDaoProvider;

  private final Provider<FriendsProvider> friendsProvider;

  private final Provider<IHomeProvider> homeProvider;

  private final Provider<LoadingScreenLiveData> loadingScreenLiveDataProvider;

  /**
   * Only stores the twelve references; nothing is called or null-checked here, so a null provider
   * fails later when get() dereferences it.
   */
  public InboxModule_ProvideInboxViewModelFactory(
      InboxModule module,
      Provider<IUserDetailsProvider> userDetailsProvider,
      Provider<IMoveChartRepository> moveChartRepositoryProvider,
      Provider<IInboxRepository> inboxRepositoryProvider,
      Provider<IClassInvitationRepository> classInvitationRepositoryProvider,
      Provider<IMoveSummaryRepository> moveSummaryRepositoryProvider,
      Provider<RxSchedulerProvider> rxSchedulerProvider,
      Provider<INotificationsCountManager> notificationCountManagerProvider,
      Provider<PushNotificationDao> pushNotificationDaoProvider,
      Provider<FriendsProvider> friendsProvider,
      Provider<IHomeProvider> homeProvider,
      Provider<LoadingScreenLiveData> loadingScreenLiveDataProvider) {
    this.module = module;
    this.userDetailsProvider = userDetailsProvider;
    this.moveChartRepositoryProvider = moveChartRepositoryProvider;
    this.inboxRepositoryProvider = inboxRepositoryProvider;
    this.classInvitationRepositoryProvider = classInvitationRepositoryProvider;
    this.moveSummaryRepositoryProvider = moveSummaryRepositoryProvider;
    this.rxSchedulerProvider = rxSchedulerProvider;
    this.notificationCountManagerProvider = notificationCountManagerProvider;
    this.pushNotificationDaoProvider = pushNotificationDaoProvider;
    this.friendsProvider = friendsProvider;
    this.homeProvider = homeProvider;
    this.loadingScreenLiveDataProvider = loadingScreenLiveDataProvider;
  }

  /**
   * Forwards the stored fields unchanged; the result is whatever the module returns for
   * dependencies resolved during this call.
   */
  @Override
  public IInboxViewModel get() {
    return provideInstance(
        module,
        userDetailsProvider,
        moveChartRepositoryProvider,
        inboxRepositoryProvider,
        classInvitationRepositoryProvider,
        moveSummaryRepositoryProvider,
        rxSchedulerProvider,
        notificationCountManagerProvider,
        pushNotificationDaoProvider,
        friendsProvider,
        homeProvider,
        loadingScreenLiveDataProvider);
  }

  /**
   * Being static, this can be used with any set of providers without building a factory object.
   * Java evaluates the arguments below left to right, so the providers are resolved in the order
   * listed. If one of them throws, the providers after it are not called and the module method
   * never runs. For example, a failure in rxSchedulerProvider.get() leaves the notification count,
   * push notification DAO, friends, home and loading screen providers untouched.
   */
  public static IInboxViewModel provideInstance(
      InboxModule module,
      Provider<IUserDetailsProvider> userDetailsProvider,
      Provider<IMoveChartRepository> moveChartRepositoryProvider,
      Provider<IInboxRepository> inboxRepositoryProvider,
      Provider<IClassInvitationRepository> classInvitationRepositoryProvider,
      Provider<IMoveSummaryRepository> moveSummaryRepositoryProvider,
      Provider<RxSchedulerProvider> rxSchedulerProvider,
      Provider<INotificationsCountManager> notificationCountManagerProvider,
      Provider<PushNotificationDao> pushNotificationDaoProvider,
      Provider<FriendsProvider> friendsProvider,
      Provider<IHomeProvider> homeProvider,
      Provider<LoadingScreenLiveData> loadingScreenLiveDataProvider) {
    // The resolved values must line up with the parameter order of proxyProvideInboxViewModel,
    // which copies that order into the module call.
    return proxyProvideInboxViewModel(
        module,
        userDetailsProvider.get(),
        moveChartRepositoryProvider.get(),
        inboxRepositoryProvider.get(),
        classInvitationRepositoryProvider.get(),
        moveSummaryRepositoryProvider.get(),
        rxSchedulerProvider.get(),
        notificationCountManagerProvider.get(),
        pushNotificationDaoProvider.get(),
        friendsProvider.get(),
        homeProvider.get(),
        loadingScreenLiveDataProvider.get());
  }

  /**
   * Same as calling the constructor; each call returns a new factory around the given providers.
   */
  public static InboxModule_ProvideInboxViewModelFactory create(
      InboxModule module,
      Provider<IUserDetailsProvider> userDetailsProvider,
      Provider<IMoveChartRepository> moveChartRepositoryProvider,
      Provider<IInboxRepository> inboxRepositoryProvider,
      Provider<IClassInvitationRepository> classInvitationRepositoryProvider,
      Provider<IMoveSummaryRepository> moveSummaryRepositoryProvider,
      Provider<RxSchedulerProvider> rxSchedulerProvider,
      Provider<INotificationsCountManager> notificationCountManagerProvider,
      Provider<PushNotificationDao> pushNotificationDaoProvider,
      Provider<FriendsProvider> friendsProvider,
      Provider<IHomeProvider> homeProvider,
      Provider<LoadingScreenLiveData> loadingScreenLiveDataProvider) {
    return new InboxModule_ProvideInboxViewModelFactory(
        module,
        userDetailsProvider,
        moveChartRepositoryProvider,
        inboxRepositoryProvider,
        classInvitationRepositoryProvider,
        moveSummaryRepositoryProvider,
        rxSchedulerProvider,
        notificationCountManagerProvider,
        pushNotificationDaoProvider,
        friendsProvider,
        homeProvider,
        loadingScreenLiveDataProvider);
  }

  /**
   * Works on values that are already resolved, so it does not touch any Provider. It passes them
   * to provideInboxViewModel in the same order they arrive. If the module returns null,
   * checkNotNull throws a NullPointerException with the message below instead of returning it.
   */
  public static IInboxViewModel proxyProvideInboxViewModel(
      InboxModule instance,
      IUserDetailsProvider userDetailsProvider,
      IMoveChartRepository moveChartRepository,
      IInboxRepository inboxRepository,
      IClassInvitationRepository classInvitationRepository,
      IMoveSummaryRepository moveSummaryRepository,
      RxSchedulerProvider rxSchedulerProvider,
      INotificationsCountManager notificationCountManager,
      PushNotificationDao pushNotificationDao,
      FriendsProvider friendsProvider,
      IHomeProvider homeProvider,
      LoadingScreenLiveData loadingScreenLiveData) {
    return Preconditions.checkNotNull(
        instance.provideInboxViewModel(
            userDetailsProvider,
            moveChartRepository,
            inboxRepository,
            classInvitationRepository,
            moveSummaryRepository,
            rxSchedulerProvider,
            notificationCountManager,
            pushNotificationDao,
            friendsProvider,
            homeProvider,
            loadingScreenLiveData),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
