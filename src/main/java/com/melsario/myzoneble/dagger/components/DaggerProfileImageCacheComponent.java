/*
 * Dagger component that builds the profile image cache chain and injects its view model, together
 * with a few AppComponent services, into the stats controller fragment and the profile settings
 * fragment. ProfileImageCacheModule supplies a disc saver, a shared-preferences operator backed by
 * the app's SharedPreferencesUtil, a network downloader, a repository combining those three, and a
 * view model on top of the repository. Each of these is wrapped in DoubleCheck, so within one
 * component instance each is created lazily, at most once, and then shared by both injections and
 * by useViewModel.
 */
package com.melsario.myzoneble.dagger.components;

import com.melsario.myzoneble.Fragments.FragmentMyStats.FragmentController;
import com.melsario.myzoneble.Fragments.FragmentMyStats.FragmentController_MembersInjector;
import com.melsario.myzoneble.Fragments.FragmentSettingsMyProfile.FragmentSettingsMyProfile;
import com.melsario.myzoneble.Fragments.FragmentSettingsMyProfile.FragmentSettingsMyProfile_MembersInjector;
import com.melsario.myzoneble.Utils.SharedPreferencesUtil;
import com.melsario.myzoneble.features.profile_image_cache.ProfileImageCacheModule;
import com.melsario.myzoneble.features.profile_image_cache.ProfileImageCacheModule_ProvideDiscSaverFactory;
import com.melsario.myzoneble.features.profile_image_cache.ProfileImageCacheModule_ProvideNetworkDownloaderFactory;
import com.melsario.myzoneble.features.profile_image_cache.ProfileImageCacheModule_ProvideRepoFactory;
import com.melsario.myzoneble.features.profile_image_cache.ProfileImageCacheModule_ProvideSharedPrefOperatorFactory;
import com.melsario.myzoneble.features.profile_image_cache.ProfileImageCacheModule_ProvideViewModelFactory;
import com.melsario.myzoneble.features.profile_image_cache.image_saver.DiscSaver;
import com.melsario.myzoneble.features.profile_image_cache.network_bitmap_dowloader.INetworkProfileImageDownloader;
import com.melsario.myzoneble.features.profile_image_cache.repo.IProfileImageCacheRepo;
import com.melsario.myzoneble.features.profile_image_cache.shaerded_pref_operator.IProfileImageSharedPrefOperator;
import com.melsario.myzoneble.features.profile_image_cache.view_model.IProfileImageCacheViewModel;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerProfileImageCacheComponent implements ProfileImageCacheComponent {
  /**
   * Field order mirrors the dependency graph: leaf providers first, then the repository, then the
   * view model that depends on it.
   */
  private Provider<DiscSaver> provideDiscSaverProvider;

  /**
   * A plain adapter with no caching. Each get() calls the parent again, but the operator that
   * consumes it is itself memoized.
   */
  private SharedPreferenceUtilProvider sharedPreferenceUtilProvider;

  private Provider<IProfileImageSharedPrefOperator> provideSharedPrefOperatorProvider;

  private Provider<INetworkProfileImageDownloader> provideNetworkDownloaderProvider;

  private Provider<IProfileImageCacheRepo> provideRepoProvider;

  private Provider<IProfileImageCacheViewModel> provideViewModelProvider;

  /**
   * Used directly only for dependencies outside the image cache module, namely the offline
   * processor and the photo picker utility.
   */
  private AppComponent appComponent;

  private DaggerProfileImageCacheComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters because each factory captures the provider objects passed to it. Creating the
   * repository provider before its three inputs would hand it null fields. Nothing is built yet;
   * the first get() on the view model provider cascades down the chain.
   */
  private void initialize(final Builder builder) {
    this.provideDiscSaverProvider = DoubleCheck.provider(ProfileImageCacheModule_ProvideDiscSaverFactory.create(builder.profileImageCacheModule));
    // Reads builder.appComponent directly, so it does not depend on the appComponent field set at
    // the end of this method.
    this.sharedPreferenceUtilProvider = new SharedPreferenceUtilProvider(builder.appComponent);
    this.provideSharedPrefOperatorProvider = DoubleCheck.provider(ProfileImageCacheModule_ProvideSharedPrefOperatorFactory.create(builder.profileImageCacheModule, sharedPreferenceUtilProvider));
    this.provideNetworkDownloaderProvider = DoubleCheck.provider(ProfileImageCacheModule_ProvideNetworkDownloaderFactory.create(builder.profileImageCacheModule));
    this.provideRepoProvider = DoubleCheck.provider(ProfileImageCacheModule_ProvideRepoFactory.create(builder.profileImageCacheModule, provideDiscSaverProvider, provideSharedPrefOperatorProvider, provideNetworkDownloaderProvider));
    this.provideViewModelProvider = DoubleCheck.provider(ProfileImageCacheModule_ProvideViewModelFactory.create(builder.profileImageCacheModule, provideRepoProvider));
    this.appComponent = builder.appComponent;
  }

  @Override
  public void inject(FragmentController target) {
    injectFragmentController(target);
  }

  @Override
  public void inject(FragmentSettingsMyProfile target) {
    injectFragmentSettingsMyProfile(target);
  }

  /**
   * Returns the same memoized view model that the injected fragments receive, as long as it is
   * from this component instance.
   */
  @Override
  public IProfileImageCacheViewModel useViewModel() {
    return provideViewModelProvider.get();
  }

  /**
   * The cached view model is set first, then the offline processor. A null processor from the
   * parent throws after the view model has already been assigned.
   */
  private FragmentController injectFragmentController(FragmentController instance) {
    FragmentController_MembersInjector.injectCacheViewModel(instance, provideViewModelProvider.get());
    FragmentController_MembersInjector.injectOfflineRequestsProcessor(instance, Preconditions.checkNotNull(appComponent.offlineRequestsProcessor(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Three fields are filled in order: the shared cache view model, the pick-and-crop utility and
   * the offline processor.
   */
  private FragmentSettingsMyProfile injectFragmentSettingsMyProfile(
      FragmentSettingsMyProfile instance) {
    FragmentSettingsMyProfile_MembersInjector.injectCacheViewModel(instance, provideViewModelProvider.get());
    FragmentSettingsMyProfile_MembersInjector.injectPhotoPicker(instance, Preconditions.checkNotNull(appComponent.pickPhotoAndCropUtil(), "Cannot return null from a non-@Nullable component method"));
    FragmentSettingsMyProfile_MembersInjector.injectOfflineRequestsProcessor(instance, Preconditions.checkNotNull(appComponent.offlineRequestsProcessor(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static final class Builder {
    private ProfileImageCacheModule profileImageCacheModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * The module is optional and is created with its no-argument constructor if absent. The
     * AppComponent remains mandatory, so omitting it raises IllegalStateException.
     */
    public ProfileImageCacheComponent build() {
      if (profileImageCacheModule == null) {
        this.profileImageCacheModule = new ProfileImageCacheModule();
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerProfileImageCacheComponent(this);
    }

    /**
     * Lets a caller substitute its own module instance, for example to change what the provide
     * methods return; null is rejected at once.
     */
    public Builder profileImageCacheModule(ProfileImageCacheModule profileImageCacheModule) {
      this.profileImageCacheModule = Preconditions.checkNotNull(profileImageCacheModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Exposes the parent's sharedPreferenceUtil() as a Provider so it can be passed to the module
   * factory, which takes providers rather than values.
   */
  private static class SharedPreferenceUtilProvider implements Provider<SharedPreferencesUtil> {
    private final AppComponent appComponent;

    SharedPreferenceUtilProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public SharedPreferencesUtil get() {
      // Null from the parent becomes a NullPointerException with the quoted message at the moment
      // the shared-pref operator is first built.
      return Preconditions.checkNotNull(appComponent.sharedPreferenceUtil(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
