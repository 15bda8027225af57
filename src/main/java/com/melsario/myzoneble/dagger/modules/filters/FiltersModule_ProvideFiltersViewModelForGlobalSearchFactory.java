/*
 * Builds the global-search filters view model by pulling a TagInteractor, an IChatGroupsRepository
 * and an RxSchedulerProvider from their providers and handing them to
 * FiltersModule.provideFiltersViewModelForGlobalSearch. Control runs from get() to provideInstance
 * to the proxy method, which calls the module and rejects a null result. The only state is the
 * module and three providers, all fixed at construction, and create() builds the same object as
 * the constructor.
 */
package com.melsario.myzoneble.dagger.modules.filters;

import com.melsario.myzoneble.Retrofit.RxSchedulerProvider;
import com.melsario.myzoneble.features.mz_chat.chat_groups.repository.IChatGroupsRepository;
import com.melsario.myzoneble.features.tags.domain.TagInteractor;
import com.melsario.myzoneble.features.tags.ui.filters.IFiltersViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies IFiltersViewModel from FiltersModule.provideFiltersViewModelForGlobalSearch; each get()
 * asks the providers again and keeps nothing.
 */
public final class FiltersModule_ProvideFiltersViewModelForGlobalSearchFactory
    implements Factory<IFiltersViewModel> {
  /**
   * Module whose method builds the view model; it is not null-checked here, so a null module fails
   * with NullPointerException only at the first get().
   */
  private final FiltersModule module;

  private final Provider<TagInteractor> repositoryProvider;

  private final Provider<IChatGroupsRepository> chatsGroupsRepositoryProvider;

  private final Provider<RxSchedulerProvider> schedulerProvider;

  public FiltersModule_ProvideFiltersViewModelForGlobalSearchFactory(FiltersModule module,
      Provider<TagInteractor> repositoryProvider,
      Provider<IChatGroupsRepository> chatsGroupsRepositoryProvider,
      Provider<RxSchedulerProvider> schedulerProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.chatsGroupsRepositoryProvider = chatsGroupsRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public IFiltersViewModel get() {
    return provideInstance(module, repositoryProvider, chatsGroupsRepositoryProvider, schedulerProvider);
  }

  public static IFiltersViewModel provideInstance(FiltersModule module,
      Provider<TagInteractor> repositoryProvider,
      Provider<IChatGroupsRepository> chatsGroupsRepositoryProvider,
      Provider<RxSchedulerProvider> schedulerProvider) {
    // Java evaluates these arguments left to right, so the interactor is fetched first, then the
    // chat-groups repository, then the scheduler; if one provider throws, the later ones are not
    // asked and the module is never called.
    return proxyProvideFiltersViewModelForGlobalSearch(module, repositoryProvider.get(), chatsGroupsRepositoryProvider.get(), schedulerProvider.get());
  }

  public static FiltersModule_ProvideFiltersViewModelForGlobalSearchFactory create(FiltersModule module,
      Provider<TagInteractor> repositoryProvider,
      Provider<IChatGroupsRepository> chatsGroupsRepositoryProvider,
      Provider<RxSchedulerProvider> schedulerProvider) {
    return new FiltersModule_ProvideFiltersViewModelForGlobalSearchFactory(module, repositoryProvider, chatsGroupsRepositoryProvider, schedulerProvider);
  }

  public static IFiltersViewModel proxyProvideFiltersViewModelForGlobalSearch(FiltersModule instance,
      TagInteractor repository,
      IChatGroupsRepository chatsGroupsRepository,
      RxSchedulerProvider scheduler) {
    // checkNotNull returns the module's result unchanged, or throws NullPointerException with this
    // message when the module returns null, so get() never hands back null.
    return Preconditions.checkNotNull(instance.provideFiltersViewModelForGlobalSearch(repository, chatsGroupsRepository, scheduler), "Cannot return null from a non-@Nullable @Provides method");
  }
}
