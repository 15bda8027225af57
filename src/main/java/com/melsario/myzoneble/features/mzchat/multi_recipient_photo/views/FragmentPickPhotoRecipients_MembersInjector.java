/*
 * Supplies the viewModel field of a FragmentPickPhotoRecipients. create or the constructor keeps a
 * Provider, and injectMembers fetches one view model from it per call and delegates to the static
 * injectViewModel, which writes the field.
 */
package com.melsario.myzoneble.features.mzchat.multi_recipient_photo.views;

import com.melsario.myzoneble.features.mzchat.multi_recipient_photo.view_models.IPickPhotoRecipientsViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragmentPickPhotoRecipients_MembersInjector implements MembersInjector<FragmentPickPhotoRecipients> {
  private final Provider<IPickPhotoRecipientsViewModel> viewModelProvider;

  public FragmentPickPhotoRecipients_MembersInjector(
      Provider<IPickPhotoRecipientsViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<FragmentPickPhotoRecipients> create(
      Provider<IPickPhotoRecipientsViewModel> viewModelProvider) {
    return new FragmentPickPhotoRecipients_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(FragmentPickPhotoRecipients instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * Can be used on its own to place a prepared or fake view model; the field it writes must not be
   * private.
   */
  public static void injectViewModel(FragmentPickPhotoRecipients instance,
      IPickPhotoRecipientsViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
