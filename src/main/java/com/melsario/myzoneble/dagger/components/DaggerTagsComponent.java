/*
 * Connects the tag list, create-tag and edit-tag fragments to their view models, taking outside
 * services from an AppComponent. The Builder collects a TagsModule, which gets a default, and an
 * AppComponent, which is required. The constructor then builds the provider graph once. The
 * interactor and friends provider are read through small adapters. Each view model provider is
 * wrapped in DoubleCheck, so a component instance builds each view model at most once. Each inject
 * method hands its fragment that shared view model.
 */
package com.melsario.myzoneble.dagger.components;

import com.melsario.myzoneble.dagger.modules.tags.TagsModule;
import com.melsario.myzoneble.dagger.modules.tags.TagsModule_ProvideCreateTagsViewModelFactory;
import com.melsario.myzoneble.dagger.modules.tags.TagsModule_ProvideEditTagsViewModelFactory;
import com.melsario.myzoneble.dagger.modules.tags.TagsModule_ProvideTagsListViewModelFactory;
import com.melsario.myzoneble.features.tags.domain.TagInteractor;
import com.melsario.myzoneble.features.tags.ui_change.create.FragmentCreateTag;
import com.melsario.myzoneble.features.tags.ui_change.create.FragmentCreateTag_MembersInjector;
import com.melsario.myzoneble.features.tags.ui_change.create.ICreateTagViewModel;
import com.melsario.myzoneble.features.tags.ui_change.edit.FragmentEditTag;
import com.melsario.myzoneble.features.tags.ui_change.edit.FragmentEditTag_MembersInjector;
import com.melsario.myzoneble.features.tags.ui_change.edit.IEditTagViewModel;
import com.melsario.myzoneble.features.tags.ui_current_tags.FragmentTagsList;
import com.melsario.myzoneble.features.tags.ui_current_tags.FragmentTagsList_MembersInjector;
import com.melsario.myzoneble.features.tags.ui_current_tags.ITagsListViewModel;
import com.melsario.myzoneble.util_providers.connections.FriendsProvider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerTagsComponent implements TagsComponent {
  /**
   * The TagInteractor adapter is captured by all three view model factories.
   */
  private AppComponentTagsInteractor tagsInteractorProvider;

  private Provider<ITagsListViewModel> provideTagsListViewModelProvider;

  /**
   * The FriendsProvider adapter is captured only by the create and edit factories; the list view
   * model does not take it.
   */
  private AppComponentFriendsProvider friendsProvider;

  private Provider<ICreateTagViewModel> provideCreateTagsViewModelProvider;

  private Provider<IEditTagViewModel> provideEditTagsViewModelProvider;

  private DaggerTagsComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each adapter is assigned before the factory that captures it. A factory keeps the provider
   * reference it is given at creation, so a field that was still null at that point would stay
   * null inside it.
   */
  private void initialize(final Builder builder) {
    this.tagsInteractorProvider = new AppComponentTagsInteractor(builder.appComponent);
    // DoubleCheck memoizes the factory. The first get() asks the module for the view model, and
    // later calls return that same object, so injecting two FragmentTagsList instances from one
    // component gives them one view model.
    this.provideTagsListViewModelProvider = DoubleCheck.provider(TagsModule_ProvideTagsListViewModelFactory.create(builder.tagsModule, tagsInteractorProvider));
    this.friendsProvider = new AppComponentFriendsProvider(builder.appComponent);
    this.provideCreateTagsViewModelProvider = DoubleCheck.provider(TagsModule_ProvideCreateTagsViewModelFactory.create(builder.tagsModule, tagsInteractorProvider, friendsProvider));
    this.provideEditTagsViewModelProvider = DoubleCheck.provider(TagsModule_ProvideEditTagsViewModelFactory.create(builder.tagsModule, tagsInteractorProvider, friendsProvider));
  }

  @Override
  public void inject(FragmentTagsList fragmentTagsList) {
    injectFragmentTagsList(fragmentTagsList);
  }

  @Override
  public void inject(FragmentCreateTag fragmentCreateTag) {
    injectFragmentCreateTag(fragmentCreateTag);
  }

  @Override
  public void inject(FragmentEditTag fragmentEditTag) {
    injectFragmentEditTag(fragmentEditTag);
  }

  private FragmentTagsList injectFragmentTagsList(FragmentTagsList instance) {
    // The first injection is the point where the list view model and its interactor are actually
    // requested.
    FragmentTagsList_MembersInjector.injectViewModel(instance, provideTagsListViewModelProvider.get());
    return instance;
  }

  private FragmentCreateTag injectFragmentCreateTag(FragmentCreateTag instance) {
    FragmentCreateTag_MembersInjector.injectViewModel(instance, provideCreateTagsViewModelProvider.get());
    return instance;
  }

  private FragmentEditTag injectFragmentEditTag(FragmentEditTag instance) {
    FragmentEditTag_MembersInjector.injectViewModel(instance, provideEditTagsViewModelProvider.get());
    return instance;
  }

  public static final class Builder {
    private TagsModule tagsModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public TagsComponent build() {
      // A missing TagsModule is replaced with a default instance, so callers normally only set the
      // AppComponent.
      if (tagsModule == null) {
        this.tagsModule = new TagsModule();
      }
      // The AppComponent has no default. Without it, build() throws before any provider is wired.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerTagsComponent(this);
    }

    public Builder tagsModule(TagsModule tagsModule) {
      // A null module is rejected at once with a NullPointerException rather than being replaced
      // by the default in build().
      this.tagsModule = Preconditions.checkNotNull(tagsModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Calls AppComponent again on every get() and keeps nothing, so sharing of the interactor comes
   * only from the memoized view model providers.
   */
  private static class AppComponentTagsInteractor implements Provider<TagInteractor> {
    private final AppComponent appComponent;

    AppComponentTagsInteractor(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public TagInteractor get() {
      // A null interactor from the AppComponent becomes a NullPointerException with this message
      // instead of reaching a view model.
      return Preconditions.checkNotNull(appComponent.tagsInteractor(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class AppComponentFriendsProvider implements Provider<FriendsProvider> {
    private final AppComponent appComponent;

    AppComponentFriendsProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public FriendsProvider get() {
      // Same null guard as the interactor adapter, here for the friends provider used by create
      // and edit.
      return Preconditions.checkNotNull(appComponent.friendsProvider(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
