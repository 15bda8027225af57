/*
 * Declares the send-photo screen contract using RxJava. Loading and status updates go to Consumer
 * callbacks, and each subscription returns a Disposable that the caller must dispose to stop
 * receiving updates.
 */
package com.melsario.myzoneble.features.booking.view_model.interfaces

import com.melsario.myzoneble.features.booking.models.BookingSendPhotoStatus

import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

interface IBookingSendPhotoViewModel {

    fun onDoneClicked()
    fun observeLoading(observer: Consumer<Boolean>): Disposable
    fun observeStatus(observer: Consumer<BookingSendPhotoStatus>): Disposable
}
