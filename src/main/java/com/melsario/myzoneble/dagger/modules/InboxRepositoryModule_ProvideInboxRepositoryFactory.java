/*
 * Supplies an IInboxRepository to the dependency graph by pulling six collaborators from their
 * providers and passing them to InboxRepositoryModule.provideInboxRepository. A call to get()
 * flows into provideInstance, which resolves every provider, and then into
 * proxyProvideInboxRepository, which invokes the module and rejects a null result. The static
 * create method and static helpers let callers build the factory or obtain a repository without an
 * existing instance. The factory holds only the module and the providers it was given and caches
 * nothing, so every get() call runs the whole chain again.
 */
package com.melsario.myzoneble.dagger.modules;

import com.melsario.myzoneble.Retrofit.notifications.NotificationsRetrofitServiceImpl;
import com.melsario.myzoneble.features.inbox.cache.InboxUniqueUserDatabase;
import com.melsario.myzoneble.features.inbox.database.PushNotificationDao;
import com.melsario.myzoneble.features.inbox.repository.IInboxRepository;
import com.melsario.myzoneble.features.notification_count_manager.INotificationsCountManager;
import com.melsario.myzoneble.util_providers.DateTimeProvider;
import com.melsario.myzoneble.util_providers.user_details.IUserDetailsProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InboxRepositoryModule_ProvideInboxRepositoryFactory implements Factory<IInboxRepository> {
  /**
   * The module whose provideInboxRepository method does the actual construction; it is stored as
   * given, with no null check, so a null module only fails when get() reaches the module call.
   */
  private final InboxRepositoryModule module;

  /**
   * The six providers below are kept unresolved so that their get() calls are deferred until this
   * factory's own get() runs, not made when the factory is built.
   */
  private final Provider<DateTimeProvider> dateTimeProvider;

  private final Provider<InboxUniqueUserDatabase> inboxUniqueUserDatabaseProvider;

  private final Provider<NotificationsRetrofitServiceImpl> notificationsRetrofitServiceProvider;

  private final Provider<PushNotificationDao> pushNotificationDaoProvider;

  private final Provider<IUserDetailsProvider> userDetailsProvider;

  private final Provider<INotificationsCountManager> notificationsCountManagerProvider;

  public InboxRepositoryModule_ProvideInboxRepositoryFactory(InboxRepositoryModule module,
      Provider<DateTimeProvider> dateTimeProvider,
      Provider<InboxUniqueUserDatabase> inboxUniqueUserDatabaseProvider,
      Provider<NotificationsRetrofitServiceImpl> notificationsRetrofitServiceProvider,
      Provider<PushNotificationDao> pushNotificationDaoProvider,
      Provider<IUserDetailsProvider> userDetailsProvider,
      Provider<INotificationsCountManager> notificationsCountManagerProvider) {
    this.module = module;
    this.dateTimeProvider = dateTimeProvider;
    this.inboxUniqueUserDatabaseProvider = inboxUniqueUserDatabaseProvider;
    this.notificationsRetrofitServiceProvider = notificationsRetrofitServiceProvider;
    this.pushNotificationDaoProvider = pushNotificationDaoProvider;
    this.userDetailsProvider = userDetailsProvider;
    this.notificationsCountManagerProvider = notificationsCountManagerProvider;
  }

  @Override
  public IInboxRepository get() {
    // Delegates to the static path, so instance and static callers share one route and the same
    // null check.
    return provideInstance(module, dateTimeProvider, inboxUniqueUserDatabaseProvider, notificationsRetrofitServiceProvider, pushNotificationDaoProvider, userDetailsProvider, notificationsCountManagerProvider);
  }

  public static IInboxRepository provideInstance(InboxRepositoryModule module,
      Provider<DateTimeProvider> dateTimeProvider,
      Provider<InboxUniqueUserDatabase> inboxUniqueUserDatabaseProvider,
      Provider<NotificationsRetrofitServiceImpl> notificationsRetrofitServiceProvider,
      Provider<PushNotificationDao> pushNotificationDaoProvider,
      Provider<IUserDetailsProvider> userDetailsProvider,
      Provider<INotificationsCountManager> notificationsCountManagerProvider) {
    // Java evaluates arguments left to right, so the providers are resolved in this order: date
    // time, inbox database, notifications service, push DAO, user details, count manager. If one
    // of them throws, the later ones are never asked.
    return proxyProvideInboxRepository(module, dateTimeProvider.get(), inboxUniqueUserDatabaseProvider.get(), notificationsRetrofitServiceProvider.get(), pushNotificationDaoProvider.get(), userDetailsProvider.get(), notificationsCountManagerProvider.get());
  }

  public static InboxRepositoryModule_ProvideInboxRepositoryFactory create(InboxRepositoryModule module,
      Provider<DateTimeProvider> dateTimeProvider,
      Provider<InboxUniqueUserDatabase> inboxUniqueUserDatabaseProvider,
      Provider<NotificationsRetrofitServiceImpl> notificationsRetrofitServiceProvider,
      Provider<PushNotificationDao> pushNotificationDaoProvider,
      Provider<IUserDetailsProvider> userDetailsProvider,
      Provider<INotificationsCountManager> notificationsCountManagerProvider) {
    // Only wraps the constructor; nothing is resolved or validated until get() is called.
    return new InboxRepositoryModule_ProvideInboxRepositoryFactory(module, dateTimeProvider, inboxUniqueUserDatabaseProvider, notificationsRetrofitServiceProvider, pushNotificationDaoProvider, userDetailsProvider, notificationsCountManagerProvider);
  }

  public static IInboxRepository proxyProvideInboxRepository(InboxRepositoryModule instance,
      DateTimeProvider dateTimeProvider, InboxUniqueUserDatabase inboxUniqueUserDatabase,
      NotificationsRetrofitServiceImpl notificationsRetrofitServiceImpl,
      PushNotificationDao pushNotificationDao, IUserDetailsProvider iUserDetailsProvider,
      INotificationsCountManager iNotificationsCountManager) {
    // If the module returns null, checkNotNull throws NullPointerException with this message, so a
    // caller of get() never receives a null repository.
    return Preconditions.checkNotNull(instance.provideInboxRepository(dateTimeProvider, inboxUniqueUserDatabase, notificationsRetrofitServiceImpl, pushNotificationDao, iUserDetailsProvider, iNotificationsCountManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
