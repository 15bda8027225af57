/*
 * Connects the picker to the subjects it is given. The displayed list comes in through one
 * subject, and picks go out through the other two. Positions from the view are looked up in the
 * latest displayed list, so they are only meaningful for the list the view last rendered.
 */
package com.melsario.myzoneble.features.mzchat.connections_picker.view_models

import com.melsario.myzoneble.ViewModels.SocialConnection
import com.melsario.myzoneble.features.mzchat.connections_picker.data.ConnectionSelectedValue
import com.melsario.myzoneble.features.mzchat.connections_picker.data.ProfilePictureSelected
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

class ConnectionsPickerViewModel (
    private val displayedConnectionsObservable : BehaviorSubject<List<SocialConnection>>,
    private val connectionSelectedObservable : BehaviorSubject<ConnectionSelectedValue>,
    private val profilePictureSelectedObservable: PublishSubject<ProfilePictureSelected>
) : IConnectionsPickerViewModel {

    override fun observeDisplayedConnections(consumer: Consumer<List<SocialConnection>>): Disposable {
        return displayedConnectionsObservable.subscribe(consumer)
    }

    /**
     * If no list has been emitted yet, or the index is out of range, nothing is emitted. For
     * example, position 3 with two connections is dropped.
     */
    override fun onSelectConnection(position: Int) {
        displayedConnectionsObservable.value?.getOrNull(position)?.let { selectedConnection ->
            connectionSelectedObservable.onNext(ConnectionSelectedValue(selectedConnection))
        }
    }

    /**
     * Follows the same bounds rule but emits only the connection's guid. It uses a PublishSubject,
     * so anyone who subscribes after the tap never sees it.
     */
    override fun onSelectedProfilePicture(position: Int) {
        displayedConnectionsObservable.value?.getOrNull(position)?.let { selectedConnection ->
            profilePictureSelectedObservable.onNext(ProfilePictureSelected(selectedConnection.guid))
        }
    }
}
