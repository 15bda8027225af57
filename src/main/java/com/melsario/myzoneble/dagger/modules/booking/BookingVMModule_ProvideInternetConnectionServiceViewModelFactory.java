/*
 * Creates an InternetConnectionServiceViewModel on request by passing one
 * InternetConnectionLiveData, taken from its provider, to the booking module. The constructor and
 * create only store the module and the provider. get calls provideInstance, which resolves the
 * provider and hands the value to proxyProvideInternetConnectionServiceViewModel, where the module
 * builds the view model and a null result is rejected. No instance is cached here.
 */
package com.melsario.myzoneble.dagger.modules.booking;

import com.melsario.myzoneble.InternetConnectionLiveData;
import com.melsario.myzoneble.view_models.implementations.InternetConnectionServiceViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BookingVMModule_ProvideInternetConnectionServiceViewModelFactory implements Factory<InternetConnectionServiceViewModel> {
    private final BookingVMModule module;

    /**
     * Asked for a value on every get; whether that value is shared depends on how the provider is
     * scoped.
     */
    private final Provider<InternetConnectionLiveData> internetConnectionLiveDataProvider;

    public BookingVMModule_ProvideInternetConnectionServiceViewModelFactory(BookingVMModule module,
                                                                            Provider<InternetConnectionLiveData> internetConnectionLiveDataProvider) {
        this.module = module;
        this.internetConnectionLiveDataProvider = internetConnectionLiveDataProvider;
    }

    @Override
    public InternetConnectionServiceViewModel get() {
        // Runs the full chain on each call without keeping the previous result.
        return provideInstance(module, internetConnectionLiveDataProvider);
    }

    public static InternetConnectionServiceViewModel provideInstance(BookingVMModule module,
                                                                     Provider<InternetConnectionLiveData> internetConnectionLiveDataProvider) {
        return proxyProvideInternetConnectionServiceViewModel(module, internetConnectionLiveDataProvider.get());
    }

    public static BookingVMModule_ProvideInternetConnectionServiceViewModelFactory create(BookingVMModule module,
                                                                                          Provider<InternetConnectionLiveData> internetConnectionLiveDataProvider) {
        return new BookingVMModule_ProvideInternetConnectionServiceViewModelFactory(module, internetConnectionLiveDataProvider);
    }

    public static InternetConnectionServiceViewModel proxyProvideInternetConnectionServiceViewModel(
            BookingVMModule instance,
            InternetConnectionLiveData internetConnectionLiveData) {
        // A null from the module raises a NullPointerException with the quoted message rather than
        // reaching the caller.
        return Preconditions.checkNotNull(instance.provideInternetConnectionServiceViewModel(internetConnectionLiveData), "Cannot return null from a non-@Nullable @Provides method");
    }
}
