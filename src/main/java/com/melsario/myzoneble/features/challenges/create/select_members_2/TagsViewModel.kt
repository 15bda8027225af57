/*
 * Reads the cached tags, turns each into a display tag with a color from the app's color table,
 * puts a "show all" entry first and can add a "blocked" entry last. It pushes the list to whoever
 * last subscribed to tagsObservable. Callers must subscribe to tagsObservable before calling
 * getTags(), or the result is dropped. A failed read still emits the fixed entries.
 */
package com.melsario.myzoneble.features.challenges.create.select_members_2

import android.graphics.Color
import com.melsario.myzoneble.Fragments.FragmentEditTags.ColorsHolderValues
import com.melsario.myzoneble.Globals.MZApplication
import com.melsario.myzoneble.R
import com.melsario.myzoneble.RecyclerAdapters.RecyclerAdapters3.TagsColorsAdapter.ColorData
import com.melsario.myzoneble.features.main_feed.tags.MainFeedTag2
import com.melsario.myzoneble.features.tags.domain.Tag
import com.melsario.myzoneble.features.tags.domain.TagInteractor
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable

class TagsViewModel(
    private val tagInteractor: TagInteractor
) : ITagsViewModel {

    /**
     * Loaded once, when the view model is built; each tag's colorIndex is a position in this list.
     */
    private val colors = ColorsHolderValues.getColorValues(MZApplication.getContext())
    /**
     * Used by the two fixed entries and by any tag whose colorIndex is negative.
     */
    private val defaultColor = Color.parseColor("#eeeeee")
    private lateinit var tagsEmitter: ObservableEmitter<List<MainFeedTag2>>

    /**
     * Every read builds a new Observable, and each subscription replaces tagsEmitter, so only the
     * latest subscriber receives tag lists. The emitter is set on subscribing, before getTags()
     * can read the cache and emit.
     */
    override val tagsObservable: Observable<List<MainFeedTag2>>
        get() = Observable.create<List<MainFeedTag2>> { tagsEmitter = it }

    /**
     * The steps run in this order, so "show all" stays at index 0 and "blocked" stays last; for
     * example, cached [A, B] with showBlockedTag true gives [show-all, A, B, blocked].
     */
    override fun getTags(showBlockedTag: Boolean) {
        tagInteractor.getCachedTags()
            .map(::mapToDisplayTags)
            .map(::addShowAllTag)
            .map { if (showBlockedTag) addBlockedTag(it) else it }
            .subscribe(object : SingleObserver<List<MainFeedTag2>> {
                override fun onSuccess(t: List<MainFeedTag2>) {
                    // Nothing to emit until tagsObservable has been subscribed
                    if (this@TagsViewModel::tagsEmitter.isInitialized) {
                        tagsEmitter.onNext(t)
                    }
                }

                override fun onSubscribe(d: Disposable) {
                }

                // Subscribers handle no errors, so a failed read still shows the fixed entries.
                override fun onError(e: Throwable) {
                    if (this@TagsViewModel::tagsEmitter.isInitialized) {
                        tagsEmitter.onNext(addShowAllTag(emptyList()).let { if (showBlockedTag) addBlockedTag(it) else it })
                    }
                }
            })
    }

    private fun mapToDisplayTags(tags: List<Tag>): List<MainFeedTag2> {
        return tags.map { MainFeedTag2(it.guid, it.tagName, colors.getColor(it.colorIndex), it.members) }
    }

    /**
     * A negative index gives defaultColor; an index at or past the list size throws
     * IndexOutOfBoundsException, which reaches onError.
     */
    private fun ArrayList<ColorData>.getColor(index: Int) = if (index >= 0) this[index].mainColor else defaultColor

    /**
     * Copies into a new list, so the caller's list is left unchanged, and returns it read-only.
     */
    private fun addShowAllTag(tags: List<MainFeedTag2>): List<MainFeedTag2> = tags.toMutableList().apply {
        add(0, MainFeedTag2("show-all", MZApplication.getContext().getString(R.string.show_all), defaultColor, emptyList()))
    }.toList()

    /**
     * Appends at the end, so the blocked entry comes after every real tag.
     */
    private fun addBlockedTag(tags: List<MainFeedTag2>): List<MainFeedTag2> = tags.toMutableList().apply {
        add(MainFeedTag2("blocked", MZApplication.getContext().getString(R.string.blocked), defaultColor, emptyList()))
    }.toList()
}
