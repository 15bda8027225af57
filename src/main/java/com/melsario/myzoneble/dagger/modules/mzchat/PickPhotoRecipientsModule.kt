/*
 * Builds the object graph for sending one photo to several recipients: seven Rx subjects, a
 * Retrofit service and the view model that receives them all. Every provider is scoped to
 * MultiRecipientPhotoScope, so within one component each subject is a single shared stream.
 * Anything else that injects the same subject type talks to the view model through that stream.
 * Dagger tells the subjects apart only by their full generic type, so a second unqualified binding
 * of an identical type in this graph would be a duplicate binding.
 */
package com.melsario.myzoneble.dagger.modules.mzchat

import com.melsario.myzoneble.Globals.TokenHolder
import com.melsario.myzoneble.Retrofit.RetrofitSingleteton
import com.melsario.myzoneble.ViewModels.Friends
import com.melsario.myzoneble.ViewModels.SocialConnection
import com.melsario.myzoneble.dagger.scopes.MultiRecipientPhotoScope
import com.melsario.myzoneble.features.mzchat.connections_picker.data.ConnectionSelectedValue
import com.melsario.myzoneble.features.mzchat.connections_picker.data.ProfilePictureSelected
import com.melsario.myzoneble.features.mzchat.connections_search_bar.data.ConnectionsSearchValue
import com.melsario.myzoneble.features.mzchat.custom_filters.data.CustomFilter
import com.melsario.myzoneble.features.mzchat.multi_recipient_photo.data.PhotoSentStatus
import com.melsario.myzoneble.features.mzchat.multi_recipient_photo.network.SendMultiRecipientPhotoRetrofitService
import com.melsario.myzoneble.features.mzchat.multi_recipient_photo.view_models.IPickPhotoRecipientsViewModel
import com.melsario.myzoneble.features.mzchat.multi_recipient_photo.view_models.PickPhotoRecipientsViewModel
import com.melsario.myzoneble.features.photo_picker.IPhotoPicker

import dagger.Module
import dagger.Provides

import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

@Module
class PickPhotoRecipientsModule {

    /**
     * Created empty, with no default value. A BehaviorSubject replays only its latest item to new
     * subscribers, so subscribers see nothing until the first filter is pushed and then always get
     * the most recent one.
     */
    @MultiRecipientPhotoScope
    @Provides
    fun provideSelecteCustomFilterObservable(): BehaviorSubject<CustomFilter> {
        return BehaviorSubject.create()
    }

    /**
     * A PublishSubject keeps no value, so an emission reaches only the subscribers present at that
     * moment. Because it is typed Any, any object can be emitted as the signal.
     */
    @MultiRecipientPhotoScope
    @Provides
    fun provideEditFilterSelectedLiveData(): PublishSubject<Any> {
        return PublishSubject.create()
    }

    /**
     * Shared list handed to the view model as displayedConnectionsObservable, so subscribers that
     * arrive late still get the last list pushed.
     */
    @MultiRecipientPhotoScope
    @Provides
    fun provideConnectionsObservable(): BehaviorSubject<List<SocialConnection>> {
        return BehaviorSubject.create()
    }

    /**
     * Unlike the connection selection below, profile-picture selections are not replayed, so
     * subscribing after an emission misses it.
     */
    @MultiRecipientPhotoScope
    @Provides
    fun provideProfilePicSelectedObservable(): PublishSubject<ProfilePictureSelected> {
        return PublishSubject.create()
    }

    @MultiRecipientPhotoScope
    @Provides
    fun provideConnectionSelectedObservable(): BehaviorSubject<ConnectionSelectedValue> {
        return BehaviorSubject.create()
    }

    @MultiRecipientPhotoScope
    @Provides
    fun provideConnectionsSearchValueObservable(): BehaviorSubject<ConnectionsSearchValue> {
        return BehaviorSubject.create<ConnectionsSearchValue>()
    }

    @MultiRecipientPhotoScope
    @Provides
    fun providePhotoSentStatusObservable(): BehaviorSubject<PhotoSentStatus> {
        return BehaviorSubject.create<PhotoSentStatus>()
    }

    /**
     * Builds the service proxy from the shared Retrofit instance returned by RetrofitSingleteton,
     * so it uses that instance's configuration. The scope makes this happen once per component.
     */
    @MultiRecipientPhotoScope
    @Provides
    fun provideRetrofitService(): SendMultiRecipientPhotoRetrofitService {
        return RetrofitSingleteton.getInstance().create(SendMultiRecipientPhotoRetrofitService::class.java)
    }

    @MultiRecipientPhotoScope
    @Provides
    fun provideViewModel(selectedCustomFilterLiveData: BehaviorSubject<CustomFilter>,
                         editFiltersSelectedLiveData: PublishSubject<Any>,
                         displayedConnectionsObservable: BehaviorSubject<List<SocialConnection>>,
                         searchBarValueObservable: BehaviorSubject<ConnectionsSearchValue>,
                         connectionSelectedObservable: BehaviorSubject<ConnectionSelectedValue>,
                         photoSentStatusObservable: BehaviorSubject<PhotoSentStatus>,
                         retrofitService: SendMultiRecipientPhotoRetrofitService,
                         profilePictureSelectedObservable: PublishSubject<ProfilePictureSelected>,
                         photoPicker: IPhotoPicker): IPickPhotoRecipientsViewModel {
        // Arguments are positional, so their order must match the PickPhotoRecipientsViewModel
        // constructor. TokenHolder and Friends come from their own getInstance() singletons rather
        // than from the graph, so replacing this module does not replace them.
        return PickPhotoRecipientsViewModel(
                TokenHolder.getInstance(),
                selectedCustomFilterLiveData,
                editFiltersSelectedLiveData,
                displayedConnectionsObservable,
                searchBarValueObservable,
                connectionSelectedObservable,
                Friends.getInstance(),
                photoSentStatusObservable,
                retrofitService,
                profilePictureSelectedObservable,
                photoPicker
        )
    }

}
