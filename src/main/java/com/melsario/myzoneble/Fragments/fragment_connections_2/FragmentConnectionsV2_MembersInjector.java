/*
 * Fills the three injected fields of FragmentConnectionsV2 from providers. injectMembers calls
 * get() once on each provider per call, in this order: tags view model, navigation data view
 * model, count manager. It then assigns each result to the fragment. The static inject methods set
 * one field each and can be used on their own.
 */
package com.melsario.myzoneble.Fragments.fragment_connections_2;

import com.melsario.myzoneble.features.challenges.create.select_members_2.ITagsViewModel;
import com.melsario.myzoneble.features.notification_count_manager.INotificationsCountManager;
import com.melsario.myzoneble.view_models.interfaces.INavigationDataViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragmentConnectionsV2_MembersInjector implements MembersInjector<FragmentConnectionsV2> {
  private final Provider<ITagsViewModel> tagsViewModelProvider;

  private final Provider<INavigationDataViewModel> navigationDataViewModelProvider;

  private final Provider<INotificationsCountManager> countManagerProvider;

  /**
   * Providers are stored rather than resolved, so get() is called on every injectMembers call.
   */
  public FragmentConnectionsV2_MembersInjector(Provider<ITagsViewModel> tagsViewModelProvider,
      Provider<INavigationDataViewModel> navigationDataViewModelProvider,
      Provider<INotificationsCountManager> countManagerProvider) {
    this.tagsViewModelProvider = tagsViewModelProvider;
    this.navigationDataViewModelProvider = navigationDataViewModelProvider;
    this.countManagerProvider = countManagerProvider;
  }

  public static MembersInjector<FragmentConnectionsV2> create(
      Provider<ITagsViewModel> tagsViewModelProvider,
      Provider<INavigationDataViewModel> navigationDataViewModelProvider,
      Provider<INotificationsCountManager> countManagerProvider) {
    return new FragmentConnectionsV2_MembersInjector(tagsViewModelProvider, navigationDataViewModelProvider, countManagerProvider);
  }

  @Override
  public void injectMembers(FragmentConnectionsV2 instance) {
    // The order of these calls only matters if the providers depend on each other; each field is
    // assigned independently.
    injectTagsViewModel(instance, tagsViewModelProvider.get());
    injectNavigationDataViewModel(instance, navigationDataViewModelProvider.get());
    injectCountManager(instance, countManagerProvider.get());
  }

  public static void injectTagsViewModel(FragmentConnectionsV2 instance,
      ITagsViewModel tagsViewModel) {
    // The field is assigned directly from this class, which is why the fragment's injected fields
    // are public.
    instance.tagsViewModel = tagsViewModel;
  }

  public static void injectNavigationDataViewModel(FragmentConnectionsV2 instance,
      INavigationDataViewModel navigationDataViewModel) {
    instance.navigationDataViewModel = navigationDataViewModel;
  }

  public static void injectCountManager(FragmentConnectionsV2 instance,
      INotificationsCountManager countManager) {
    instance.countManager = countManager;
  }
}
