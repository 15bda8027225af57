/*
 * Injects a CustomFilterPickerView's viewModel field. The instance stores a Provider, and
 * injectMembers resolves it once per call before handing the result to the static injectViewModel,
 * which does the actual write.
 */
package com.melsario.myzoneble.features.mzchat.custom_filters.views;

import com.melsario.myzoneble.features.mzchat.custom_filters.view_models.ICustomFilterPickerViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CustomFilterPickerView_MembersInjector implements MembersInjector<CustomFilterPickerView> {
  private final Provider<ICustomFilterPickerViewModel> viewModelProvider;

  public CustomFilterPickerView_MembersInjector(
      Provider<ICustomFilterPickerViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<CustomFilterPickerView> create(
      Provider<ICustomFilterPickerViewModel> viewModelProvider) {
    return new CustomFilterPickerView_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(CustomFilterPickerView instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(CustomFilterPickerView instance,
      ICustomFilterPickerViewModel viewModel) {
    // Writes the field directly, so it must stay visible to this package; a null view model is
    // stored as is.
    instance.viewModel = viewModel;
  }
}
