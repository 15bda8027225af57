/*
 * Injects the view model into a CardiovascularFitnessView by writing its viewModel field directly.
 * injectMembers takes one value from the provider per call and hands it to the static
 * injectViewModel. Callers can also call injectViewModel themselves to set a chosen view model
 * without a provider.
 */
package com.melsario.myzoneble.features.fitness_test.view;

import com.melsario.myzoneble.features.fitness_test.view_model.ICardiovascularFitnessViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CardiovascularFitnessView_MembersInjector implements MembersInjector<CardiovascularFitnessView> {
  private final Provider<ICardiovascularFitnessViewModel> viewModelProvider;

  public CardiovascularFitnessView_MembersInjector(
      Provider<ICardiovascularFitnessViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<CardiovascularFitnessView> create(
      Provider<ICardiovascularFitnessViewModel> viewModelProvider) {
    return new CardiovascularFitnessView_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(CardiovascularFitnessView instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(CardiovascularFitnessView instance,
      ICardiovascularFitnessViewModel viewModel) {
    // Because the field is assigned from outside the class, viewModel in CardiovascularFitnessView
    // has to stay visible to this package and cannot be made private.
    instance.viewModel = viewModel;
  }
}
