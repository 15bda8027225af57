/*
 * Wires up the dependencies for sending a booking photo. Four RxJava subjects are created inside
 * BookingSendPhotoScope and then passed into the view model factory, so the view model and any
 * other class injected from the same component share those stream instances. The connection list,
 * search value and selection use BehaviorSubject, which replays the latest value to each new
 * subscriber. The profile picture event uses PublishSubject, so only subscribers already attached
 * see each emission.
 */
package com.melsario.myzoneble.dagger.modules.booking

import com.melsario.myzoneble.Globals.TokenHolder
import com.melsario.myzoneble.Retrofit.RetrofitSingleteton
import com.melsario.myzoneble.ViewModels.Friends
import com.melsario.myzoneble.ViewModels.SocialConnection
import com.melsario.myzoneble.dagger.scopes.BookingSendPhotoScope
import com.melsario.myzoneble.features.booking.live_data.BookingSelectedClassPhotoOrComment
import com.melsario.myzoneble.features.booking.repository.interfaces.IBookingCoachListRepository
import com.melsario.myzoneble.features.booking.view_model.implementations.BookingSendPhotoViewModel
import com.melsario.myzoneble.features.booking.view_model.interfaces.IBookingSendPhotoViewModel
import com.melsario.myzoneble.features.mzchat.connections_picker.data.ConnectionSelectedValue
import com.melsario.myzoneble.features.mzchat.connections_picker.data.ProfilePictureSelected
import com.melsario.myzoneble.features.mzchat.connections_search_bar.data.ConnectionsSearchValue
import com.melsario.myzoneble.features.mzchat.multi_recipient_photo.network.SendMultiRecipientPhotoRetrofitService
import dagger.Module
import dagger.Provides
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

@Module
class BookingPhotoModule {

    /**
     * Each subject is scoped so that every consumer inside one BookingSendPhotoScope component
     * observes the same stream; without the scope, each injection point would get a separate,
     * unconnected subject.
     */
    @BookingSendPhotoScope
    @Provides
    fun provideDisplayedConnectionsObservable(): BehaviorSubject<List<SocialConnection>> = BehaviorSubject.create()

    @BookingSendPhotoScope
    @Provides
    fun provideConnectionsSearchValueObservable(): BehaviorSubject<ConnectionsSearchValue> = BehaviorSubject.create()

    @BookingSendPhotoScope
    @Provides
    fun connectionSelectedObservable(): BehaviorSubject<ConnectionSelectedValue> =
        BehaviorSubject.create()

    @BookingSendPhotoScope
    @Provides
    fun profilePictureSelectedObservable(): PublishSubject<ProfilePictureSelected> =
        PublishSubject.create()

    /**
     * Dagger resolves the selected-class subject and the coach list repository from bindings
     * outside this module. Matching is by type, so two parameters of the same subject type would
     * collide, while the four subjects here differ in their generic arguments.
     */
    @BookingSendPhotoScope
    @Provides
    fun providePickPhotoViewModel(
        displayedConnectionsObservable: BehaviorSubject<List<SocialConnection>>,
        connectionsSelectedObservable: BehaviorSubject<ConnectionSelectedValue>,
        profilePictureSelectedObservable: PublishSubject<ProfilePictureSelected>,
        connectionsSearchValueObservable: BehaviorSubject<ConnectionsSearchValue>,
        selectedClassPhotoOrCommentLiveData: BehaviorSubject<BookingSelectedClassPhotoOrComment>,
        coachListRepository: IBookingCoachListRepository
    ): IBookingSendPhotoViewModel {
        // The arguments are positional, so their order must match the BookingSendPhotoViewModel
        // constructor. Friends, TokenHolder and the Retrofit instance come from their getInstance
        // accessors rather than from the graph. Retrofit.create builds a new
        // SendMultiRecipientPhotoRetrofitService proxy on each call, and the scope limits this
        // method to one call per component.
        return BookingSendPhotoViewModel(
            displayedConnectionsObservable,
            connectionsSelectedObservable,
            profilePictureSelectedObservable,
            connectionsSearchValueObservable,
            Friends.getInstance(),
            selectedClassPhotoOrCommentLiveData,
            coachListRepository,
            RetrofitSingleteton.getInstance().create(SendMultiRecipientPhotoRetrofitService::class.java),
            TokenHolder.getInstance()
        )
    }
}
