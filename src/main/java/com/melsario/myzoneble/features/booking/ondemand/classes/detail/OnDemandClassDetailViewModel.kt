/*
 * Loads an on-demand class by guid, merges in its favorite flag and exposes the result or an error
 * text through LiveData. getOnDemandClassDetail runs the detail and favorite lookups as Rx
 * Singles. Only when both succeed is the merged class posted; otherwise one error string is
 * posted. changeFavorite passes a class straight to the favorite-changing use case.
 */
package com.melsario.myzoneble.features.booking.ondemand.classes.detail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.melsario.myzoneble.Retrofit.RxSchedulerProvider
import com.melsario.myzoneble.Utils.SingleLiveEvent
import com.melsario.myzoneble.features.booking.favorites.usecases.ChangeOnDemandFavoriteUseCase
import com.melsario.myzoneble.features.booking.favorites.usecases.IsOnDemandFavoriteUseCase
import com.melsario.myzoneble.features.booking.ondemand.OnDemandClass
import com.melsario.myzoneble.features.booking.ondemand.classes.usecases.GetOnDemandClassDetailUseCase

import io.reactivex.Single
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiFunction

class OnDemandClassDetailViewModel(private val classDetailUseCase: GetOnDemandClassDetailUseCase,
                                   private val isOnDemandFavoriteUseCase: IsOnDemandFavoriteUseCase,
                                   private val changeOnDemandFavoriteUseCase : ChangeOnDemandFavoriteUseCase,
                                   private val scheduler: RxSchedulerProvider,
                                   private val _onDemandClassLiveData: MutableLiveData<OnDemandClass>,
                                   private val _errorLiveData: SingleLiveEvent<String>) : IOnDemandClassDetailViewModel {
    override val onDemandClassLiveData: LiveData<OnDemandClass> get() = _onDemandClassLiveData

    override val errorLiveData: LiveData<String> get() = _errorLiveData

    override fun getOnDemandClassDetail(guid: String) {
        // Zip subscribes to both Singles and waits for both values. If either fails, the other
        // result is dropped and onError runs once.
        Single.zip(classDetailUseCase.invoke(guid),
                isOnDemandFavoriteUseCase.invoke(guid),
                BiFunction<OnDemandClass, Boolean, OnDemandClass>{ onDemandClass, isFavorite ->
                    onDemandClass.favorite = isFavorite;
                    return@BiFunction onDemandClass
                })
                .subscribeOn(scheduler.io())
                .observeOn(scheduler.main())
                .subscribe(object : SingleObserver<OnDemandClass> {
                    override fun onSuccess(t: OnDemandClass) {
                        _onDemandClassLiveData.postValue(t)
                    }

                    override fun onSubscribe(d: Disposable) {
                    }

                    override fun onError(e: Throwable) {
                        // Throwable.toString gives the exception class name plus its message, for
                        // example "java.io.IOException: timeout".
                        _errorLiveData.postValue(e.toString())
                    }
                })
    }

    override fun changeFavorite(onDemandClass: OnDemandClass) {
        changeOnDemandFavoriteUseCase.invoke(onDemandClass)
    }
}
