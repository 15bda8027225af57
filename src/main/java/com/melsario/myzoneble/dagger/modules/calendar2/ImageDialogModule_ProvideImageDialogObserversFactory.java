/*
 * Obtains IImageDialogObservers from a held ImageDialogModule on every get(). The call is routed
 * through provideInstance to the proxy method, which throws if the module yields null.
 */
package com.melsario.myzoneble.dagger.modules.calendar2;

import com.melsario.myzoneble.features.calendar.dialog_images.IImageDialogObservers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ImageDialogModule_ProvideImageDialogObserversFactory implements Factory<IImageDialogObservers> {
    /**
     * The only state, set once by the constructor with no null check. A null module surfaces only
     * as a NullPointerException inside the proxy method.
     */
    private final ImageDialogModule module;

    public ImageDialogModule_ProvideImageDialogObserversFactory(ImageDialogModule module) {
        this.module = module;
    }

    @Override
    public IImageDialogObservers get() {
        return provideInstance(module);
    }

    public static IImageDialogObservers provideInstance(ImageDialogModule module) {
        return proxyProvideImageDialogObservers(module);
    }

    /**
     * Same effect as the public constructor: the module is stored but not called, so no observers
     * object is made until get().
     */
    public static ImageDialogModule_ProvideImageDialogObserversFactory create(ImageDialogModule module) {
        return new ImageDialogModule_ProvideImageDialogObserversFactory(module);
    }

    public static IImageDialogObservers proxyProvideImageDialogObservers(ImageDialogModule instance) {
        return Preconditions.checkNotNull(instance.provideImageDialogObservers(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
