/*
 * Supplies a MainFeedAdapter2 that MainFeedModule builds from an IMainFeedViewModel2 and an
 * IPhotoPicker. get calls provideInstance, which resolves the view model and the photo picker from
 * their providers and passes both to the static proxy. The proxy calls provideMainFeedAdapter and
 * rejects a null adapter.
 */
package com.melsario.myzoneble.dagger.modules.main_feed;

import com.melsario.myzoneble.features.main_feed.view.MainFeedAdapter2;
import com.melsario.myzoneble.features.main_feed.view_model.IMainFeedViewModel2;
import com.melsario.myzoneble.features.photo_picker.IPhotoPicker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainFeedModule_ProvideMainFeedAdapterFactory implements Factory<MainFeedAdapter2> {
  private final MainFeedModule module;

  /**
   * The view model and the photo picker are held as providers, so nothing is resolved until get
   * runs.
   */
  private final Provider<IMainFeedViewModel2> mainFeedViewModelProvider;

  private final Provider<IPhotoPicker> photoPickerProvider;

  public MainFeedModule_ProvideMainFeedAdapterFactory(MainFeedModule module,
      Provider<IMainFeedViewModel2> mainFeedViewModelProvider,
      Provider<IPhotoPicker> photoPickerProvider) {
    this.module = module;
    this.mainFeedViewModelProvider = mainFeedViewModelProvider;
    this.photoPickerProvider = photoPickerProvider;
  }

  @Override
  public MainFeedAdapter2 get() {
    return provideInstance(module, mainFeedViewModelProvider, photoPickerProvider);
  }

  public static MainFeedAdapter2 provideInstance(MainFeedModule module,
      Provider<IMainFeedViewModel2> mainFeedViewModelProvider,
      Provider<IPhotoPicker> photoPickerProvider) {
    // The view model is resolved before the photo picker, because Java evaluates arguments left to
    // right.
    return proxyProvideMainFeedAdapter(module, mainFeedViewModelProvider.get(), photoPickerProvider.get());
  }

  public static MainFeedModule_ProvideMainFeedAdapterFactory create(MainFeedModule module,
      Provider<IMainFeedViewModel2> mainFeedViewModelProvider,
      Provider<IPhotoPicker> photoPickerProvider) {
    return new MainFeedModule_ProvideMainFeedAdapterFactory(module, mainFeedViewModelProvider, photoPickerProvider);
  }

  public static MainFeedAdapter2 proxyProvideMainFeedAdapter(MainFeedModule instance,
      IMainFeedViewModel2 mainFeedViewModel, IPhotoPicker photoPicker) {
    // A null adapter from the module ends in a NullPointerException with the message below.
    return Preconditions.checkNotNull(instance.provideMainFeedAdapter(mainFeedViewModel, photoPicker), "Cannot return null from a non-@Nullable @Provides method");
  }
}
