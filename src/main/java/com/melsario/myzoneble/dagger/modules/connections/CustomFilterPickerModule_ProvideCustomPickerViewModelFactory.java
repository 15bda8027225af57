/*
 * Assembles the custom filter picker view model from four dependencies: a BehaviorSubject holding
 * the filter list, a BehaviorSubject holding the selected CustomFilter, a PublishSubject for
 * edit-filters signals, and a TagInteractor. Each get() runs provideInstance, which resolves all
 * four providers, and then proxyProvideCustomPickerViewModel, which forwards them to
 * CustomFilterPickerModule.provideCustomPickerViewModel and rejects a null result. The five fields
 * are set once in the constructor.
 */
package com.melsario.myzoneble.dagger.modules.connections;

import com.melsario.myzoneble.features.mzchat.custom_filters.data.CustomFilter;
import com.melsario.myzoneble.features.mzchat.custom_filters.view_models.ICustomFilterPickerViewModel;
import com.melsario.myzoneble.features.tags.domain.TagInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

import java.util.List;

import javax.inject.Provider;

public final class CustomFilterPickerModule_ProvideCustomPickerViewModelFactory implements Factory<ICustomFilterPickerViewModel> {
  private final CustomFilterPickerModule module;

  private final Provider<BehaviorSubject<List<CustomFilter>>> listProvider;

  private final Provider<BehaviorSubject<CustomFilter>> selectedProvider;

  /**
   * The subject is typed as Object, so any non-null value can serve as the signal. RxJava 2
   * subjects reject null items, so emitting null is not an option.
   */
  private final Provider<PublishSubject<Object>> editFiltersSelectedProvider;

  private final Provider<TagInteractor> tagInteractorProvider;

  public CustomFilterPickerModule_ProvideCustomPickerViewModelFactory(CustomFilterPickerModule module,
      Provider<BehaviorSubject<List<CustomFilter>>> listProvider,
      Provider<BehaviorSubject<CustomFilter>> selectedProvider,
      Provider<PublishSubject<Object>> editFiltersSelectedProvider,
      Provider<TagInteractor> tagInteractorProvider) {
    this.module = module;
    this.listProvider = listProvider;
    this.selectedProvider = selectedProvider;
    this.editFiltersSelectedProvider = editFiltersSelectedProvider;
    this.tagInteractorProvider = tagInteractorProvider;
  }

  @Override
  public ICustomFilterPickerViewModel get() {
    return provideInstance(module, listProvider, selectedProvider, editFiltersSelectedProvider, tagInteractorProvider);
  }

  public static ICustomFilterPickerViewModel provideInstance(CustomFilterPickerModule module,
      Provider<BehaviorSubject<List<CustomFilter>>> listProvider,
      Provider<BehaviorSubject<CustomFilter>> selectedProvider,
      Provider<PublishSubject<Object>> editFiltersSelectedProvider,
      Provider<TagInteractor> tagInteractorProvider) {
    // Providers are resolved left to right, the list subject first and the TagInteractor last.
    // Adding a dependency means extending this call, the constructor, create and the proxy method
    // in the same order.
    return proxyProvideCustomPickerViewModel(module, listProvider.get(), selectedProvider.get(), editFiltersSelectedProvider.get(), tagInteractorProvider.get());
  }

  public static CustomFilterPickerModule_ProvideCustomPickerViewModelFactory create(CustomFilterPickerModule module,
      Provider<BehaviorSubject<List<CustomFilter>>> listProvider,
      Provider<BehaviorSubject<CustomFilter>> selectedProvider,
      Provider<PublishSubject<Object>> editFiltersSelectedProvider,
      Provider<TagInteractor> tagInteractorProvider) {
    return new CustomFilterPickerModule_ProvideCustomPickerViewModelFactory(module, listProvider, selectedProvider, editFiltersSelectedProvider, tagInteractorProvider);
  }

  /**
   * Despite the LiveData names, these parameters are RxJava subjects, not Android LiveData.
   * Callers that already hold resolved dependencies can call this method directly and bypass the
   * providers.
   */
  public static ICustomFilterPickerViewModel proxyProvideCustomPickerViewModel(CustomFilterPickerModule instance,
      BehaviorSubject<List<CustomFilter>> listLiveData,
      BehaviorSubject<CustomFilter> selectedLiveData,
      PublishSubject<Object> editFiltersSelectedLiveData, TagInteractor tagInteractor) {
    return Preconditions.checkNotNull(instance.provideCustomPickerViewModel(listLiveData, selectedLiveData, editFiltersSelectedLiveData, tagInteractor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
