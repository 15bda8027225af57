/*
 * Sets up the inbox feature. It injects FragmentInbox with a view model, an adapter and a
 * push-notification DAO, and injects NotificationsRecevierService with that DAO and a
 * notifications count manager. Eleven supplier classes turn AppComponent methods into lazy
 * Provider objects that throw on null, and InboxModule's factories combine them into a view model
 * provider that the adapter provider builds on. Both are DoubleCheck-wrapped, so each component
 * instance has one view model and one adapter. The service and the fragment's DAO field skip the
 * suppliers and call AppComponent directly at inject time.
 */
package com.melsario.myzoneble.dagger.components;

import com.melsario.myzoneble.Retrofit.RxSchedulerProvider;
import com.melsario.myzoneble.dagger.modules.inbox.InboxModule;
import com.melsario.myzoneble.dagger.modules.inbox.InboxModule_ProvideInboxAdapterFactory;
import com.melsario.myzoneble.dagger.modules.inbox.InboxModule_ProvideInboxViewModelFactory;
import com.melsario.myzoneble.features.inbox.FragmentInbox;
import com.melsario.myzoneble.features.inbox.FragmentInbox_MembersInjector;
import com.melsario.myzoneble.features.inbox.InboxAdapter;
import com.melsario.myzoneble.features.inbox.database.PushNotificationDao;
import com.melsario.myzoneble.features.inbox.repository.IInboxRepository;
import com.melsario.myzoneble.features.inbox.view_model.IInboxViewModel;
import com.melsario.myzoneble.features.mz_chat.conversation.domain.IClassInvitationRepository;
import com.melsario.myzoneble.features.notification_count_manager.INotificationsCountManager;
import com.melsario.myzoneble.features.repositories.move_chart_repository.IMoveChartRepository;
import com.melsario.myzoneble.features.summary_move.domain.IMoveSummaryRepository;
import com.melsario.myzoneble.live_data.LoadingScreenLiveData;
import com.melsario.myzoneble.notifications.NotificationService.NotificationsRecevierService;
import com.melsario.myzoneble.notifications.NotificationService.NotificationsRecevierService_MembersInjector;
import com.melsario.myzoneble.util_providers.connections.FriendsProvider;
import com.melsario.myzoneble.util_providers.home.IHomeProvider;
import com.melsario.myzoneble.util_providers.user_details.IUserDetailsProvider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerInboxComponent implements InboxComponent {
  private UserDetailsSupplier userDetailsProvider;

  private MoveChartRepositorySupplier moveChartRepositoryProvider;

  private InboxRepositorySupplier inboxRepositoryProvider;

  private ClassInvitationRepositorySupplier classInvitationRepositoryProvider;

  private MoveSummaryRepositorySupplier moveSummaryRepositoryProvider;

  private SchedulerSupplier schedulerProvider;

  private NotificationsCountManagerSupplier notificationsCountManagerProvider;

  private PushNotificationDaoSupplier pushNotificationDaoProvider;

  private FriendsProviderSupplier friendsProvider;

  private HomeProviderSupplier homeProvider;

  private LoadingScreenLiveDataSupplier loadingScreenLiveDataProvider;

  /**
   * There is one view model per component: DoubleCheck creates it on the first get and returns
   * that same instance afterwards.
   */
  private Provider<IInboxViewModel> provideInboxViewModelProvider;

  /**
   * Built from the memoized view model provider, so if the adapter factory asks for the view
   * model, it gets the same instance the fragment receives.
   */
  private Provider<InboxAdapter> provideInboxAdapterProvider;

  /**
   * Kept for the two inject methods, which query it directly on every call rather than going
   * through the suppliers.
   */
  private AppComponent appComponent;

  private DaggerInboxComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // The suppliers are created before the module factories because those factories capture the
    // field values at the moment they are called, and a supplier assigned later would be passed as
    // null. No AppComponent method runs here, since each supplier only stores the reference.
    this.userDetailsProvider = new UserDetailsSupplier(builder.appComponent);
    this.moveChartRepositoryProvider = new MoveChartRepositorySupplier(builder.appComponent);
    this.inboxRepositoryProvider = new InboxRepositorySupplier(builder.appComponent);
    this.classInvitationRepositoryProvider = new ClassInvitationRepositorySupplier(builder.appComponent);
    this.moveSummaryRepositoryProvider = new MoveSummaryRepositorySupplier(builder.appComponent);
    this.schedulerProvider = new SchedulerSupplier(builder.appComponent);
    this.notificationsCountManagerProvider = new NotificationsCountManagerSupplier(builder.appComponent);
    this.pushNotificationDaoProvider = new PushNotificationDaoSupplier(builder.appComponent);
    this.friendsProvider = new FriendsProviderSupplier(builder.appComponent);
    this.homeProvider = new HomeProviderSupplier(builder.appComponent);
    this.loadingScreenLiveDataProvider = new LoadingScreenLiveDataSupplier(builder.appComponent);
    // The factory receives all eleven suppliers in a fixed order that must match InboxModule's
    // factory signature. Because DoubleCheck is lazy, the view model is not built until the first
    // inject of a fragment.
    this.provideInboxViewModelProvider = DoubleCheck.provider(InboxModule_ProvideInboxViewModelFactory.create(builder.inboxModule, userDetailsProvider, moveChartRepositoryProvider, inboxRepositoryProvider, classInvitationRepositoryProvider, moveSummaryRepositoryProvider, schedulerProvider, notificationsCountManagerProvider, pushNotificationDaoProvider, friendsProvider, homeProvider, loadingScreenLiveDataProvider));
    // Must come after the view model provider is assigned, since it captures that field.
    this.provideInboxAdapterProvider = DoubleCheck.provider(InboxModule_ProvideInboxAdapterFactory.create(builder.inboxModule, provideInboxViewModelProvider));
    // Assigned last, but only the inject methods read it, and they can run only after the
    // constructor finishes, so its position in this method does not matter.
    this.appComponent = builder.appComponent;
  }

  @Override
  public void inject(FragmentInbox fragmentInbox) {
    injectFragmentInbox(fragmentInbox);
  }

  @Override
  public void inject(NotificationsRecevierService service) {
    injectNotificationsRecevierService(service);
  }

  private FragmentInbox injectFragmentInbox(FragmentInbox instance) {
    // The view model is requested before the adapter, so on a first inject the view model is
    // created first, and the adapter reuses it if it asks the same provider. Later inject calls
    // receive the same two objects.
    FragmentInbox_MembersInjector.injectViewModel(instance, provideInboxViewModelProvider.get());
    FragmentInbox_MembersInjector.injectAdapter(instance, provideInboxAdapterProvider.get());
    // The DAO comes straight from AppComponent each time rather than from
    // pushNotificationDaoProvider. Both paths call the same AppComponent method with the same null
    // check.
    FragmentInbox_MembersInjector.injectPushNotificationDao(instance, Preconditions.checkNotNull(appComponent.pushNotificationDao(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private NotificationsRecevierService injectNotificationsRecevierService(
      NotificationsRecevierService instance) {
    // Service injection never touches the view model or adapter providers, and DoubleCheck is
    // lazy, so injecting only the service creates neither of them.
    NotificationsRecevierService_MembersInjector.injectPushNotificationDao(instance, Preconditions.checkNotNull(appComponent.pushNotificationDao(), "Cannot return null from a non-@Nullable component method"));
    NotificationsRecevierService_MembersInjector.injectCountManager(instance, Preconditions.checkNotNull(appComponent.notificationsCountManager(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Each supplier holds the AppComponent passed from the builder and forwards get to one
   * AppComponent method on every call, with no caching. A null result becomes a
   * NullPointerException at that moment, not at build time.
   */
  private static class UserDetailsSupplier implements Provider<IUserDetailsProvider> {
    private final AppComponent appComponent;

    UserDetailsSupplier(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IUserDetailsProvider get() {
      IUserDetailsProvider provider = appComponent.userDetails();
      if (provider == null) {
        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
      }
      return provider;
    }
  }

  /**
   * Same bridge for AppComponent.moveChartRepository, used only by the view model factory.
   */
  private static class MoveChartRepositorySupplier implements Provider<IMoveChartRepository> {
    private final AppComponent appComponent;

    MoveChartRepositorySupplier(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IMoveChartRepository get() {
      IMoveChartRepository provider = appComponent.moveChartRepository();
      if (provider == null) {
        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
      }
      return provider;
    }
  }

  private static class InboxRepositorySupplier implements Provider<IInboxRepository> {
    private final AppComponent appComponent;

    InboxRepositorySupplier(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IInboxRepository get() {
      IInboxRepository provider = appComponent.inboxRepository();
      if (provider == null) {
        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
      }
      return provider;
    }
  }

  /**
   * Same bridge for the class invitation repository, which reaches this feature only through the
   * view model factory.
   */
  private static class ClassInvitationRepositorySupplier implements Provider<IClassInvitationRepository> {
    private final AppComponent appComponent;

    ClassInvitationRepositorySupplier(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IClassInvitationRepository get() {
      IClassInvitationRepository provider = appComponent.classInvitationRepository();
      if (provider == null) {
        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
      }
      return provider;
    }
  }

  private static class MoveSummaryRepositorySupplier implements Provider<IMoveSummaryRepository> {
    private final AppComponent appComponent;

    MoveSummaryRepositorySupplier(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IMoveSummaryRepository get() {
      IMoveSummaryRepository provider = appComponent.moveSummaryRepository();
      if (provider == null) {
        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
      }
      return provider;
    }
  }

  /**
   * Supplies the RxSchedulerProvider to the view model, which controls the schedulers it runs on.
   */
  private static class SchedulerSupplier implements Provider<RxSchedulerProvider> {
    private final AppComponent appComponent;

    SchedulerSupplier(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxSchedulerProvider get() {
      RxSchedulerProvider provider = appComponent.scheduler();
      if (provider == null) {
        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
      }
      return provider;
    }
  }

  /**
   * Feeds the view model factory. The service gets its count manager from AppComponent directly,
   * not through this supplier.
   */
  private static class NotificationsCountManagerSupplier implements Provider<INotificationsCountManager> {
    private final AppComponent appComponent;

    NotificationsCountManagerSupplier(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public INotificationsCountManager get() {
      INotificationsCountManager provider = appComponent.notificationsCountManager();
      if (provider == null) {
        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
      }
      return provider;
    }
  }

  /**
   * Feeds the view model factory, while both inject methods call the same AppComponent method
   * directly.
   */
  private static class PushNotificationDaoSupplier implements Provider<PushNotificationDao> {
    private final AppComponent appComponent;

    PushNotificationDaoSupplier(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public PushNotificationDao get() {
      PushNotificationDao provider = appComponent.pushNotificationDao();
      if (provider == null) {
        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
      }
      return provider;
    }
  }

  private static class FriendsProviderSupplier implements Provider<FriendsProvider> {
    private final AppComponent appComponent;

    FriendsProviderSupplier(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public FriendsProvider get() {
      FriendsProvider provider = appComponent.friendsProvider();
      if (provider == null) {
        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
      }
      return provider;
    }
  }

  private static class HomeProviderSupplier implements Provider<IHomeProvider> {
    private final AppComponent appComponent;

    HomeProviderSupplier(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IHomeProvider get() {
      IHomeProvider provider = appComponent.homeProvider();
      if (provider == null) {
        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
      }
      return provider;
    }
  }

  /**
   * The last bridge. It supplies the loading-screen live data to the view model, again fetched
   * fresh on each get.
   */
  private static class LoadingScreenLiveDataSupplier implements Provider<LoadingScreenLiveData> {
    private final AppComponent appComponent;

    LoadingScreenLiveDataSupplier(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public LoadingScreenLiveData get() {
      LoadingScreenLiveData provider = appComponent.loadingScreenLiveData();
      if (provider == null) {
        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
      }
      return provider;
    }
  }

  public static final class Builder {
    private InboxModule inboxModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public InboxComponent build() {
      // InboxModule is created with its no-argument constructor when none was supplied.
      if (inboxModule == null) {
        this.inboxModule = new InboxModule();
      }
      if (appComponent == null) {
        // Checked before construction, so initialize never hands a null AppComponent to the
        // suppliers.
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerInboxComponent(this);
    }

    public Builder inboxModule(InboxModule inboxModule) {
      // A null module is rejected here instead of being replaced by the default.
      this.inboxModule = Preconditions.checkNotNull(inboxModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
