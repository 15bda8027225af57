/*
 * Fills four fields of a FragmentChatComments2 from Providers: fragment opener, comments view
 * model, image saver and photo picker. injectMembers asks each provider for a value in that order
 * and passes it to a static setter, which writes the fragment's field directly.
 * IChatCommentsViewModel and IImageSaver are not imported, so they resolve from this same package.
 */
package com.melsario.myzoneble.features.mz_chat.conversation.ui;

import com.melsario.myzoneble.features.openers.INewFragmentOpener;
import com.melsario.myzoneble.features.photo_picker.IPhotoPicker;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragmentChatComments2_MembersInjector implements MembersInjector<FragmentChatComments2> {
  private final Provider<INewFragmentOpener> newFragmentOpenerProvider;

  private final Provider<IChatCommentsViewModel> viewModelProvider;

  private final Provider<IImageSaver> imageSaverProvider;

  private final Provider<IPhotoPicker> photoPickerProvider;

  public FragmentChatComments2_MembersInjector(
      Provider<INewFragmentOpener> newFragmentOpenerProvider,
      Provider<IChatCommentsViewModel> viewModelProvider,
      Provider<IImageSaver> imageSaverProvider,
      Provider<IPhotoPicker> photoPickerProvider) {
    this.newFragmentOpenerProvider = newFragmentOpenerProvider;
    this.viewModelProvider = viewModelProvider;
    this.imageSaverProvider = imageSaverProvider;
    this.photoPickerProvider = photoPickerProvider;
  }

  public static MembersInjector<FragmentChatComments2> create(
      Provider<INewFragmentOpener> newFragmentOpenerProvider,
      Provider<IChatCommentsViewModel> viewModelProvider,
      Provider<IImageSaver> imageSaverProvider,
      Provider<IPhotoPicker> photoPickerProvider) {
    return new FragmentChatComments2_MembersInjector(newFragmentOpenerProvider, viewModelProvider, imageSaverProvider, photoPickerProvider);
  }

  /**
   * Each call fetches values again from every provider and overwrites all four fields, so
   * injecting the same fragment twice replaces what it held.
   */
  @Override
  public void injectMembers(FragmentChatComments2 instance) {
    injectNewFragmentOpener(instance, newFragmentOpenerProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    injectImageSaver(instance, imageSaverProvider.get());
    injectPhotoPicker(instance, photoPickerProvider.get());
  }

  public static void injectNewFragmentOpener(FragmentChatComments2 instance,
      INewFragmentOpener newFragmentOpener) {
    instance.newFragmentOpener = newFragmentOpener;
  }

  public static void injectViewModel(FragmentChatComments2 instance,
      IChatCommentsViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  /**
   * Public and static, so a single field can be set without building an injector. A null value is
   * stored as is.
   */
  public static void injectImageSaver(FragmentChatComments2 instance, IImageSaver imageSaver) {
    instance.imageSaver = imageSaver;
  }

  public static void injectPhotoPicker(FragmentChatComments2 instance, IPhotoPicker photoPicker) {
    instance.photoPicker = photoPicker;
  }
}
