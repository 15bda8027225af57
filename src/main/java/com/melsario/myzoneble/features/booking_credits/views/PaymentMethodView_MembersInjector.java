/*
 * Gives a PaymentMethodView its viewModel, typed as an ITransactionViewModel. Each injectMembers
 * call takes one value from the stored Provider and passes it to the static injectViewModel, which
 * assigns the field.
 */
package com.melsario.myzoneble.features.booking_credits.views;

import com.melsario.myzoneble.features.booking_credits.view_models.interfaces.ITransactionViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PaymentMethodView_MembersInjector implements MembersInjector<PaymentMethodView> {
  private final Provider<ITransactionViewModel> viewModelProvider;

  public PaymentMethodView_MembersInjector(Provider<ITransactionViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<PaymentMethodView> create(
      Provider<ITransactionViewModel> viewModelProvider) {
    return new PaymentMethodView_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(PaymentMethodView instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * Static, and does nothing beyond the single field write, so a view model can be set without any
   * provider.
   */
  public static void injectViewModel(PaymentMethodView instance, ITransactionViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
