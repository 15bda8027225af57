/*
 * Declares what the photo recipient picking screen's view model exposes. A view subscribes to each
 * stream with a Consumer and gets back a Disposable, which the view must dispose. It also offers a
 * single done action.
 */
package com.melsario.myzoneble.features.mzchat.multi_recipient_photo.view_models

import com.melsario.myzoneble.ViewModels.SocialConnection
import com.melsario.myzoneble.features.mzchat.multi_recipient_photo.data.PhotoSentStatus
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

interface IPickPhotoRecipientsViewModel {
    fun observeNavigateToEdit(consumer: Consumer<Any>): Disposable
    fun observeSelectedConnectionsConnections(consumer: Consumer<List<SocialConnection>>): Disposable
    fun observeError(consumer: Consumer<PhotoSentStatus>): Disposable
    fun observeReturnToChatsList(consumer: Consumer<Any>): Disposable
    fun observeShowLoadingScreen(consumer: Consumer<Boolean>): Disposable
    fun observeOpenProfile(consumer: Consumer<String>): Disposable

    /**
     * Called when the user confirms the recipient selection.
     */
    fun onDoneClicked()
}
