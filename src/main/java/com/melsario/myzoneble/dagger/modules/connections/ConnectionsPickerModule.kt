/*
 * Builds the connections picker view model from three subjects taken from the graph, so code
 * holding the same subject instances can push displayed connections and read selections or
 * profile-picture taps. The result is cached once per @ConnectionsPickerScope component.
 */
package com.melsario.myzoneble.dagger.modules.connections

import com.melsario.myzoneble.ViewModels.SocialConnection
import com.melsario.myzoneble.dagger.scopes.ConnectionsPickerScope
import com.melsario.myzoneble.features.mzchat.connections_picker.data.ConnectionSelectedValue
import com.melsario.myzoneble.features.mzchat.connections_picker.data.ProfilePictureSelected
import com.melsario.myzoneble.features.mzchat.connections_picker.view_models.ConnectionsPickerViewModel
import com.melsario.myzoneble.features.mzchat.connections_picker.view_models.IConnectionsPickerViewModel

import dagger.Module
import dagger.Provides

import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

@Module
class ConnectionsPickerModule {

    @Provides
    @ConnectionsPickerScope
    fun provideViewModel(
        displayedConnectionsObservable: BehaviorSubject<List<SocialConnection>>,
        selectedObservable: BehaviorSubject<ConnectionSelectedValue>,
        profilePictureSelectedObservable: PublishSubject<ProfilePictureSelected>
    ): IConnectionsPickerViewModel {
        // The two BehaviorSubjects replay their latest value to a new subscriber, while the
        // PublishSubject replays nothing, so a profile-picture event sent before subscription is
        // not seen.
        return ConnectionsPickerViewModel(
            displayedConnectionsObservable = displayedConnectionsObservable,
            connectionSelectedObservable = selectedObservable,
            profilePictureSelectedObservable = profilePictureSelectedObservable
        )
    }
}
