/*
 * Injects the sharing-panel fragments with objects taken directly from AppComponent. It holds no
 * providers or cache of its own, so each injection calls the AppComponent methods again and gets
 * whatever they return at that moment.
 */
package com.melsario.myzoneble.dagger.components;

import com.melsario.myzoneble.features.sharing_panel.view.FragmentCustomSharingPanel;
import com.melsario.myzoneble.features.sharing_panel.view.FragmentCustomSharingPanel_MembersInjector;
import com.melsario.myzoneble.features.sharing_panel.view.SharingPanelRecyclerAdapter;
import com.melsario.myzoneble.features.sharing_panel.view.select_share.FragmentSelectShare;
import com.melsario.myzoneble.features.sharing_panel.view.select_share.FragmentSelectShare_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerSharingPanelComponent implements SharingPanelComponent {
  /**
   * Copied from the builder in initialize and read on every injection; build() guarantees it is
   * non-null.
   */
  private AppComponent appComponent;

  private DaggerSharingPanelComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.appComponent = builder.appComponent;
  }

  @Override
  public void inject(SharingPanelRecyclerAdapter adapter) {}

  @Override
  public void inject(FragmentCustomSharingPanel fragment) {
    injectFragmentCustomSharingPanel(fragment);
  }

  @Override
  public void inject(FragmentSelectShare fragment) {
    injectFragmentSelectShare(fragment);
  }

  /**
   * The view model is set before analytics is checked. If appComponent.analytics() returns null, a
   * NullPointerException is thrown after the view model has already been assigned.
   */
  private FragmentCustomSharingPanel injectFragmentCustomSharingPanel(FragmentCustomSharingPanel instance) {
    FragmentCustomSharingPanel_MembersInjector.injectViewModel(instance, Preconditions.checkNotNull(appComponent.sharingPanelViewModel(), "Cannot return null from a non-@Nullable component method"));
    FragmentCustomSharingPanel_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNull(appComponent.analytics(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private FragmentSelectShare injectFragmentSelectShare(FragmentSelectShare instance) {
    FragmentSelectShare_MembersInjector.injectSelectShareViewModel(instance, Preconditions.checkNotNull(appComponent.selectShareViewModel(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static final class Builder {
    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * The AppComponent is required, because every injected value comes from it; without it build()
     * throws IllegalStateException.
     */
    public SharingPanelComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(com.melsario.myzoneble.dagger.components.AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSharingPanelComponent(this);
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
