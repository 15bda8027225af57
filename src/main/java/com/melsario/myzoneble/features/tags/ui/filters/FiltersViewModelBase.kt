/*
 * Keeps a list of tags, narrowed by a search term, in a LiveData, and reports errors and created
 * group chats through one-shot events. Setting searchTerm runs a search over the cached tags, and
 * refreshFilters fetches tags through getTags(true), applying the same filter when a term is set.
 * Both run on the computation scheduler and share the pending flag, so a refresh is skipped while
 * either request is in flight. edit copies a tag into FilterStore, delete drops it from the shown
 * list and the repository, and createChatGroup opens a private chat for the tag's members.
 */
package com.melsario.myzoneble.features.tags.ui.filters

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.melsario.myzoneble.Retrofit.RxSchedulerProvider
import com.melsario.myzoneble.Utils.SingleLiveEvent
import com.melsario.myzoneble.features.mz_chat.chat_groups.repository.IChatGroupsRepository
import com.melsario.myzoneble.features.searchglobal.compareToSearchTerm
import com.melsario.myzoneble.features.tags.domain.ITagsRepository
import com.melsario.myzoneble.features.tags.domain.Tag
import com.melsario.myzoneble.features.tags.ui.FilterStore

import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable

open class FiltersViewModelBase(
    private val repository: ITagsRepository,
    private val chatsGroupsRepository: IChatGroupsRepository,
    private val scheduler: RxSchedulerProvider,
    private val _filtersLiveData: MutableLiveData<List<Tag>>,
    private val groupChatCreatedEvent: SingleLiveEvent<Pair<String, String>>,
    private val errorEvent: SingleLiveEvent<String>
) : IFiltersViewModel {

    // True while a request is in flight
    protected var pending = false

    // The search request in flight, if any
    private var searchDisposable: Disposable? = null

    override val filtersLiveData: LiveData<List<Tag>> = _filtersLiveData
    override val groupChatCreatedLiveData: LiveData<Pair<String, String>> = groupChatCreatedEvent
    override val errorLiveData: LiveData<String> = errorEvent

    /**
     * Lowercased so the contains check in matchingSearchTerm ignores case; every assignment starts
     * a new search, even when the value is unchanged.
     */
    override var searchTerm: String = ""
        set(value) {
            field = value.lowercase()

            search()
        }

    private fun search() {
        // A search still in flight is cancelled and replaced by this one. A search asked for
        // while a refresh is in flight is dropped, not queued.
        searchDisposable?.let {
            it.dispose()
            searchDisposable = null
            pending = false
        }
        // Any pending flag still set at this point belongs to a refresh, since a search's own flag
        // was just cleared.
        if (pending)
            return

        repository.getCachedTags()
            .map { filters -> matchingSearchTerm(filters) }
            .subscribeOn(scheduler.computation())
            .observeOn(scheduler.computation())
            .subscribe(object : SingleObserver<List<Tag>> {
                override fun onSuccess(filters: List<Tag>) {
                    // postValue is needed because this callback runs on a computation thread.
                    _filtersLiveData.postValue(filters)
                    searchDisposable = null
                    pending = false
                }

                // onSubscribe runs during subscribe on the calling thread, so pending is already
                // true when search returns.
                override fun onSubscribe(d: Disposable) {
                    searchDisposable = d
                    pending = true
                }

                override fun onError(e: Throwable) {
                    errorEvent.postValue(e.message)
                    searchDisposable = null
                    pending = false
                }
            })
    }

    /**
     * With term "ab", tags "Lab", "Abc" and "xyz" leave "Lab" and "Abc", ordered by
     * compareToSearchTerm; an empty term keeps every tag but still sorts them.
     */
    private fun matchingSearchTerm(filters: List<Tag>): List<Tag> =
        filters
            .filter { filter ->
                filter.tagName.lowercase().contains(searchTerm)
            }
            .sortedWith { a, b ->
            compareToSearchTerm(a?.tagName?.lowercase(), b?.tagName?.lowercase(), searchTerm)
        }

    override fun setFilters(filters: List<Tag>) {
        _filtersLiveData.postValue(filters)
    }

    override fun refreshFilters() {
        // A refresh asked for during a search or another refresh is dropped, not queued.
        if (pending)
            return

        repository.getTags(true)
            .map { filters -> if (searchTerm.isEmpty()) filters else matchingSearchTerm(filters) }
            .subscribeOn(scheduler.computation())
            .observeOn(scheduler.computation())
            .subscribe(object : SingleObserver<List<Tag>> {
                override fun onSuccess(filters: List<Tag>) {
                    _filtersLiveData.postValue(filters)
                    pending = false
                }

                // No disposable is kept, so a refresh cannot be cancelled, and a search started
                // meanwhile finds pending true and is dropped.
                override fun onSubscribe(d: Disposable) {
                    pending = true
                }

                override fun onError(e: Throwable) {
                    errorEvent.postValue(e.message)
                    pending = false
                }
            })
    }

    override fun edit(filter: Tag) {
        FilterStore.guid = filter.guid
        FilterStore.name = filter.tagName
        FilterStore.colorIndex = filter.colorIndex
        // toMutableList makes a new list, so changes to FilterStore.members leave the tag's own
        // list alone.
        FilterStore.members = filter.members.toMutableList()
    }

    override fun delete(filter: Tag) {
        val filters = _filtersLiveData.value?.toMutableList()

        // remove uses equals and drops only the first matching tag.
        filters?.remove(filter)

        // The shown list is updated at once, without waiting for the repository delete.
        _filtersLiveData.postValue(filters)

        repository.deleteTag(filter.guid)
    }

    override fun createChatGroup(filter: Tag) {
        // Not gated by pending, so a chat can be created while a search or refresh runs.
        chatsGroupsRepository.createPrivateChat(filter.tagName, filter.members)
            .subscribeOn(scheduler.io())
            .observeOn(scheduler.computation())
            .subscribe(object : SingleObserver<Pair<String, String>> {
                override fun onSubscribe(d: Disposable) {

                }

                override fun onSuccess(conversationGuidAndAvatarUrl: Pair<String, String>) {
                    groupChatCreatedEvent.postValue(conversationGuidAndAvatarUrl)
                }

                override fun onError(e: Throwable) {
                    errorEvent.postValue(e.message)
                }
            })

    }
}
