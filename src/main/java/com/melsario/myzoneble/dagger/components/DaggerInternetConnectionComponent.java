/*
 * Wires the internet-connection feature with Dagger: an InternetConnectionLiveData feeds an
 * InternetConnectionServiceViewModel, and inject hands that view model to an
 * InernetConnectionService. Both links are wrapped in DoubleCheck, so one component instance
 * creates each object at most once, and every service injected through it shares the same view
 * model and live data. The Builder only collects the two modules and fills in defaults for any
 * that are missing. The private constructor runs initialize before any injection can happen.
 */
package com.melsario.myzoneble.dagger.components;

import com.melsario.myzoneble.InernetConnectionService;
import com.melsario.myzoneble.InernetConnectionService_MembersInjector;
import com.melsario.myzoneble.InternetConnectionLiveData;
import com.melsario.myzoneble.dagger.modules.internet_connection.InternetConnectionLiveDataModule;
import com.melsario.myzoneble.dagger.modules.internet_connection.InternetConnectionLiveDataModule_ProvideInternetConnectionLiveDataFactory;
import com.melsario.myzoneble.dagger.modules.internet_connection.InternetConnectionVMModule;
import com.melsario.myzoneble.dagger.modules.internet_connection.InternetConnectionVMModule_ProvideInternetConnectionServiceViewModelFactory;
import com.melsario.myzoneble.view_models.implementations.InternetConnectionServiceViewModel;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerInternetConnectionComponent implements InternetConnectionComponent {
  /**
   * Caches the live data; it is also passed as the dependency of the view-model provider below.
   */
  private Provider<InternetConnectionLiveData> provideInternetConnectionLiveDataProvider;

  private Provider<InternetConnectionServiceViewModel> provideInternetConnectionServiceViewModelProvider;

  private DaggerInternetConnectionComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Shortcut for a component with default-constructed modules; two calls give two independent
   * components, each with its own cached objects.
   */
  public static InternetConnectionComponent create() {
    return new Builder().build();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Must be assigned before the next line, because the view-model factory receives this field as
    // an argument; swapping the two lines would hand it null.
    this.provideInternetConnectionLiveDataProvider = DoubleCheck.provider(InternetConnectionLiveDataModule_ProvideInternetConnectionLiveDataFactory.create(builder.internetConnectionLiveDataModule));
    this.provideInternetConnectionServiceViewModelProvider = DoubleCheck.provider(InternetConnectionVMModule_ProvideInternetConnectionServiceViewModelFactory.create(builder.internetConnectionVMModule, provideInternetConnectionLiveDataProvider));
  }

  @Override
  public void inject(InernetConnectionService inernetConnectionService) {
    injectInernetConnectionService(inernetConnectionService);
  }

  private InernetConnectionService injectInernetConnectionService(InernetConnectionService instance) {
    // get() on the DoubleCheck provider creates the view model on the first injection and returns
    // that same instance on later ones.
    InernetConnectionService_MembersInjector.injectViewModel(instance, provideInternetConnectionServiceViewModelProvider.get());
    return instance;
  }

  public static final class Builder {
    private InternetConnectionVMModule internetConnectionVMModule;

    private InternetConnectionLiveDataModule internetConnectionLiveDataModule;

    private Builder() {
    }

    public InternetConnectionComponent build() {
      // Missing modules are replaced by fresh default instances, so build never fails for this
      // component.
      if (internetConnectionVMModule == null) {
        this.internetConnectionVMModule = new InternetConnectionVMModule();
      }
      if (internetConnectionLiveDataModule == null) {
        this.internetConnectionLiveDataModule = new InternetConnectionLiveDataModule();
      }
      return new DaggerInternetConnectionComponent(this);
    }

    public Builder internetConnectionVMModule(InternetConnectionVMModule internetConnectionVMModule) {
      // An explicit null is rejected here with NullPointerException rather than silently replaced
      // by the default in build.
      this.internetConnectionVMModule = Preconditions.checkNotNull(internetConnectionVMModule);
      return this;
    }

    public Builder internetConnectionLiveDataModule(
        InternetConnectionLiveDataModule internetConnectionLiveDataModule) {
      this.internetConnectionLiveDataModule = Preconditions.checkNotNull(internetConnectionLiveDataModule);
      return this;
    }
  }
}
