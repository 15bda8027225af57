/*
 * Supplies the BehaviorSubject that carries the list of custom filters, with no dependencies
 * beyond CustomFilterPickerModule itself. get() and provideInstance both reduce to
 * proxyProvideListLiveData, which calls the module's provideListLiveData and throws a
 * NullPointerException if it returns null.
 */
package com.melsario.myzoneble.dagger.modules.connections;

import com.melsario.myzoneble.features.mzchat.custom_filters.data.CustomFilter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.subjects.BehaviorSubject;

import java.util.List;

public final class CustomFilterPickerModule_ProvideListLiveDataFactory implements Factory<BehaviorSubject<List<CustomFilter>>> {
  private final CustomFilterPickerModule module;

  public CustomFilterPickerModule_ProvideListLiveDataFactory(CustomFilterPickerModule module) {
    this.module = module;
  }

  @Override
  public BehaviorSubject<List<CustomFilter>> get() {
    return provideInstance(module);
  }

  public static BehaviorSubject<List<CustomFilter>> provideInstance(CustomFilterPickerModule module) {
    // Nothing is cached here: each call asks the module again, so whether callers share one
    // subject depends on what provideListLiveData returns.
    return proxyProvideListLiveData(module);
  }

  public static CustomFilterPickerModule_ProvideListLiveDataFactory create(CustomFilterPickerModule module) {
    return new CustomFilterPickerModule_ProvideListLiveDataFactory(module);
  }

  public static BehaviorSubject<List<CustomFilter>> proxyProvideListLiveData(
      CustomFilterPickerModule instance) {
    return Preconditions.checkNotNull(instance.provideListLiveData(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
