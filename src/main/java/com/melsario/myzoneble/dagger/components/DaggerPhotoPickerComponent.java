/*
 * Dagger component that supplies photo picking and cropping dependencies to three targets, all
 * drawn from a required AppComponent. The photo picker fragment receives a crop view model, while
 * the suggested-friends welcome activity and the stats fragment receive the pick-and-crop utility.
 * The welcome activity also receives the offline requests processor. As in its sibling components,
 * nothing is cached locally and each inject re-queries the parent.
 */
package com.melsario.myzoneble.dagger.components;

import com.melsario.myzoneble.Activities.WelcomeActivitySuggestedFriends;
import com.melsario.myzoneble.Activities.WelcomeActivitySuggestedFriends_MembersInjector;
import com.melsario.myzoneble.Fragments.FragmentMyStats.FragmentMyStats;
import com.melsario.myzoneble.Fragments.FragmentMyStats.FragmentMyStats_MembersInjector;
import com.melsario.myzoneble.features.photo_picker.FragmentPhotoPicker;
import com.melsario.myzoneble.features.photo_picker.FragmentPhotoPicker_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerPhotoPickerComponent implements PhotoPickerComponent {
  private AppComponent appComponent;

  private DaggerPhotoPickerComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    this.appComponent = builder.appComponent;
  }

  @Override
  public void inject(FragmentPhotoPicker target) {
    injectFragmentPhotoPicker(target);
  }

  @Override
  public void inject(WelcomeActivitySuggestedFriends target) {
    injectWelcomeActivitySuggestedFriends(target);
  }

  @Override
  public void inject(FragmentMyStats target) {
    injectFragmentMyStats(target);
  }

  /**
   * This fragment's field is filled from pickPhotoAndCropViewModel(), not from the utility that
   * the other two targets receive.
   */
  private FragmentPhotoPicker injectFragmentPhotoPicker(FragmentPhotoPicker instance) {
    FragmentPhotoPicker_MembersInjector.injectViewModel(instance, Preconditions.checkNotNull(appComponent.pickPhotoAndCropViewModel(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * The two fields are set in order. If pickPhotoAndCropUtil() returns null, checkNotNull throws
   * before offlineRequestsProcessor() is ever requested, leaving the activity partly injected.
   */
  private WelcomeActivitySuggestedFriends injectWelcomeActivitySuggestedFriends(
      WelcomeActivitySuggestedFriends instance) {
    WelcomeActivitySuggestedFriends_MembersInjector.injectPhotoPicker(instance, Preconditions.checkNotNull(appComponent.pickPhotoAndCropUtil(), "Cannot return null from a non-@Nullable component method"));
    WelcomeActivitySuggestedFriends_MembersInjector.injectOfflineRequestsProcessor(instance, Preconditions.checkNotNull(appComponent.offlineRequestsProcessor(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Only the photo picker utility is injected here; the stats fragment gets no offline processor
   * from this component.
   */
  private FragmentMyStats injectFragmentMyStats(FragmentMyStats instance) {
    FragmentMyStats_MembersInjector.injectPhotoPicker(instance, Preconditions.checkNotNull(appComponent.pickPhotoAndCropUtil(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static final class Builder {
    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Fails with IllegalStateException when no AppComponent was given, since every injection reads
     * from it.
     */
    public PhotoPickerComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerPhotoPickerComponent(this);
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
