/*
 * Supplies the loader screen's view model and the device and diagnostics use cases it works with,
 * each built over an injected repository. The view model gets the download devices and diagnostics
 * use cases plus the scheduler, while the valid-device check is bound here for other loader-scoped
 * injection points. Scoping means each use case is created once per loader component.
 */
package com.melsario.myzoneble.dagger.modules

import androidx.lifecycle.MutableLiveData
import com.melsario.myzoneble.Activities.loader.ILoaderViewModel
import com.melsario.myzoneble.Activities.loader.LoaderViewModel
import com.melsario.myzoneble.Retrofit.RxSchedulerProvider
import com.melsario.myzoneble.dagger.scopes.LoaderScope
import com.melsario.myzoneble.features.devices_2.usecases.DownloadDevicesUseCase
import com.melsario.myzoneble.features.devices_2.usecases.DownloadDevicesUseCaseImpl
import com.melsario.myzoneble.features.devices_2.usecases.HasValidDeviceUseCase
import com.melsario.myzoneble.features.devices_2.usecases.HasValidDeviceUseCaseImpl
import com.melsario.myzoneble.features.devices_2.usecases.IDevicesRepository
import com.melsario.myzoneble.features.diagnostic.usecase.GetDiagnosticsUseCase
import com.melsario.myzoneble.features.diagnostic.usecase.IDiagnosticsRepository
import dagger.Module
import dagger.Provides

@Module
class LoaderModule {

    @LoaderScope
    @Provides
    fun provideLoaderViewModel(
        downloadDevicesUseCase: DownloadDevicesUseCase,
        getDiagnosticsUseCase: GetDiagnosticsUseCase,
        scheduler: RxSchedulerProvider
    ) : ILoaderViewModel {
        // Both live data holders are new for each build and start empty, so no state carries over
        // between loader components.
        return LoaderViewModel(
            downloadDevicesUseCase,
            getDiagnosticsUseCase,
            scheduler,
            MutableLiveData(),
            MutableLiveData()
        )
    }

    @LoaderScope
    @Provides
    fun provideDownloadDevicesUseCase(repository: IDevicesRepository) : DownloadDevicesUseCase {
        return DownloadDevicesUseCaseImpl(
            repository
        )
    }

    @LoaderScope
    @Provides
    fun provideHasValidDeviceUseCase(repository: IDevicesRepository) : HasValidDeviceUseCase {
        return HasValidDeviceUseCaseImpl(
            repository
        )
    }

    /**
     * Unlike the device use cases, this binds the concrete class itself, which is also the type
     * the view model asks for.
     */
    @LoaderScope
    @Provides
    fun provideGetDiagnosticsUseCase(repository: IDiagnosticsRepository) : GetDiagnosticsUseCase {
        return GetDiagnosticsUseCase(repository)
    }

}
