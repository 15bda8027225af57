/*
 * Dagger members injector for FragmentFoodshotUploader: it holds a Provider of IMainFeedViewModel2
 * and, each time injectMembers runs, takes one value from it and assigns it to the fragment's
 * public mainFeedViewModel field.
 */
package com.melsario.myzoneble.Fragments.FragmentFoodshotUploader;

import com.melsario.myzoneble.features.main_feed.view_model.IMainFeedViewModel2;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragmentFoodshotUploader_MembersInjector implements MembersInjector<FragmentFoodshotUploader> {
  private final Provider<IMainFeedViewModel2> mainFeedViewModelProvider;

  public FragmentFoodshotUploader_MembersInjector(
      Provider<IMainFeedViewModel2> mainFeedViewModelProvider) {
    this.mainFeedViewModelProvider = mainFeedViewModelProvider;
  }

  public static MembersInjector<FragmentFoodshotUploader> create(
      Provider<IMainFeedViewModel2> mainFeedViewModelProvider) {
    return new FragmentFoodshotUploader_MembersInjector(mainFeedViewModelProvider);
  }

  @Override
  public void injectMembers(FragmentFoodshotUploader instance) {
    // get is called once per injection, so whether fragments share a value depends on the
    // binding's scope.
    injectMainFeedViewModel(instance, mainFeedViewModelProvider.get());
  }

  public static void injectMainFeedViewModel(FragmentFoodshotUploader instance,
      IMainFeedViewModel2 mainFeedViewModel) {
    instance.mainFeedViewModel = mainFeedViewModel;
  }
}
