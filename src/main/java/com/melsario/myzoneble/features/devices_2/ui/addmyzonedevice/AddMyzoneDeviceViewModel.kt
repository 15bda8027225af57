/*
 * Validates a belt serial number and, if it is valid, registers it as a device, reporting the
 * outcome through two observable events. checkAndSetBeltNumber runs the validity use case, and
 * only a valid answer leads to setBeltNumber, which parses the number and runs the add use case.
 * Both chains subscribe on the io scheduler and observe on the computation scheduler, so results
 * are published with postValue, which LiveData allows off the main thread.
 */
package com.melsario.myzoneble.features.devices_2.ui.addmyzonedevice

import androidx.lifecycle.LiveData

import com.melsario.myzoneble.Activities.registration.repository.BeltValid
import com.melsario.myzoneble.Retrofit.RxSchedulerProvider
import com.melsario.myzoneble.Utils.SingleLiveEvent
import com.melsario.myzoneble.features.devices_2.usecases.AddMyzoneDeviceUseCase
import com.melsario.myzoneble.features.devices_2.usecases.IsSerialNumberValidUseCase

import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable

class AddMyzoneDeviceViewModel(
    private val addMyzoneDeviceUseCase: AddMyzoneDeviceUseCase,
    private val isSerialNumberValidUseCase: IsSerialNumberValidUseCase,
    private val scheduler: RxSchedulerProvider,
    private val beltNumberValidLiveEvent: SingleLiveEvent<Pair<String, BeltValid>>,
    private val errorLiveEvent: SingleLiveEvent<String>
) : IAddMyzoneDeviceViewModel {

    override fun getBeltNumberValidLiveData(): LiveData<Pair<String, BeltValid>> {
        return beltNumberValidLiveEvent
    }

    override fun getErrorLiveData(): LiveData<String> {
        return errorLiveEvent
    }

    /**
     * An invalid number is posted with an empty reason rather than the one the validity check
     * returned; a failure of the check itself goes to the error event instead.
     */
    override fun checkAndSetBeltNumber(beltNumber: String) {
        isSerialNumberValidUseCase.invoke(beltNumber)
            .subscribeOn(scheduler.io())
            .observeOn(scheduler.computation())
            .subscribe(object : SingleObserver<BeltValid> {
                override fun onSubscribe(d: Disposable) {
                }

                override fun onSuccess(t: BeltValid) {
                    if (t.valid) {
                        setBeltNumber(beltNumber)
                    } else {
                        beltNumberValidLiveEvent.postValue(Pair(beltNumber, BeltValid(false, "")))
                    }
                }

                override fun onError(e: Throwable) {
                    errorLiveEvent.postValue(e.message.toString())
                }
            })
    }

    /**
     * On success the pair carries the add use case's returned Int as text, which need not match
     * the input; for example, input "0042" is parsed to 42 before it is sent.
     */
    private fun setBeltNumber(beltNumber: String) {
        try {
            addMyzoneDeviceUseCase.invoke(beltNumber.toInt())
                .subscribeOn(scheduler.io())
                .observeOn(scheduler.computation())
                .subscribe(object : SingleObserver<Int> {
                    override fun onSubscribe(d: Disposable) {
                    }

                    override fun onSuccess(t: Int) {
                        beltNumberValidLiveEvent.postValue(Pair(t.toString(), BeltValid(true, "")))
                    }

                    override fun onError(e: Throwable) {
                        errorLiveEvent.postValue(e.message.toString())
                    }
                })
        } catch (e: NumberFormatException) {
            beltNumberValidLiveEvent.postValue(Pair(beltNumber, BeltValid(false, "")))
        }
    }
}
