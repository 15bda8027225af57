/*
 * Gives out FoodshotSummaryLiveData taken from the ImageDialogModule it holds. Calls pass from
 * get() through provideInstance to the proxy method, which refuses a null from the module.
 */
package com.melsario.myzoneble.dagger.modules.calendar2;

import com.melsario.myzoneble.features.calendar.dialog_images.FoodshotSummaryLiveData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ImageDialogModule_ProvideFoodshotSummaryLiveDataFactory implements Factory<FoodshotSummaryLiveData> {
    private final ImageDialogModule module;

    public ImageDialogModule_ProvideFoodshotSummaryLiveDataFactory(ImageDialogModule module) {
        this.module = module;
    }

    @Override
    public FoodshotSummaryLiveData get() {
        return provideInstance(module);
    }

    public static FoodshotSummaryLiveData provideInstance(ImageDialogModule module) {
        return proxyProvideFoodshotSummaryLiveData(module);
    }

    public static ImageDialogModule_ProvideFoodshotSummaryLiveDataFactory create(ImageDialogModule module) {
        return new ImageDialogModule_ProvideFoodshotSummaryLiveDataFactory(module);
    }

    /**
     * Each call invokes provideFoodshotSummaryLiveData again. If that returns null, a
     * NullPointerException with the message below is thrown, so a caller of get() can rely on a
     * non-null value.
     */
    public static FoodshotSummaryLiveData proxyProvideFoodshotSummaryLiveData(ImageDialogModule instance) {
        return Preconditions.checkNotNull(instance.provideFoodshotSummaryLiveData(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
