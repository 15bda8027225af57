/*
 * Builds a TestScalesComponent from one TestScalesModule and uses it to fill a FragmentScales with
 * that module's five objects. The Builder must receive the module before build, and the
 * constructor then wires one memoized provider per module method. Each inject call pulls all five
 * providers and passes the values to the fragment's members injector. Because the providers cache
 * their first result, every fragment injected by the same component receives the same five
 * instances.
 */
package com.melsario.myzoneble.dagger.test;

import com.melsario.myzoneble.features.scales.fragments.FragmentScales;
import com.melsario.myzoneble.features.scales.fragments.FragmentScales_MembersInjector;
import com.melsario.myzoneble.features.scales.fragments.IScalesObservers;
import com.melsario.myzoneble.features.scales.view_models.interfaces.IConnectivityIndicatorViewModel;
import com.melsario.myzoneble.features.scales.view_models.interfaces.IScalesDisplayViewModel;
import com.melsario.myzoneble.features.scales.view_models.interfaces.IScalesResultsAdapterViewModel;
import com.melsario.myzoneble.features.scales.view_models.interfaces.IUploadButtonViewModel;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerTestScalesComponent implements TestScalesComponent {
  /**
   * Each provider field wraps a module factory in DoubleCheck, which calls the module method at
   * most once and then returns the cached object for this component's lifetime.
   */
  private Provider<IConnectivityIndicatorViewModel>
      provideConnectivityIndicatorViewModelProvider;

  private Provider<IScalesDisplayViewModel> provideScalesDisplayViewModelProvider;

  private Provider<IScalesResultsAdapterViewModel> provideScalesResultsAdapterViewModelProvider;

  private Provider<IUploadButtonViewModel> provideUploadButtonViewModelProvider;

  private Provider<IScalesObservers> provideScalesObserversProvider;

  /**
   * Only Builder.build calls this, and only after it has checked that the module is set, so
   * initialize never sees a null module.
   */
  private DaggerTestScalesComponent(Builder builder) {

    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * All five providers share the single module from the builder; none depends on another, so the
   * order of these assignments carries no meaning.
   */
  private void initialize(final Builder builder) {
    this.provideConnectivityIndicatorViewModelProvider =
        DoubleCheck.provider(
            TestScalesModule_ProvideConnectivityIndicatorViewModelFactory.create(
                builder.testScalesModule));
    this.provideScalesDisplayViewModelProvider =
        DoubleCheck.provider(
            TestScalesModule_ProvideScalesDisplayViewModelFactory.create(builder.testScalesModule));
    this.provideScalesResultsAdapterViewModelProvider =
        DoubleCheck.provider(
            TestScalesModule_ProvideScalesResultsAdapterViewModelFactory.create(
                builder.testScalesModule));
    this.provideUploadButtonViewModelProvider =
        DoubleCheck.provider(
            TestScalesModule_ProvideUploadButtonViewModelFactory.create(builder.testScalesModule));
    this.provideScalesObserversProvider =
        DoubleCheck.provider(
            TestScalesModule_ProvideScalesObserversFactory.create(builder.testScalesModule));
  }

  /**
   * Does not return the fragment; it only mutates the instance passed in.
   */
  @Override
  public void inject(FragmentScales polarScales) {
    injectFragmentScales(polarScales);
  }

  /**
   * Calls get on each provider, so the first injection is the one that triggers the module calls
   * and null checks; a null module value fails here with NullPointerException, part-way through
   * filling the fields.
   */
  private FragmentScales injectFragmentScales(FragmentScales instance) {
    FragmentScales_MembersInjector.injectConnectivityIndicatorViewModel(
        instance, provideConnectivityIndicatorViewModelProvider.get());
    FragmentScales_MembersInjector.injectScalesDisplayViewModel(
        instance, provideScalesDisplayViewModelProvider.get());
    FragmentScales_MembersInjector.injectScalesResultsAdapterViewModel(
        instance, provideScalesResultsAdapterViewModelProvider.get());
    FragmentScales_MembersInjector.injectUploadButtonViewModel(
        instance, provideUploadButtonViewModelProvider.get());
    FragmentScales_MembersInjector.injectObservers(instance, provideScalesObserversProvider.get());
    return instance;
  }

  /**
   * Collects the one required module; the private constructor means instances come only from
   * DaggerTestScalesComponent.builder().
   */
  public static final class Builder {
    private TestScalesModule testScalesModule;

    private Builder() {
    }

    public TestScalesComponent build() {
      // build without a prior testScalesModule call fails with IllegalStateException instead of
      // producing a component with null factories.
      if (testScalesModule == null) {
        throw new IllegalStateException(
            TestScalesModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerTestScalesComponent(this);
    }

    public Builder testScalesModule(TestScalesModule testScalesModule) {
      // Rejects null at once with NullPointerException, so the later check in build only catches a
      // module that was never set.
      this.testScalesModule = Preconditions.checkNotNull(testScalesModule);
      return this;
    }
  }
}
