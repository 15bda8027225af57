/*
 * Assembles the dependencies for FragmentFoodshotSummary from an AppComponent supplied through the
 * Builder, which is the only input build() demands. Both inject and navigationData() take the
 * navigation data view model straight from appComponent on every call and never keep a copy. The
 * two module setters only reject null and otherwise discard their argument.
 */
package com.melsario.myzoneble.dagger.components;

import com.melsario.myzoneble.Fragments.FragmentFoodshotSummary.FragmentFoodshotSummary;
import com.melsario.myzoneble.Fragments.FragmentFoodshotSummary.FragmentFoodshotSummary_MembersInjector;
import com.melsario.myzoneble.dagger.modules.MoveChartRepositoryModule;
import com.melsario.myzoneble.dagger.modules.MoveSummaryModule;
import com.melsario.myzoneble.view_models.interfaces.INavigationDataViewModel;

import dagger.internal.Preconditions;

public final class DaggerMoveSummaryComponent implements MoveSummaryComponent {
  /**
   * Set once by initialize from the Builder. It is the only source of every dependency this
   * component hands out.
   */
  private AppComponent appComponent;

  private DaggerMoveSummaryComponent(Builder builder) {
    
    initialize(builder);

  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    this.appComponent = builder.appComponent;
  }

  @Override
  public void inject(FragmentFoodshotSummary fragmentFoodshotSummary) {
    injectFragmentFoodshotSummary(fragmentFoodshotSummary);}

  @Override
  public INavigationDataViewModel navigationData() {
    // Each call goes back to appComponent, so whether callers share one instance depends on
    // AppComponent. A null result raises NullPointerException with this message.
    return Preconditions.checkNotNull(appComponent.navigationDataViewModel(), "Cannot return null from a non-@Nullable component method");
  }

  private FragmentFoodshotSummary injectFragmentFoodshotSummary(FragmentFoodshotSummary instance){
    FragmentFoodshotSummary_MembersInjector.injectNavigationDataViewModel(instance, Preconditions.checkNotNull(appComponent.navigationDataViewModel(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }
  public static final class Builder {
    private AppComponent appComponent;

    private Builder() {
    }

    public MoveSummaryComponent build() {
      // AppComponent is the one required input. Building without it throws IllegalStateException,
      // and the message names the AppComponent type.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMoveSummaryComponent(this);
    }

    /**
      * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
      */
    @Deprecated
    public Builder moveChartRepositoryModule(MoveChartRepositoryModule moveChartRepositoryModule) {
      // The module is only checked for null and is not stored, so a null argument still throws.
      Preconditions.checkNotNull(moveChartRepositoryModule);
      return this;
    }

    /**
      * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
      */
    @Deprecated
    public Builder moveSummaryModule(MoveSummaryModule moveSummaryModule) {
      Preconditions.checkNotNull(moveSummaryModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      // Null is rejected here at the setter, before build() runs.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
