/*
 * Turns a chat into a tag filter by combining the cached tags with the chat's member list through
 * Single.zip and merging them in createTag. A tag is created only when no cached tag has the
 * chat's guid. Both public overloads run the same chain, fetching on the io scheduler and handling
 * the result on main. They differ only in whether a failure calls the error callback. The returned
 * Disposable is not kept, so a started request cannot be cancelled from here.
 */
package com.melsario.myzoneble.features.mzchat.filters

import com.melsario.myzoneble.Globals.TokenHolder
import com.melsario.myzoneble.Retrofit.RxSchedulerProvider
import com.melsario.myzoneble.Retrofit.mzchat.chats.ChatGroupMembers
import com.melsario.myzoneble.Retrofit.mzchat.chats.MZChatRetrofitService
import com.melsario.myzoneble.features.tags.domain.Tag
import com.melsario.myzoneble.features.tags.domain.TagInteractor
import com.melsario.myzoneble.features.tags.domain.generateGuidFromName
import io.reactivex.CompletableObserver
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiFunction

class MZChatAddFiltersViewModel(private val chatRetrofitService: MZChatRetrofitService,
                                private val rxSchedulerProvider: RxSchedulerProvider,
                                private val tagInteractor: TagInteractor) : IMZChatAddFiltersViewModel {


    override fun addFilterForMZChat(chatGuid: String, error: () -> Unit) {

        // Without a token the method returns at once and the error callback is not called.
        TokenHolder.getInstance().token?.let { header ->
            Single.zip(
                tagInteractor.getCachedTags(),
                chatRetrofitService.getChatMembers(header, chatGuid),
                BiFunction { tags: List<Tag>, members: ChatGroupMembers -> createTag(tags, members) })
                .subscribeOn(rxSchedulerProvider.io())
                .observeOn(rxSchedulerProvider.main())
                .doOnSuccess { tag ->
                    if (tag.newTag) {
                        // Only a tag built fresh in createTag is saved; a reused cached tag, even
                        // one with a changed member list, is not persisted here.
                        tagInteractor.createTag(
                            tag.tag.guid,
                            tag.tag.tagName,
                            tag.tag.colorIndex,
                            tag.tag.members)
                    }
                }
                .toCompletable()
                .subscribe(object : CompletableObserver {
                    override fun onComplete() {
                    }

                    override fun onSubscribe(d: Disposable) {
                    }

                    // A failure of either fetch, of createTag, or of the doOnSuccess step ends
                    // here and calls the caller's callback on the main scheduler.
                    override fun onError(e: Throwable) {
                        error()
                    }
                })
        }
    }

    /**
     * Same chain as the overload above, except that the empty onError drops failures silently.
     */
    override fun addFilterForMZChat(chatGuid: String) {

        TokenHolder.getInstance().token?.let { header ->
            Single.zip(
                tagInteractor.getCachedTags(),
                chatRetrofitService.getChatMembers(header, chatGuid),
                BiFunction { tags: List<Tag>, members: ChatGroupMembers -> createTag(tags, members) })
                .subscribeOn(rxSchedulerProvider.io())
                .observeOn(rxSchedulerProvider.main())
                .doOnSuccess { tag ->
                    if (tag.newTag) {
                        tagInteractor.createTag(
                            tag.tag.guid,
                            tag.tag.tagName,
                            tag.tag.colorIndex,
                            tag.tag.members)
                    }
                }
                .toCompletable()
                .subscribe(object : CompletableObserver {
                    override fun onComplete() {
                    }

                    override fun onSubscribe(d: Disposable) {
                    }

                    override fun onError(e: Throwable) {
                    }
                })
        }

    }

    // Reuses the cached tag with the chat's guid, or builds a new one, with the chat members' guids
    private fun createTag(tags: List<Tag>, chatGroupMembers: ChatGroupMembers) : ChatTag {
        val tag: Tag?  = tags.firstOrNull {
            it.guid == chatGroupMembers.guid ?: ""
        }

        // Null members are dropped, a null member guid becomes an empty entry, and a null member
        // list gives an empty list. For example, members [A, null, B] with B's guid null give [A's
        // guid, ""].
        val tagluster = chatGroupMembers.members?.filterNotNull()?.map { it.guid ?: "" } ?: emptyList<String>()

        tag?.let {
            // The cached guid, name and color are kept and only the members are replaced; false
            // tells the caller not to create the tag again.
            return ChatTag(
                false,
                Tag(
                    tag.guid,
                    tag.tagName,
                    tag.colorIndex,
                    tagluster
                )
            )
        }

        // For a new tag the guid falls back to one generated from the chat name, the name gets an
        // " (MZChat)" suffix, and colorIndex is -1. A null chat name is rendered as "null
        // (MZChat)".
        return ChatTag(
            true,
            Tag(
                chatGroupMembers.guid ?: generateGuidFromName(chatGroupMembers.name ?: ""),
                "${chatGroupMembers.name} (MZChat)",
                -1,
                tagluster
            ))
    }


    /**
     * Pairs a tag with whether doOnSuccess must create it.
     */
    private data class ChatTag(
        val newTag: Boolean,
        val tag: Tag
    )

}
