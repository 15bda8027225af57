/*
 * Dagger component whose only job is to give LiveFeedUploadRunner its optical session uploader,
 * taken from a required AppComponent. It is built through Builder, and the uploader is looked up
 * from the parent on every inject call.
 */
package com.melsario.myzoneble.dagger.components;

import com.melsario.myzoneble.Utils.LiveFeedUploadRunner;
import com.melsario.myzoneble.Utils.LiveFeedUploadRunner_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerSampleUploadComponent implements SampleUploadComponent {
  private AppComponent appComponent;

  private DaggerSampleUploadComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    this.appComponent = builder.appComponent;
  }

  @Override
  public void inject(LiveFeedUploadRunner target) {
    injectLiveFeedUploadRunner(target);
  }

  /**
   * A null uploader from the parent throws NullPointerException here, so the runner's field is
   * never set to null.
   */
  private LiveFeedUploadRunner injectLiveFeedUploadRunner(LiveFeedUploadRunner instance) {
    LiveFeedUploadRunner_MembersInjector.injectOpticalSessionUploader(instance, Preconditions.checkNotNull(appComponent.opticalSessionUploader(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static final class Builder {
    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * The AppComponent is the sole dependency. Building without it throws IllegalStateException
     * naming AppComponent.
     */
    public SampleUploadComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSampleUploadComponent(this);
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
