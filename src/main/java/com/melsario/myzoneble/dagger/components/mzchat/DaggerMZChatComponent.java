/*
 * Wires the chat screens to their collaborators. It builds a graph of providers once, at
 * construction, and later hands their values to fragments and views through the inject methods.
 * Objects owned by the wider app are fetched on demand from an AppComponent through small adapter
 * classes. Chat-specific objects come from module factories wrapped so that each is created once
 * per component instance and then reused. The multi-recipient photo flow gets a new nested
 * component per call, which creates picker, search-bar and filter components that receive the same
 * subjects it holds, so those views and its view model share one set of streams.
 */
package com.melsario.myzoneble.dagger.components.mzchat;

import com.melsario.myzoneble.Fragments.FragmentCreateGroupPage1.FragmentCreateGroupPage1;
import com.melsario.myzoneble.Fragments.FragmentCreateGroupPage1.FragmentCreateGroupPage1_MembersInjector;
import com.melsario.myzoneble.Fragments.FragmentCreateGroupPage2.FragmentCreateGroupPage2;
import com.melsario.myzoneble.Fragments.FragmentCreateGroupPage2.FragmentCreateGroupPage2_MembersInjector;
import com.melsario.myzoneble.Retrofit.RxSchedulerProvider;
import com.melsario.myzoneble.Retrofit.connections.ConnectionsRetrofitService;
import com.melsario.myzoneble.Retrofit.mzchat.chats.MZChatRetrofitService;
import com.melsario.myzoneble.ViewModels.SocialConnection;
import com.melsario.myzoneble.dagger.components.AppComponent;
import com.melsario.myzoneble.dagger.components.connections.ConnectionsPickerComponent;
import com.melsario.myzoneble.dagger.components.connections.ConnectionsSearchBarComponent;
import com.melsario.myzoneble.dagger.components.connections.CustomFilterPickerComponent;
import com.melsario.myzoneble.dagger.modules.connections.ConnectionsPickerModule;
import com.melsario.myzoneble.dagger.modules.connections.ConnectionsPickerModule_ProvideViewModelFactory;
import com.melsario.myzoneble.dagger.modules.connections.ConnectionsSearchBarModule;
import com.melsario.myzoneble.dagger.modules.connections.ConnectionsSearchBarModule_ProvideViewModelFactory;
import com.melsario.myzoneble.dagger.modules.connections.CustomFilterPickerModule;
import com.melsario.myzoneble.dagger.modules.connections.CustomFilterPickerModule_ProvideCustomPickerViewModelFactory;
import com.melsario.myzoneble.dagger.modules.connections.CustomFilterPickerModule_ProvideListLiveDataFactory;
import com.melsario.myzoneble.dagger.modules.mzchat.ChatGroupsModule;
import com.melsario.myzoneble.dagger.modules.mzchat.ChatGroupsModule_ProvideChatCommentsViewModelFactory;
import com.melsario.myzoneble.dagger.modules.mzchat.ChatGroupsModule_ProvideChatGroupsRepositoryFactory;
import com.melsario.myzoneble.dagger.modules.mzchat.ChatGroupsModule_ProvideChatMessageInteractorFactory;
import com.melsario.myzoneble.dagger.modules.mzchat.ChatGroupsModule_ProvideChatMessageRepositoryFactory;
import com.melsario.myzoneble.dagger.modules.mzchat.ChatGroupsModule_ProvideChatMessagesPushNotificationServiceFactory;
import com.melsario.myzoneble.dagger.modules.mzchat.ChatGroupsModule_ProvideCreateChatViewModelFactory;
import com.melsario.myzoneble.dagger.modules.mzchat.ChatGroupsModule_ProvideCurrentGroupsViewModelFactory;
import com.melsario.myzoneble.dagger.modules.mzchat.ChatGroupsModule_ProvideImageSaverFactory;
import com.melsario.myzoneble.dagger.modules.mzchat.ChatGroupsModule_ProvideMovesRepositoryFactory;
import com.melsario.myzoneble.dagger.modules.mzchat.ChatGroupsModule_ProvideNewFragmentOpenerFactory;
import com.melsario.myzoneble.dagger.modules.mzchat.ChatGroupsModule_ProvideTagsViewModelFactory;
import com.melsario.myzoneble.dagger.modules.mzchat.ChatMemberEditModule;
import com.melsario.myzoneble.dagger.modules.mzchat.ChatMemberEditModule_ProvideEditChatMembersRetrofitServiceFactory;
import com.melsario.myzoneble.dagger.modules.mzchat.ChatMemberEditModule_ProvideEditChatMembersViewModelFactory;
import com.melsario.myzoneble.dagger.modules.mzchat.ChatMemberListModule;
import com.melsario.myzoneble.dagger.modules.mzchat.ChatMemberListModule_ProvideChatMemberListViewModelFactory;
import com.melsario.myzoneble.dagger.modules.mzchat.ChatMemberListModule_ProvideChatMembersObservableFactory;
import com.melsario.myzoneble.dagger.modules.mzchat.ChatMemberListModule_ProvideRetrofitServiceFactory;
import com.melsario.myzoneble.dagger.modules.mzchat.MZChatListModule;
import com.melsario.myzoneble.dagger.modules.mzchat.MZChatListModule_ProvideMZChatAddFiltersViewModelFactory;
import com.melsario.myzoneble.dagger.modules.mzchat.PickPhotoRecipientsModule;
import com.melsario.myzoneble.dagger.modules.mzchat.PickPhotoRecipientsModule_ProvideConnectionSelectedObservableFactory;
import com.melsario.myzoneble.dagger.modules.mzchat.PickPhotoRecipientsModule_ProvideConnectionsObservableFactory;
import com.melsario.myzoneble.dagger.modules.mzchat.PickPhotoRecipientsModule_ProvideConnectionsSearchValueObservableFactory;
import com.melsario.myzoneble.dagger.modules.mzchat.PickPhotoRecipientsModule_ProvideEditFilterSelectedLiveDataFactory;
import com.melsario.myzoneble.dagger.modules.mzchat.PickPhotoRecipientsModule_ProvidePhotoSentStatusObservableFactory;
import com.melsario.myzoneble.dagger.modules.mzchat.PickPhotoRecipientsModule_ProvideProfilePicSelectedObservableFactory;
import com.melsario.myzoneble.dagger.modules.mzchat.PickPhotoRecipientsModule_ProvideRetrofitServiceFactory;
import com.melsario.myzoneble.dagger.modules.mzchat.PickPhotoRecipientsModule_ProvideSelecteCustomFilterObservableFactory;
import com.melsario.myzoneble.dagger.modules.mzchat.PickPhotoRecipientsModule_ProvideViewModelFactory;
import com.melsario.myzoneble.features.booking.live_data.BookingSelectedClassDisplayLiveData;
import com.melsario.myzoneble.features.booking.live_data.BookingSelectedClassLiveData;
import com.melsario.myzoneble.features.challenges.create.select_members_2.ITagsViewModel;
import com.melsario.myzoneble.features.inbox.repository.IInboxRepository;
import com.melsario.myzoneble.features.mz_chat.chat_groups.repository.ChatGroupsNetwork;
import com.melsario.myzoneble.features.mz_chat.chat_groups.repository.IChatGroupsRepository;
import com.melsario.myzoneble.features.mz_chat.chat_groups.ui.create.FragmentCreateChat;
import com.melsario.myzoneble.features.mz_chat.chat_groups.ui.create.FragmentCreateChat_MembersInjector;
import com.melsario.myzoneble.features.mz_chat.chat_groups.ui.create.ICreateChatViewModel;
import com.melsario.myzoneble.features.mz_chat.chat_groups.ui.current.FragmentCurrentChatGroups;
import com.melsario.myzoneble.features.mz_chat.chat_groups.ui.current.FragmentCurrentChatGroups_MembersInjector;
import com.melsario.myzoneble.features.mz_chat.chat_groups.ui.current.view_model.ICurrentGroupsViewModel;
import com.melsario.myzoneble.features.mz_chat.conversation.domain.ChatMessageInteractor;
import com.melsario.myzoneble.features.mz_chat.conversation.domain.IChatMessageRepository;
import com.melsario.myzoneble.features.mz_chat.conversation.domain.IClassInvitationRepository;
import com.melsario.myzoneble.features.mz_chat.conversation.domain.IMovesRepository;
import com.melsario.myzoneble.features.mz_chat.conversation.repository.ChatMessagesNetwork;
import com.melsario.myzoneble.features.mz_chat.conversation.repository.ChatMessagesPushNotificationReceiverService;
import com.melsario.myzoneble.features.mz_chat.conversation.repository.FriendsMovesNetwork;
import com.melsario.myzoneble.features.mz_chat.conversation.repository.MoveDetailsChangedNetwork;
import com.melsario.myzoneble.features.mz_chat.conversation.ui.FragmentChatComments2;
import com.melsario.myzoneble.features.mz_chat.conversation.ui.FragmentChatComments2_MembersInjector;
import com.melsario.myzoneble.features.mz_chat.conversation.ui.IChatCommentsViewModel;
import com.melsario.myzoneble.features.mz_chat.conversation.ui.IImageSaver;
import com.melsario.myzoneble.features.mzchat.chat_members_edit.network.EditChatMembersRetrofitService;
import com.melsario.myzoneble.features.mzchat.chat_members_edit.view.FragmentChatMembersEdit;
import com.melsario.myzoneble.features.mzchat.chat_members_edit.view.FragmentChatMembersEdit_MembersInjector;
import com.melsario.myzoneble.features.mzchat.chat_members_edit.view_models.IEditChatMembersViewModel;
import com.melsario.myzoneble.features.mzchat.chat_members_list.data.MZChatMember;
import com.melsario.myzoneble.features.mzchat.chat_members_list.network.MZChatDetailsRetrofitService;
import com.melsario.myzoneble.features.mzchat.chat_members_list.view.FragmentChatMembersList;
import com.melsario.myzoneble.features.mzchat.chat_members_list.view.FragmentChatMembersList_MembersInjector;
import com.melsario.myzoneble.features.mzchat.chat_members_list.view_models.IChatMembersViewModel;
import com.melsario.myzoneble.features.mzchat.connections_picker.data.ConnectionSelectedValue;
import com.melsario.myzoneble.features.mzchat.connections_picker.data.ProfilePictureSelected;
import com.melsario.myzoneble.features.mzchat.connections_picker.view.ConnectionsPickerView;
import com.melsario.myzoneble.features.mzchat.connections_picker.view.ConnectionsPickerView_MembersInjector;
import com.melsario.myzoneble.features.mzchat.connections_picker.view_models.IConnectionsPickerViewModel;
import com.melsario.myzoneble.features.mzchat.connections_search_bar.data.ConnectionsSearchValue;
import com.melsario.myzoneble.features.mzchat.connections_search_bar.view_models.IConnectionsSearchBarViewModel;
import com.melsario.myzoneble.features.mzchat.connections_search_bar.views.ConnectionsSearchBarView;
import com.melsario.myzoneble.features.mzchat.connections_search_bar.views.ConnectionsSearchBarView_MembersInjector;
import com.melsario.myzoneble.features.mzchat.custom_filters.data.CustomFilter;
import com.melsario.myzoneble.features.mzchat.custom_filters.view_models.ICustomFilterPickerViewModel;
import com.melsario.myzoneble.features.mzchat.custom_filters.views.CustomFilterPickerView;
import com.melsario.myzoneble.features.mzchat.custom_filters.views.CustomFilterPickerView_MembersInjector;
import com.melsario.myzoneble.features.mzchat.filters.IMZChatAddFiltersViewModel;
import com.melsario.myzoneble.features.mzchat.multi_recipient_photo.data.PhotoSentStatus;
import com.melsario.myzoneble.features.mzchat.multi_recipient_photo.network.SendMultiRecipientPhotoRetrofitService;
import com.melsario.myzoneble.features.mzchat.multi_recipient_photo.view_models.IPickPhotoRecipientsViewModel;
import com.melsario.myzoneble.features.mzchat.multi_recipient_photo.views.FragmentPickPhotoRecipients;
import com.melsario.myzoneble.features.mzchat.multi_recipient_photo.views.FragmentPickPhotoRecipients_MembersInjector;
import com.melsario.myzoneble.features.notification_count_manager.INotificationsCountManager;
import com.melsario.myzoneble.features.openers.INewFragmentOpener;
import com.melsario.myzoneble.features.photo_picker.IPhotoPicker;
import com.melsario.myzoneble.features.tags.domain.TagInteractor;
import com.melsario.myzoneble.util_providers.DateTimeProvider;
import com.melsario.myzoneble.util_providers.connections.FriendsProvider;
import com.melsario.myzoneble.util_providers.user_details.IUserDetailsProvider;
import com.melsario.myzoneble.view_models.interfaces.INavigationDataViewModel;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

import java.util.List;

import javax.inject.Provider;

/**
 * Implements MZChatComponent. Instances are made only through Builder.build, which passes the
 * builder to the private constructor. Every field below is assigned once in initialize and never
 * reassigned, so the object graph is fixed for the life of the component.
 */
public final class DaggerMZChatComponent implements MZChatComponent {
  /**
   * Combines the message, group and moves repositories with class invitations. It is declared
   * first but created near the end of initialize, because all four of its inputs must already be
   * assigned.
   */
  private Provider<ChatMessageInteractor> provideChatMessageInteractorProvider;

  /**
   * Cached per component, so the current-groups view model, the create-chat view model and the
   * message interactor all receive the same repository instance.
   */
  private Provider<IChatGroupsRepository> provideChatGroupsRepositoryProvider;

  /**
   * Fields of the adapter types hold no value of their own. Each get() asks the AppComponent
   * again, so whatever lifetime the app gives those objects is kept rather than replaced by a
   * per-chat lifetime.
   */
  private ChatGroupsNetworkFromAppComponent chatGroupsNetworkProvider;

  private InboxRepositoryFromAppComponent inboxRepositoryProvider;

  private UserDetailsFromAppComponent userDetailsProvider;

  /**
   * Schedulers are passed to the groups repository and to the current-groups, add-filters,
   * create-chat and chat-comments view models.
   */
  private SchedulerFromAppComponent schedulerProvider;

  private NotificationsCountManagerFromAppComponent notificationsCountManagerProvider;

  private FriendsProviderFromAppComponent friendsProvider;

  private Provider<ICurrentGroupsViewModel> provideCurrentGroupsViewModelProvider;

  private DateTimeFromAppComponent dateTimeProvider;

  /**
   * Built from the list module rather than the groups module, and handed only to
   * FragmentCurrentChatGroups.
   */
  private Provider<IMZChatAddFiltersViewModel> provideMZChatAddFiltersViewModelProvider;

  private MZChatRetrofitServiceFromAppComponent mzChatRetrofitServiceProvider;

  private TagsInteractorFromAppComponent tagsInteractorProvider;

  /**
   * Read only by the inject methods and navigationDataViewModel, which call AppComponent directly
   * instead of going through the adapter fields.
   */
  private AppComponent appComponent;

  private Provider<INewFragmentOpener> provideNewFragmentOpenerProvider;

  private Provider<ICreateChatViewModel> provideCreateChatViewModelProvider;

  private Provider<ITagsViewModel> provideTagsViewModelProvider;

  private ChatMessagesNetworkFromAppComponent chatMessagesNetworkProvider;

  /**
   * Has no inputs besides the module, but must exist before the message repository, which captures
   * this provider.
   */
  private Provider<ChatMessagesPushNotificationReceiverService>
      provideChatMessagesPushNotificationServiceProvider;

  private Provider<IChatMessageRepository> provideChatMessageRepositoryProvider;

  private FriendsMovesNetworkFromAppComponent friendsMovesNetworkProvider;

  private MoveDetailsChangedNetworkFromAppComponent moveDetailsChangedNetworkProvider;

  private Provider<IMovesRepository> provideMovesRepositoryProvider;

  private ClassInvitationRepositoryFromAppComponent classInvitationRepositoryProvider;

  private NavigationDataViewModelFromAppComponent navigationDataViewModelProvider;

  private BookingSelectedClassLiveDataFromAppComponent provideBookingSelectedClassLiveDataProvider;

  private BookingSelectClassDisplayLiveDataFromAppComponent
      bookingSelectClassDisplayLiveDataProvider;

  private Provider<IChatCommentsViewModel> provideChatCommentsViewModelProvider;

  /**
   * Cached with no inputs of its own, so every FragmentChatComments2 injected here gets the same
   * saver.
   */
  private Provider<IImageSaver> provideImageSaverProvider;

  private Provider<MZChatDetailsRetrofitService> provideRetrofitServiceProvider;

  /**
   * One subject is shared by the member-list and member-edit view models of this component. A
   * BehaviorSubject replays its latest list to each new subscriber, so a screen that subscribes
   * later still sees the last list emitted.
   */
  private Provider<BehaviorSubject<List<MZChatMember>>> provideChatMembersObservableProvider;

  private ConnectionsRetrofitServiceFromAppComponent connectionsRetrofitServiceProvider;

  private Provider<IChatMembersViewModel> provideChatMemberListViewModelProvider;

  /**
   * Used only by the edit view model; it is separate from the member-details service held in
   * provideRetrofitServiceProvider.
   */
  private Provider<EditChatMembersRetrofitService> provideEditChatMembersRetrofitServiceProvider;

  private Provider<IEditChatMembersViewModel> provideEditChatMembersViewModelProvider;

  /**
   * Read only by MultiRecipientPhotoComponentImpl, which builds its view model after this
   * constructor has finished.
   */
  private PickPhotoAndCropUtilFromAppComponent pickPhotoAndCropUtilProvider;

  /**
   * Runs initialize once. The factories capture the builder's module objects at that moment, so
   * setters called on the builder afterwards do not change this component.
   */
  private DaggerMZChatComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Returns a fresh builder; callers must set appComponent before build or build throws.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * The order of steps matters. Each factory captures the provider objects passed to it at create
   * time, so a provider must be assigned before any factory that takes it, or that factory would
   * hold null instead. For example, the groups repository is assigned before the current-groups,
   * create-chat and interactor factories that take it. Wrapping in DoubleCheck.provider makes the
   * first get() build the value and every later get() return that same object.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Each adapter only keeps the AppComponent and looks its value up lazily, so creating them up
    // front costs nothing and triggers no app lookups.
    this.chatGroupsNetworkProvider =
        new ChatGroupsNetworkFromAppComponent(builder.appComponent);

    this.inboxRepositoryProvider =
        new InboxRepositoryFromAppComponent(builder.appComponent);

    this.userDetailsProvider =
        new UserDetailsFromAppComponent(builder.appComponent);

    this.schedulerProvider =
        new SchedulerFromAppComponent(builder.appComponent);

    this.notificationsCountManagerProvider =
        new NotificationsCountManagerFromAppComponent(builder.appComponent);

    this.friendsProvider =
        new FriendsProviderFromAppComponent(builder.appComponent);

    // Takes the groups network, inbox, user details, schedulers, notification counts and friends,
    // all fetched from the app component when the repository is first built.
    this.provideChatGroupsRepositoryProvider =
        DoubleCheck.provider(
            ChatGroupsModule_ProvideChatGroupsRepositoryFactory.create(
                builder.chatGroupsModule,
                chatGroupsNetworkProvider,
                inboxRepositoryProvider,
                userDetailsProvider,
                schedulerProvider,
                notificationsCountManagerProvider,
                friendsProvider));

    this.dateTimeProvider =
        new DateTimeFromAppComponent(builder.appComponent);

    // Created lazily on the first FragmentCurrentChatGroups inject and reused for any later
    // fragment this component injects.
    this.provideCurrentGroupsViewModelProvider =
        DoubleCheck.provider(
            ChatGroupsModule_ProvideCurrentGroupsViewModelFactory.create(
                builder.chatGroupsModule,
                provideChatGroupsRepositoryProvider,
                friendsProvider,
                schedulerProvider,
                dateTimeProvider));

    this.mzChatRetrofitServiceProvider =
        new MZChatRetrofitServiceFromAppComponent(builder.appComponent);

    this.tagsInteractorProvider =
        new TagsInteractorFromAppComponent(builder.appComponent);

    // Uses mZChatListModule, which build defaults just like the groups module when it is unset.
    this.provideMZChatAddFiltersViewModelProvider =
        DoubleCheck.provider(
            MZChatListModule_ProvideMZChatAddFiltersViewModelFactory.create(
                builder.mZChatListModule,
                mzChatRetrofitServiceProvider,
                schedulerProvider,
                tagsInteractorProvider));

    // Cached, so the current-groups, create-chat and chat-comments fragments injected here all
    // receive one opener instance.
    this.provideNewFragmentOpenerProvider =
        DoubleCheck.provider(
            ChatGroupsModule_ProvideNewFragmentOpenerFactory.create(builder.chatGroupsModule));

    // Assigned here but read only after the constructor returns, so its position among the other
    // steps does not matter.
    this.appComponent = builder.appComponent;

    // Shares the cached groups repository with the current-groups view model and the interactor.
    this.provideCreateChatViewModelProvider =
        DoubleCheck.provider(
            ChatGroupsModule_ProvideCreateChatViewModelFactory.create(
                builder.chatGroupsModule,
                provideChatGroupsRepositoryProvider,
                friendsProvider,
                schedulerProvider));

    // The tags view model goes only to FragmentCreateGroupPage2 and draws on the app's tag
    // interactor.
    this.provideTagsViewModelProvider =
        DoubleCheck.provider(
            ChatGroupsModule_ProvideTagsViewModelFactory.create(
                builder.chatGroupsModule, tagsInteractorProvider));

    this.chatMessagesNetworkProvider =
        new ChatMessagesNetworkFromAppComponent(builder.appComponent);

    this.provideChatMessagesPushNotificationServiceProvider =
        DoubleCheck.provider(
            ChatGroupsModule_ProvideChatMessagesPushNotificationServiceFactory.create(
                builder.chatGroupsModule));

    // Combines the message network, push notifications, user details and date/time into the
    // message repository.
    this.provideChatMessageRepositoryProvider =
        DoubleCheck.provider(
            ChatGroupsModule_ProvideChatMessageRepositoryFactory.create(
                builder.chatGroupsModule,
                chatMessagesNetworkProvider,
                provideChatMessagesPushNotificationServiceProvider,
                userDetailsProvider,
                dateTimeProvider));

    this.friendsMovesNetworkProvider =
        new FriendsMovesNetworkFromAppComponent(builder.appComponent);

    this.moveDetailsChangedNetworkProvider =
        new MoveDetailsChangedNetworkFromAppComponent(builder.appComponent);

    // The moves repository draws on two separate networks, plus user details and date/time.
    this.provideMovesRepositoryProvider =
        DoubleCheck.provider(
            ChatGroupsModule_ProvideMovesRepositoryFactory.create(
                builder.chatGroupsModule,
                friendsMovesNetworkProvider,
                moveDetailsChangedNetworkProvider,
                userDetailsProvider,
                dateTimeProvider));

    this.classInvitationRepositoryProvider =
        new ClassInvitationRepositoryFromAppComponent(builder.appComponent);

    // Must come after the message, groups and moves repositories are assigned, since all three
    // providers are captured here. The fourth input is an adapter that reads from the app
    // component.
    this.provideChatMessageInteractorProvider =
        DoubleCheck.provider(
            ChatGroupsModule_ProvideChatMessageInteractorFactory.create(
                builder.chatGroupsModule,
                provideChatMessageRepositoryProvider,
                provideChatGroupsRepositoryProvider,
                provideMovesRepositoryProvider,
                classInvitationRepositoryProvider));

    this.navigationDataViewModelProvider =
        new NavigationDataViewModelFromAppComponent(builder.appComponent);

    this.provideBookingSelectedClassLiveDataProvider =
        new BookingSelectedClassLiveDataFromAppComponent(builder.appComponent);

    this.bookingSelectClassDisplayLiveDataProvider =
        new BookingSelectClassDisplayLiveDataFromAppComponent(builder.appComponent);

    // Depends on the interactor, so it is created after it. It also takes friends, schedulers, the
    // navigation data view model and two booking live-data holders from the app component.
    this.provideChatCommentsViewModelProvider =
        DoubleCheck.provider(
            ChatGroupsModule_ProvideChatCommentsViewModelFactory.create(
                builder.chatGroupsModule,
                provideChatMessageInteractorProvider,
                friendsProvider,
                navigationDataViewModelProvider,
                schedulerProvider,
                provideBookingSelectedClassLiveDataProvider,
                bookingSelectClassDisplayLiveDataProvider));

    this.provideImageSaverProvider =
        DoubleCheck.provider(ChatGroupsModule_ProvideImageSaverFactory.create(builder.chatGroupsModule));

    // Service for chat member details. Inside MultiRecipientPhotoComponentImpl, a field of the
    // same name hides this one.
    this.provideRetrofitServiceProvider =
        DoubleCheck.provider(
            ChatMemberListModule_ProvideRetrofitServiceFactory.create(builder.chatMemberListModule));

    // The members subject is created here, before both view models that capture it.
    this.provideChatMembersObservableProvider =
        DoubleCheck.provider(
            ChatMemberListModule_ProvideChatMembersObservableFactory.create(
                builder.chatMemberListModule));

    this.connectionsRetrofitServiceProvider =
        new ConnectionsRetrofitServiceFromAppComponent(builder.appComponent);

    // Takes the members subject together with the details service, friends and the connections
    // service.
    this.provideChatMemberListViewModelProvider =
        DoubleCheck.provider(
            ChatMemberListModule_ProvideChatMemberListViewModelFactory.create(
                builder.chatMemberListModule,
                provideRetrofitServiceProvider,
                friendsProvider,
                provideChatMembersObservableProvider,
                connectionsRetrofitServiceProvider));

    this.provideEditChatMembersRetrofitServiceProvider =
        DoubleCheck.provider(
            ChatMemberEditModule_ProvideEditChatMembersRetrofitServiceFactory.create(
                builder.chatMemberEditModule));

    // Receives the same provideChatMembersObservableProvider as the list view model, so both get
    // one cached subject.
    this.provideEditChatMembersViewModelProvider =
        DoubleCheck.provider(
            ChatMemberEditModule_ProvideEditChatMembersViewModelFactory.create(
                builder.chatMemberEditModule,
                provideChatMembersObservableProvider,
                provideEditChatMembersRetrofitServiceProvider));

    // Placed last because nothing in initialize reads it; only the nested photo component does,
    // and only later.
    this.pickPhotoAndCropUtilProvider =
        new PickPhotoAndCropUtilFromAppComponent(builder.appComponent);
  }

  /**
   * Each inject overload delegates to a private method that sets the target's members and returns
   * it. The return value is dropped here.
   */
  @Override
  public void inject(FragmentCurrentChatGroups target) {
    injectFragmentCurrentChatGroups(target);
  }

  @Override
  public void inject(FragmentCreateChat target) {
    injectFragmentCreateChat(target);
  }

  @Override
  public void inject(FragmentCreateGroupPage2 target) {
    // Page 2 receives only the tags view model.
    injectFragmentCreateGroupPage2(target);
  }

  @Override
  public void inject(FragmentCreateGroupPage1 target) {
    // Page 1 receives only app-level objects.
    injectFragmentCreateGroupPage1(target);
  }

  @Override
  public void inject(FragmentChatComments2 target) {
    injectFragmentChatComments2(target);
  }

  @Override
  public void inject(FragmentChatMembersList target) {
    // Injects the cached member-list view model and the app's navigation data view model.
    injectFragmentChatMembersList(target);
  }

  @Override
  public void inject(FragmentChatMembersEdit target) {
    // Injects the edit view model, whose members subject is the one the list screen uses.
    injectFragmentChatMembersEdit(target);
  }

  /**
   * Not cached. Each call asks the app component again, and a null result becomes a
   * NullPointerException with this message.
   */
  @Override
  public INavigationDataViewModel navigationDataViewModel() {
    return Preconditions.checkNotNull(
        appComponent.navigationDataViewModel(),
        "Cannot return null from a non-@Nullable component method");
  }

  /**
   * Returns a new nested component per call, each with its own module and its own set of subjects.
   * Two calls yield two independent photo flows whose views do not share streams.
   */
  @Override
  public MultiRecipientPhotoComponent multiRecipientPhotoComponent() {
    return new MultiRecipientPhotoComponentImpl();
  }

  /**
   * Sets four members. The view models and opener come from cached providers, while the photo
   * picker comes straight from the app component. Injecting two fragments gives both the same view
   * model instances.
   */
  private FragmentCurrentChatGroups injectFragmentCurrentChatGroups(
      FragmentCurrentChatGroups instance) {
    FragmentCurrentChatGroups_MembersInjector.injectCurrentGroupsViewModel(
        instance, provideCurrentGroupsViewModelProvider.get());
    FragmentCurrentChatGroups_MembersInjector.injectAddFiltersViewModel(
        instance, provideMZChatAddFiltersViewModelProvider.get());
    FragmentCurrentChatGroups_MembersInjector.injectNewFragmentOpener(
        instance, provideNewFragmentOpenerProvider.get());
    // Goes through appComponent directly instead of pickPhotoAndCropUtilProvider. Both paths call
    // the same method and apply the same null check.
    FragmentCurrentChatGroups_MembersInjector.injectPhotoPicker(
        instance,
        Preconditions.checkNotNull(
            appComponent.pickPhotoAndCropUtil(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * The create-chat view model is cached, so a second FragmentCreateChat injected by the same
   * component gets the earlier view model object.
   */
  private FragmentCreateChat injectFragmentCreateChat(FragmentCreateChat instance) {
    FragmentCreateChat_MembersInjector.injectViewModel(
        instance, provideCreateChatViewModelProvider.get());
    FragmentCreateChat_MembersInjector.injectNewFragmentOpener(
        instance, provideNewFragmentOpenerProvider.get());
    FragmentCreateChat_MembersInjector.injectNavigationDataViewModel(
        instance,
        Preconditions.checkNotNull(
            appComponent.navigationDataViewModel(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Sets only the tags view model, built from the app's tag interactor.
   */
  private FragmentCreateGroupPage2 injectFragmentCreateGroupPage2(
      FragmentCreateGroupPage2 instance) {
    FragmentCreateGroupPage2_MembersInjector.injectTagsViewModel(
        instance, provideTagsViewModelProvider.get());
    return instance;
  }

  /**
   * Uses no module-provided values. Both members come from the app component on every inject, each
   * checked for null.
   */
  private FragmentCreateGroupPage1 injectFragmentCreateGroupPage1(
      FragmentCreateGroupPage1 instance) {
    FragmentCreateGroupPage1_MembersInjector.injectNavigationDataViewModel(
        instance,
        Preconditions.checkNotNull(
            appComponent.navigationDataViewModel(),
            "Cannot return null from a non-@Nullable component method"));
    FragmentCreateGroupPage1_MembersInjector.injectPhotoPicker(
        instance,
        Preconditions.checkNotNull(
            appComponent.pickPhotoAndCropUtil(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * The view model's first get() builds the whole chain behind it: the interactor, the message,
   * groups and moves repositories, and the push notification service. The opener is the same
   * instance given to the other fragments.
   */
  private FragmentChatComments2 injectFragmentChatComments2(FragmentChatComments2 instance) {
    FragmentChatComments2_MembersInjector.injectNewFragmentOpener(
        instance, provideNewFragmentOpenerProvider.get());
    FragmentChatComments2_MembersInjector.injectViewModel(
        instance, provideChatCommentsViewModelProvider.get());
    FragmentChatComments2_MembersInjector.injectImageSaver(
        instance, provideImageSaverProvider.get());
    FragmentChatComments2_MembersInjector.injectPhotoPicker(
        instance,
        Preconditions.checkNotNull(
            appComponent.pickPhotoAndCropUtil(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * The list view model and its members subject are cached. A later FragmentChatMembersEdit from
   * this component therefore works on the same subject.
   */
  private FragmentChatMembersList injectFragmentChatMembersList(FragmentChatMembersList instance) {
    FragmentChatMembersList_MembersInjector.injectViewModel(
        instance, provideChatMemberListViewModelProvider.get());
    FragmentChatMembersList_MembersInjector.injectNavigationDataViewModel(
        instance,
        Preconditions.checkNotNull(
            appComponent.navigationDataViewModel(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * The edit screen gets only its view model. Its inputs include the members subject shared with
   * the list screen.
   */
  private FragmentChatMembersEdit injectFragmentChatMembersEdit(FragmentChatMembersEdit instance) {
    FragmentChatMembersEdit_MembersInjector.injectViewModel(
        instance, provideEditChatMembersViewModelProvider.get());
    return instance;
  }

  /**
   * Collects the modules and the required AppComponent. Setters reject null with a
   * NullPointerException and return this for chaining. Calling a setter a second time replaces the
   * earlier value.
   */
  public static final class Builder {
    private ChatGroupsModule chatGroupsModule;

    private MZChatListModule mZChatListModule;

    private ChatMemberListModule chatMemberListModule;

    private ChatMemberEditModule chatMemberEditModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Unset modules are default-constructed and stored in the builder, so a second build reuses
     * those same module objects, although each component still caches its own instances.
     */
    public MZChatComponent build() {
      if (chatGroupsModule == null) {
        this.chatGroupsModule = new ChatGroupsModule();
      }
      if (mZChatListModule == null) {
        this.mZChatListModule = new MZChatListModule();
      }
      if (chatMemberListModule == null) {
        this.chatMemberListModule = new ChatMemberListModule();
      }
      if (chatMemberEditModule == null) {
        this.chatMemberEditModule = new ChatMemberEditModule();
      }
      // Checked after the module defaults are filled, so a builder with only appComponent set is
      // enough. A missing AppComponent stops the build with an IllegalStateException naming that
      // class, before any provider exists.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMZChatComponent(this);
    }

    public Builder chatGroupsModule(ChatGroupsModule chatGroupsModule) {
      this.chatGroupsModule = Preconditions.checkNotNull(chatGroupsModule);
      return this;
    }

    public Builder mZChatListModule(MZChatListModule mZChatListModule) {
      this.mZChatListModule = Preconditions.checkNotNull(mZChatListModule);
      return this;
    }

    public Builder chatMemberListModule(ChatMemberListModule chatMemberListModule) {
      this.chatMemberListModule = Preconditions.checkNotNull(chatMemberListModule);
      return this;
    }

    public Builder chatMemberEditModule(ChatMemberEditModule chatMemberEditModule) {
      this.chatMemberEditModule = Preconditions.checkNotNull(chatMemberEditModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Nested component for picking photo recipients. As an inner class it reads the outer
   * component's fields, such as pickPhotoAndCropUtilProvider and tagsInteractorProvider. Each
   * subject here is cached per instance and handed both to its view model and to the accessor
   * methods and child components, so all of them get the same objects.
   */
  private final class MultiRecipientPhotoComponentImpl implements MultiRecipientPhotoComponent {
    /**
     * Holds the current custom filter and is shared with every CustomFilterPickerComponentImpl
     * created from this instance.
     */
    private Provider<BehaviorSubject<CustomFilter>> provideSelecteCustomFilterObservableProvider;

    /**
     * A PublishSubject, so subscribers receive only events emitted after they subscribe. The
     * BehaviorSubjects beside it replay their latest value instead.
     */
    private Provider<PublishSubject<Object>> provideEditFilterSelectedLiveDataProvider;

    /**
     * The connections list is shared with the connections picker view model.
     */
    private Provider<BehaviorSubject<List<SocialConnection>>> provideConnectionsObservableProvider;

    private Provider<BehaviorSubject<ConnectionsSearchValue>>
        provideConnectionsSearchValueObservableProvider;

    private Provider<BehaviorSubject<ConnectionSelectedValue>>
        provideConnectionSelectedObservableProvider;

    private Provider<BehaviorSubject<PhotoSentStatus>> providePhotoSentStatusObservableProvider;

    /**
     * Hides the outer member-details service field. Within this class the name refers to the
     * photo-sending service.
     */
    private Provider<SendMultiRecipientPhotoRetrofitService> provideRetrofitServiceProvider;

    private Provider<PublishSubject<ProfilePictureSelected>>
        provideProfilePicSelectedObservableProvider;

    private Provider<IPickPhotoRecipientsViewModel> provideViewModelProvider;

    /**
     * Assigned inside the first factory call of initialize and then reused by every later factory.
     */
    private PickPhotoRecipientsModule pickPhotoRecipientsModule;

    private MultiRecipientPhotoComponentImpl() {

      initialize();
    }

    /**
     * The assignment inside the first create call both makes the module and stores it, so that
     * call must stay first; a factory placed above it would be handed a null module. All subjects
     * and the service are assigned before the view model, which captures each provider.
     */
    @SuppressWarnings("unchecked")
    private void initialize() {

      this.provideSelecteCustomFilterObservableProvider =
          DoubleCheck.provider(
              PickPhotoRecipientsModule_ProvideSelecteCustomFilterObservableFactory.create(
                  pickPhotoRecipientsModule =
                      new PickPhotoRecipientsModule()));

      this.provideEditFilterSelectedLiveDataProvider =
          DoubleCheck.provider(
              PickPhotoRecipientsModule_ProvideEditFilterSelectedLiveDataFactory.create(
                  pickPhotoRecipientsModule));

      this.provideConnectionsObservableProvider =
          DoubleCheck.provider(
              PickPhotoRecipientsModule_ProvideConnectionsObservableFactory.create(
                  pickPhotoRecipientsModule));

      this.provideConnectionsSearchValueObservableProvider =
          DoubleCheck.provider(
              PickPhotoRecipientsModule_ProvideConnectionsSearchValueObservableFactory.create(
                  pickPhotoRecipientsModule));

      this.provideConnectionSelectedObservableProvider =
          DoubleCheck.provider(
              PickPhotoRecipientsModule_ProvideConnectionSelectedObservableFactory.create(
                  pickPhotoRecipientsModule));

      this.providePhotoSentStatusObservableProvider =
          DoubleCheck.provider(
              PickPhotoRecipientsModule_ProvidePhotoSentStatusObservableFactory.create(
                  pickPhotoRecipientsModule));

      this.provideRetrofitServiceProvider =
          DoubleCheck.provider(
              PickPhotoRecipientsModule_ProvideRetrofitServiceFactory.create(
                  pickPhotoRecipientsModule));

      this.provideProfilePicSelectedObservableProvider =
          DoubleCheck.provider(
              PickPhotoRecipientsModule_ProvideProfilePicSelectedObservableFactory.create(
                  pickPhotoRecipientsModule));

      // The last argument is the outer component's photo picker adapter, so the picker is looked
      // up from the app component when the view model is first built.
      this.provideViewModelProvider =
          DoubleCheck.provider(
              PickPhotoRecipientsModule_ProvideViewModelFactory.create(
                  pickPhotoRecipientsModule,
                  provideSelecteCustomFilterObservableProvider,
                  provideEditFilterSelectedLiveDataProvider,
                  provideConnectionsObservableProvider,
                  provideConnectionsSearchValueObservableProvider,
                  provideConnectionSelectedObservableProvider,
                  providePhotoSentStatusObservableProvider,
                  provideRetrofitServiceProvider,
                  provideProfilePicSelectedObservableProvider,
                  pickPhotoAndCropUtilProvider));
    }

    @Override
    public void inject(FragmentPickPhotoRecipients fragment) {
      // Delegates to the private injector; the fragment receives the cached view model.
      injectFragmentPickPhotoRecipients(fragment);
    }

    /**
     * Returns the cached subject, the same object that this component's view model and the filter
     * picker view model receive.
     */
    @Override
    public BehaviorSubject<CustomFilter> selectedCustomFilterObservable() {
      return provideSelecteCustomFilterObservableProvider.get();
    }

    /**
     * Returns the same PublishSubject that both the recipients view model and the filter picker
     * view model receive.
     */
    @Override
    public PublishSubject<Object> editFilterSelectedObservable() {
      return provideEditFilterSelectedLiveDataProvider.get();
    }

    @Override
    public BehaviorSubject<List<SocialConnection>> connectionsObservable() {
      // Returns the same connections subject that the connections picker view model receives.
      return provideConnectionsObservableProvider.get();
    }

    @Override
    public BehaviorSubject<ConnectionSelectedValue> connectionSelectedObservable() {
      return provideConnectionSelectedObservableProvider.get();
    }

    @Override
    public BehaviorSubject<ConnectionsSearchValue> searchValueObservable() {
      return provideConnectionsSearchValueObservableProvider.get();
    }

    /**
     * Each call makes a fresh filter picker with its own list subject and view model. It still
     * shares this component's selected-filter and edit-filter subjects.
     */
    @Override
    public CustomFilterPickerComponent customFilterPickerComponent() {
      return new CustomFilterPickerComponentImpl();
    }

    /**
     * A fresh picker component per call. Its view model shares the connections,
     * selected-connection and profile-picture subjects of this component.
     */
    @Override
    public ConnectionsPickerComponent connectionsPickerComponent() {
      return new ConnectionsPickerComponentImpl();
    }

    /**
     * A fresh search-bar component per call, sharing the search value subject with this
     * component's view model.
     */
    @Override
    public ConnectionsSearchBarComponent connectionsSearchBarComponent() {
      return new ConnectionsSearchBarComponentImpl();
    }

    /**
     * The view model is cached, so injecting a second fragment into the same nested component
     * reuses it.
     */
    private FragmentPickPhotoRecipients injectFragmentPickPhotoRecipients(
        FragmentPickPhotoRecipients instance) {
      FragmentPickPhotoRecipients_MembersInjector.injectViewModel(
          instance, provideViewModelProvider.get());
      return instance;
    }

    /**
     * The innermost level. It reads providers from MultiRecipientPhotoComponentImpl and from the
     * outer DaggerMZChatComponent.
     */
    private final class CustomFilterPickerComponentImpl implements CustomFilterPickerComponent {
      /**
       * This list subject belongs to one picker only; other pickers created from the same parent
       * each get their own.
       */
      private Provider<BehaviorSubject<List<CustomFilter>>> provideListLiveDataProvider;

      private Provider<ICustomFilterPickerViewModel> provideCustomPickerViewModelProvider;

      private CustomFilterPickerModule customFilterPickerModule;

      private CustomFilterPickerComponentImpl() {

        initialize();
      }

      /**
       * Uses the same inline pattern as the parent: the module is made and stored inside the first
       * create call, which must come before the view model factory.
       */
      @SuppressWarnings("unchecked")
      private void initialize() {

        this.provideListLiveDataProvider =
            DoubleCheck.provider(
                CustomFilterPickerModule_ProvideListLiveDataFactory.create(
                    customFilterPickerModule =
                        new CustomFilterPickerModule()));

        // Combines the local list subject, the parent's selected-filter and edit-filter subjects,
        // and the outer tags interactor adapter.
        this.provideCustomPickerViewModelProvider =
            DoubleCheck.provider(
                CustomFilterPickerModule_ProvideCustomPickerViewModelFactory.create(
                    customFilterPickerModule,
                    provideListLiveDataProvider,
                    provideSelecteCustomFilterObservableProvider,
                    provideEditFilterSelectedLiveDataProvider,
                    tagsInteractorProvider));
      }

      @Override
      public void inject(CustomFilterPickerView view) {
        injectCustomFilterPickerView(view);
      }

      private CustomFilterPickerView injectCustomFilterPickerView(CustomFilterPickerView instance) {
        CustomFilterPickerView_MembersInjector.injectViewModel(
            instance, provideCustomPickerViewModelProvider.get());
        return instance;
      }
    }

    /**
     * Holds only a view model; all the streams it uses belong to the enclosing photo component.
     */
    private final class ConnectionsPickerComponentImpl implements ConnectionsPickerComponent {
      private Provider<IConnectionsPickerViewModel> provideViewModelProvider;

      private ConnectionsPickerModule connectionsPickerModule;

      private ConnectionsPickerComponentImpl() {

        initialize();
      }

      @SuppressWarnings("unchecked")
      private void initialize() {

        // Java evaluates arguments left to right, so the module is created and stored before the
        // three parent subjects are passed in.
        this.provideViewModelProvider =
            DoubleCheck.provider(
                ConnectionsPickerModule_ProvideViewModelFactory.create(
                    connectionsPickerModule =
                        new ConnectionsPickerModule(),
                    provideConnectionsObservableProvider,
                    provideConnectionSelectedObservableProvider,
                    provideProfilePicSelectedObservableProvider));
      }

      @Override
      public void inject(ConnectionsPickerView view) {
        injectConnectionsPickerView(view);
      }

      private ConnectionsPickerView injectConnectionsPickerView(ConnectionsPickerView instance) {
        ConnectionsPickerView_MembersInjector.injectViewModel(
            instance, provideViewModelProvider.get());
        return instance;
      }
    }

    /**
     * Holds only a view model tied to the parent's search value subject.
     */
    private final class ConnectionsSearchBarComponentImpl implements ConnectionsSearchBarComponent {
      private Provider<IConnectionsSearchBarViewModel> provideViewModelProvider;

      private ConnectionsSearchBarModule connectionsSearchBarModule;

      private ConnectionsSearchBarComponentImpl() {

        initialize();
      }

      @SuppressWarnings("unchecked")
      private void initialize() {

        // The module is created inline, and the parent's search subject is the only stream passed
        // in.
        this.provideViewModelProvider =
            DoubleCheck.provider(
                ConnectionsSearchBarModule_ProvideViewModelFactory.create(
                    connectionsSearchBarModule =
                        new ConnectionsSearchBarModule(),
                    provideConnectionsSearchValueObservableProvider));
      }

      @Override
      public void inject(ConnectionsSearchBarView view) {
        injectConnectionsSearchBarView(view);
      }

      /**
       * Each view injected through this instance receives the same cached view model.
       */
      private ConnectionsSearchBarView injectConnectionsSearchBarView(
          ConnectionsSearchBarView instance) {
        ConnectionsSearchBarView_MembersInjector.injectViewModel(
            instance, provideViewModelProvider.get());
        return instance;
      }
    }
  }

  /**
   * The adapter classes are static, so they hold no reference to the outer component, only the
   * AppComponent they were given.
   */
  private static class ChatGroupsNetworkFromAppComponent
      implements Provider<ChatGroupsNetwork> {
    private final AppComponent appComponent;

    ChatGroupsNetworkFromAppComponent(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * Calls the app component on every get(), with no caching. A null result becomes a
     * NullPointerException carrying this message, raised when a dependent object is first built.
     */
    @Override
    public ChatGroupsNetwork get() {
      return Preconditions.checkNotNull(
          appComponent.chatGroupsNetwork(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Read only by the groups repository factory.
   */
  private static class InboxRepositoryFromAppComponent implements Provider<IInboxRepository> {
    private final AppComponent appComponent;

    InboxRepositoryFromAppComponent(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IInboxRepository get() {
      return Preconditions.checkNotNull(
          appComponent.inboxRepository(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Read by the groups, message and moves repositories.
   */
  private static class UserDetailsFromAppComponent implements Provider<IUserDetailsProvider> {
    private final AppComponent appComponent;

    UserDetailsFromAppComponent(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IUserDetailsProvider get() {
      return Preconditions.checkNotNull(
          appComponent.userDetails(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Read by the groups repository and by four view models.
   */
  private static class SchedulerFromAppComponent implements Provider<RxSchedulerProvider> {
    private final AppComponent appComponent;

    SchedulerFromAppComponent(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxSchedulerProvider get() {
      return Preconditions.checkNotNull(
          appComponent.scheduler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Read only by the groups repository factory.
   */
  private static class NotificationsCountManagerFromAppComponent
      implements Provider<INotificationsCountManager> {
    private final AppComponent appComponent;

    NotificationsCountManagerFromAppComponent(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public INotificationsCountManager get() {
      return Preconditions.checkNotNull(
          appComponent.notificationsCountManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Read by the groups repository and by the current-groups, create-chat, chat-comments and
   * member-list view models.
   */
  private static class FriendsProviderFromAppComponent implements Provider<FriendsProvider> {
    private final AppComponent appComponent;

    FriendsProviderFromAppComponent(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public FriendsProvider get() {
      return Preconditions.checkNotNull(
          appComponent.friendsProvider(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Read by the current-groups view model and by the message and moves repositories.
   */
  private static class DateTimeFromAppComponent implements Provider<DateTimeProvider> {
    private final AppComponent appComponent;

    DateTimeFromAppComponent(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public DateTimeProvider get() {
      return Preconditions.checkNotNull(
          appComponent.dateTime(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Read only by the add-filters view model.
   */
  private static class MZChatRetrofitServiceFromAppComponent
      implements Provider<MZChatRetrofitService> {
    private final AppComponent appComponent;

    MZChatRetrofitServiceFromAppComponent(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public MZChatRetrofitService get() {
      return Preconditions.checkNotNull(
          appComponent.mzChatRetrofitService(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Read by the add-filters and tags view models and by the custom filter picker view model inside
   * the photo flow.
   */
  private static class TagsInteractorFromAppComponent implements Provider<TagInteractor> {
    private final AppComponent appComponent;

    TagsInteractorFromAppComponent(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public TagInteractor get() {
      return Preconditions.checkNotNull(
          appComponent.tagsInteractor(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Read only by the message repository factory.
   */
  private static class ChatMessagesNetworkFromAppComponent
      implements Provider<ChatMessagesNetwork> {
    private final AppComponent appComponent;

    ChatMessagesNetworkFromAppComponent(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ChatMessagesNetwork get() {
      return Preconditions.checkNotNull(
          appComponent.chatMessagesNetwork(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * One of the two networks behind the moves repository.
   */
  private static class FriendsMovesNetworkFromAppComponent
      implements Provider<FriendsMovesNetwork> {
    private final AppComponent appComponent;

    FriendsMovesNetworkFromAppComponent(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public FriendsMovesNetwork get() {
      return Preconditions.checkNotNull(
          appComponent.friendsMovesNetwork(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * The other network behind the moves repository.
   */
  private static class MoveDetailsChangedNetworkFromAppComponent
      implements Provider<MoveDetailsChangedNetwork> {
    private final AppComponent appComponent;

    MoveDetailsChangedNetworkFromAppComponent(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public MoveDetailsChangedNetwork get() {
      return Preconditions.checkNotNull(
          appComponent.moveDetailsChangedNetwork(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Read only by the message interactor factory.
   */
  private static class ClassInvitationRepositoryFromAppComponent
      implements Provider<IClassInvitationRepository> {
    private final AppComponent appComponent;

    ClassInvitationRepositoryFromAppComponent(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IClassInvitationRepository get() {
      return Preconditions.checkNotNull(
          appComponent.classInvitationRepository(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Read only by the chat-comments view model. The inject methods and navigationDataViewModel call
   * the same app component method directly instead.
   */
  private static class NavigationDataViewModelFromAppComponent
      implements Provider<INavigationDataViewModel> {
    private final AppComponent appComponent;

    NavigationDataViewModelFromAppComponent(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public INavigationDataViewModel get() {
      return Preconditions.checkNotNull(
          appComponent.navigationDataViewModel(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Read only by the chat-comments view model.
   */
  private static class BookingSelectedClassLiveDataFromAppComponent
      implements Provider<BookingSelectedClassLiveData> {
    private final AppComponent appComponent;

    BookingSelectedClassLiveDataFromAppComponent(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public BookingSelectedClassLiveData get() {
      return Preconditions.checkNotNull(
          appComponent.provideBookingSelectedClassLiveData(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Also read only by the chat-comments view model.
   */
  private static class BookingSelectClassDisplayLiveDataFromAppComponent
      implements Provider<BookingSelectedClassDisplayLiveData> {
    private final AppComponent appComponent;

    BookingSelectClassDisplayLiveDataFromAppComponent(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public BookingSelectedClassDisplayLiveData get() {
      return Preconditions.checkNotNull(
          appComponent.bookingSelectClassDisplayLiveData(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Read only by the member-list view model.
   */
  private static class ConnectionsRetrofitServiceFromAppComponent
      implements Provider<ConnectionsRetrofitService> {
    private final AppComponent appComponent;

    ConnectionsRetrofitServiceFromAppComponent(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ConnectionsRetrofitService get() {
      return Preconditions.checkNotNull(
          appComponent.connectionsRetrofitService(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Read only by the pick-photo-recipients view model. Fragments that need a picker call the app
   * component directly.
   */
  private static class PickPhotoAndCropUtilFromAppComponent implements Provider<IPhotoPicker> {
    private final AppComponent appComponent;

    PickPhotoAndCropUtilFromAppComponent(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IPhotoPicker get() {
      return Preconditions.checkNotNull(
          appComponent.pickPhotoAndCropUtil(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
