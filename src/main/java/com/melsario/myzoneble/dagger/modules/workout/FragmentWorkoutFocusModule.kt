/*
 * Wires the workout screen's tile-focus feature, along with several other view models, into one
 * FragmentWorkoutScope component. The dialog view model reaches storage through
 * DialogFocusRepository and a saver, while the fragment view model is given
 * FragmentWorkoutFocusRepository and a loader; the saver and the loader are both built on
 * SharedPreferencesUtil. A single WorkoutFocusLiveData instance is handed to both view models. The
 * remaining providers build the serial-number, class-booking and device view models, and each
 * receives fresh LiveData and SingleLiveEvent holders created in this module.
 */
package com.melsario.myzoneble.dagger.modules.workout

import androidx.lifecycle.MutableLiveData
import com.melsario.myzoneble.Activities.registration.repository.BeltValid
import com.melsario.myzoneble.Activities.registration.serial_number.ISerialNumberViewModel
import com.melsario.myzoneble.Activities.registration.serial_number.SerialNumberPurchaseViewModel
import com.melsario.myzoneble.Fragments.FragmentEffort.EffortDeviceViewModel
import com.melsario.myzoneble.Fragments.FragmentEffort.IEffortDeviceViewModel
import com.melsario.myzoneble.Retrofit.RxSchedulerProvider
import com.melsario.myzoneble.Utils.SharedPreferencesUtil
import com.melsario.myzoneble.Utils.SingleLiveEvent
import com.melsario.myzoneble.dagger.scopes.FragmentWorkoutScope
import com.melsario.myzoneble.features.FitnessTestTileValueViewModel
import com.melsario.myzoneble.features.bookcurrentclass.repository.IBookingClassesRepository
import com.melsario.myzoneble.features.bookcurrentclass.viewmodel.BookCurrentClassViewModel
import com.melsario.myzoneble.features.bookcurrentclass.viewmodel.CurrentClassManager
import com.melsario.myzoneble.features.bookcurrentclass.viewmodel.IBookCurrentClassViewModel
import com.melsario.myzoneble.features.devices_2.usecases.AddMyzoneDeviceUseCase
import com.melsario.myzoneble.features.devices_2.usecases.AddMyzoneDeviceUseCaseImpl
import com.melsario.myzoneble.features.devices_2.usecases.Device
import com.melsario.myzoneble.features.devices_2.usecases.DevicesListenerUseCase
import com.melsario.myzoneble.features.devices_2.usecases.DevicesListenerUseCaseImpl
import com.melsario.myzoneble.features.devices_2.usecases.HasValidDeviceUseCase
import com.melsario.myzoneble.features.devices_2.usecases.HasValidDeviceUseCaseImpl
import com.melsario.myzoneble.features.devices_2.usecases.IDevicesRepository
import com.melsario.myzoneble.features.dialog_tutorial.manager.IDialogTutorialManager
import com.melsario.myzoneble.features.fitness_test.live_data.FitnessTestCurrentValueLiveData
import com.melsario.myzoneble.features.fitness_test.view_model.IFitnessTestTileValueViewModel
import com.melsario.myzoneble.features.settings.settings_email_preferences.ISettingsPreferencesRepository
import com.melsario.myzoneble.features.tile_focus.live_data.WorkoutFocusLiveData
import com.melsario.myzoneble.features.tile_focus.operators.ITileFocusLoader
import com.melsario.myzoneble.features.tile_focus.operators.ITileFocusSaver
import com.melsario.myzoneble.features.tile_focus.operators.TileFocusSharedPrefLoader
import com.melsario.myzoneble.features.tile_focus.operators.TileFocusSharedPrefSaver
import com.melsario.myzoneble.features.tile_focus.repositories.DialogFocusRepository
import com.melsario.myzoneble.features.tile_focus.repositories.FragmentWorkoutFocusRepository
import com.melsario.myzoneble.features.tile_focus.repositories.IDialogFocusRepository
import com.melsario.myzoneble.features.tile_focus.repositories.IFragmentWorkoutFocusRepository
import com.melsario.myzoneble.features.tile_focus.view_models.DialogFocusViewModel
import com.melsario.myzoneble.features.tile_focus.view_models.FragmentWorkoutFocusViewModel
import com.melsario.myzoneble.features.tile_focus.view_models.IDialogFocusViewModel
import com.melsario.myzoneble.features.tile_focus.view_models.IFragmentWorkoutFocusViewModel
import com.melsario.myzoneble.util_providers.DateTimeProvider
import com.melsario.myzoneble.util_providers.profile.IProfileProvider
import com.melsario.myzoneble.util_providers.user_details.IUserDetailsProvider
import dagger.Module
import dagger.Provides

@Module
class FragmentWorkoutFocusModule {
    /**
     * This provider is scoped, so provideDialogFocusViewModel and provideFramentViewModel both
     * receive this exact object and share its state.
     */
    @Provides
    @FragmentWorkoutScope
    fun provideFocusLiveData(): WorkoutFocusLiveData = WorkoutFocusLiveData()

    /**
     * The saver and the loader are each scoped, so DialogFocusRepository and
     * FragmentWorkoutFocusRepository each get a single instance for the component's lifetime.
     */
    @Provides
    @FragmentWorkoutScope
    fun provideFocusSaver(sharedPreferencesUtil: SharedPreferencesUtil): ITileFocusSaver = TileFocusSharedPrefSaver(sharedPreferencesUtil)

    @Provides
    @FragmentWorkoutScope
    fun provideFocusLoader(sharedPreferencesUtil: SharedPreferencesUtil): ITileFocusLoader = TileFocusSharedPrefLoader(sharedPreferencesUtil)

    /**
     * The live data comes from the component and is passed straight into the view model.
     */
    @Provides
    @FragmentWorkoutScope
    fun provideFitnessTestTileViewModel(currentValueLiveData: FitnessTestCurrentValueLiveData): IFitnessTestTileValueViewModel = FitnessTestTileValueViewModel(currentValueLiveData)

    /**
     * The dialog side is given only the saver and the fragment side only the loader, so writing
     * and reading focus are split across the two repositories.
     */
    @Provides
    @FragmentWorkoutScope
    fun provideDialogFocusRepo(saver: ITileFocusSaver): IDialogFocusRepository = DialogFocusRepository(saver)

    @Provides
    @FragmentWorkoutScope
    fun provideFragmentEffortRepo(loader: ITileFocusLoader): IFragmentWorkoutFocusRepository = FragmentWorkoutFocusRepository(loader)

    @Provides
    @FragmentWorkoutScope
    fun provideDialogFocusViewModel(focusLiveData: WorkoutFocusLiveData, repo: IDialogFocusRepository): IDialogFocusViewModel = DialogFocusViewModel(focusLiveData, repo)

    /**
     * Needs the tutorial dialog manager as well as the shared focus live data. Dagger matches
     * providers by return type, not by method name, so the spelling of this method's name has no
     * effect on the graph.
     */
    @Provides
    @FragmentWorkoutScope
    fun provideFramentViewModel(focusLiveData: WorkoutFocusLiveData,
                                repo: IFragmentWorkoutFocusRepository,
                                dialogManager: IDialogTutorialManager): IFragmentWorkoutFocusViewModel = FragmentWorkoutFocusViewModel(focusLiveData, repo, dialogManager)

    @Provides
    @FragmentWorkoutScope
    fun provideSerialNumberPurchaseViewModel(settingsRepository: ISettingsPreferencesRepository,
                                             profileProvider: IProfileProvider,
                                             rxSchedulerProvider: RxSchedulerProvider): ISerialNumberViewModel {
        // Two fresh SingleLiveEvent holders are created here. With the scope, this happens once
        // per component, and the holders are not shared with any other view model.
        return SerialNumberPurchaseViewModel(settingsRepository, profileProvider, rxSchedulerProvider, SingleLiveEvent(), SingleLiveEvent())
    }

    /**
     * CurrentClassManager and its DateTimeProvider are constructed inline, so they cannot be
     * replaced through Dagger bindings. The view model also gets two new MutableLiveData holders
     * and one SingleLiveEvent.
     */
    @Provides
    @FragmentWorkoutScope
    fun provideBookingCurrentClassViewModel(repository: IBookingClassesRepository,
                                            scheduler: RxSchedulerProvider,
                                            userDetailsProvider: IUserDetailsProvider): IBookCurrentClassViewModel
            = BookCurrentClassViewModel(repository, CurrentClassManager(DateTimeProvider()), scheduler, userDetailsProvider, MutableLiveData(), MutableLiveData(), SingleLiveEvent())

    @Provides
    @FragmentWorkoutScope
    fun provideDevicesViewModel(repository: IDevicesRepository,
                                scheduler: RxSchedulerProvider): IEffortDeviceViewModel {
        // All three use cases wrap the same injected IDevicesRepository, so listening for devices,
        // adding a device and checking validity all go through one repository object.
        val onDeviceIntegratedListener: DevicesListenerUseCase = DevicesListenerUseCaseImpl(repository)
        val addMyzoneDeviceUseCase: AddMyzoneDeviceUseCase = AddMyzoneDeviceUseCaseImpl(repository)
        val hasValidDeviceUseCase: HasValidDeviceUseCase = HasValidDeviceUseCaseImpl(repository)
        // Only deviceRegisteredLiveData is a SingleLiveEvent, holding a pair of a String and a
        // BeltValid. The valid-device flag and the device list are plain MutableLiveData.
        val validDeviceLiveData = MutableLiveData<Boolean>()
        val devicesLiveData = MutableLiveData<List<Device>>()
        val deviceRegisteredLiveData = SingleLiveEvent<Pair<String, BeltValid>>()
        return EffortDeviceViewModel(onDeviceIntegratedListener, addMyzoneDeviceUseCase, hasValidDeviceUseCase, scheduler, validDeviceLiveData, devicesLiveData, deviceRegisteredLiveData)
    }

}
