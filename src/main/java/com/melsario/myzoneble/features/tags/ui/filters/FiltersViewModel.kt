/*
 * Turns the repository's cached tag stream into a search-filtered, sorted list for the UI. On
 * creation it subscribes once, unless the inherited pending flag is already set. It keeps tags
 * whose lower-cased name contains searchTerm and orders them with compareToSearchTerm. The list is
 * posted to the LiveData, and a failure posts only its message to errorEvent.
 */
package com.melsario.myzoneble.features.tags.ui.filters

import androidx.lifecycle.MutableLiveData
import com.melsario.myzoneble.Retrofit.RxSchedulerProvider
import com.melsario.myzoneble.Utils.SingleLiveEvent
import com.melsario.myzoneble.features.mz_chat.chat_groups.repository.IChatGroupsRepository
import com.melsario.myzoneble.features.searchglobal.compareToSearchTerm
import com.melsario.myzoneble.features.tags.domain.ITagsRepository
import com.melsario.myzoneble.features.tags.domain.Tag
import java.util.Locale
import kotlin.Pair

class FiltersViewModel(
        repository: ITagsRepository,
        chatsGroupsRepository: IChatGroupsRepository,
        scheduler: RxSchedulerProvider,
        _filtersLiveData: MutableLiveData<List<Tag>>,
        groupChatCreatedEvent: SingleLiveEvent<Pair<String, String>>,
        errorEvent: SingleLiveEvent<String>
) : FiltersViewModelBase(repository, chatsGroupsRepository, scheduler, _filtersLiveData, groupChatCreatedEvent, errorEvent) {

    init {

        if (!pending) {

            // pending is raised before subscribing and cleared again on each emitted list or on an
            // error.
            pending = true

            val flowable = repository.cachedTagsFlowable
                    .map { items ->
                        items.filter { tag -> tag.tagName.toLowerCase(Locale.ROOT).contains(searchTerm) }
                                .sortedWith(Comparator { chatGroup1, chatGroup2 ->
                                    compareToSearchTerm(chatGroup1.tagName?.toLowerCase(Locale.ROOT), chatGroup2.tagName?.toLowerCase(Locale.ROOT), searchTerm)
                                })
                    }
                    .subscribeOn(scheduler.computation())
                    .observeOn(scheduler.computation())

            flowable
                    .subscribe(
                            {
                                // postValue is used because this callback runs off the main
                                // thread.
                                _filtersLiveData.postValue(it)
                                pending = false
                            },
                            {
                                errorEvent.postValue(it.message)
                                pending = false
                            },
                            {}
                    )

        }

    }

}
