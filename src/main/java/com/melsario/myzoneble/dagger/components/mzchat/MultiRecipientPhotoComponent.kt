/*
 * Defines the child graph for choosing several recipients for a photo in chat. It injects the
 * recipient-picking fragment and creates three child graphs: the connections picker, the search
 * bar and the custom filter picker. Each child pairs with a subject exposed here, and those
 * subjects carry selections, search text, the chosen filter and the connection list between the
 * views and the fragment.
 */
package com.melsario.myzoneble.dagger.components.mzchat

import com.melsario.myzoneble.ViewModels.SocialConnection
import com.melsario.myzoneble.dagger.components.connections.ConnectionsPickerComponent
import com.melsario.myzoneble.dagger.components.connections.ConnectionsSearchBarComponent
import com.melsario.myzoneble.dagger.components.connections.CustomFilterPickerComponent
import com.melsario.myzoneble.dagger.modules.mzchat.PickPhotoRecipientsModule
import com.melsario.myzoneble.dagger.scopes.MultiRecipientPhotoScope
import com.melsario.myzoneble.features.mzchat.connections_picker.data.ConnectionSelectedValue
import com.melsario.myzoneble.features.mzchat.connections_search_bar.data.ConnectionsSearchValue
import com.melsario.myzoneble.features.mzchat.custom_filters.data.CustomFilter
import com.melsario.myzoneble.features.mzchat.multi_recipient_photo.views.FragmentPickPhotoRecipients
import dagger.Subcomponent
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

@Subcomponent(modules = [
    PickPhotoRecipientsModule::class
])
@MultiRecipientPhotoScope
interface MultiRecipientPhotoComponent {
    fun inject(fragmentPickPhotoRecipients: FragmentPickPhotoRecipients)

    /**
     * The picker also hangs under BookingSendPhotoComponent, and that parent exposes a subject of
     * the same type.
     */
    fun connectionsPickerComponent(): ConnectionsPickerComponent
    fun connectionSelectedObservable(): BehaviorSubject<ConnectionSelectedValue>

    fun connectionsSearchBarComponent(): ConnectionsSearchBarComponent
    fun searchValueObservable(): BehaviorSubject<ConnectionsSearchValue>

    fun customFilterPickerComponent(): CustomFilterPickerComponent
    /**
     * As a BehaviorSubject, it replays the current filter to views that subscribe after the
     * selection was made.
     */
    fun selectedCustomFilterObservable(): BehaviorSubject<CustomFilter>

    /**
     * Shares its type with displayedConnectionsObservable in the booking photo graph, so the
     * picker and search bar views can consume it under either parent.
     */
    fun connectionsObservable(): BehaviorSubject<List<SocialConnection>>
    /**
     * A PublishSubject with no replay, so only views subscribed when an edit-filter event fires
     * receive it.
     */
    fun editFilterSelectedObservable(): PublishSubject<Any>
}
