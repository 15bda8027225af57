/*
 * Supplies an ITagsViewModel by resolving a TagInteractor and passing it to the module's
 * provideTagsViewModel. get calls the static provideInstance, which resolves the interactor and
 * forwards it to the proxy that calls the module and rejects a null result. No view model is kept,
 * so each get builds a fresh one through the module.
 */
package com.melsario.myzoneble.dagger.modules.challenges2;

import com.melsario.myzoneble.features.challenges.create.select_members_2.ITagsViewModel;
import com.melsario.myzoneble.features.tags.domain.TagInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class Challenges2Module_ProvideTagsViewModelFactory implements Factory<ITagsViewModel> {
  private final Challenges2Module module;

  /**
   * Resolved only when get runs, once per call.
   */
  private final Provider<TagInteractor> tagInteractorProvider;

  public Challenges2Module_ProvideTagsViewModelFactory(
      Challenges2Module module, Provider<TagInteractor> tagInteractorProvider) {
    this.module = module;
    this.tagInteractorProvider = tagInteractorProvider;
  }

  @Override
  public ITagsViewModel get() {
    return provideInstance(module, tagInteractorProvider);
  }

  public static ITagsViewModel provideInstance(
      Challenges2Module module, Provider<TagInteractor> tagInteractorProvider) {
    return proxyProvideTagsViewModel(module, tagInteractorProvider.get());
  }

  /**
   * Only stores the module and Provider.
   */
  public static Challenges2Module_ProvideTagsViewModelFactory create(
      Challenges2Module module, Provider<TagInteractor> tagInteractorProvider) {
    return new Challenges2Module_ProvideTagsViewModelFactory(module, tagInteractorProvider);
  }

  public static ITagsViewModel proxyProvideTagsViewModel(
      Challenges2Module instance, TagInteractor tagInteractor) {
    // checkNotNull throws a NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(
        instance.provideTagsViewModel(tagInteractor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
