/*
 * Builds an IImageDialogViewModel by resolving a FoodshotSummaryLiveData Provider and passing the
 * value to the held ImageDialogModule's provideImageDialogViewModel method, rejecting a null
 * result. The Provider is kept unresolved, so the live data is fetched only when get() runs, and
 * again on each call.
 */
package com.melsario.myzoneble.dagger.modules.calendar2;

import com.melsario.myzoneble.features.calendar.dialog_images.FoodshotSummaryLiveData;
import com.melsario.myzoneble.features.calendar.dialog_images.IImageDialogViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ImageDialogModule_ProvideImageDialogViewModelFactory implements Factory<IImageDialogViewModel> {
    private final ImageDialogModule module;

    /**
     * Supplies the view model's one dependency. Its type matches what
     * ImageDialogModule_ProvideFoodshotSummaryLiveDataFactory returns.
     */
    private final Provider<FoodshotSummaryLiveData> foodshotSummaryLiveDataProvider;

    public ImageDialogModule_ProvideImageDialogViewModelFactory(ImageDialogModule module, Provider<FoodshotSummaryLiveData> foodshotSummaryLiveDataProvider) {
        this.module = module;
        this.foodshotSummaryLiveDataProvider = foodshotSummaryLiveDataProvider;
    }

    @Override
    public IImageDialogViewModel get() {
        return provideInstance(module, foodshotSummaryLiveDataProvider);
    }

    public static IImageDialogViewModel provideInstance(ImageDialogModule module, Provider<FoodshotSummaryLiveData> foodshotSummaryLiveDataProvider) {
        // The Provider is resolved before the module is called, so a failure there stops the call
        // and no view model is built.
        return proxyProvideImageDialogViewModel(module, foodshotSummaryLiveDataProvider.get());
    }

    public static ImageDialogModule_ProvideImageDialogViewModelFactory create(ImageDialogModule module, Provider<FoodshotSummaryLiveData> foodshotSummaryLiveDataProvider) {
        return new ImageDialogModule_ProvideImageDialogViewModelFactory(module, foodshotSummaryLiveDataProvider);
    }

    public static IImageDialogViewModel proxyProvideImageDialogViewModel(ImageDialogModule instance, FoodshotSummaryLiveData foodshotSummaryLiveData) {
        return Preconditions.checkNotNull(instance.provideImageDialogViewModel(foodshotSummaryLiveData), "Cannot return null from a non-@Nullable @Provides method");
    }
}
