/*
 * Gives a view the state of the user's current class through three LiveData streams: whether to
 * show it, which class to show, and one-shot error messages. getCurrentClass fetches the user's
 * classes on the io scheduler and passes them to CurrentClassManager, which picks the class, posts
 * it and keeps a timer re-checking it. repository.activeClass() controls the first visibility
 * value and whether a fetch runs at all. Results arrive on the computation scheduler, so every
 * update uses postValue. Booking and favorite calls pass the token and userGuid from
 * userDetailsProvider, plus the class's schedGuid and dateTime.
 */
package com.melsario.myzoneble.features.bookcurrentclass.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.melsario.myzoneble.Retrofit.RxSchedulerProvider
import com.melsario.myzoneble.Utils.SingleLiveEvent
import com.melsario.myzoneble.features.bookcurrentclass.BookingClass
import com.melsario.myzoneble.features.bookcurrentclass.repository.IBookingClassesRepository
import com.melsario.myzoneble.features.bookcurrentclass.repository.InfoDialogData
import com.melsario.myzoneble.util_providers.user_details.IUserDetailsProvider

import io.reactivex.CompletableObserver
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable

import java.io.UnsupportedEncodingException

class BookCurrentClassViewModel(private val repository: IBookingClassesRepository,
                                private val currentClassManager: CurrentClassManager,
                                private val scheduler: RxSchedulerProvider,
                                private val userDetailsProvider: IUserDetailsProvider,
                                private val _displayLiveData: MutableLiveData<Boolean>,
                                private val _currentClassLiveData: MutableLiveData<BookingClass>,
                                private val errorEvent: SingleLiveEvent<String>) : IBookCurrentClassViewModel {

    init {
        // Visibility starts hidden while the repository reports an active class; postValue
        // delivers it later on the main thread, not at once.
        _displayLiveData.postValue(!repository.activeClass())
    }

    override fun getDisplayLiveData(): LiveData<Boolean> {
        return _displayLiveData
    }

    override fun getCurrentClassLiveData(): LiveData<BookingClass> {
        return _currentClassLiveData
    }

    override fun getErrorLiveData(): LiveData<String> {
        return errorEvent
    }

    override fun getCurrentClass() {
        // With an active class nothing is fetched, so the manager's timer keeps its earlier list,
        // if it has one.
        if (!repository.activeClass()) {
            repository.getClasses(userDetailsProvider.token, userDetailsProvider.userGuid)
                    .subscribeOn(scheduler.io())
                    .observeOn(scheduler.computation())
                    .subscribe(object : SingleObserver<List<BookingClass>> {
                        override fun onSuccess(bookingClasses: List<BookingClass>) {
                            // Checked again because an active class may have appeared while the
                            // request was running; if so, the result is dropped and visibility
                            // stays as it was.
                            if(!repository.activeClass()) {
                                // The manager posts straight into these LiveData objects, and each
                                // call replaces its previous timer.
                                currentClassManager.setClasses(bookingClasses, _displayLiveData, _currentClassLiveData, scheduler)
                            }
                        }

                        // Fetch failures hide the view and are reported through the error event.
                        override fun onError(e: Throwable) {
                            _displayLiveData.postValue(false)
                            // A null message becomes an empty string, so observers never receive
                            // null.
                            errorEvent.postValue(e.message ?: "")
                        }

                        // The Disposable is not kept, so the view model cannot cancel this
                        // request.
                        override fun onSubscribe(d: Disposable) {

                        }

                    })
        }
    }

    override fun makeBooking(currentClass: BookingClass) {
        // Success changes no state here; only failures reach the view, through errorEvent.
        repository.makeBooking(userDetailsProvider.token, userDetailsProvider.userGuid, currentClass.schedGuid, currentClass.dateTime)
                .subscribeOn(scheduler.io())
                .observeOn(scheduler.computation())
                .subscribe(object : CompletableObserver {
                    override fun onComplete() {

                    }

                    override fun onSubscribe(d: Disposable) {

                    }

                    override fun onError(e: Throwable) {
                        errorEvent.postValue(e.message ?: "")
                    }

                })
    }

    override fun updateFavorite(currentClass: BookingClass) {
        // The repository call's result is not subscribed to or checked here; the favorite flag is
        // sent as the class currently holds it.
        repository.updateFavorite(userDetailsProvider.token, currentClass.schedGuid, currentClass.dateTime, currentClass.favorite)
    }

    @Throws(UnsupportedEncodingException::class)
    override fun getInfoDialogData(schedGuid: String, dateTime: String): InfoDialogData? {
        // A null result from the repository is passed through unchanged, and an
        // UnsupportedEncodingException reaches the caller.
        return repository.getInfoDialogData(schedGuid, dateTime)
    }

}
