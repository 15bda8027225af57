/*
 * The contract the picker view relies on: it subscribes to the displayed connection list and
 * reports taps on a card or its profile picture by grid position. The caller owns the returned
 * Disposable.
 */
package com.melsario.myzoneble.features.mzchat.connections_picker.view_models

import com.melsario.myzoneble.ViewModels.SocialConnection
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

interface IConnectionsPickerViewModel {

    fun observeDisplayedConnections(consumer: Consumer<List<SocialConnection>>) : Disposable

    fun onSelectConnection(position: Int)

    fun onSelectedProfilePicture(position: Int)
}
