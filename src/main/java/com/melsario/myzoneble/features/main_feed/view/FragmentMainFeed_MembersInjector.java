/*
 * Dagger members injector for FragmentMainFeed. It holds five providers, one for each of the
 * adapter, view model, new-fragment opener, dialogs manager and photo picker. When injectMembers
 * runs, it asks each provider for an instance and writes it into the matching field of the
 * fragment. The static inject methods assign fields directly, so they can also be called one by
 * one with instances that did not come from a provider.
 */
package com.melsario.myzoneble.features.main_feed.view;

import com.melsario.myzoneble.features.main_feed.dialogs.MainFeedDialogsManager;
import com.melsario.myzoneble.features.main_feed.view_model.IMainFeedViewModel2;
import com.melsario.myzoneble.features.openers.INewFragmentOpener;
import com.melsario.myzoneble.features.photo_picker.IPhotoPicker;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragmentMainFeed_MembersInjector implements MembersInjector<FragmentMainFeed> {
  private final Provider<MainFeedAdapter2> adapterProvider;

  private final Provider<IMainFeedViewModel2> viewModelProvider;

  private final Provider<INewFragmentOpener> newFragmentOpenerProvider;

  private final Provider<MainFeedDialogsManager> mainFeedDialogsManagerProvider;

  private final Provider<IPhotoPicker> photoPickerProvider;

  public FragmentMainFeed_MembersInjector(Provider<MainFeedAdapter2> adapterProvider,
      Provider<IMainFeedViewModel2> viewModelProvider,
      Provider<INewFragmentOpener> newFragmentOpenerProvider,
      Provider<MainFeedDialogsManager> mainFeedDialogsManagerProvider,
      Provider<IPhotoPicker> photoPickerProvider) {
    this.adapterProvider = adapterProvider;
    this.viewModelProvider = viewModelProvider;
    this.newFragmentOpenerProvider = newFragmentOpenerProvider;
    this.mainFeedDialogsManagerProvider = mainFeedDialogsManagerProvider;
    this.photoPickerProvider = photoPickerProvider;
  }

  public static MembersInjector<FragmentMainFeed> create(
      Provider<MainFeedAdapter2> adapterProvider,
      Provider<IMainFeedViewModel2> viewModelProvider,
      Provider<INewFragmentOpener> newFragmentOpenerProvider,
      Provider<MainFeedDialogsManager> mainFeedDialogsManagerProvider,
      Provider<IPhotoPicker> photoPickerProvider) {
    // The factory method only wraps the constructor. No provider is called until injectMembers
    // runs.
    return new FragmentMainFeed_MembersInjector(adapterProvider, viewModelProvider, newFragmentOpenerProvider, mainFeedDialogsManagerProvider, photoPickerProvider);
  }

  @Override
  public void injectMembers(FragmentMainFeed instance) {
    // Each provider's get is called once per injectMembers call, in the fixed order adapter, view
    // model, opener, dialogs manager, photo picker. Whether a fresh instance is returned each time
    // depends on the provider's scope.
    injectAdapter(instance, adapterProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    injectNewFragmentOpener(instance, newFragmentOpenerProvider.get());
    injectMainFeedDialogsManager(instance, mainFeedDialogsManagerProvider.get());
    injectPhotoPicker(instance, photoPickerProvider.get());
  }

  public static void injectAdapter(FragmentMainFeed instance, MainFeedAdapter2 adapter) {
    // The field is assigned directly, so it must be visible from this package. No null check is
    // made on the value.
    instance.adapter = adapter;
  }

  public static void injectViewModel(FragmentMainFeed instance, IMainFeedViewModel2 viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectNewFragmentOpener(FragmentMainFeed instance,
      INewFragmentOpener newFragmentOpener) {
    instance.newFragmentOpener = newFragmentOpener;
  }

  public static void injectMainFeedDialogsManager(FragmentMainFeed instance,
      MainFeedDialogsManager mainFeedDialogsManager) {
    instance.mainFeedDialogsManager = mainFeedDialogsManager;
  }

  public static void injectPhotoPicker(FragmentMainFeed instance, IPhotoPicker photoPicker) {
    instance.photoPicker = photoPicker;
  }
}
