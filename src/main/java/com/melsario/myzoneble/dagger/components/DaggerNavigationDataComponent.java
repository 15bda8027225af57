/*
 * Dagger component that fills one shared navigation view model field on fourteen kinds of screens,
 * openers, an adapter and a push notification strategy. A caller first builds it through Builder,
 * which insists on an AppComponent. Each public inject overload then forwards to a private helper.
 * That helper asks the AppComponent for navigationDataViewModel() and hands the result to the
 * target's MembersInjector. The component holds no objects of its own: every value is fetched from
 * the AppComponent at the moment of injection, so whatever sharing or scoping the view model has
 * is decided there.
 */
package com.melsario.myzoneble.dagger.components;

import com.melsario.myzoneble.Fragments.FragmentBaseFeedConainer.MoveSummaryOpener;
import com.melsario.myzoneble.Fragments.FragmentBaseFeedConainer.MoveSummaryOpener_MembersInjector;
import com.melsario.myzoneble.Fragments.FragmentBaseMVC.UserProfileOpener;
import com.melsario.myzoneble.Fragments.FragmentBaseMVC.UserProfileOpener_MembersInjector;
import com.melsario.myzoneble.Fragments.FragmentBaseMVP.ProfileNavigator;
import com.melsario.myzoneble.Fragments.FragmentBaseMVP.ProfileNavigator_MembersInjector;
import com.melsario.myzoneble.Fragments.FragmentFoodshotSummary.FragmentFoodshotSummary;
import com.melsario.myzoneble.Fragments.FragmentFoodshotSummary.FragmentFoodshotSummary_MembersInjector;
import com.melsario.myzoneble.Fragments.FragmentImagePreview.FragmentImagePreview;
import com.melsario.myzoneble.Fragments.FragmentImagePreview.FragmentImagePreview_MembersInjector;
import com.melsario.myzoneble.Fragments.FragmentPermissions.FragmentSettingsPermissions;
import com.melsario.myzoneble.Fragments.FragmentPermissions.FragmentSettingsPermissions_MembersInjector;
import com.melsario.myzoneble.Fragments.FragmentPermissionsList.FragmentSettingsPermissionList;
import com.melsario.myzoneble.Fragments.FragmentPermissionsList.FragmentSettingsPermissionList_MembersInjector;
import com.melsario.myzoneble.Fragments.FragmentSamplesUploadStatus.FragmentSamplesUploadStatus;
import com.melsario.myzoneble.Fragments.FragmentSamplesUploadStatus.FragmentSamplesUploadStatus_MembersInjector;
import com.melsario.myzoneble.Fragments.fragment_friends_of_friends.FragmentFriendsOfFriend;
import com.melsario.myzoneble.Fragments.fragment_friends_of_friends.FragmentFriendsOfFriend_MembersInjector;
import com.melsario.myzoneble.RecyclerAdapters.WorkoutsUploadAdapter;
import com.melsario.myzoneble.RecyclerAdapters.WorkoutsUploadAdapter_MembersInjector;
import com.melsario.myzoneble.Utils.PrivateConversationOpener;
import com.melsario.myzoneble.Utils.PrivateConversationOpener_MembersInjector;
import com.melsario.myzoneble.features.openers.GroupMessageOpener;
import com.melsario.myzoneble.features.openers.GroupMessageOpener_MembersInjector;
import com.melsario.myzoneble.features.openers.NewFragmentOpener;
import com.melsario.myzoneble.features.openers.NewFragmentOpener_MembersInjector;
import com.melsario.myzoneble.notifications.NotificationService.PushNotificationStrategy;
import com.melsario.myzoneble.notifications.NotificationService.PushNotificationStrategy_MembersInjector;

import dagger.internal.Preconditions;

/**
 * Holds nothing but the parent AppComponent reference. Every inject call therefore queries the
 * parent again rather than reusing a stored value.
 */
public final class DaggerNavigationDataComponent implements NavigationDataComponent {
  /**
   * Assigned once in initialize and never reassigned. It is non-null because Builder.build refuses
   * to construct the component without it.
   */
  private AppComponent appComponent;

  /**
   * Private, so an instance can only come from Builder.build, which has already checked that
   * appComponent is present.
   */
  private DaggerNavigationDataComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Only the parent reference needs copying here, because no provider or module objects are
   * created for this component.
   */
  private void initialize(final Builder builder) {
    this.appComponent = builder.appComponent;
  }

  /**
   * The overloads are chosen by Java at compile time from the argument's static type. A target
   * declared through a type not listed here will not compile against this component. Every
   * overload sets only the navigation view model field.
   */
  @Override
  public void inject(FragmentImagePreview target) {
    injectFragmentImagePreview(target);
  }

  @Override
  public void inject(UserProfileOpener target) {
    injectUserProfileOpener(target);
  }

  @Override
  public void inject(NewFragmentOpener target) {
    injectNewFragmentOpener(target);
  }

  @Override
  public void inject(ProfileNavigator target) {
    injectProfileNavigator(target);
  }

  @Override
  public void inject(FragmentFriendsOfFriend target) {
    injectFragmentFriendsOfFriend(target);
  }

  @Override
  public void inject(FragmentFoodshotSummary target) {
    injectFragmentFoodshotSummary(target);
  }

  @Override
  public void inject(MoveSummaryOpener target) {
    injectMoveSummaryOpener(target);
  }

  @Override
  public void inject(PrivateConversationOpener target) {
    injectPrivateConversationOpener(target);
  }

  @Override
  public void inject(GroupMessageOpener target) {
    injectGroupMessageOpener(target);
  }

  @Override
  public void inject(WorkoutsUploadAdapter target) {
    injectWorkoutsUploadAdapter(target);
  }

  @Override
  public void inject(FragmentSamplesUploadStatus target) {
    injectFragmentSamplesUploadStatus(target);
  }

  @Override
  public void inject(FragmentSettingsPermissions target) {
    injectFragmentSettingsPermissions(target);
  }

  @Override
  public void inject(FragmentSettingsPermissionList target) {
    injectFragmentSettingsPermissionList(target);
  }

  @Override
  public void inject(PushNotificationStrategy target) {
    injectPushNotificationStrategy(target);
  }

  /**
   * Each helper follows the same pattern: call navigationDataViewModel() on the parent and wrap it
   * in Preconditions.checkNotNull. The check turns a null from the parent into a
   * NullPointerException carrying the quoted message, so no target is ever left holding null. It
   * then writes the value through the target's MembersInjector.
   */
  private FragmentImagePreview injectFragmentImagePreview(FragmentImagePreview instance) {
    FragmentImagePreview_MembersInjector.injectNavigationDataViewModel(instance, Preconditions.checkNotNull(appComponent.navigationDataViewModel(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private UserProfileOpener injectUserProfileOpener(UserProfileOpener instance) {
    UserProfileOpener_MembersInjector.injectNavigationDataViewModel(instance, Preconditions.checkNotNull(appComponent.navigationDataViewModel(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private NewFragmentOpener injectNewFragmentOpener(NewFragmentOpener instance) {
    NewFragmentOpener_MembersInjector.injectNavigationDataViewModel(instance, Preconditions.checkNotNull(appComponent.navigationDataViewModel(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private ProfileNavigator injectProfileNavigator(ProfileNavigator instance) {
    ProfileNavigator_MembersInjector.injectNavigationDataViewModel(instance, Preconditions.checkNotNull(appComponent.navigationDataViewModel(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private FragmentFriendsOfFriend injectFragmentFriendsOfFriend(FragmentFriendsOfFriend instance) {
    FragmentFriendsOfFriend_MembersInjector.injectNavigationDataViewModel(instance, Preconditions.checkNotNull(appComponent.navigationDataViewModel(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private FragmentFoodshotSummary injectFragmentFoodshotSummary(FragmentFoodshotSummary instance) {
    FragmentFoodshotSummary_MembersInjector.injectNavigationDataViewModel(instance, Preconditions.checkNotNull(appComponent.navigationDataViewModel(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private MoveSummaryOpener injectMoveSummaryOpener(MoveSummaryOpener instance) {
    MoveSummaryOpener_MembersInjector.injectNavigationDataViewModel(instance, Preconditions.checkNotNull(appComponent.navigationDataViewModel(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private PrivateConversationOpener injectPrivateConversationOpener(PrivateConversationOpener instance) {
    PrivateConversationOpener_MembersInjector.injectNavigationDataViewModel(instance, Preconditions.checkNotNull(appComponent.navigationDataViewModel(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private GroupMessageOpener injectGroupMessageOpener(GroupMessageOpener instance) {
    GroupMessageOpener_MembersInjector.injectNavigationDataViewModel(instance, Preconditions.checkNotNull(appComponent.navigationDataViewModel(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * The adapter is injected the same way as the fragments, so it receives the view model from the
   * same AppComponent method.
   */
  private WorkoutsUploadAdapter injectWorkoutsUploadAdapter(WorkoutsUploadAdapter instance) {
    WorkoutsUploadAdapter_MembersInjector.injectNavigationDataViewModel(instance, Preconditions.checkNotNull(appComponent.navigationDataViewModel(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private FragmentSamplesUploadStatus injectFragmentSamplesUploadStatus(
      FragmentSamplesUploadStatus instance) {
    FragmentSamplesUploadStatus_MembersInjector.injectNavigationDataViewModel(instance, Preconditions.checkNotNull(appComponent.navigationDataViewModel(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private FragmentSettingsPermissions injectFragmentSettingsPermissions(
      FragmentSettingsPermissions instance) {
    FragmentSettingsPermissions_MembersInjector.injectNavigationDataViewModel(instance, Preconditions.checkNotNull(appComponent.navigationDataViewModel(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private FragmentSettingsPermissionList injectFragmentSettingsPermissionList(
      FragmentSettingsPermissionList instance) {
    FragmentSettingsPermissionList_MembersInjector.injectNavigationDataViewModel(instance, Preconditions.checkNotNull(appComponent.navigationDataViewModel(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * The push notification strategy also gets only the navigation view model; no
   * notification-specific dependency is supplied by this component.
   */
  private PushNotificationStrategy injectPushNotificationStrategy(
      PushNotificationStrategy instance) {
    PushNotificationStrategy_MembersInjector.injectNavigationDataViewModel(instance, Preconditions.checkNotNull(appComponent.navigationDataViewModel(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Collects the one required dependency before the component is created. The builder can be
   * reused, but each build produces a new component over the same parent.
   */
  public static final class Builder {
    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * If appComponent was never set, build fails with an IllegalStateException naming AppComponent
     * instead of producing a component that would fail later on its first inject.
     */
    public NavigationDataComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerNavigationDataComponent(this);
    }

    /**
     * A null argument throws immediately from checkNotNull, so a missing parent can only arise
     * from never calling this method. Calling it twice keeps the last value.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
