/*
 * Defines the child graph for sending a photo from booking, with its own scope and the bindings
 * from BookingPhotoModule. It injects the send-photo fragment and creates the connections picker
 * and search bar child graphs. It also exposes the subjects those views use to pass selections,
 * search text and the displayed list between each other.
 */
package com.melsario.myzoneble.dagger.components.booking

import com.melsario.myzoneble.ViewModels.SocialConnection
import com.melsario.myzoneble.dagger.components.connections.ConnectionsPickerComponent
import com.melsario.myzoneble.dagger.components.connections.ConnectionsSearchBarComponent
import com.melsario.myzoneble.dagger.modules.booking.BookingPhotoModule
import com.melsario.myzoneble.dagger.scopes.BookingSendPhotoScope
import com.melsario.myzoneble.features.booking.fragments.FragmentBookingSendPhoto
import com.melsario.myzoneble.features.mzchat.connections_picker.data.ConnectionSelectedValue
import com.melsario.myzoneble.features.mzchat.connections_picker.data.ProfilePictureSelected
import com.melsario.myzoneble.features.mzchat.connections_search_bar.data.ConnectionsSearchValue
import dagger.Subcomponent
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

@Subcomponent(modules = [
    BookingPhotoModule::class
])
@BookingSendPhotoScope
interface BookingSendPhotoComponent {
    fun inject(fragmentBookingSendPhoto: FragmentBookingSendPhoto)

    /**
     * Both child graphs resolve their dependencies through this graph, so anything their modules
     * need must be bound here or in a parent.
     */
    fun connectionsPickerComponent(): ConnectionsPickerComponent
    fun searchBarComponent(): ConnectionsSearchBarComponent
    fun connectionSelectedObservable(): BehaviorSubject<ConnectionSelectedValue>
    /**
     * A PublishSubject sends only to subscribers present at emission time, unlike the
     * BehaviorSubjects around it, so a late subscriber misses earlier picks.
     */
    fun profilePictureSelectedObservable(): PublishSubject<ProfilePictureSelected>
    fun connectionsSearchValue(): BehaviorSubject<ConnectionsSearchValue>
    fun displayedConnectionsObservable(): BehaviorSubject<List<SocialConnection>>
}
