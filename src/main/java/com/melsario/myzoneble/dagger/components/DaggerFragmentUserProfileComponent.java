/*
 * Injects FragmentUserProfile with five collaborators that it fetches from an AppComponent on
 * every inject call, so this component keeps no instances of its own. A caller gets a Builder,
 * must give it an AppComponent, then calls build and inject; the module setter only checks its
 * argument for null. Each fetched dependency is null-checked before it is written into the
 * fragment, so a null from AppComponent makes injection fail with a NullPointerException.
 */
package com.melsario.myzoneble.dagger.components;

import com.melsario.myzoneble.Fragments.FragmentUserProfile.FragmentUserProfile;
import com.melsario.myzoneble.Fragments.FragmentUserProfile.FragmentUserProfile_MembersInjector;
import com.melsario.myzoneble.dagger.FragmentUserProfileModule;

import dagger.internal.Preconditions;

public final class DaggerFragmentUserProfileComponent implements FragmentUserProfileComponent {
  /**
   * Set once from the builder, and build guarantees it is non-null, so the inject path can
   * dereference it without its own check.
   */
  private AppComponent appComponent;

  private DaggerFragmentUserProfileComponent(Builder builder) {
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
  public void inject(FragmentUserProfile fragment) {
    injectFragmentUserProfile(fragment);
  }

  /**
   * Writes the fields in the order shown, asking AppComponent afresh each time. If a later
   * AppComponent method returns null, the earlier fields stay injected and the
   * NullPointerException leaves the fragment partly filled.
   */
  private FragmentUserProfile injectFragmentUserProfile(FragmentUserProfile instance) {
    FragmentUserProfile_MembersInjector.injectChartRepository(instance, Preconditions.checkNotNull(appComponent.moveChartRepository(), "Cannot return null from a non-@Nullable component method"));
    FragmentUserProfile_MembersInjector.injectNavigationDataViewModel(instance, Preconditions.checkNotNull(appComponent.navigationDataViewModel(), "Cannot return null from a non-@Nullable component method"));
    FragmentUserProfile_MembersInjector.injectPhotoPicker(instance, Preconditions.checkNotNull(appComponent.pickPhotoAndCropUtil(), "Cannot return null from a non-@Nullable component method"));
    FragmentUserProfile_MembersInjector.injectMoveSummaryRepository(instance, Preconditions.checkNotNull(appComponent.moveSummaryRepository(), "Cannot return null from a non-@Nullable component method"));
    FragmentUserProfile_MembersInjector.injectSharedItemObserver(instance, Preconditions.checkNotNull(appComponent.sharedItemObservable(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static final class Builder {
    private AppComponent appComponent;

    private Builder() {
    }

    public FragmentUserProfileComponent build() {
      // AppComponent is the only required input. Leaving it out fails here with an
      // IllegalStateException naming the type, rather than later inside inject.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerFragmentUserProfileComponent(this);
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder fragmentUserProfileModule(FragmentUserProfileModule module) {
      Preconditions.checkNotNull(module);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
